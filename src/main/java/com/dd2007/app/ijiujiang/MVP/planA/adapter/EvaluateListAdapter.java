/*
 * Binds each review to a row: text, reviewer name, time, star rating, a circular avatar, an
 * optional reply and a three-column grid of review photos. The photo grid gets its own
 * AloneImgAdapter in rounded mode. Tapping a photo opens ImageShowActivity with that photo's URL.
 * A new nested adapter and click listener are created on every bind, so a recycled row always
 * shows the current review's photos.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.EvaluateDataBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.kaelli.niceratingbar.NiceRatingBar;

/**
 * 评论列表Adapter
 */
public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateDataBean.DataBean.ListBean, BaseViewHolder> {

    public EvaluateListAdapter() {
        super(R.layout.listitem_evaluate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDataBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_evaluate_text, item.getContent())
                .setText(R.id.tv_user_title, item.getName())//用户名
                .setText(R.id.tv_time, item.getCreateTime());

        //评价星级
        NiceRatingBar niceRatingBar_evaluate = helper.getView(R.id.niceRatingBar_evaluate);
        niceRatingBar_evaluate.setRating(item.getScore());

        final ImageView iv = helper.getView(R.id.iv_user_icon);//用户头像
        RequestOptions options = new RequestOptions();
        // The same placeholder image shows while loading and when loading fails.
        options.placeholder(R.mipmap.site).
                error(R.mipmap.site);
        // The avatar is loaded as a bitmap so setResource can wrap it in a RoundedBitmapDrawable
        // with setCircular. This clips the center-cropped image to a circle instead of showing the
        // raw bitmap.
        Glide.with(mContext).
                asBitmap().
                apply(options).
                centerCrop().
                load(item.getHeadImgUrl()).
                into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
        RecyclerView recyclerView_evaluate_img = helper.getView(R.id.recyclerView_evaluate_img);//评论图片

        ExpandableTextView expandableTextView = helper.getView(R.id.ExpandableTextView);

        // An empty reply hides the reply label, and the expandable text is only set when there is
        // a reply.
        if (item.getReplyContent().isEmpty()) {
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            expandableTextView.setText(item.getReplyContent());
        }

        // Any non-empty type selects AloneImgAdapter's item_image2 layout with 50 px rounded
        // corners; "1" serves only as a non-empty value.
        AloneImgAdapter aloneImgAdapter = new AloneImgAdapter("1");
        // Three columns, so five photos fill one full row and two cells of a second.
        recyclerView_evaluate_img.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView_evaluate_img.setAdapter(aloneImgAdapter);
        aloneImgAdapter.setNewData(item.getUrls());

        aloneImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is ignored whenever DoubleClick.isFastClick returns false for this
                // position.
                if (!DoubleClick.isFastClick(position)) return;
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                // The URL is read from the nested adapter's current data at the tapped position
                // and sent under the "imageUrl" extra key.
                intent.putExtra("imageUrl", aloneImgAdapter.getData().get(position));
                mContext.startActivity(intent);
            }
        });
    }

}
