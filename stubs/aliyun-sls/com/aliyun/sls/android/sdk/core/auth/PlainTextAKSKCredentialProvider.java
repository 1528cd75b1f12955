// Stand-in for Aliyun SLS's PlainTextAKSKCredentialProvider (not served here); the local store needs no key.
package com.aliyun.sls.android.sdk.core.auth;

public class PlainTextAKSKCredentialProvider {
    /**
     * Both keys are dropped, unlike the SDK's provider, which keeps them.
     */
    public PlainTextAKSKCredentialProvider(String accessKeyId, String accessKeySecret) {
    }
}
