/*
 * Binds each review to a row, building a fresh nested photo grid on every bind; the grid's taps
 * pass the tapped URL on to the image screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.AloneImgAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.kaelli.niceratingbar.NiceRatingBar;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

/**
 * One review per row: avatar, name, score, time, text and a three-column grid of photos; tapping
 * a photo opens it in ImageShowActivity.
 */
public class ListEvaluateAdapter extends BaseQuickAdapter<ShopDetailsBean.DataBean.EvaluatesBean, BaseViewHolder> {

    public ListEvaluateAdapter() {
        // Starts with no data; the list activity fills it page by page.
        super(R.layout.listitem_evaluate_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsBean.DataBean.EvaluatesBean item) {
        helper.setText(R.id.tv_user_title, item.getName())
                .setText(R.id.tv_time, item.getCreateTime());
        ExpandableTextView expandableTextView = helper.getView(R.id.ExpandableTextView);
        expandableTextView.setText(item.getContent());
        NiceRatingBar ratingBar = helper.getView(R.id.niceRatingBar_evaluate);
        ratingBar.setRating(item.getScore());
        // The site image stands in while the avatar loads and when loading fails; the result is
        // cropped to a circle.
        Glide.with(mContext)
                .load(item.getHeadImgUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.site).error(R.mipmap.site).circleCrop())
                .into((android.widget.ImageView) helper.getView(R.id.iv_user_icon));

        RecyclerView imgRecycler = helper.getView(R.id.recyclerView_evaluate_img);
        // Rows are recycled, so each bind sets a new layout manager and adapter rather than
        // reusing the previous review's grid.
        imgRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        AloneImgAdapter imgAdapter = new AloneImgAdapter("1");
        imgRecycler.setAdapter(imgAdapter);
        // Elements of getUrls are read back as String in the click handler below.
        imgAdapter.setNewData(item.getUrls());
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that DoubleClick.isFastClick rejects for that position are ignored.
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            Intent intent = new Intent(mContext, ImageShowActivity.class);
            // The tapped URL goes out as the extra imageUrl.
            intent.putExtra("imageUrl", (String) adapter.getData().get(position));
            mContext.startActivity(intent);
        });
    }
}
