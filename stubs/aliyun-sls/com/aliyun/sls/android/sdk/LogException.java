// Stand-in for Aliyun SLS's LogException (com.aliyun.sls.android.sdk, not served here).
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {
    private final String errorCode;

    public LogException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
