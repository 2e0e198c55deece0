/*
 * Shows a share panel at the bottom of the screen and shares through JShare to QQ, QZone, WeChat
 * or WeChat Moments. onCreate binds the views, starts the slide-in animation and reads the title,
 * URL, content and an optional parameter map from the intent; onNewIntent reads them again. When a
 * URL was given, tapping a channel shares that URL as a web page. Without a URL, the tap first
 * posts the parameter map to create a share record, then shares a link built from the returned id.
 * Every way of closing plays the hide animation, and onAnimationEnd finishes the activity once
 * that animation ends.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity;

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
import java.util.Map;

import okhttp3.Call;

public class DDShareBoard extends AppCompatActivity implements Animation.AnimationListener, PlatActionListener {

    /**
     * Used as the share text in shareKey.
     */
    private final String SHARE_NAME = "爱九江手机钥匙";
    /**
     * Extra form parameters for the share-record request, taken from the SerMap in the intent. It
     * is null when no bundle was passed.
     */
    private HashMap<String, Object> httpParamslMap;
    /**
     * When this is null or empty, a channel tap goes to addShareRecord instead of webShare.
     */
    private String webShareUrl;
    private String webShareContant;
    /**
     * Set by the tapped channel before the asynchronous record request starts, so that onResponse
     * shares to the same platform.
     */
    private String shareType;

    private String shareTitle;
    private SerMap mSerMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_hide, R.anim.activity_bottom_show);//进入动画
        setContentView(R.layout.share_layout_board);
        ButterKnife.bind(this);
        // mLlShareContainer is filled in by ButterKnife.bind on the line above, so the animation
        // has to start after the binding.
        showBoardAnim(mLlShareContainer);
        handleIntent(getIntent());
    }

    /**
     * setAnimation attaches the animation without calling startAnimation. The activity is the
     * listener, so onAnimationEnd handles the visibility toggle. The 400 ms duration replaces the
     * value in the animation resource.
     */
    private void showBoardAnim(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_show);
        loadAnimation.setAnimationListener(this);
        loadAnimation.setFillAfter(true);  //保存动画执行完最后一帧的效果
        loadAnimation.setDuration(400);
        view.setAnimation(loadAnimation);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            // A null intent fails here. Each extra, on the other hand, may be missing and simply
            // reads as null.
            throw new NullPointerException("the intent is null");
        }
        shareTitle = intent.getStringExtra("share_title");
        webShareUrl = intent.getStringExtra("share_url");
        webShareContant = intent.getStringExtra("share_content");
        Bundle bundle = intent.getBundleExtra("add_share_record");

        // The map fields are set only when the bundle is present. Otherwise they keep their
        // earlier values, which are null on the first call.
        if (bundle != null){
            mSerMap = (SerMap) bundle.get("add_share_record");
            httpParamslMap = mSerMap.getMap();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the share-record request tagged SHARE_BOARD if it is still pending when the
        // activity is destroyed.
        OkHttpUtils.getInstance().cancelTag("SHARE_BOARD");
    }

    /**
     * These fields are set by DDShareBoard_ViewBinding. The container is the view that both
     * animations run on.
     */
    LinearLayout mLlShareQq;
    LinearLayout mLlShareWechat;
    LinearLayout mLlShareContainer;

    public void onViewClicked(View view) {
        // The whole switch runs only when DoubleClick.isFastClick returns true for this view's id.
        if (DoubleClick.isFastClick(view.getId())) {
            switch (view.getId()) {
                // Every channel case follows the same pattern. For example, if share_url was "",
                // TextUtils.isEmpty is true and the share goes through addShareRecord.
                case R.id.ll_share_qq:           //启动QQ分享渠道
                    ToastUtils.showShort("启动QQ中");
                    shareType = QQ.Name;
                    if (TextUtils.isEmpty(webShareUrl)) {
                        addShareRecord();
                    } else {
                        webShare(shareType, webShareUrl, webShareContant);
                    }
                    break;
                case R.id.ll_share_qzone:
                    ToastUtils.showShort("启动QQ中");
                    shareType = QZone.Name;
                    if (TextUtils.isEmpty(webShareUrl)) {
                        addShareRecord();
                    } else {
                        webShare(shareType, webShareUrl, webShareContant);
                    }
                    break;
                case R.id.ll_share_wechat:             //启动微信分享渠道
                    ToastUtils.showShort("启动微信中");
                    shareType = Wechat.Name;
                    if (TextUtils.isEmpty(webShareUrl)) {
                        addShareRecord();
                    } else {
                        webShare(shareType, webShareUrl, webShareContant);
                    }
                    break;
                case R.id.ll_share_wxcircle:
                    ToastUtils.showShort("启动微信中");
                    shareType = WechatMoments.Name;
                    if (TextUtils.isEmpty(webShareUrl)) {
                        addShareRecord();
                    } else {
                        webShare(shareType, webShareUrl, webShareContant);
                    }
                    break;
                // This only plays the hide animation. The actual finish happens in onAnimationEnd.
                case R.id.fl_share_close:               //关闭分享面板
                    dismissBoardAnim(mLlShareContainer);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * When there is no map (a null SerMap, or a null or empty map), there is nothing to send, so
     * the panel just closes.
     */
    private void addShareRecord() {
        if (mSerMap == null){
            dismissBoardAnim(mLlShareContainer);
            return;
        }
        if (httpParamslMap == null){
            dismissBoardAnim(mLlShareContainer);
            return;
        }
        if (httpParamslMap.size() == 0) {
            dismissBoardAnim(mLlShareContainer);
            return;
        }
        /*先调用接口增加分享记录获取recordId*/
        PostFormBuilder post = BaseApplication.getInstance().getOkHttpInstance();

        // The selected home's houseId and unitId are added before the parameters from the intent.
        UserHomeBean.DataBean home = ORMUtils.getSelectedHomeInfo();
        post.url(UrlStore.Smart.DoorNew.addShareRecord())
                .addParams("houseId", home.getHouseId())
                .addParams("unitId", home.getUnintId());
        for (Map.Entry<String, Object> entry :
                httpParamslMap.entrySet()) {
            // The string concatenation turns each key and value into text, so a null value is sent
            // as "null".
            post.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        post.tag("SHARE_BOARD").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // A response that does not parse into a bean is ignored. When state is true, data
                // is the record id. For example, data "123" is shared as shareFRTCView +
                // "?recordId=123".
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                /*分享*/
                    shareKey(shareType, UrlStore.Smart.shareFRTCView + "?recordId=" + bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    private void webShare(String shareName, String url, String webShareContant) {
        // The intent must carry share_title whenever it carries share_url. A title longer than 30
        // characters is cut to its first 26 plus "...". For example, 35 characters become 29. The
        // field itself is shortened, so later shares reuse the shorter title.
        if (shareTitle.length() > 30) {
            shareTitle = shareTitle.substring(0, 26) + "...";
        }
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3); // web page
        shareParams.setTitle(shareTitle);
        shareParams.setText(webShareContant);
        shareParams.setUrl(url);

        JShareInterface.share(shareName, shareParams, this);
    }

    /**
     * clearAnimation stops any running show animation before the hide animation is attached. When
     * the hide animation ends, onAnimationEnd finishes the activity.
     */
    private void dismissBoardAnim(View view) {
        view.clearAnimation();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.activity_bottom_view_hide);
        loadAnimation.setAnimationListener(this);
        loadAnimation.setFillAfter(true);  //保存动画执行完最后一帧的效果
        loadAnimation.setDuration(400);
        view.setAnimation(loadAnimation);
    }

    /**
     * Shares the record link as a web page. The title is shareTitle with a fixed prefix and is not
     * shortened, unlike in webShare.
     */
    private void shareKey(String type, String roomKey) {
        ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3); // web page
        shareParams.setTitle("爱九江" + shareTitle);
        shareParams.setText(SHARE_NAME);
        shareParams.setUrl(roomKey);

        JShareInterface.share(type, shareParams, this);
    }

    /**
     * Back plays the hide animation instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        dismissBoardAnim(mLlShareContainer);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reads the new extras, so the next share uses the new content.
        handleIntent(intent);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The show animation has to end with the container INVISIBLE, which makes it VISIBLE. The
        // hide animation then finds it VISIBLE, hides it and finishes. If the container were
        // VISIBLE when the show animation ended, the panel would close straight away.
        if (mLlShareContainer.getVisibility() == View.INVISIBLE) {
            mLlShareContainer.setVisibility(View.VISIBLE);
        } else if (mLlShareContainer.getVisibility() == View.VISIBLE) {
            mLlShareContainer.setVisibility(View.INVISIBLE);
            finish();
            // The exit transition is set right after finish.
            overridePendingTransition(R.anim.activity_bottom_show, R.anim.activity_bottom_hide);//退出动画
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // After a successful share, the panel closes and a toast is shown.
        finishActivity();
        ToastUtils.showShort("分享成功");
    }

    private void finishActivity() {
        dismissBoardAnim(mLlShareContainer);
    }

    @Override
    public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
        // Each listed JShare error code has its own fixed message. Any other code shows the code
        // together with the throwable's message.
        switch (errorCode) {
            case 40009:
                ToastUtils.showShort("没有安装客户端");
                break;
            case 41003:
                ToastUtils.showShort("图片大小超过限制");
                break;
            case 50001:
                ToastUtils.showShort("获取access token 错误");
                break;
            case 50004:
                ToastUtils.showShort("授权失败");
                break;
            case 50008:
                ToastUtils.showShort("发生未知的内部错误");
                break;
            default:
                ToastUtils.showShort("分享失败" + errorCode + "  " + throwable.getMessage());
                break;
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消分享");
    }
}
