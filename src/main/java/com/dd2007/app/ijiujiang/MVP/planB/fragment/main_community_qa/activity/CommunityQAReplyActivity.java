/*
 * Shows one community question with its images and like state, lists its replies with expandable
 * sub-replies, and sends new replies and likes through MainCommunityQAPresenter. onCreate requests
 * the question detail and up to 200 top-level replies, and the presenter answers through
 * backMsgDetail, backReplyList, backGiveLike and backReplyResult. HfAdapter1 calls back into
 * showEdit1, showEdit2, openList and toGiveLike. These store the target reply's ids and row in
 * fields such as id, replyId, onePosition, index and childIndex. Those fields are read again when
 * the matching presenter result arrives, so each result relies on the fields set by the call that
 * started it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.HfAdapter1;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.MainCommunityQAContract;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.MainCommunityQAPresenter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.TalkInterface;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;
import com.dd2007.app.ijiujiang.view.CustomRecycleView;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.TalkPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 回复
 */
public class CommunityQAReplyActivity extends BaseActivity<MainCommunityQAContract.View, MainCommunityQAPresenter> implements MainCommunityQAContract.View, HfAdapter1.ClickListener, TalkPopup.ClickListener, TalkInterface {

    View ll_give_like;
    TextView tv_likeCount;
    CommunityQAReplyAdapter adapter;
    CustomRecycleView image_recycle;
    ImageView iv_detail_avatarUrl;
    TextView tv_detail_userName;
    TextView tv_detail_questionContent;
    RequestOptions options;
    ImageView image_isLike;
    TextView tv_detail_publicTime;
    /**
     * id and replyId are the question and parent ids of the reply list last requested;
     * backReplyResult reuses them to reload that list after a post.
     */
    private String questionId, id, replyId;
    private String fromUserId;
    TextView num;
    LinearLayout ll;
    EditText etHf;
    TextView tvHf;
    HfAdapter1 hfAdapter1;
    LinearLayout ll_view_detail;
    public int mPages;
    /**
     * Stays 0 until a reply is opened for answering through showEdit1 or showEdit2, then becomes
     * 1; nothing in this class sets it back. backReplyResult uses it to choose between reloading
     * the whole top-level list and reloading one reply's sub-replies.
     */
    int isFirst = 0;
    /**
     * The reply being written. showEdit and showEditTwo fill in its target ids, and hf adds the
     * question and project ids before sending.
     */
    private ReplyBean dataNew = new ReplyBean();
    /**
     * Top-level replies shown by hfAdapter1. Each one holds its own loaded page of sub-replies in
     * getRecords(), and list() rebuilds it.
     */
    private ArrayList<ReplyListBean.BigRecords> plList = new ArrayList<>();
    private int onePosition;
    private String toUserId;
    private boolean isLiked;
    /**
     * Row of the reply whose like toGiveLike requested. childIndex is -1 for a top-level reply and
     * otherwise gives the sub-reply's position; backGiveLike reads both once the request returns.
     */
    int index;
    int childIndex;
    /**
     * Read once when the activity is created. hf takes the project id from it, so it must be
     * non-null by the time a reply is sent.
     */
    private final UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();

    @Override
    protected void initViews() {
        setStatusbar(CommunityQAReplyActivity.this);
        setTopTitle("回复");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound header fields such as image_recycle are used on the following lines, so they
        // must already be set once setView returns.
        setView(R.layout.activity_community_qa_reply);
        // getExtras returns null when the intent has no extras, and the next line would then
        // throw, so callers must always pass questionId.
        Bundle intent = getIntent().getExtras();
        questionId = intent.getString("questionId");
        String msgId = intent.getString("msgId");
        image_recycle.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CommunityQAReplyAdapter(CommunityQAReplyActivity.this);
        image_recycle.setAdapter(adapter);
        mPresenter.getMsgDetail(questionId, msgId);
        options = new RequestOptions().centerCrop().placeholder(R.color.color_f6).diskCacheStrategy(DiskCacheStrategy.ALL);
        num = findViewById(R.id.pop_num);
        ll = findViewById(R.id.ll);
        RecyclerView lvPl = findViewById(R.id.recyclerPl);
        etHf = findViewById(R.id.et_hf);
        tvHf = findViewById(R.id.tv_hf);
        hfAdapter1 = new HfAdapter1(this);
        hfAdapter1.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_community_qa, null));
        hfAdapter1.setClickListener(this);
        // With vertical scrolling turned off in the layout manager, the comment list does not
        // scroll by itself; scrolling is left to the layout that contains it.
        lvPl.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lvPl.setAdapter(hfAdapter1);
        // Tapping the question header, a sub-reply item or a reply row all do the same thing: they
        // hide the keyboard and close the input bar.
        ll_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(etHf);
                ll.setVisibility(View.GONE);
            }
        });
        hfAdapter1.setListenerTwoItem(new HfAdapter1.ClickListenerTwoItem() {
            @Override
            public void onClickTwoItem() {
                KeyboardUtils.hideSoftInput(etHf);
                ll.setVisibility(View.GONE);

            }
        });
        hfAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(etHf);
                ll.setVisibility(View.GONE);
            }
        });
        id = questionId;
        // Position -1 marks a request for the top-level list, and the question id serves as both
        // question and parent id, asking for page 1 with 200 items per page.
        mPresenter.replyList(id, id, -1, 1, 200);
        fromUserId = fromUserId;
        ll_give_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likes the question itself. backGiveLike's non-1 branch then flips the header
                // icon and count.
                mPresenter.giveLike(questionId, 0);
            }
        });
    }

    @Override
    protected MainCommunityQAPresenter createPresenter() {
        return new MainCommunityQAPresenter(ClassName);
    }

    @Override
    public void updateGiveLike(int index, int childIndex) {
        // A childIndex of -1 targets the top-level reply plList[index]; any other value targets
        // sub-reply childIndex inside it, and indices out of range change nothing. For example,
        // index 2 and childIndex -1 with isLiked true and likeCount 5 becomes isLiked false and
        // likeCount 4.
        if (childIndex == -1) {
            for (int i = 0; i < plList.size(); i++) {
                if (i == index) {
                    if (plList.get(i).isLiked) {
                        plList.get(i).isLiked = false;
                        plList.get(i).likeCount--;

                    } else {
                        plList.get(i).isLiked = true;
                        plList.get(i).likeCount++;

                    }
                }
            }
        } else {
            for (int i = 0; i < plList.size(); i++) {
                if (i == index) {
                    for (int j = 0; j < plList.get(i).getRecords().size(); j++) {
                        if (j == childIndex) {
                            if (plList.get(i).getRecords().get(j).isLiked) {
                                plList.get(i).getRecords().get(j).isLiked = false;
                                plList.get(i).getRecords().get(j).likeCount--;

                            } else {
                                plList.get(i).getRecords().get(j).isLiked = true;
                                plList.get(i).getRecords().get(j).likeCount++;

                            }
                        }
                    }
                }
            }
        }

        // Only row index is refreshed, because a sub-reply is drawn inside its parent's row.
        hfAdapter1.notifyItemChanged(index);
    }

    @Override
    public void backQuestionList(QuestionListBean.Data data) {

    }

    @Override
    public void backReplyList(ReplyListBean data, int position) {
        // position is the onePosition given to replyList: -1 for the top-level list, or otherwise
        // the row whose sub-replies were loaded.
        list(data, position, fromUserId, questionId);
    }

    @Override
    public void backMsgDetail(MessageDetail bean) {
        if (bean.data != null) {
            // Kept for list(), which uses it as the sender when the reply goes straight to the
            // question.
            fromUserId = bean.data.fromUserId;
            Glide.with(this)
                    .load(bean.data.avatarUrl)
                    .apply(options)
                    .into(iv_detail_avatarUrl);
            tv_detail_userName.setText(bean.data.userName);
            tv_detail_questionContent.setText(bean.data.questionContent);
            tv_detail_publicTime.setText("" + DateUtils.getTimeStr(bean.data.publicTime));
            if (bean.data.imageList != null && bean.data.imageList.size() > 0) {
                adapter.setNewData(bean.data.imageList);
            }
            // A count of -1 is shown as 0, which keeps the text a plain integer that backGiveLike
            // can parse.
            tv_likeCount.setText(bean.data.likeCount == -1 ? "0" : "" + bean.data.likeCount);
            isLiked = bean.data.isLiked;
            if(isLiked){
                image_isLike.setImageResource(R.mipmap.give_like_check_icon);
            }else {
                image_isLike.setImageResource(R.mipmap.give_like_default_icon);
            }
        }
    }

    @Override
    public void backGiveLike(int type) {
        // Type 1 is a reply like started by toGiveLike; any other type is a like on the question.
        if (type == 1) {
            updateGiveLike(index, childIndex);
        } else {
            isLiked = ! isLiked;
            int likeCount;
            if (isLiked) {
                // The new count is taken from the text shown, so that text must hold an integer;
                // for example, 0 becomes 1 on a like.
                likeCount = Integer.parseInt(tv_likeCount.getText().toString()) + 1;
                image_isLike.setImageResource(R.mipmap.give_like_check_icon);
            } else {
                likeCount = Integer.parseInt(tv_likeCount.getText().toString()) - 1;
                image_isLike.setImageResource(R.mipmap.give_like_default_icon);
            }
            tv_likeCount.setText(""+likeCount);
        }
    }

    @Override
    public void backData() {

    }

    @Override
    public void backReplyResult(ReplyListBean data, int type) {
        // After a sub-reply has been posted, mPages is reset and page 1 of that row's sub-replies
        // is fetched three at a time, so list() replaces the row's list instead of adding to it.
        // Otherwise the full top-level list is reloaded.
        if (isFirst == 1) {
            mPages = 1;
            mPresenter.replyList(id, replyId, onePosition, mPages, 3);
        } else {
            mPresenter.replyList(questionId, questionId, -1, 1, 200);
        }
    }

    @Override
    public void hf(ReplyBean dataNew, String content) {
        // The question id always comes from this screen and overrides whatever showEdit copied
        // from the reply.
        dataNew.questionId = questionId;
        dataNew.projectId = homeDetailBean.getProjectId();
        mPresenter.sendReplyContent(dataNew, content);
    }

    @Override
    public void showEdit1(ReplyListBean.BigRecords bigRecords, int position) {
        // Answers a top-level reply. It stores the reply's parent id, reply id and row so that
        // backReplyResult can reload that row, and keeps its toUserId for list(), which uses it
        // only when no records were loaded.
        isFirst = 1;
        id = bigRecords.getParentId();
        replyId = bigRecords.getReplyId();
        toUserId = bigRecords.getToUserId();
        onePosition = position;
        showEdit(bigRecords);
    }

    @Override
    public void showEdit2(ReplyListBean.BigRecords datum, int position) {
        // Works like showEdit1 but for a sub-reply, and leaves toUserId unchanged.
        isFirst = 1;
        id = questionId;
        replyId = datum.getParentId();
        onePosition = position;
        showEditTwo(datum);
    }

    @Override
    public void openList(String questionId, String parentId, int onePosition, int mPages, int pageSize) {
        // Recording the list being paged here lets list() use mPages to tell page 1 apart from
        // later pages.
        this.id = questionId;
        this.replyId = parentId;
        this.onePosition = onePosition;
        this.mPages = mPages;
        mPresenter.replyList(questionId, parentId, onePosition, mPages, pageSize);
    }

    @Override
    public void adoptReply(String projectId, String replyId) {
        mPresenter.adoptReplyData(projectId, replyId);
    }

    @Override
    public void toGiveLike(int index, int childIndex, String projectId, String targetId) {
        this.index = index;
        this.childIndex = childIndex;
        mPresenter.giveLike(targetId, 1);
    }

    @Override
    public void list(ReplyListBean data, int type, String fromUserId, String questionId) {
        List<ReplyListBean.Records> records = data.getData().getRecords();
        // Type -1 means the top-level list. Each record is copied into a new BigRecords that
        // starts collapsed, on page 1 and with no sub-replies loaded.
        if (type == -1) {
            if (records.size() > 0) {
                // The count is the number of records loaded, so it is capped by the page size of
                // 200.
                num.setText(data.getData().getRecords().size() + "条评论");
                String hint = "回复@" + records.get(0).getToUserName();
                etHf.setHint(hint);
                plList.clear();
                for (int i = 0; i < records.size(); i++) {
                    ReplyListBean.BigRecords bigRecords = new ReplyListBean.BigRecords();
                    bigRecords.setFromUserAvatar(records.get(i).getFromUserAvatar());
                    bigRecords.setFromUserId(records.get(i).getFromUserId());
                    bigRecords.setFromUserName(records.get(i).getFromUserName());
                    bigRecords.setIsAdoptAvailable(records.get(i).getIsAdoptAvailable());
                    bigRecords.setIsAdopted(records.get(i).getIsAdopted());
                    bigRecords.setIsOwner(records.get(i).getIsOwner());
                    bigRecords.setParentId(String.valueOf(records.get(i).getParentId()));
                    bigRecords.setReplyCount(records.get(i).getReplyCount());
                    bigRecords.setReplyContent(records.get(i).getReplyContent());
                    bigRecords.setReplyDate(records.get(i).getReplyDate());
                    bigRecords.setReplyId(records.get(i).getReplyId());
                    bigRecords.setToUserId(records.get(i).getToUserId());
                    bigRecords.setToUserName(records.get(i).getToUserName());
                    bigRecords.isLiked = records.get(i).isLiked;
                    bigRecords.likeCount = records.get(i).likeCount == -1 ? 0 : records.get(i).likeCount;
                    bigRecords.isExpand = false;
                    bigRecords.pages = 1;
                    bigRecords.setRecords(new ArrayList<>());
                    plList.add(bigRecords);
                }
                hfAdapter1.setNewData(plList);
            } else {
                // With no replies, the input bar is shown right away so the first comment can be
                // written.
                plList.clear();
                hfAdapter1.setNewData(plList);
                ll.setVisibility(View.VISIBLE);
            }

        } else {
            // Any other type is the row whose sub-replies arrived. mPages, set by openList or
            // backReplyResult, decides whether they replace the row's list (page 1) or extend it
            // (later pages); for example, mPages 2 with 3 loaded and 3 new leaves 6.
            if (plList.size() > 0) {
                plList.get(type).setReplyCount(records.size());
                plList.get(type).totalPages = data.getData().getPages();
                plList.get(type).pages = mPages;
                if (plList.get(type).pages == 1) {
                    plList.get(type).setRecords(records);
                } else {
                    plList.get(type).getRecords().addAll(records);
                }
            }

            hfAdapter1.setNewData(plList);
        }

        // The send button's listener is replaced on every call and captures this call's records,
        // so the check below follows the list loaded most recently.
        tvHf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etHf.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入评论内容");
                } else {
                    // When that list was an empty top-level list, the reply is addressed to the
                    // question: the question id becomes the parent and the sender comes from backMsgDetail.
                    if(type == -1 && records.size()==0){
                        dataNew.parentId = questionId;
                        dataNew.toUserId = toUserId;
                        dataNew.fromUserId = fromUserId;
                    }
                    hf(dataNew, content);
                    etHf.setText("");
                    ll.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInput(etHf);
                }
            }
        });
    }

    @Override
    public void showEdit(ReplyListBean.BigRecords bigRecords) {
        // Replying to a reply makes that reply the parent and its author the recipient.
        ll.setVisibility(View.VISIBLE);
        dataNew.projectId = bigRecords.getProjectId();
        dataNew.questionId = bigRecords.getQuestionId();
        dataNew.parentId = bigRecords.getReplyId();
        dataNew.toUserId = bigRecords.getFromUserId();
        etHf.setFocusable(true);
        etHf.requestFocus();
    }

    @Override
    public void showEditTwo(ReplyListBean.BigRecords datum) {
        ll.setVisibility(View.VISIBLE);
        dataNew.projectId = datum.getProjectId();
        dataNew.questionId = datum.getQuestionId();
        // A sub-reply's own parent is kept, so the answer sits under the same top-level reply and
        // is addressed to the sub-reply's author.
        dataNew.parentId = datum.getParentId();
        dataNew.toUserId = datum.getFromUserId();
        etHf.setFocusable(true);
        etHf.requestFocus();

    }
}
