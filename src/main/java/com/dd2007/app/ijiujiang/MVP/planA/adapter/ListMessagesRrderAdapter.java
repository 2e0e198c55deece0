/*
 * Binds order-message rows: send time, shop name, item name, item type, order state, an item image
 * loaded by Glide, and an unread marker. The order fields come from additionalData when it is
 * present. Otherwise they are parsed with Gson from the parameter string of jumpJson's Android app
 * path into a JumpJsonBean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;

/**
 * 消息订单列表的adapter
 */
public class ListMessagesRrderAdapter extends BaseQuickAdapter<UserMessagesResponse.DataBean, BaseViewHolder> {

    private Context context;

    public ListMessagesRrderAdapter(Context context) {
        super(R.layout.listitem_messages_order, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessagesResponse.DataBean item) {
        helper
                .setText(R.id.tv_time, item.getSendTime());
        //订单数据
        String shopName="";
        String goodsName="";
        String goodsType="";
        String orderType="";
        String goodsImg="";
        // ObjectUtils.isNotEmpty returns false for null, so a missing additionalData falls through
        // to the JSON path.
        if (ObjectUtils.isNotEmpty(item.getAdditionalData())){
            shopName= item.getAdditionalData().getShopName();
            goodsName= item.getAdditionalData().getItemName();
            goodsType= item.getAdditionalData().getItemType();
            orderType= item.getAdditionalData().getState();
            goodsImg= item.getAdditionalData().getItemPath();
        }else {
            // This path needs jumpJson and its Android app path to be present. The parameter
            // string must be JSON whose field names match JumpJsonBean, and fields absent from it
            // stay null.
            UserMessagesResponse.DataBean.JumpJsonBean jumpJsonBean = GsonUtils.fromJson(item.getJumpJson().getAndroidAppPath().getParameter(), UserMessagesResponse.DataBean.JumpJsonBean.class);

                shopName= jumpJsonBean.getShopName();
                goodsName= jumpJsonBean.getItemName();
                goodsType= jumpJsonBean.getItemType();
                orderType= jumpJsonBean.getState();
                goodsImg= jumpJsonBean.getItemPath();


        }
        helper.setText(R.id.tv_shop_name, shopName)
                .setText(R.id.tv_goods_name, goodsName)
                .setText(R.id.tv_goods_type, goodsType)
                .setText(R.id.tv_order_type, orderType);
        ImageView imgGoods = helper.getView(R.id.igm_goods_img);
        Glide.with(context).load(goodsImg).into(imgGoods);

        //加载红点
        TextView tvRed = helper.getView(R.id.tv_red);
        // Only readState 0 and 1 are handled. Any other value leaves the red marker with whatever
        // visibility the recycled view last had.
        if(item.getReadState() == 0){
            tvRed.setVisibility(View.VISIBLE);
        }else if(item.getReadState() ==1){
            tvRed.setVisibility(View.GONE);
        }

    }
}
