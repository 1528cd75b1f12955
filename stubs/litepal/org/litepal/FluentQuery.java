// Stand-in for LitePal's FluentQuery (org.litepal, not served here): limit(n).offset(m).find(Class).
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final int limit;
    private int offset;

    FluentQuery(int limit) {
        this.limit = limit;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.find(modelClass, offset + "," + limit);
    }
}
