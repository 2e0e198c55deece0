/*
 * Binds each shop category to a popup list row, showing its name and marking its selected state. A
 * selected item gets a fixed hex text color and a visible check image; any other item gets black
 * text and the image hidden with GONE.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

public class LocalLivePopupTextAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean, BaseViewHolder> {

    public LocalLivePopupTextAdapter() {
        super(R.layout.popup_local_live_list_item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getCategory_name());
        ImageView img_select = helper.getView(R.id.img_select);
        TextView textView = helper.getView(R.id.tv_name);
        // Both branches set the color and the visibility because recycled rows keep the previous
        // item's state, so dropping the else would leave stale highlights.
        if (item.isSelected() == true) {
            textView.setTextColor(Color.parseColor("#00be00"));
            img_select.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.black));
            img_select.setVisibility(View.GONE);
        }
    }
}
