// Stand-in for JPush's NotificationMessage (cn.jpush, not served here), read from the push broadcast's
// extras "msg_id", "title", "content" and "extras" (a JSON object as text).
package cn.jpush.android.api;

import android.content.Intent;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(Intent intent) {
        msgId = intent.getStringExtra("msg_id");
        notificationTitle = intent.getStringExtra("title");
        notificationContent = intent.getStringExtra("content");
        notificationExtras = intent.getStringExtra("extras");
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle + ", content="
                + notificationContent + ", extras=" + notificationExtras + "}";
    }
}
