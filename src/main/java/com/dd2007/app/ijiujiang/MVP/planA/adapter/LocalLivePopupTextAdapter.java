/*
 * Lists shop categories in a popup. A selected item gets green text and a visible img_select
 * image; other items get black text and a hidden image. The flag lives on each item, so moving the
 * mark means changing the items' flags and binding again.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

public class LocalLivePopupTextAdapter extends BaseQuickAdapter <ShopCategoryBean.DataBean, BaseViewHolder>{


    public LocalLivePopupTextAdapter() {
        super(R.layout.popup_local_live_list_item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCategory_name());

        ImageView imgSelect = (ImageView)helper.getView(R.id.img_select);
        TextView tvText = (TextView)helper.getView(R.id.tv_name);

        // Both branches set the color and the visibility, so a recycled row never keeps the
        // previous item's look.
        if (item.isSelected()) {
            tvText.setTextColor(Color.parseColor("#00be00"));
            imgSelect.setVisibility(View.VISIBLE);
        }  else {
            tvText.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.black));
            imgSelect.setVisibility(View.GONE);
        }
    }

}
