/*
 * Binds each flash-sale entry of the home list to its row: name, follower count, current and
 * original price with a ￥ prefix, reminder label and picture.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingListBean;

/**
 * describe: 主页末界面的列表显示
 */
public class VieBuyingAdapter extends BaseQuickAdapter<VieBuyingListBean.DataBean, BaseViewHolder> {
    
    public VieBuyingAdapter() {
        super(R.layout.list_item_vie_buying_recycler);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, VieBuyingListBean.DataBean item) {
        // Values are joined as they come, e.g. a follow count of 12 shows "12人已关注".
        helper.setText(R.id.VieBuying_list_item_name, item.getItemName())
                //已关注人数显示
                .setText(R.id.VieBuying_list_item_Concern, item.getFollowNum() + "人已关注")
                .setText(R.id.VieBuying_list_item_price, "￥" + item.getPrice())
                /* 中划线价格显示 */
                .setText(R.id.VieBuying_list_item_price_original, "￥" + item.getOriPrice());

        TextView textView = helper.getView(R.id.VieBuying_list_item_Remind);
        ImageView imageView = helper.getView(R.id.VieBuying_list_item_img);

        int isRemind = item.getIsRemind();
        //0没提醒显示“提醒我”，1提醒了显示“取消提醒”
        if (isRemind == 0) {
            textView.setText("提醒我");
        } else if (isRemind == 1) {
            textView.setText("取消提醒");
        }
        
        String imagePath = item.getImagePath();
        // Glide is given the application context, so the load is not bound to the hosting screen's
        // lifecycle.
        Glide.with(BaseApplication.getContext()).load(imagePath).into(imageView);
        // Registers the label for child clicks, so taps on it reach the host's child-click
        // listener rather than the item-click one.
        helper.addOnClickListener(R.id.VieBuying_list_item_Remind);
    }
}
