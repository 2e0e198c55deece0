/*
 * Binds top-level replies to a question: author, text, time, owner badge, like state, avatar and
 * adopt controls, plus a nested list of child replies. Each cell builds a non-scrolling inner
 * RecyclerView with a fresh HfAdapter2 over the bean's records. Expansion and paging state
 * (isExpand, pages, totalPages) lives on the bean itself, so it survives rebinding. The open link
 * advances or resets pages and asks the host, through ClickListener.openList, for ten replies per
 * page. Edits, adoption and likes all go to that host listener, which must be set before any cell
 * is tapped because it is called without a null check.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;

/**
 * 回复的adapter
 */
public class HfAdapter1 extends BaseQuickAdapter<ReplyListBean.BigRecords, BaseViewHolder> {
    /**
     * Used for the inner layout managers, the child adapters and the Glide loads.
     */
    Context context;
    ClickListener click;
    /**
     * Optional and null-checked; only a tap on a child row triggers it.
     */
    ClickListenerTwoItem listenerTwoItem;


    public HfAdapter1(Context context) {
        super(R.layout.item_hf1);
        this.context = context;
    }

    public interface ClickListenerTwoItem {
        void onClickTwoItem();
    }

    public interface ClickListener {
        // 点击提问人的回复时的弹框
        void showEdit1(ReplyListBean.BigRecords bigRecords, int position);

        // 点击多人的回复时候的弹框
        void showEdit2(ReplyListBean.BigRecords parentId, int position);

        // 采纳回答
        void adoptReply(String parentId, String replyId);

        //展开二条评论
        void openList(String parentId, String replyId, int parentPosition, int pageIndex, int pageSize);

        //回答点赞(评论)
        void toGiveLike(int parentPosition, int replyPosition, String questionId, String replyId);
    }

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public void setListenerTwoItem(ClickListenerTwoItem clickListenerTwoItem) {
        this.listenerTwoItem = clickListenerTwoItem;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, ReplyListBean.BigRecords data) {
        // Captured at bind time and passed to showEdit and openList, while the like callbacks read
        // the holder's position at tap time.
        int position = holder.getLayoutPosition();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .error(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // getReplyDate must be a numeric string, since Long.parseLong throws NumberFormatException
        // otherwise.
        holder.setText(R.id.tv_name1, data.getFromUserName())
                .setText(R.id.tv1, data.getReplyContent())
                .setText(R.id.time, DateUtils.getTimeStr(Long.parseLong(data.getReplyDate())));
        TextView tv_ycn = (TextView) holder.getView(R.id.tv_ycn);
        ImageView iv1 = (ImageView) holder.getView(R.id.iv1);
        TextView cn = (TextView) holder.getView(R.id.cn);
        TextView tv_hf0 = (TextView) holder.getView(R.id.tv_hf0);
        TextView open = (TextView) holder.getView(R.id.open);
        RecyclerView hf_list1 = (RecyclerView) holder.getView(R.id.hf_list1);
        TextView lz = (TextView) holder.getView(R.id.lz);
        if (data.getIsOwner() == 1) {
            lz.setVisibility(View.VISIBLE);
        } else {
            lz.setVisibility(View.GONE);
        }

        // A count of -1 is shown as "0".
        holder.setText(R.id.tv_likeCount, data.likeCount == -1 ? "0" : (data.likeCount + ""));
        if (data.isLiked) {
            holder.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_check_icon);
        } else {
            holder.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_default_icon);
        }


        // The open link appears only when the reply has child replies.
        if (data.getReplyCount() > 0) {
            open.setVisibility(View.VISIBLE);
        } else {
            open.setVisibility(View.GONE);
        }
        // Vertical scrolling is turned off so the outer list alone scrolls through the nested
        // replies.
        LinearLayoutManager hfListLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((DefaultItemAnimator) hf_list1.getItemAnimator()).setSupportsChangeAnimations(false);
        hf_list1.setLayoutManager(hfListLayoutManager);
        // A new child adapter is made on every bind and fed the bean's current records. Replies
        // the host adds to the bean therefore appear on the next rebind.
        HfAdapter2 hfAdapter2 = new HfAdapter2(context);
        hf_list1.setAdapter(hfAdapter2);
        hfAdapter2.setNewData(data.getRecords());

        // The label follows the paging state. With totalPages 3, pages 1 or 2 shows the show-more
        // label and pages 3 shows the collapse label with the reply count. A collapsed cell shows
        // the expand label with the count.
        if (data.isExpand) {
            hf_list1.setVisibility(View.VISIBLE);
            if (data.pages >= data.totalPages) {
                open.setText("——收起" + data.getReplyCount() + "条回复——");
            } else {
                open.setText("——展开更多条回复——");
            }
        } else {
            open.setText("——展开" + data.getReplyCount() + "条回复——");
            hf_list1.setVisibility(View.GONE);

        }


        hfAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (listenerTwoItem != null) {
                    listenerTwoItem.onClickTwoItem();
                }
            }
        });
        hfAdapter2.setClickListener(new HfAdapter2.ClickListener() {
            @Override
            public void showEdit2(ReplyListBean.BigRecords bigRecords) {
                // Replying to one's own child reply shows a toast and stops before the editor or
                // keyboard opens.
                if (BaseApplication.getUser_2().getDianduyunUserId().equals(bigRecords.getFromUserId())) {
                    ToastUtils.showShort("不能回复自己");
                    return;
                }
                click.showEdit2(bigRecords, position);
                KeyboardUtils.showSoftInput();
            }

            @Override
            public void giveLike2(int position, ReplyListBean.Records data) {
                // Sends the parent's current position, the child's position and the child's ids.
                click.toGiveLike(holder.getLayoutPosition(), position, data.getParentId(), data.getReplyId());
            }
        });
        // A tap on a hidden list shows it and requests page pages. While the list is shown, each
        // tap requests the next page until pages reaches totalPages; the tap after that hides the
        // list and resets pages to 1. For example, with pages 1 and totalPages 2: the first tap
        // requests page 1, the next requests page 2, and the next collapses the list.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起,展开更多
                if (hf_list1.getVisibility() == View.GONE) {
                    hf_list1.setVisibility(View.VISIBLE);
                    data.isExpand = true;
                    // The id sent is the question id when present, otherwise the parent id.
                    click.openList(ObjectUtils.isEmpty(data.getQuestionId()) ? data.getParentId() : data.getQuestionId() + "",
                            data.getReplyId(), position, data.pages, 10);
                } else {
                    if (data.pages >= data.totalPages) {
                        data.pages = 1;
                        open.setText("——展开" + data.getReplyCount() + "条回复——");
                        hf_list1.setVisibility(View.GONE);
                        data.isExpand = false;
                    } else {
                        data.pages = data.pages + 1;
                        hf_list1.setVisibility(View.VISIBLE);
                        data.isExpand = true;
                        click.openList(ObjectUtils.isEmpty(data.getQuestionId()) ? data.getParentId() : data.getQuestionId() + "",
                                data.getReplyId(), position, data.pages, 10);
                    }

                }
            }
        });

        Glide.with(context).load(data.getFromUserAvatar()).apply(options).into(iv1);

        // Adopted replies show only the badge; otherwise the adopt button appears only when
        // getIsAdoptAvailable is 1.
        if (data.getIsAdopted() == 1) {
            tv_ycn.setVisibility(View.VISIBLE);
            cn.setVisibility(View.GONE);
        } else {
            tv_ycn.setVisibility(View.GONE);
            if (data.getIsAdoptAvailable() == 1) {
                cn.setVisibility(View.VISIBLE);
            } else {
                cn.setVisibility(View.GONE);
            }
        }
        // Swaps the views at once, but the bean's adopted flag is not changed here, so a rebind
        // shows whatever the data holds.
        cn.setOnClickListener(v -> {
            tv_ycn.setVisibility(View.VISIBLE);
            cn.setVisibility(View.GONE);
            click.adoptReply(data.getParentId(), data.getReplyId());
        });
        // Same self-reply check as for child replies, applied to this top-level reply's author.
        tv_hf0.setOnClickListener(v -> {
            if (BaseApplication.getUser_2().getDianduyunUserId().equals(data.getFromUserId())) {
                ToastUtils.showShort("不能回复自己");
                return;
            }
            click.showEdit1(data, position);
            KeyboardUtils.showSoftInput();
        });
        holder.getView(R.id.ll_give_like_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 in place of a child position because this like is for the top-level
                // reply itself.
                click.toGiveLike(holder.getLayoutPosition(), -1, data.getParentId(), data.getReplyId());
            }
        });
    }
}
