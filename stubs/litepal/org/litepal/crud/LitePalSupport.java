// Stand-in for LitePal's LitePalSupport (org.litepal, not served here): save() adds the model as a row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
