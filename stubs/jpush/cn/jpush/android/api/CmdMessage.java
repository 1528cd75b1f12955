// Stand-in for JPush's CmdMessage (cn.jpush, not served here), read from the extras "cmd", "error_code", "content".
package cn.jpush.android.api;

import android.content.Intent;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    public CmdMessage(Intent intent) {
        cmd = intent.getIntExtra("cmd", 0);
        errorCode = intent.getIntExtra("error_code", 0);
        msg = intent.getStringExtra("content");
    }

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
