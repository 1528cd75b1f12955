// Stand-in for JPush's UPSRegisterCallBack (cn.jpush, not served here).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
