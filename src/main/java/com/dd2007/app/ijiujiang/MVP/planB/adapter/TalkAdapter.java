/*
 * Binds community question rows: avatar, author, publish time, question text, reply and like
 * counts, an optional adopted answer and the first attached image. Taps on the image, the comment
 * area and the like area go to the ClickListener given to setClickListener. The comment and like
 * callbacks also receive the row's layout position and the question and author ids. One shared
 * RequestOptions gives grey placeholders, centre cropping and full disk caching for both image
 * loads.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QuestionListBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;

import java.util.List;

public class TalkAdapter extends BaseQuickAdapter<QuestionListBean.Records, BaseViewHolder> {

    /**
     * Callbacks the hosting screen implements for the three tap targets in a row.
     */
    public interface ClickListener {

        void getReplyList(int layoutPosition,String questionId, String fromUserId);

        void giveLikeData(int layoutPosition,String questionId, String fromUserId);

        void previewImageList(List<QuestionListBean.ImageList> imageLists);
    }

    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public TalkAdapter() {
        super(R.layout.adapter_item_main_community_qa);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final QuestionListBean.Records data) {
        /*图片预览*/
        holder.getView(R.id.image_msg_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole image list, not just the first image shown in the row.
                click.previewImageList(data.getImageList());
            }
        });

        /*界面内容*/
        Context context = holder.itemView.getContext();
        // Built once per bind and applied to both the avatar load and the question image load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.color_f6)
                .error(R.color.color_f6)
                .skipMemoryCache(false)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        ImageView image_headIcon = holder.getView(R.id.iv_avatarUrl);

        RoundedCorners roundedCorners = new RoundedCorners(10);
        Glide.with(context)
                .load(data.getAvatarUrl())
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .into(image_headIcon);

        holder.setText(R.id.tv_userName, data.getUserName());
        holder.setText(R.id.tv_publicTime, DateUtils.getTimeStr(data.getPublicTime()));
        holder.setText(R.id.tv_replyCount, "" + data.getReplyCount());
        holder.setText(R.id.tv_questionContent, data.getQuestionContent());
        // A like count of -1 is shown as "0". Any other value is shown as it is.
        holder.setText(R.id.tv_likeCount, data.getLikeCount().intValue() == -1 ? "0" : "" + data.getLikeCount());
        // setGone shows the adopted-answer block only when adoptContent is non-empty and hides it
        // otherwise.
        holder.setGone(R.id.ll_reply_isShow, ObjectUtils.isNotEmpty(data.getAdoptContent()));
        holder.setText(R.id.tv_adoptContent, data.getAdoptContent());
        // The like icon is set in both branches, so a recycled row always shows the current item's
        // like state.
        if (data.isLiked()) {
            holder.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_check_icon);
        } else {
            holder.setBackgroundRes(R.id.image_isLike, R.mipmap.give_like_default_icon);
        }

        final ImageView image_msg_icon = holder.getView(R.id.image_msg_icon);
        // Only the first image is shown in the row. With no images the view is hidden, so a
        // recycled row does not keep a stale picture.
        if (data.getImageList().size() > 0) {
            image_msg_icon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(data.getImageList().get(0).getLink())
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(options)
                    .into(image_msg_icon);
        } else {
            image_msg_icon.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll_comment_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at tap time, not bind time, so it reflects the row's
                // current place even after items shift.
                click.getReplyList(holder.getLayoutPosition(),data.getQuestionId(), data.getFromUserId());
            }
        });
        holder.getView(R.id.ll_give_like_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the reply tap: the position is read when tapped, so it matches the row's
                // place at that moment.
                click.giveLikeData(holder.getLayoutPosition(),data.getQuestionId(), data.getFromUserId());
            }
        });
    }
}
