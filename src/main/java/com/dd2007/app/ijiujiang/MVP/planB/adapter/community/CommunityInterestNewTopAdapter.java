/*
 * Binds interest categories into rows, each holding a category icon and a nested three-column
 * staggered grid of labels filled by CommunityInterestNewAdapter. A tap on a label first passes a
 * fast-click guard, then requires a logged-in chat user. For such a user, a joined label opens its
 * group chat through TUICore, and a label not yet joined is sent to the presenter's createInterest
 * with its id. Without login, a long toast is shown instead. startChatActivity builds the bundle
 * the chat screens read.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.MainCommunityInterestPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LabelListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class CommunityInterestNewTopAdapter extends BaseQuickAdapter<ListLabelBean.DataBean, BaseViewHolder> {

    /**
     * Receives createInterest calls for labels the user has not joined.
     */
    private MainCommunityInterestPresenter mPresenter;
    Activity activity;

    public CommunityInterestNewTopAdapter(MainCommunityInterestPresenter mPresenter, Activity activity) {
        super(R.layout.item_community_interest_new_top);
        this.mPresenter = mPresenter;
        this.activity = activity;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListLabelBean.DataBean item) {

        //设置RecyclerView Manager
        RecyclerView recyclerView = helper.getView(R.id.rv_community_interest_top);
        // A new layout manager and a new nested adapter are created on every bind. The inner grid
        // therefore always shows this item's label list, not state left over from the item that
        // last used a recycled row.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        ImageView iv_interst_top_icon = helper.getView(R.id.iv_interst_top_icon);
        Glide.with(BaseApplication.getContext()).load(item.getTypeUrl()).apply(AppTools.getOptions()).into(iv_interst_top_icon);

        CommunityInterestNewAdapter communityInterestNewAdapter = new CommunityInterestNewAdapter(activity);
        recyclerView.setAdapter(communityInterestNewAdapter);
        communityInterestNewAdapter.setNewData(item.getLabelList());
        communityInterestNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Continues only when DoubleClick.isFastClick(position) returns true; otherwise
                // the tap is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                if (TUILogin.isUserLogined()) {
                    // The adapter passed here is the nested label adapter, so its items are
                    // LabelListBean.
                    LabelListBean dataBean = (LabelListBean) adapter.getData().get(position);
                    if (dataBean.getIsJoined() == 1) {
                        // The chat title joins the project name, label name and member count. For
                        // example, a label "Books" with 12 members adds "Books(12)" after the
                        // project name. The face URL is passed as an empty string.
                        startChatActivity(dataBean.getGroupId(), BaseApplication.getHomeDetailBean().getProjectName() + dataBean.getLabelName() + "(" + dataBean.getEmberCount() + ")", "", 2);
                    } else {
                        // The label id is turned into a string by concatenating it with an empty
                        // string.
                        mPresenter.createInterest(dataBean.getLabelId() + "");
                    }
                } else {
                    ToastUtil.toastLongMessage("未登录，请重新登录");
                }
            }
        });

    }


    /**
     * Always sets chatType, chatId and chatName. Type 2 also adds faceUrl and a "Public" groupType
     * and opens the group chat screen; any other type opens the one-to-one chat screen with only
     * the three base keys.
     */
    private void startChatActivity(String chatId, String chatName, String faceUrl, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", chatType);
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        // chat type 2 is a group chat
        if (chatType == 2) {
            bundle.putString("faceUrl", faceUrl);
            bundle.putString("groupType", "Public");
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }

    }
}
