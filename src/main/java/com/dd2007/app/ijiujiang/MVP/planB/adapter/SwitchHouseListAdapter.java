/*
 * Shows each house as one text line, built by joining whichever name parts are non-empty. An
 * under-review label follows in its own colour. The row whose ids match the id set through
 * setHouseId gets themeGreen text and shows switchMark. Other rows are black with the mark hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
     * Id of the chosen house; when it is null or empty, no row is marked.
     */
    private String id;

    public SwitchHouseListAdapter(Context context) {
        super(R.layout.switch_house_item, null);
        this.context = context;
    }

    public void setHouseId(String id) {
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        StringBuilder sb = new StringBuilder();
        String desc = "";
        // A houseName with auditState 1 adds the label with three leading spaces.
        if (!TextUtils.isEmpty(item.getHouseName())) {
            sb.append(item.getHouseName());
            if (item.getAuditState() == 1)
                desc = "   (认证审核中)";
        }
        if (!TextUtils.isEmpty(item.getBuildingName()))
            sb.append(item.getBuildingName());
        if (!TextUtils.isEmpty(item.getUnitName()))
            sb.append(item.getUnitName());
        if (!TextUtils.isEmpty(item.getPropertyName()))
            sb.append(item.getPropertyName());
        if (!TextUtils.isEmpty(item.getProjectName()))
            sb.append(item.getProjectName());
        // A fullName with state 0 sets the label again with two spaces, replacing any earlier one.
        // It also writes auditState 1 back into the bean during the bind.
        if (!TextUtils.isEmpty(item.getFullName())) {
            sb.append(item.getFullName());
            if (item.getState() == 0) {
                item.setAuditState(1);
                desc = "  (认证审核中)";
            }
        }


        //设置部分文字的颜色
        int start = sb.length();
        // start is taken before the label is appended, so the span covers only the label; with no
        // label the span is empty.
        sb.append(desc);
        int blue = Color.parseColor("#FF8600");
        SpannableString spannableString = new SpannableString(sb);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(blue);
        spannableString.setSpan(foregroundColorSpan, start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A row is marked when id equals the item's getId while getHouseId is non-empty, or when
        // it equals getSpaceId, ignoring case.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(item.getHouseId()) && id.equalsIgnoreCase(item.getId())){
            helper.setText(R.id.houseName, spannableString);
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.themeGreen));
            helper.setVisible(R.id.switchMark, true);
        }else if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(item.getSpaceId()) && id.equalsIgnoreCase(item.getSpaceId())){
            helper.setText(R.id.houseName, spannableString);
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.themeGreen));
            helper.setVisible(R.id.switchMark, true);
        }else {
            helper.setText(R.id.houseName, spannableString);
            helper.setTextColor(R.id.houseName, context.getResources().getColor(R.color.black));
            helper.setVisible(R.id.switchMark, false);
        }
    }
}
