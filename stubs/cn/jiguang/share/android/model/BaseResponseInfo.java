/* Stand-in for JIGUANG JShare (vendor SDK, not served here): base of platform responses. */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
}
