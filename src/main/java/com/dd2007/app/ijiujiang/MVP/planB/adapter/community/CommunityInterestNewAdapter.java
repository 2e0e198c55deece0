/*
 * Binds interest labels into grid cells showing the label name, a joined or not-joined icon, and
 * the member count. When a label has a face URL, the image is fetched as a bitmap with Glide and
 * set as the cell's background. Otherwise a fixed drawable background is used. Before loading, the
 * face URL is stored as a tag on the cell layout, and the async callback compares against that
 * tag. This way, a bitmap that arrives after the cell has been rebound to another label is
 * dropped. Glide requests are scoped to the activity passed in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LabelListBean;

public class CommunityInterestNewAdapter extends BaseQuickAdapter<LabelListBean, BaseViewHolder> {

    /**
     * Glide requests are tied to this activity's lifecycle rather than the application's.
     */
    Activity activity;

    public CommunityInterestNewAdapter(Activity activity) {
        super(R.layout.item_community_interest_new);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LabelListBean item) {


        // An isJoined value of 0 picks the not-joined label icon; any other value picks the
        // alternate icon.
        helper.setText(R.id.txt_community_interest_titie, item.getLabelName())
                .setImageResource(R.id.iv_community_interest_label,
                        item.getIsJoined() == 0 ? R.drawable.icon_community_interest_label : R.drawable.icon_community_interest_label1)
                .setText(R.id.txt_community_interest_num, "#已参与" + item.getEmberCount() + "人#");

        if (ObjectUtils.isNotEmpty(item.getFaceUrl())) {

            RelativeLayout ll_community_interest = helper.getView(R.id.ll_community_interest);
            final String faceUrl = item.getFaceUrl();
            // The tag key is the layout's own view id. The same key is read back in the callback
            // and cleared in the else branch, so all three must stay in step.
            ll_community_interest.setTag(R.id.ll_community_interest, faceUrl);

            // The bitmap arrives asynchronously to a target not tied to this holder, so it is only
            // applied if the row is still bound to the same face URL.
            Glide.with(activity)
                    .asBitmap()
                    .load(item.getFaceUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (!faceUrl.equals(ll_community_interest.getTag(R.id.ll_community_interest))) {
                                return;
                            }
                            // 在这里将图像资源转换为Drawable
                            Drawable drawable = new BitmapDrawable(resource);

                            // 在这里使用转换后的Drawable
                            ll_community_interest.setBackground(drawable);
                        }
                    });
        } else {
            // Clearing the tag makes any load still pending for an earlier URL fail the equality
            // check, so it cannot replace the default background set on the next line.
            helper.getView(R.id.ll_community_interest).setTag(R.id.ll_community_interest, null);
            helper.setBackgroundRes(R.id.ll_community_interest, R.drawable.txt_community_interest_bg);
        }

    }
}
