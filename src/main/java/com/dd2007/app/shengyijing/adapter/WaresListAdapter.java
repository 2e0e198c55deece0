/*
 * Binds goods list rows with price, name, stock, sales, state name and image, plus action labels
 * chosen by the item's state and source. An optional checkbox column, switched by setShowCheckBox,
 * writes each row's checked state back into its item. Action taps and checkbox taps go to the
 * adapter's child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresListBean;

/**
 * 商品编辑-商品列表
 */
public class WaresListAdapter extends BaseQuickAdapter<WaresListBean, BaseViewHolder> {

    /**
     * Package-visible. setShowCheckBox is the path that also rebinds rows; writing the field
     * directly leaves visible rows unchanged until their next bind.
     */
    boolean showCheckBox = false;

    public WaresListAdapter() {
        super(R.layout.listitem_wares_list_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresListBean item) {
        Context context = holder.itemView.getContext();
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        if (showCheckBox) {
            checkBox.setVisibility(View.VISIBLE);
            // The previous listener is cleared before the checked state is set, so on a recycled
            // row the previous item is never updated.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isClick());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setClick(isChecked);
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemName())
                .setText(R.id.tv_itemStock, "库存" + item.getItemStock())
                .setText(R.id.tv_itemSales, "销量" + item.getTotalSales())
                .setText(R.id.tv_wareType, item.getStateName());

        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        Glide.with(context).load(item.getImagePath())
                .into(iv_image);

        TextView tv_xiajia = (TextView) holder.getView(R.id.tv_xiajia);
        TextView tv_xiugai = (TextView) holder.getView(R.id.tv_xiugai);
        TextView tv_shangjia = (TextView) holder.getView(R.id.tv_shangjia);
        TextView tv_shanchu = (TextView) holder.getView(R.id.tv_shanchu);

        // All four action labels are hidden first, so a recycled row never keeps labels from the
        // item it showed before. The checks below then turn on only what this item needs.
        tv_xiajia.setVisibility(View.GONE);
        tv_xiugai.setVisibility(View.GONE);
        tv_shangjia.setVisibility(View.GONE);
        tv_shanchu.setVisibility(View.GONE);

        // State 1 or 2 shows only the off-shelf label. State 0 shows the on-shelf and delete
        // labels. Any other state shows none of these three.
        if (item.getState() == 1 || item.getState() == 2) {
            //下架
            tv_xiajia.setVisibility(View.VISIBLE);
        } else if (item.getState() == 0) {
            //上架、删除
            tv_shangjia.setVisibility(View.VISIBLE);
            tv_shanchu.setVisibility(View.VISIBLE);
        }

        // The edit label does not depend on state: it is shown for every source string except one
        // particular value, and a null source also shows it.
        if (!"京东".equals(item.getSkuSource())) {
            //修改
            tv_xiugai.setVisibility(View.VISIBLE);
        }

        holder.addOnClickListener(R.id.tv_xiajia).addOnClickListener(R.id.tv_xiugai)
                .addOnClickListener(R.id.tv_shangjia).addOnClickListener(R.id.tv_shanchu)
                .addOnClickListener(R.id.checkBox);

    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Rebinds every row so the checkbox column appears or disappears at once.
        notifyDataSetChanged();
    }
}
