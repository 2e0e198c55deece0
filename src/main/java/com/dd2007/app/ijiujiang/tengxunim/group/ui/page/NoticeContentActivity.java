/*
 * Shows the details of one group notice. On create it binds the views, reads the group id from the
 * launching intent, sets up the title bar, and then sends a form request whose URL is the notice
 * endpoint with that id appended. The response callback parses the body into a GroupBean. Only
 * when both the bean and its data are present does it fill the avatar, content, publish time and
 * publisher name. The views must be bound before the request is sent, because the callback writes
 * to those fields.
 */
package com.dd2007.app.ijiujiang.tengxunim.group.ui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tengxunim.group.bean.GroupBean;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import okhttp3.Call;

public class NoticeContentActivity extends SwipeBackActivity {

    private TitleBarLayout mTitleBar;
    private TextView txt_name,txt_time,txt_content;
    private ImageView iv_icon;

    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_content);

        txt_name = findViewById(R.id.txt_name);
        txt_time = findViewById(R.id.txt_time);
        txt_content = findViewById(R.id.txt_content);
        iv_icon = findViewById(R.id.iv_icon);

        mTitleBar = findViewById(R.id.group_apply_title_bar);
        // Id of the group whose notice is fetched, passed by the caller under the "groupId" extra.
        groupId = getIntent().getStringExtra("groupId");

        // Hides the right-hand group, so only the back control and the centred title remain.
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        mTitleBar.setTitle(getResources().getString(R.string.group_notice), ITitleBarLayout.Position.MIDDLE);
        // The left control closes this screen, returning to whatever launched it.
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called last so that every view field is already bound when the response arrives.
        getNoticeContent();
    }

    /**
     * 查询群公告详情信息
     */
    private void getNoticeContent() {
        PostFormBuilder builder = BaseApplication.getInstance().getOkHttpInstance();
        // The id is appended straight onto the endpoint path rather than sent as a form field.
        builder.url(UrlStore.DDY.dindo_chat.getNotice + groupId);
        builder.build().execute(new StringCallback() {

            // On failure nothing is updated, so the views keep their layout defaults.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                GroupBean groupBean = BaseEntity.parseToT(response, GroupBean.class);
                // Guards against an unparsable body or a reply without data, leaving the screen
                // unchanged in either case.
                if(ObjectUtils.isNotEmpty(groupBean) && ObjectUtils.isNotEmpty(groupBean.getData())){
                    RequestOptions options = new RequestOptions();
                    // The same default icon covers both the loading state and a failed or missing
                    // image URL.
                    options.error(R.drawable.default_user_icon);
                    options.placeholder(R.drawable.default_user_icon);
                    // Loading through the application context ties the image request to the app's
                    // lifetime rather than this activity's.
                    Glide.with(BaseApplication.getContext()).load(groupBean.getData().getHeadUrl()).apply(options).into(iv_icon);
                    txt_content.setText(groupBean.getData().getContent());
                    txt_time.setText(groupBean.getData().getPublicTime());
                    txt_name.setText(groupBean.getData().getPublicUserName());
                }
            }
        });

    }
}
