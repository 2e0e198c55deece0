/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the content of a share. */
package cn.jiguang.share.android.api;

public class ShareParams {

    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }
}
