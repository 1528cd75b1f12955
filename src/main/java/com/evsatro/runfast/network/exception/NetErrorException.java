/*
 * Wraps a network failure as an IOException that carries an integer error code, and optionally a
 * message, a raw response body and an underlying Throwable. Callers pick one of four constructors.
 * getMessage then maps the code to a fixed user-facing text. For codes it does not list, it falls
 * back to the stored message or the wrapped throwable's message.
 */
package com.evsatro.runfast.network.exception;

import android.text.TextUtils;

import java.io.IOException;

public class NetErrorException extends IOException{
    /**
     * Same value as NO_CONNECT_ERROR, so either constant selects the same branch in getMessage.
     */
    public static final int NoConnectError = 1;
    public static final int SocketTimeoutError = 6;
    public static final int ConnectExceptionError = 7;


    public static final int PARSE_ERROR = 0;
    public static final int NO_CONNECT_ERROR = 1;
    //UNKOE ERROR
    public static final int UNOKE = -1;
    //OTHER ERROR
    public static final int OTHER = -99;
    //HttpException
    public static final int HttpException = 8;


    private String errorMessage;
    private String response;
    private int errorCode;

    /**
     * Set only by the (Throwable, int) constructor; the other constructors leave it null.
     */
    private Throwable exception;

    /**
     * Passes no message to IOException, so the text comes only from getMessage's switch or from
     * the wrapped throwable.
     */
    public NetErrorException(Throwable e, int code) {
        this.exception = e;
        this.errorCode = code;
    }

    public NetErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetErrorException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.errorMessage = detailMessage;
    }

    public NetErrorException(String detailMessage, int errorCode, String response) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.errorMessage = detailMessage;
        this.response = response;
    }

    /**
     * 获取输出的错误信息
     */
    @Override
    public String getMessage() {
        switch (errorCode) {
            case UNOKE:
                return "当前无网络连接";
            case PARSE_ERROR:
                return "数据解析异常";//解析错误
            case NO_CONNECT_ERROR:
                return "无连接异常";//网络错误
            case OTHER:
                return "未知错误";
            case SocketTimeoutError:
                return "网络连接超时";
            case ConnectExceptionError:
                return "无法连接到服务器，请检查网络连接后再试！";
            case HttpException:
                try {
                    // Exact match against the wrapped exception's message; an exception raised
                    // here is printed and the Not Found check runs next.
                    if (exception.getMessage().equals("HTTP 500 Internal Server Error")) {
                        return "服务器发生错误！";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (exception.getMessage().contains("Not Found")) {
                    return "无法连接到服务器，请检查网络连接后再试！";
                }
                return "服务器发生错误";
            default:
                // With a null or blank stored message, the wrapped throwable's message is
                // returned, and any exception while reading it yields the generic unknown-error
                // text instead.
                if (errorMessage == null || TextUtils.isEmpty(errorMessage.trim())) {
                    try {
                        return exception.getMessage();
                    } catch (Exception e) {
                        return "未知错误";
                    }
                } else {
                    return errorMessage;
                }
        }

    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getResponse(){
        return response;
    }

    public Throwable getException() {
        return exception;
    }
}
