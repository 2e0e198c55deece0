/*
 * Lists order goods on a refund-edit screen with name, spec, quantity, price and image, plus a
 * checkbox per item. The checkbox writes its toggled state straight back to the item's select
 * flag. It is enabled only for items whose refund state is -1 or 2.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;

public class RefundCompileAdapter extends BaseQuickAdapter<RefundQueryGoodsBean.DataBean, BaseViewHolder> {

    public RefundCompileAdapter() {
        // A null list starts the adapter empty until data is supplied.
        super(R.layout.listitem_refund_compile, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundQueryGoodsBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getItemInfo())
                .setText(R.id.tv_product_size, "规格：" + item.getItemType())
                .setText(R.id.tv_product_num, "x" + item.getItemNum())
                .setText(R.id.tv_product_price, "￥" + item.getItemPrice());

        ImageView imgLogo = helper.getView(R.id.iv_goods_icon);
        Glide.with(BaseApplication.getContext()).load(item.getItemPath()).into(imgLogo);

        CheckBox checkBox = helper.getView(R.id.cb_select);
        // The checked state comes from the item on every bind, so a recycled row does not keep the
        // previous item's tick.
        checkBox.setChecked(item.isCb_Select());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model flag instead of reading the box. The two stay in step because
                // the box toggles itself on the same click.
                item.setCb_Select(!item.isCb_Select());
            }
        });
        if (item.getRefundState() == -1 | item.getRefundState() == 2) {//退款状态为 -1 或 2 时可勾选
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }
    }
}
