/*
 * Binds flash-sale search results: name, image, current and original price, and either the bought
 * count or the follower count. An isStart of 1 means the sale has started: the bought count and
 * the struck-through original price show, and the button reads "马上抢" (grab now). Otherwise the
 * follower count shows, and the button reads "提醒我" (remind me) or "取消提醒" (cancel reminder)
 * depending on whether a reminder is set. Button taps go to the adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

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
        Context mContext = helper.itemView.getContext();
        ImageView imagePath = helper.getView(R.id.iv_imagePath);

        // The counters' texts are set for every row further down. Only their visibility depends on
        // the sale state.
        TextView tvBuyNum = helper.getView(R.id.tv_buyNum);
        TextView tvFollowNum = helper.getView(R.id.tv_followNum);
        TextView tvButton = helper.getView(R.id.tv_button);
        TextView tvOriPrice = helper.getView(R.id.tv_oriPrice);
        // Adds strike-through to the paint's existing flags.
        tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //1，已开抢：显示已抢件数，马上抢；否则只显示关注人数和提醒状态
        if (item.getIsStart() == 1) {
            tvBuyNum.setVisibility(View.VISIBLE);
            tvFollowNum.setVisibility(View.GONE);
            tvOriPrice.setVisibility(View.VISIBLE);
            tvButton.setText("马上抢");
        } else {
            tvBuyNum.setVisibility(View.GONE);
            tvFollowNum.setVisibility(View.VISIBLE);
            // The original price is hidden in the not-started branch and shown again in the
            // started one, so a recycled view gets the right visibility.
            tvOriPrice.setVisibility(View.GONE);
            //0 未设置提醒
            if (item.getIsRemind() == 0) {
                // An isRemind of 0 means no reminder is set, so the button offers to set one. Any
                // other value offers to cancel it.
                tvButton.setText("提醒我");

            } else {
                tvButton.setText("取消提醒");
            }
        }

        // Example: a buyNum of 12 and a followNum of 30 give "已抢12件" and "30人关注". Only one of the
        // two is visible.
        helper.setText(R.id.tv_itemName, item.getItemName())
                .setText(R.id.tv_buyNum, "已抢" + item.getBuyNum() + "件")
                .setText(R.id.tv_followNum, item.getFollowNum() + "人关注")
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_oriPrice, "¥" + item.getOriPrice());


        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.img_is_none);
        // The same drawable serves as placeholder and error image, so a row shows it while loading
        // and also when the load fails.
        options.placeholder(R.mipmap.img_is_none);
        Glide.with(mContext)
                .load(item.getImagePath())
                .apply(options)
                .into(imagePath);

        // Registers tv_button so its taps reach the child-click listener along with the row
        // position.
        helper.addOnClickListener(R.id.tv_button);
    }
}
