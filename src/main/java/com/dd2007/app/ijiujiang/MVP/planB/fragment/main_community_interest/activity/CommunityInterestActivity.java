/*
 * Fills the pre-join page from the group passed in as "beanList". A click on the join button asks
 * the presenter to join the group; on success, the activity opens the group chat through TUICore
 * and closes itself. The group is kept in bean so that the click handler and joinGroupSuccess can
 * both use it. If no group was passed, the page stays unfilled and the button does nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityInterestActiveUserListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.tencent.qcloud.tuicore.TUICore;

import butterknife.BindView;

/**
 * An interest group before joining: its name, member count and most active members, and a button
 * that joins the group and opens its chat. The group arrives as "beanList".
 */
public class CommunityInterestActivity extends BaseActivity<CommunityInterestContract.View, CommunityInterestPresenter>
        implements CommunityInterestContract.View {

    @BindView(R.id.txt_interest_name)
    TextView txtInterestName;
    @BindView(R.id.txt_interest_num)
    TextView txtInterestNum;
    @BindView(R.id.rv_active_user)
    RecyclerView rvActiveUser;
    @BindView(R.id.txt_join_group)
    TextView txtJoinGroup;

    /**
     * Null when the intent carried no "beanList". The join is sent only when bean is set, and
     * joinGroupSuccess relies on that.
     */
    private ListinterestBean.DataBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_community_interest);
    }

    @Override
    protected CommunityInterestPresenter createPresenter() {
        return new CommunityInterestPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("兴趣群");
        setLeftButtonImage(R.mipmap.ic_back_black);
        bean = (ListinterestBean.DataBean) getIntent().getSerializableExtra("beanList");
        if (bean == null) {
            return;
        }
        txtInterestName.setText(bean.getGroupName());
        // Member count with the 人 suffix; for example, 12 becomes "12人".
        txtInterestNum.setText(bean.getEmberCount() + "人");
        // Active members are laid out five per row.
        rvActiveUser.setLayoutManager(new GridLayoutManager(this, 5));
        rvActiveUser.setAdapter(new CommunityInterestActiveUserListAdapter(bean.getActiveUserList()));
    }

    @Override
    protected void initEvents() {
        txtJoinGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes on only when DoubleClick.isFastClick returns true for this button's id and
                // a group is present.
                if (!DoubleClick.isFastClick(v.getId()) || bean == null) {
                    return;
                }
                // The presenter hides this bar on both the error and the response path.
                showProgressBar();
                mPresenter.joinGroup(bean.getGroupId());
            }
        });
    }

    /**
     * Opens the group chat titled like the label rows: project name, group name and member count.
     */
    @Override
    public void joinGroupSuccess() {
        String projectName = ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) ? BaseApplication.getHomeDetailBean().getProjectName() : "";
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", bean.getGroupId());
        // For example, project "A", group "B" and 12 members give the title "AB(12)"; a missing
        // home detail bean leaves the project part empty.
        bundle.putString("chatName", projectName + bean.getGroupName() + "(" + bean.getEmberCount() + ")");
        bundle.putString("faceUrl", "");
        bundle.putString("groupType", "Public");
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        // Closing here removes the join page from the stack, so leaving the chat does not return
        // to it.
        finish();
    }
}
