/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the base of the app's WeChat callback activity (wxapi.WXEntryActivity), a plain Activity here. */
package cn.jiguang.share.wechat;

import android.app.Activity;

public class WeChatHandleActivity extends Activity {
}
