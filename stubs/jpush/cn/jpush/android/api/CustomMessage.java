// Stand-in for JPush's CustomMessage (cn.jpush, not served here), read from the push broadcast's extras
// "msg_id", "title", "content" and "extras".
package cn.jpush.android.api;

import android.content.Intent;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    public CustomMessage(Intent intent) {
        messageId = intent.getStringExtra("msg_id");
        title = intent.getStringExtra("title");
        message = intent.getStringExtra("content");
        extra = intent.getStringExtra("extras");
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + ", extra=" + extra + "}";
    }
}
