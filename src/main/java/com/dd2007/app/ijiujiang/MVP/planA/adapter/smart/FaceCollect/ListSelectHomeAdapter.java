/*
 * Binds a selectable home row showing the joined address and a hint for the photo audit state.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListSelectHomeAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {


    public ListSelectHomeAdapter() {
        super(R.layout.listitem_select_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        // House, building, unit and property names are joined in that order with no separator.
        helper.setText(R.id.tv_home_name, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName());
        TextView tvHint = helper.getView(R.id.tv_hint);

        // State 1 shows a red hint and state 2 a black one. Every other state clears the text, so
        // a recycled row keeps no old hint.
        if (item.getPhotoAuditState() == 1) {
            tvHint.setText("(已拒绝，点击查看)");
            tvHint.setTextColor(mContext.getResources().getColor(R.color.themeRed));
        } else if (item.getPhotoAuditState() == 2) {
            tvHint.setText("(审核中)");
            tvHint.setTextColor(mContext.getResources().getColor(R.color.black));
        } else tvHint.setText("");

    }


}
