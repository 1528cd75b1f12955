// Stand-in for Aliyun SLS's LogGroup (not served here): a topic, a source and their logs.
package com.aliyun.sls.android.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogGroup {
    private final String topic;
    private final String source;
    private final JSONArray logs = new JSONArray();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) {
        logs.put(new JSONObject(log.content));
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("__topic__", topic).put("__source__", source).put("__logs__", logs);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
