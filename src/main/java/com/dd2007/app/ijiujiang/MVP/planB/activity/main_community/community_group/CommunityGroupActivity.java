/*
 * Requests the group list for the current project's id when one is set, keeps the reply in
 * allGroups, and renders it through showGroups. Both the reply and every edit of the search box
 * call showGroups, which builds a filtered copy for a non-empty keyword, hands keyword and list to
 * the adapter, toggles the empty text and expands every header. A child tap needs a logged-in TUI
 * user and opens the group chat through TUICore with the group's id, name and face URL.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunityGriupBean;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 社群: the chat groups of the current project, one header per project with its groups below. The
 * search box keeps only the groups whose name holds the keyword and colours it; a tap on a group
 * opens its group chat.
 */
public class CommunityGroupActivity extends BaseActivity<CommunityGroupContract.View, CommunityGroupPresenter> implements CommunityGroupContract.View {

    private EditText edtSearchGroup;
    private ExpandableListView elvCommunityGroup;
    private TextView txtEmptyGroup;
    private CommunityGroupAdapter adapter;
    /**
     * Every group of the last reply; the search filters this list.
     */
    private List<CommunityGriupBean> allGroups;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_community_group);
    }

    @Override
    protected CommunityGroupPresenter createPresenter() {
        return new CommunityGroupPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("社群");
        setLeftButtonImage(R.mipmap.ic_back_black);
        edtSearchGroup = findViewById(R.id.edt_search_group);
        elvCommunityGroup = findViewById(R.id.elv_community_group);
        txtEmptyGroup = findViewById(R.id.txt_empty_group);
        adapter = new CommunityGroupAdapter();
        elvCommunityGroup.setAdapter(adapter);
        // Only with a current project; otherwise the list stays empty.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            // The reply comes back through backListGroup.
            showProgressBar();
            mPresenter.listGroup(BaseApplication.getHomeDetailBean().getProjectId());
        } else {
            txtEmptyGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvents() {
        // Headers stay open: a tap on one does nothing.
        elvCommunityGroup.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a header neither collapses nor expands;
                // showGroups has already expanded each one.
                return true;
            }
        });
        elvCommunityGroup.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Without a TUI login the chat cannot open; a toast asks for a new login and the
                // click is still consumed.
                if (!TUILogin.isUserLogined()) {
                    ToastUtil.toastLongMessage("未登录，请重新登录");
                    return true;
                }
                CommunityGriupBean.GroupListBean item = adapter.getChild(groupPosition, childPosition);
                Bundle bundle = new Bundle();
                // chatType 2 and groupType Public are passed to the TUI group chat screen along
                // with the group's id, name and face URL.
                bundle.putInt("chatType", 2);
                bundle.putString("chatId", item.getId());
                bundle.putString("chatName", item.getGroupName());
                bundle.putString("faceUrl", item.getFaceUrl());
                bundle.putString("groupType", "Public");
                TUICore.startActivity("TUIGroupChatActivity", bundle);
                return true;
            }
        });
        edtSearchGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list filters as the user types; the trim makes a
                // box of only spaces show every group.
                showGroups(s.toString().trim());
            }
        });
    }

    @Override
    public void backListGroup(List<CommunityGriupBean> groupList) {
        allGroups = groupList;
        // Reapplies whatever is already in the box, so a reply that arrives after typing has
        // started is shown filtered.
        showGroups(edtSearchGroup.getText().toString().trim());
    }

    /**
     * With an empty keyword every group is shown; otherwise only the groups whose name holds it,
     * and a project without such a group is left out.
     */
    private void showGroups(String condition) {
        List<CommunityGriupBean> shown;
        // allGroups is null before the reply arrives; then shown is null too, the adapter gets
        // null and the empty text shows.
        if (TextUtils.isEmpty(condition) || allGroups == null) {
            shown = allGroups;
        } else {
            shown = new ArrayList<>();
            for (CommunityGriupBean project : allGroups) {
                // A project without a group list is left out of the filtered view.
                if (project.getGroupList() == null) {
                    continue;
                }
                List<CommunityGriupBean.GroupListBean> matches = new ArrayList<>();
                for (CommunityGriupBean.GroupListBean group : project.getGroupList()) {
                    // contains is case-sensitive and matches anywhere in the name; for example the
                    // keyword A matches Block A but not block a.
                    if (group.getGroupName() != null && group.getGroupName().contains(condition)) {
                        matches.add(group);
                    }
                }
                if (!matches.isEmpty()) {
                    // A copy, so the full list keeps all of the project's groups.
                    CommunityGriupBean filtered = new CommunityGriupBean();
                    filtered.setProjectName(project.getProjectName());
                    // Only the name, the sort letters and the matching groups are set on the copy;
                    // its other fields keep their defaults.
                    filtered.setSortLetters(project.getSortLetters());
                    filtered.setGroupList(matches);
                    shown.add(filtered);
                }
            }
        }
        // The adapter receives the keyword together with the list it should show.
        adapter.setCondition(condition, shown);
        txtEmptyGroup.setVisibility(ObjectUtils.isNotEmpty(shown) ? View.GONE : View.VISIBLE);
        // Every header is expanded again after each change; since header taps are consumed, this
        // is the only place headers open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elvCommunityGroup.expandGroup(i);
        }
    }
}
