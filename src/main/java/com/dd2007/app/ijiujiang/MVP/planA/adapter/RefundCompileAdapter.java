/*
 * Binds refundable goods rows with name, spec, quantity, price and thumbnail, plus a checkbox that
 * toggles the item's own selection flag. The box is enabled only for the refund states named
 * below.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;

/**
 * 退货者编写适配器
 */
public class RefundCompileAdapter extends BaseQuickAdapter<RefundQueryGoodsBean.DataBean, BaseViewHolder> {


    public RefundCompileAdapter() {
        super(R.layout.listitem_refund_compile, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundQueryGoodsBean.DataBean item) {

        // Values are concatenated without formatting, so an itemNum of 3 shows as "x3" and a price
        // of 12.5 shows as "￥12.5".
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_size, "规格：" + item.getItemType())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_price, "￥" + item.getItemPrice());
        ImageView iv_goods_icon = helper.getView(R.id.iv_goods_icon);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(iv_goods_icon);

        CheckBox cb_select = helper.getView(R.id.cb_select);
        // The box is set from the bean before the listener is attached, and a click flips the
        // bean's flag. The selection therefore lives in the data list, survives row recycling and
        // can be read back from the beans.
        cb_select.setChecked(item.isCb_Select());
        cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setCb_Select(!item.isCb_Select());
            }
        });


        //退货状态是-1或2可以点击
        if (item.getRefundState() == -1 | item.getRefundState() == 2) {
            cb_select.setEnabled(true);
        } else {
            cb_select.setEnabled(false);
        }

    }


}
