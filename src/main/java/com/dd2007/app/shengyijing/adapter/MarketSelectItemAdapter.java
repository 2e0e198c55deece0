/*
 * Shows goods rows for picking goods into a marketing activity, in one of two modes chosen at
 * construction. In delete mode each row shows a delete icon. In select mode, a goods whose state
 * is true gets a checkbox whose checked value is written back into the bean's click flag, and
 * tapping anywhere on the row flips that checkbox. A goods whose state is false shows a marker and
 * its activity name instead of a checkbox. The bean's click flag holds the selection, so the
 * hosting screen reads selections from the data list rather than from the views.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;

import java.util.List;

public class MarketSelectItemAdapter extends BaseQuickAdapter<MarketItemBean, BaseViewHolder> {

    /**
     * True for delete mode and fixed by the constructor; the no-argument constructor leaves the
     * adapter in select mode.
     */
    private boolean isDelOrSelect = false; //是否为删除样式

    public MarketSelectItemAdapter() {
        super(R.layout.listitem_market_item_list_syj, null);
    }

    /**
     * Passing true gives delete rows, and passing false gives the same select rows as the
     * no-argument constructor.
     */
    public MarketSelectItemAdapter(boolean isDelOrSelect) {
        super(R.layout.listitem_market_item_list_syj, null);
        this.isDelOrSelect = isDelOrSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean item) {
        Context context = helper.itemView.getContext();
        CheckBox checkBox = helper.getView(R.id.checkBox);
        LinearLayout llItemHome = helper.getView(R.id.ll_item_home);
        ImageView ivdel = helper.getView(R.id.iv_del);

        ImageView ivFalse=helper.getView(R.id.iv_false);
        TextView tvActivityName=helper.getView(R.id.tv_activityName);
        // Hidden first on every bind, so a recycled row only shows the activity name when the
        // unavailable-goods branch turns it back on.
        tvActivityName.setVisibility(View.GONE);


        if (isDelOrSelect) {
            checkBox.setVisibility(View.GONE);
            ivdel.setVisibility(View.VISIBLE);
        } else {
            if(item.isState()){
                checkBox.setVisibility(View.VISIBLE);
                ivdel.setVisibility(View.GONE);
                ivFalse.setVisibility(View.GONE);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setClick(isChecked);
                    }
                });
                // Set the checked state after attaching this row's listener, so the previous
                // goods' listener on this recycled checkbox does not hear it.
                checkBox.setChecked(item.isClick());
                llItemHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the bean flag rather than the checkbox and sets the opposite
                        // value; that change fires the listener above, which writes the new value
                        // back to the bean.
                        boolean click = item.isClick();
                        checkBox.setChecked(!click);
                    }
                });
            }else{
                // The listeners are removed so that a recycled row which once held a selectable
                // goods can no longer change this goods' flag or toggle its hidden checkbox.
                checkBox.setOnCheckedChangeListener(null);
                llItemHome.setOnClickListener(null);
                checkBox.setVisibility(View.GONE);
                ivdel.setVisibility(View.GONE);
                ivFalse.setVisibility(View.VISIBLE);
                tvActivityName.setVisibility(View.VISIBLE);
                tvActivityName.setText(item.getActivityName());
            }
        }

        helper.setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_itemName, item.getItemInfo())
                .setText(R.id.tv_itemStock, "库存:" + item.getItemStock())
                .setText(R.id.tv_itemSales, "销量:" + item.getSales());

        // Joins the sku spec values with "+". For example, values "Red" and "L" give "规格:Red+L", a
        // single value gets no "+", and an empty list leaves just "规格:".
        List<MarketItemBean.SkuListBean> spuList = item.getSkuList();
        String specification="规格:";

        for (int i=0;i<spuList.size();i++){
            specification=specification+spuList.get(i).getSpecValue();
            if(spuList.size()>i+1){
                specification=specification+"+";
            }
        }
        helper.setText(R.id.tv_itemSpecification,specification);

        ImageView tv_image = helper.getView(R.id.iv_image);
        Glide.with(context)
                .load(item.getImagePath())
                .into(tv_image);

        // Clicks on the checkbox and on the delete icon are also reported to the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.checkBox, R.id.iv_del);
    }

}
