/*
 * Binds recharge package entries to grid cells and highlights one chosen cell. The chosen position
 * is held in selectIndex, and setSelectIndex updates it and then redraws every row. In convert,
 * each holder's adapter position is compared with selectIndex to pick either a filled green
 * background with white text or a white outlined background with green text. The constructor
 * passes no initial data, so items are supplied later through the base adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;

/**
 * 功能描述：充值套餐适配器
 */
public class GridSmartNewRechargeClubCardRechargeAdapter extends BaseQuickAdapter<ChargeSetMenuResponse.DataBean,
        BaseViewHolder> {
    private Context mContext;
    /**
     * Adapter position of the highlighted cell. The value -1 matches no position, so all cells
     * start unselected.
     */
    private int selectIndex = -1;

    public GridSmartNewRechargeClubCardRechargeAdapter(Context context) {
        super(R.layout.griditem_new_recharge_clubcard_recharge, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeSetMenuResponse.DataBean item) {

        TextView nowPrice = helper.getView(R.id.tv_now_price);
        TextView discounts = helper.getView(R.id.tv_discounts);

        if (helper.getAdapterPosition() == selectIndex) {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_solid_green_radius4);
            nowPrice.setTextColor(mContext.getResources().getColor(R.color.white));
            discounts.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_soild_white_storkecolor_green);
            nowPrice.setTextColor(mContext.getResources().getColor(R.color.themeGreen));
            discounts.setTextColor(mContext.getResources().getColor(R.color.themeGreen));
        }

        double nowPriceD = item.getPackageMoney();
        String chargePackageId = item.getNumber();
        String unit = item.getUnit();

        // The large label shows the package number followed by the unit, and the second label
        // shows the sale price with the same unit. For example, number "100", price 95.0 and unit
        // "u" give "100u" and "售价95.0u".
        helper
                .setText(R.id.tv_now_price,  chargePackageId + unit)
                .setText(R.id.tv_discounts, "售价" + nowPriceD + unit);
    }

    /**
     * Redraws the whole list rather than only the old and new cells, so the previous highlight is
     * cleared in the same pass. Passing -1 clears the selection.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
