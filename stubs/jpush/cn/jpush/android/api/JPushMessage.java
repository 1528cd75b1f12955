// Stand-in for JPush's JPushMessage (cn.jpush, not served here): the answer to an alias or tag operation,
// read from the extras "sequence", "error_code", "alias" and "tags" (a string array list).
package cn.jpush.android.api;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushMessage {
    private final int sequence;
    private final int errorCode;
    private final String alias;
    private final Set<String> tags;

    public JPushMessage(Intent intent) {
        sequence = intent.getIntExtra("sequence", 0);
        errorCode = intent.getIntExtra("error_code", 0);
        alias = intent.getStringExtra("alias");
        ArrayList<String> list = intent.getStringArrayListExtra("tags");
        tags = list == null ? null : new LinkedHashSet<>(list);
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias + ", tags=" + tags + "}";
    }
}
