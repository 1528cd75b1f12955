// Stand-in for Aliyun SLS's ClientConfiguration (com.aliyun.sls.android.sdk, which no registry serves here).
// The stand-in LOGClient writes to a local file, so these network settings change nothing.
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {
    public enum NetworkPolicy { WWAN_OR_WIFI }

    public void setConnectionTimeout(int connectionTimeout) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
    }

    public void setCachable(Boolean cachable) {
    }

    public void setConnectType(NetworkPolicy connectType) {
    }
}
