/*
 * Binds each reply record to an item_hf2 row. The row shows the author name, the content, a
 * formatted time, an avatar loaded through Glide, the like count and the like icon. A marker
 * appears when the reply's author id equals the current user's id from BaseApplication. Taps on
 * the like area and on tv_hf2 are forwarded to the ClickListener given to setClickListener. For a
 * tv_hf2 tap, the reply's fields are first copied into a new BigRecords so the listener gets the
 * same reply in that other record type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReplyListBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;

public class HfAdapter2 extends BaseQuickAdapter<ReplyListBean.Records, BaseViewHolder> {
    Context context;
    /**
     * Receives the like and reply taps. It is assigned only through setClickListener.
     */
    ClickListener click;

    public HfAdapter2(Context context) {
        super(R.layout.item_hf2);
        this.context = context;
    }

    public void setClickListener(ClickListener listener) {
        this.click = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReplyListBean.Records item) {
        // Centre-crops, and uses the f6 colour both as placeholder and on load failure. The
        // options object is rebuilt on every bind.
        RequestOptions mRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .error(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        helper.setText(R.id.tv_name1, item.getFromUserName());
        helper.setText(R.id.tv1, item.getReplyContent());
        // getReplyDate holds a string that Long.parseLong must accept, so it may contain only
        // digits with an optional sign. The parsed long is then formatted by DateUtils.getTimeStr.
        helper.setText(R.id.time, DateUtils.getTimeStr(Long.parseLong(item.getReplyDate())));
        TextView lz1 = helper.getView(R.id.lz);
        TextView tv_hf2 = helper.getView(R.id.tv_hf2);
        ImageView imageView = helper.getView(R.id.iv1);
        Glide.with(context).load(item.getFromUserAvatar()).apply(mRequestOptions).into(imageView);
        // A likeCount of -1 is shown as "0", while any other value, such as 5, is shown as "5".
        helper.setText(R.id.tv_likeCount, item.likeCount == -1 ? "0" : String.valueOf(item.likeCount));
        if (item.isLiked) {
            helper.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_check_icon);
        } else {
            helper.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_default_icon);
        }
        // Compares the reply author's id with the user id from getUser_2. Both branches set the
        // visibility, so a recycled row never keeps the marker from an earlier item.
        if (item.getFromUserId().equals(BaseApplication.getUser_2().getDianduyunUserId())) {
            lz1.setVisibility(View.VISIBLE);
        } else {
            lz1.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_give_like_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time rather than bind time, so the listener
                // gets the row's current position even after items have moved.
                click.giveLike2(helper.getLayoutPosition(), item);
            }
        });
        tv_hf2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BigRecords holds parentId as a String, so the parent id is converted with
                // String.valueOf. likeCount and isLiked are not copied into it.
                ReplyListBean.BigRecords records = new ReplyListBean.BigRecords();
                records.setFromUserAvatar(item.getFromUserAvatar());
                records.setFromUserId(item.getFromUserId());
                records.setFromUserName(item.getFromUserName());
                records.setIsAdoptAvailable(item.getIsAdoptAvailable());
                records.setIsAdopted(item.getIsAdopted());
                records.setIsOwner(item.getIsOwner());
                records.setParentId(String.valueOf(item.getParentId()));
                records.setReplyCount(item.getReplyCount());
                records.setReplyContent(item.getReplyContent());
                records.setReplyDate(item.getReplyDate());
                records.setReplyId(item.getReplyId());
                records.setToUserId(item.getToUserId());
                records.setToUserName(item.getToUserName());
                click.showEdit2(records);
            }
        });
    }

    public interface ClickListener {
        void showEdit2(ReplyListBean.BigRecords item);

        void giveLike2(int layoutPosition, ReplyListBean.Records item);
    }
}
