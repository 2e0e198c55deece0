/*
 * A bottom-sheet activity that shares either a supplied web page or a server-made share record to
 * one chosen platform through JShare. onCreate binds the views, starts the slide-in animation and
 * reads the extras. A platform tap then shares the given URL directly; when there is no URL, it
 * first posts a share-record request and builds the share link from the id the server returns.
 * Every exit path (close, back, share success, missing record parameters) runs the hide animation,
 * and onAnimationEnd finishes the activity. shareType is set on each click and read again in the
 * asynchronous response, so it must be assigned before addShareRecord runs.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SerMap;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

/**
 *
 * 分享面板
 *
 */
public class DDShareBoard extends AppCompatActivity implements Animation.AnimationListener, PlatActionListener {//比较基本的分享功能

    /**
     * Assigned directly by DDShareBoard_ViewBinding, so these fields must not be private.
     */
    LinearLayout mLlShareQq;
    LinearLayout mLlShareWechat;
    LinearLayout mLlShareContainer;

    private String shareTitle;
    private final String SHARE_NAME = "爱九江手机钥匙";
    private String shareType;
    private String webShareUrl;
    private String webShareContant;
    /**
     * Extra form fields for the share-record request, taken from the SerMap in the intent; stays
     * null when the intent carries no record bundle.
     */
    private HashMap<String, Object> httpParamslMap;
    private SerMap mSerMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exit transition in onAnimationEnd uses this same pair in reverse order.
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);
        setContentView(R.layout.share_layout_board);
        ButterKnife.bind(this);

        // The listener is this activity, so the end of this animation reaches onAnimationEnd,
        // which makes the container visible.
        showBoardAnim(mLlShareContainer);

        Intent intent = getIntent();
        handleIntent(intent);
    }

    /**
     *
     * 展示分享面板动画
     *
     */
    private void showBoardAnim(View ll) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_show);
        anim.setAnimationListener(this);
        anim.setFillAfter(true);
        anim.setDuration(400);
        ll.setAnimation(anim);
    }

    /**
     *
     * 获取分享内容
     *
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("the intent is null");
        }
        shareTitle = intent.getStringExtra("share_title");
        webShareUrl = intent.getStringExtra("share_url");
        webShareContant = intent.getStringExtra("share_content");
        //获取分享记录请求参数
        Bundle mBundle = intent.getBundleExtra("add_share_record");
        // The bundle holds the SerMap under the same key as the extra itself. Without a bundle,
        // the record fields keep their previous values, which are null on first creation, and
        // addShareRecord then only closes the board.
        if (mBundle != null) {
            mSerMap = (SerMap) mBundle.get("add_share_record");
            httpParamslMap = mSerMap.getMap();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消分享记录网络请求
        OkHttpUtils.getInstance().cancelTag("SHARE_BOARD");
    }

    public void onViewClicked(View view) {
        // The click goes on only when isFastClick returns true for this view id; this check runs
        // on top of the binding's debouncing listener.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_share_wechat://微信分享
            {
                shareType = Wechat.Name;
                ToastUtils.showShort("启动微信中");

                // A null or empty URL selects the key-share path: the record request runs first,
                // and the actual share happens later in its callback.
                if (TextUtils.isEmpty(webShareUrl)) {
                    addShareRecord();
                } else {
                    webShare(shareType, webShareUrl, webShareContant);
                }
            }
            break;
            case R.id.ll_share_qq://qq分享
            {
                shareType = QQ.Name;
                ToastUtils.showShort("启动QQ中");

                if (TextUtils.isEmpty(webShareUrl)) {
                    addShareRecord();
                } else {
                    webShare(shareType, webShareUrl, webShareContant);
                }
            }
            break;
            case R.id.ll_share_qzone://qq空间
            {
                shareType = QZone.Name;
                ToastUtils.showShort("启动QQ中");

                if (TextUtils.isEmpty(webShareUrl)) {
                    addShareRecord();
                } else {
                    webShare(shareType, webShareUrl, webShareContant);
                }
            }
            break;
            case R.id.ll_share_wxcircle://微信朋友圈
            {
                shareType = WechatMoments.Name;
                ToastUtils.showShort("启动微信中");
                if (TextUtils.isEmpty(webShareUrl)) {
                    addShareRecord();
                } else {
                    webShare(shareType, webShareUrl, webShareContant);
                }
            }
            break;
            case R.id.fl_share_close://关闭分享
            {
                dismissBoardAnim(mLlShareContainer);
            }
            break;

            default:
                break;
        }
    }

    /**
     *
     * 增加分享记录
     *
     */
    private void addShareRecord() {
        // Each guard closes the board without a request; for example, a bundle whose map is empty
        // ends here at the size check.
        if (mSerMap == null) {
            dismissBoardAnim(mLlShareContainer);
            return;
        }

        if (httpParamslMap == null) {
            dismissBoardAnim(mLlShareContainer);
            return;
        }

        if (httpParamslMap.size() == 0) {
            dismissBoardAnim(mLlShareContainer);
            return;
        }

        PostFormBuilder postFormBuilder = BaseApplication.getInstance().getOkHttpInstance();
        //获取选中住宅信息
        UserHomeBean.DataBean mSelectedHomeInfo = ORMUtils.getSelectedHomeInfo();

        //参数构造
        postFormBuilder
                //添加接口地址
                .url(UrlStore.Smart.DoorNew.addShareRecord())
                .addParams("houseId", mSelectedHomeInfo.getHouseId())
                .addParams("unitId", mSelectedHomeInfo.getUnintId());

        //循环遍历
        Iterator<Map.Entry<String, Object>> entries = httpParamslMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            // Keys and values are sent as strings through concatenation, so a null value is sent
            // as the text "null".
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }

        //下面代码是网络请求
        postFormBuilder.tag("SHARE_BOARD")//加标志以便取消网络请求
                //立即执行网络请求
                .build().execute(new StringCallback() {
            // A network failure shows nothing, and the board stays open for another attempt.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                DataStringBean mDataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (mDataStringBean == null) {
                    return;
                }

                // A parse failure returns silently, and a false state shows the server message; in
                // both cases the board stays open.
                if (!mDataStringBean.isState()) {
                    ToastUtils.showShort(mDataStringBean.getMsg());
                    return;
                }

                // The link is shareFRTCView plus the returned id; data "123" gives shareFRTCView +
                // "?recordId=123". shareType is read now, so a different platform tapped before
                // the response arrives gets this share.
                shareKey(shareType, UrlStore.Smart.shareFRTCView + "?recordId=" + mDataStringBean.getData());
            }
        });
    }

    /**
     *
     * 分享
     *
     */
    private void webShare(String shareType, String shareUrl, String shareContant) {
        // The title is written back shortened, so later shares reuse it. A 35-character title
        // becomes its first 26 characters plus "...", 29 in all; a title of exactly 30 characters
        // is kept.
        if (shareTitle.length() > 30) {
            //标题过长时截断
            shareTitle = shareTitle.substring(0, 26) + "...";
        }

        ShareParams params = new ShareParams();
        params.setShareType(3);//分享页面
        params.setTitle(shareTitle);
        params.setText(shareContant);
        //点击后跳转的链接
        params.setUrl(shareUrl);

        // The result reaches this activity's onComplete, onError or onCancel.
        JShareInterface.share(shareType, params, this);
    }

    /**
     *
     * 隐藏分享面板动画
     *
     */
    private void dismissBoardAnim(View ll) {
        // The running animation is cleared before the hide animation is attached; fill-after keeps
        // the container at its final frame until onAnimationEnd acts.
        ll.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_hide);
        anim.setAnimationListener(this);
        anim.setFillAfter(true);
        anim.setDuration(400);
        ll.setAnimation(anim);
    }

    /**
     *
     * 分享钥匙
     *
     */
    private void shareKey(String shareType, String shareUrl) {
        ShareParams params = new ShareParams();
        params.setShareType(3);//分享页面
        // The key share uses the untruncated title with the app prefix, and the fixed SHARE_NAME
        // as its text.
        params.setTitle("爱九江" + shareTitle);
        params.setText(SHARE_NAME);
        params.setUrl(shareUrl);//点击后跳转的链接

        JShareInterface.share(shareType, params, this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes directly; the activity closes only when the
        // hide animation ends.
        dismissBoardAnim(mLlShareContainer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent overwrites the title, URL and content; the record fields change only if it
        // also carries a record bundle.
        handleIntent(intent);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //当动画结束时执行。
        if (mLlShareContainer.getVisibility() == View.INVISIBLE) {//展出面板动画
            mLlShareContainer.setVisibility(View.VISIBLE);
        } else if (mLlShareContainer.getVisibility() == View.VISIBLE) {//收回面板动画
            mLlShareContainer.setVisibility(View.INVISIBLE);
            finish();
            overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    //监听接口
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // On success the board is closed through the hide animation, the same as the close button.
        finishActivity();
        ToastUtils.showShort("分享成功");
    }

    /**
     *
     * 结束界面
     *
     */
    private void finishActivity() {
        dismissBoardAnim(mLlShareContainer);
    }

    //监听接口
    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        // Known error codes get fixed messages; any other code shows the code and the Throwable's
        // message.
        switch (errorCode) {
            case 40009: {
                ToastUtils.showShort("没有安装客户端");
            }
            break;
            case 50001: {
                ToastUtils.showShort("获取access token 错误");
            }
            break;
            case 41003: {
                ToastUtils.showShort("图片大小超过限制");
            }
            break;
            case 50004: {
                ToastUtils.showShort("授权失败");
            }
            break;
            case 50008: {
                ToastUtils.showShort("发生未知的内部错误");
            }
            break;

            default:
                ToastUtils.showShort("分享失败" + errorCode + "  " + error.getMessage());
                break;
        }
    }

    //监听接口
    @Override
    public void onCancel(Platform platform, int action) {
        // A cancelled share leaves the board open so another platform can be chosen.
        ToastUtils.showShort("取消分享");
    }
}
