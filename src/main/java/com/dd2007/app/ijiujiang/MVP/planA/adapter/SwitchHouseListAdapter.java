/*
 * Lists a user's houses and parking spaces so one can be picked as current. Each label joins
 * whichever of the house, building, unit, property, project and full names are non-empty, then
 * adds an audit-pending note drawn in orange. The row matching the id given through setHouseId
 * gets green text and a visible switch mark. Colours are read through context, so the adapter
 * needs the constructor that takes one.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class SwitchHouseListAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {

    private Context context;
    /**
     * The current house or space id, set by setHouseId and compared case-insensitively in convert.
     */
    private String id;

    public SwitchHouseListAdapter() {
        super(R.layout.switch_house_item, null);
    }

    public SwitchHouseListAdapter(Context context) {
        super(R.layout.switch_house_item, null);
        this.context = context;
    }

    public void setHouseId(String id) {
        this.id = id;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {

        StringBuilder houseBuilder = new StringBuilder();
        String auditText = "";
        // The audit note is added for a house name only when auditState is 1.
        if (!TextUtils.isEmpty(item.getHouseName())) {
            houseBuilder.append(item.getHouseName());
            if (item.getAuditState() == 1) {
                auditText = "   (认证审核中)";
            }
        }
        if (!TextUtils.isEmpty(item.getBuildingName())) {
            houseBuilder.append(item.getBuildingName());
        }
        if (!TextUtils.isEmpty(item.getUnitName())) {
            houseBuilder.append(item.getUnitName());
        }
        if (!TextUtils.isEmpty(item.getPropertyName())) {
            houseBuilder.append(item.getPropertyName());
        }

        if (!TextUtils.isEmpty(item.getProjectName())) {
            houseBuilder.append(item.getProjectName());
        }

        if (!TextUtils.isEmpty(item.getFullName())) {

            houseBuilder.append(item.getFullName());

            // A row with a full name and state 0 gets the note and has auditState set to 1 on the
            // bean itself, so binding changes the data item.
            if (item.getState() == 0) {
                item.setAuditState(1);
                auditText = "  (认证审核中)";
            }
        }


        // The span starts where the names end, so only the note is orange; a 10-character label
        // with an 11-character note colours 10 to 21, and with no note the span is empty.
        int startNumber = houseBuilder.length();
        houseBuilder.append(auditText);
        SpannableString spannableString = new SpannableString(houseBuilder);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8600")), startNumber, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.houseName, spannableString);
        // A house row, one with a house id, is matched by its record id, and a parking space by
        // its space id; any other row is drawn black with the mark hidden.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(item.getHouseId()) && id.equalsIgnoreCase(item.getId())) { //房屋
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.themeGreen));
            helper.setVisible(R.id.switchMark, true);
        } else if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(item.getSpaceId()) && id.equalsIgnoreCase(item.getSpaceId())) {  //车位
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.themeGreen));
            helper.setVisible(R.id.switchMark, true);
        } else {
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.black));
            helper.setVisible(R.id.switchMark, false);
        }
    }

}
