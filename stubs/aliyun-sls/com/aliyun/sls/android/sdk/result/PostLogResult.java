// Stand-in for Aliyun SLS's PostLogResult (not served here): a successful post carries nothing more.
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
}
