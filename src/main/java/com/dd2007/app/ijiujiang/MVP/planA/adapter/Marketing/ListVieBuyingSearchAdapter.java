/*
 * Binds one flash-sale search result: name, price, original price struck through, image and an
 * action button. Whether the sale has started decides which counter is visible and what the button
 * says. For sales that have not started, the remind flag chooses between setting and cancelling a
 * reminder. Button taps are left to the adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

public class ListVieBuyingSearchAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {

    public ListVieBuyingSearchAdapter() {
        super(R.layout.listitem_viebuying_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {
        Context context = helper.itemView.getContext();

        ImageView ivImagePath = helper.getView(R.id.iv_imagePath);
        TextView tvBuyNum = helper.getView(R.id.tv_buyNum);
        TextView tvFollowNum = helper.getView(R.id.tv_followNum);
        TextView tvButton = helper.getView(R.id.tv_button);
        TextView tvOriPrice = helper.getView(R.id.tv_oriPrice);
        // Strike-through marks the original price as crossed out; the other paint flags are kept.
        tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //显示删除线

        // isStart 1 shows the bought count and the original price with the "马上抢" button. Any other
        // value shows the follower count and hides the original price. Each branch sets all three
        // visibilities because rows are recycled.
        if (item.getIsStart() == 1){
            tvBuyNum.setVisibility(View.VISIBLE);
            tvFollowNum.setVisibility(View.GONE);
            tvOriPrice.setVisibility(View.VISIBLE);
            tvButton.setText("马上抢");
        }else {
            tvBuyNum.setVisibility(View.GONE);
            tvFollowNum.setVisibility(View.VISIBLE);
            tvOriPrice.setVisibility(View.GONE);
            // isRemind 0 offers "提醒我". Any other value offers "取消提醒".
            if (item.getIsRemind() == 0){
                tvButton.setText("提醒我");
            }else {
                tvButton.setText("取消提醒");
            }
        }

        // Both counters get text even when hidden, so a rebind only needs to flip visibility. A
        // buyNum of 12 shows "已抢12件".
        helper.setText(R.id.tv_itemName,item.getItemName())
                .setText(R.id.tv_buyNum,"已抢"+item.getBuyNum()+"件")
                .setText(R.id.tv_followNum,item.getFollowNum()+"人关注")
                .setText(R.id.tv_price,"¥"+item.getPrice())
                .setText(R.id.tv_oriPrice,"¥"+item.getOriPrice());

        // The same drawable serves as the placeholder while loading and as the image on failure.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.img_is_none);
        options.placeholder(R.mipmap.img_is_none);
        Glide.with(context)
                .load(item.getImagePath())
                .apply(options)
                .into(ivImagePath);

        // The host's child-click listener receives taps on tv_button with the position and can
        // read isStart and isRemind to tell the three label cases apart.
        helper.addOnClickListener(R.id.tv_button);
    }
}
