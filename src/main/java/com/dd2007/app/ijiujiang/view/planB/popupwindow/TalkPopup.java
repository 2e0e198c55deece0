/*
 * Shows a comment popup for one question: a list of top-level replies, each able to hold pages of
 * child replies, plus an input box for posting a reply. init registers the popup as
 * MainCommunityQAFragment.listener, and the fragment then drives it through list, showEdit,
 * showEditTwo and updateGiveLike. The popup also reads and resets the fragment's static fields
 * isFirst, isReply and mPages. list either rebuilds plList from a fresh first page (position -1)
 * or updates the children of one entry. The send button fills the shared dataNew target and passes
 * it, with the typed text, to the ClickListener, which must be set before any send.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.HfAdapter1;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.MainCommunityQAFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.TalkInterface;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class TalkPopup extends BasePopupWindow implements TalkInterface {
    public Context context;
    RecyclerView recyclerPl;
    private TextView tvHf;
    private EditText etHf;
    private HfAdapter1 hfAdapter1;
    private TextView num;
    private LinearLayout ll;
    private HfAdapter1.ClickListener mClisk;
    /**
     * Top-level replies shown by hfAdapter1. Each entry carries its own child records, current
     * page and total pages, and the adapter is given this same list every time.
     */
    private ArrayList<ReplyListBean.BigRecords> plList = new ArrayList<>();
    /**
     * A single reply target reused for every send. showEdit and showEditTwo overwrite its fields,
     * and the send button fills the parent and user ids when isFirst is 0.
     */
    private  ReplyBean dataNew = new ReplyBean();
    /**
     * Receives every send and has no default, so setClickListener must be called before the user
     * can send.
     */
    ClickListener click;

    public void setClickListener(ClickListener click) {

        this.click = click;
    }

    public interface ClickListener {

        void hf(ReplyBean bean,String content);
    }



    /**
     * mClisk is handed to the adapter for its item callbacks. init runs here, so the views exist
     * once the constructor returns.
     */
    public TalkPopup(Context context1, HfAdapter1.ClickListener mClisk) {
        super(context1);
        this.context = context1;
        this.mClisk = mClisk;
        init(R.layout.popup_talk);
    }

    @Override
    public void init(int id) {
        super.init(id);
        // Assigning the fragment's static field replaces any earlier listener, so only the most
        // recently built popup receives the fragment's calls.
        MainCommunityQAFragment.listener = this;
        num = mMenuView.findViewById(R.id.pop_num);
        ll = mMenuView.findViewById(R.id.ll);
        ll.setVisibility(View.VISIBLE);
        View item = mMenuView.findViewById(R.id.item);
        recyclerPl = mMenuView.findViewById(R.id.recyclerPl);
        etHf = mMenuView.findViewById(R.id.et_hf);
        tvHf = mMenuView.findViewById(R.id.tv_hf);
        ImageView close = mMenuView.findViewById(R.id.image_close);
        hfAdapter1 = new HfAdapter1(context);
        // The cast relies on the RecyclerView keeping its default item animator. Turning off
        // change animations avoids the cross-fade when notifyItemChanged redraws a row after a
        // like.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerPl.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        hfAdapter1.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_community_qa, null));
        hfAdapter1.setClickListener(mClisk);
        recyclerPl.setLayoutManager(new LinearLayoutManager(context));
        recyclerPl.setAdapter(hfAdapter1);
        // The item view and the close icon both reset isFirst to 0 and isReply to false, so the
        // next send targets the question itself. Both hide the keyboard before dismissing.
        item.setOnClickListener(v -> {
            MainCommunityQAFragment.isFirst = 0;
            MainCommunityQAFragment.isReply = false;
            KeyboardUtils.hideSoftInput(etHf);
            dismiss();
        });
        close.setOnClickListener(v -> {
            MainCommunityQAFragment.isFirst = 0;
            MainCommunityQAFragment.isReply = false;
            KeyboardUtils.hideSoftInput(etHf);
            dismiss();
        });
    }

    @Override
    public void list(ReplyListBean data, int position, String fromUserId, String questionId) {
        // Incoming records with likeCount -1 are changed to 0 before either branch below uses
        // them.
        List<ReplyListBean.Records> list = data.getData().getRecords();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).likeCount == -1) {
                    list.get(i).likeCount = 0;
                }
            }
        }
        // Position -1 means a fresh list of top-level replies: the popup scrolls to the top, shows
        // the count, and rebuilds plList from copies.
        if (position == -1) {
            recyclerPl.scrollToPosition(0);
            // The count is the number of records on this page, for example 8 records shows 8条评论.
            num.setText(data.getData().getRecords().size() + "条评论");
            if (list.size() > 0) {
                // The input hint names the first record's toUserName.
                String s = "回复@" + list.get(0).getToUserName();
                etHf.setHint(s);
                plList.clear();
                // Each record is copied into a new BigRecords that is collapsed, on page 1 and
                // with an empty child list, so children loaded earlier are dropped on every
                // refresh.
                for (int j = 0; j < list.size(); j++) {
                    ReplyListBean.BigRecords bean = new ReplyListBean.BigRecords();
                    bean.setFromUserAvatar(list.get(j).getFromUserAvatar());
                    bean.setFromUserId(list.get(j).getFromUserId());
                    bean.setFromUserName(list.get(j).getFromUserName());
                    bean.setIsAdoptAvailable(list.get(j).getIsAdoptAvailable());
                    bean.setIsAdopted(list.get(j).getIsAdopted());
                    bean.setIsOwner(list.get(j).getIsOwner());
                    bean.setParentId(String.valueOf(list.get(j).getParentId()));
                    bean.setReplyCount(list.get(j).getReplyCount());
                    bean.setReplyContent(list.get(j).getReplyContent());
                    bean.setReplyDate(list.get(j).getReplyDate());
                    bean.setReplyId(list.get(j).getReplyId());
                    bean.setToUserId(list.get(j).getToUserId());
                    bean.setToUserName(list.get(j).getToUserName());
                    bean.isExpand = false;
                    bean.pages = 1;
                    bean.likeCount = list.get(j).likeCount == -1 ? 0 : list.get(j).likeCount;
                    bean.isLiked = list.get(j).isLiked;
                    bean.setRecords(new ArrayList<>());
                    plList.add(bean);
                }
                hfAdapter1.setNewData(plList);
            } else {
                plList.clear();
                hfAdapter1.setNewData(plList);
                ll.setVisibility(View.VISIBLE);
            }
        } else {
            // Otherwise position is the index of the top-level reply whose children were loaded.
            // When plList is not empty, the index must lie within it.
            if (plList.size() > 0) {
                plList.get(position).totalPages = data.getData().getPages();
                // pages comes from the fragment's static mPages. Page 1 replaces the children and
                // any later page appends them; for example, page 2 with 10 records extends a list
                // of 10 to 20.
                plList.get(position).pages = MainCommunityQAFragment.mPages;
                // When the fragment has flagged a new reply, the parent's reply count goes up by
                // one along with the reload.
                if (MainCommunityQAFragment.isReply)
                    plList.get(position).setReplyCount(plList.get(position).getReplyCount() + 1);
                if (plList.get(position).pages == 1) {
                    plList.get(position).setRecords(list);
                } else {
                    plList.get(position).getRecords().addAll(list);
                }
            }
            hfAdapter1.setNewData(plList);
        }

        // The send listener is replaced on every list call so that it captures that call's
        // questionId and fromUserId.
        tvHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = etHf.getText().toString().trim();
                if (TextUtils.isEmpty(s)){


                    ToastUtils.showShort("请输入评论内容");
                     return;
                }
                // isFirst 0 means the reply goes to the question: parentId becomes the question
                // id, and both the from and to user become fromUserId. Any other value keeps what
                // showEdit or showEditTwo set.
                if (MainCommunityQAFragment.isFirst == 0){
                    dataNew.parentId = questionId;
                    dataNew.fromUserId = fromUserId;
                    dataNew.toUserId = fromUserId;
                }

                // The text is cleared and the keyboard hidden right after the callback, without
                // waiting for any result.
                click.hf(dataNew,s);
                etHf.setText("");
                KeyboardUtils.hideSoftInput(etHf);
            }
        });
    }

    @Override
    public void showEdit(ReplyListBean.BigRecords records) {
        ll.setVisibility(View.VISIBLE);
        dataNew.projectId = records.getProjectId();
        dataNew.questionId = records.getQuestionId();
        dataNew.fromUserId = records.getFromUserId();
        dataNew.parentId = records.getReplyId();
        dataNew.toUserId = records.getFromUserId();
        etHf.setFocusable(true);
        etHf.requestFocus();
    }

    @Override
    public void showEditTwo(ReplyListBean.BigRecords records) {
        ll.setVisibility(View.VISIBLE);
        dataNew.projectId = records.getProjectId();
        dataNew.questionId = records.getQuestionId();
        dataNew.fromUserId = records.getFromUserId();
        dataNew.parentId = records.getParentId();
        dataNew.toUserId = records.getFromUserId();
        etHf.setFocusable(true);
        etHf.requestFocus();
    }

    @Override
    public void updateGiveLike (int p, int cp) {
        if (cp == -1) {
            for (int i = 0; i < plList.size(); i++) {
                if (i == p) {
                    if (plList.get(i).isLiked) {//点过赞
                        plList.get(i).isLiked = false;
                        plList.get(i).likeCount--;
                    } else {//没点过赞
                        plList.get(i).isLiked = true;
                        plList.get(i).likeCount++;
                    }
                }
            }
        } else {
            for (int i = 0; i < plList.size(); i++) {
                if (i == p) {
                    for (int j = 0; j < plList.get(i).getRecords().size(); j++) {
                        if (j == cp) {
                            if (plList.get(i).getRecords().get(j).isLiked) {//点过赞
                                plList.get(i).getRecords().get(j).isLiked = false;
                                plList.get(i).getRecords().get(j).likeCount--;
                            } else {//没点过赞
                                plList.get(i).getRecords().get(j).isLiked = true;
                                plList.get(i).getRecords().get(j).likeCount++;
                            }
                        }
                    }
                }
            }
        }
        hfAdapter1.notifyItemChanged(p);
    }
}
