// Stand-in for JPush's TokenResult (cn.jpush, not served here): the registration answer.
package cn.jpush.android.ups;

public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", returnCode=" + returnCode + "}";
    }
}
