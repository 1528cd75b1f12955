// Stand-in for Aliyun SLS's Log (not served here): one log's key/value contents.
package com.aliyun.sls.android.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    final Map<String, String> content = new LinkedHashMap<>();

    public void PutContent(String key, String value) {
        content.put(key, value);
    }
}
