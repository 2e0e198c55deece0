/*
 * Binds top-up packages into grid cells that show the pay amount and the gift amount, and
 * highlights one chosen cell. The choice is a single index that convert compares with each cell's
 * layout position; setSelectIndex changes it and redraws every cell.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;

public class GridSmartNewRechargeClubCardRechargeAdapter extends BaseQuickAdapter<ChargeSetMenuResponse.DataBean, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is highlighted until setSelectIndex is called.
     */
    private int selectIndex = -1;
    private Context mContext;

    public GridSmartNewRechargeClubCardRechargeAdapter(Context context) {
        // Passes no initial data; items are supplied later through the base adapter.
        super(R.layout.griditem_new_recharge_clubcard_recharge, null);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChargeSetMenuResponse.DataBean item) {
        TextView tv_now_price = helper.getView(R.id.tv_now_price);
        TextView tv_discounts = helper.getView(R.id.tv_discounts);
        // Selected cells get a solid green background and red gift text. Other cells keep the red
        // price but show grey gift text on a white, green-bordered background.
        if (helper.getLayoutPosition() == selectIndex) {
            tv_now_price.setTextColor(mContext.getResources().getColor(R.color.red_E41818));
            tv_discounts.setTextColor(mContext.getResources().getColor(R.color.red_E41818));
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_solid_green_radius12);

        } else {
            tv_now_price.setTextColor(mContext.getResources().getColor(R.color.red_E41818));
            tv_discounts.setTextColor(mContext.getResources().getColor(R.color.black_99));
            helper.setBackgroundRes(R.id.rl_item_bg, R.drawable.shape_soild_white_storkecolor_green12);
        }
        item.getPackageMoney();
        helper.setText(R.id.tv_now_price, item.getPayMoney() + "元")
                .setText(R.id.tv_discounts, "赠送:" + item.getGiveMoney() + "元");
    }

    /**
     * The position must be in the same terms as getLayoutPosition for the match to hit.
     */
    public void setSelectIndex(int position) {
        selectIndex = position;
        notifyDataSetChanged();
    }
}
