/*
 * Binds customer reviews: text, name, time, a star rating, a circular avatar, an optional merchant
 * reply and a three-column grid of review photos. Each bind builds a fresh photo adapter for the
 * row's nested list. Tapping a photo opens a full-screen viewer with that photo's address.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
 * @Description 页面描述:评论列表
 */

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateDataBean.DataBean.ListBean, BaseViewHolder> {

    public EvaluateListAdapter() {
        super(R.layout.listitem_evaluate_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDataBean.DataBean.ListBean data) {
        helper.setText(R.id.tv_evaluate_text, data.getContent())
                .setText(R.id.tv_user_title, data.getName())
                .setText(R.id.tv_time, data.getCreateTime());

        NiceRatingBar niceRatingBar = helper.getView(R.id.niceRatingBar_evaluate);
        niceRatingBar.setRating(data.getScore());


        ImageView iv = helper.getView(R.id.iv_user_icon);

        RequestOptions options = new RequestOptions();
        // The same site image stands in while the avatar loads and when it fails to load.
        options.placeholder(R.mipmap.site);
        options.error(R.mipmap.site);
        //将图片处理成圆形
        Glide.with(mContext).asBitmap().apply(options).centerCrop( ).load(data.getHeadImgUrl()).into(new BitmapImageViewTarget(iv) {
            // Intercepts the decoded bitmap and sets it as a circular drawable instead of the raw
            // square image.
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv.setImageDrawable(circularBitmapDrawable);
            }
        });

        RecyclerView mRecyclerViewEvaluateImg  = helper.getView(R.id.recyclerView_evaluate_img);

        ExpandableTextView mExpandableTextView = helper.getView(R.id.ExpandableTextView);

        // An empty reply hides the reply label and leaves the expandable text untouched; a
        // non-empty reply shows the label and sets the text.
        if(data.getReplyContent().isEmpty()){
            helper.getView(R.id.tv_reply).setVisibility(View.GONE);

        }else {
            helper.getView(R.id.tv_reply).setVisibility(View.VISIBLE);
            mExpandableTextView.setText(data.getReplyContent());
        }


        // A new adapter and grid manager are created on every bind, so the photo click handler
        // always refers to this row's own photo list.
        AloneImgAdapter mAloneImgAdapter  = new AloneImgAdapter("1");
        mRecyclerViewEvaluateImg.setLayoutManager(new GridLayoutManager(mContext,3));
        mRecyclerViewEvaluateImg.setAdapter(mAloneImgAdapter);


        mAloneImgAdapter.setNewData(data.getUrls());

        mAloneImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The viewer opens only when DoubleClick.isFastClick returns true for this
                // position; otherwise the tap is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }

                Intent intent = new Intent(mContext, ImageShowActivity.class);
                // The photo address at the tapped position is passed under the "imageUrl" key.
                intent.putExtra("imageUrl", mAloneImgAdapter.getData().get(position));
                mContext.startActivity(intent);
            }
        });
    }
}
