/*
 * Binds goods rows for editing a group in one of two modes. Select mode shows a checkbox that
 * writes its state back into each item; delete mode hides the checkbox and shows another view
 * instead. Each row also shows price, title, stock, sales and an image loaded with Glide.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresListBean;

/**
 * 新增组，编辑商品列表
 */
public class WaresAddGroupWaresListAdapter extends BaseQuickAdapter<WaresListBean, BaseViewHolder> {

    private boolean isDelOrSelect = false;//false 左边-选择   true 删除

    public WaresAddGroupWaresListAdapter() {
        super(R.layout.listitem_addgroup_wares_list_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresListBean item) {
        Context mContext = holder.itemView.getContext();
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        View view = holder.getView(R.id.view);
        if (isDelOrSelect) {
            checkBox.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setClick(isChecked);
                }
            });
            // Set the checked state after attaching this row's listener, so the previous goods'
            // listener on this recycled checkbox does not hear it.
            checkBox.setChecked(item.isClick());
        }


        holder.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_itemStock, "库存" + item.getItemStock())
                .setText(R.id.tv_itemSales, "销量" + item.getTotalSales());

        // The item info text is preferred as the title. Only when it is null or empty is the item
        // name written over it.
        if (TextUtils.isEmpty(item.getItemInfo())) {
            holder.setText(R.id.tv_itemName, item.getItemName());
        }

        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        Glide.with(mContext).load(item.getImagePath())
                .into(iv_image);

        // Taps on the checkbox and on the delete icon also reach the child-click listener. The
        // checked change itself is stored into the item by the listener above.
        holder.addOnClickListener(R.id.checkBox).addOnClickListener(R.id.iv_del);

    }

}
