/*
 * Builds the text of each row in a house-picker list and marks the currently selected row. A row
 * with a sign is described by house, building, unit and property names plus an identity label and
 * its auditState. A row without a sign is described by project, full name, person type and
 * committees plus its state. The row whose id equals DDSP.getSelectHomeId() shows the check image
 * and green text. Then the verification suffix alone is recolored green or orange with a span.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class ListMainHomePopupWindowAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {


    public ListMainHomePopupWindowAdapter() {
        super(R.layout.listitem_main_home_popup_house, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_house_detail);
        String str="";
        if (ObjectUtils.isNotEmpty(item.getSign())) {
            String identity="";
            // Any sign other than these four leaves identity empty, so only the names are shown.
            switch(item.getSign()){
                case "owner":
                    identity="（业主）";
                    break;
                case "ownerMember":
                    identity="（家庭成员）";
                    break;
                case "tenant":
                    identity="（租户）";
                    break;
                case "tenantMember":
                    identity="（租户家庭成员）";
                    break;
            }
            str = item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + identity  ;

            // auditState 0 means verified; any other value gets the pending suffix.
            if (item.getAuditState()==0) {
                str = str + "(已认证)";
            } else {
                str = str + "(认证审核中)";
            }
        } else {
            str = item.getProjectName() + item.getFullName() + " (" + item.getPersonType() + ")  (" + item.getCommitteesString() + ")";
            // These rows use the opposite check from the sign branch: state 1 means verified, and
            // any other value is pending.
            if (item.getState()==1) {
                str = str + "(已认证)";
            } else {
                str = str + "(认证审核中)";
            }
        }

        ImageView imageView = helper.getView(R.id.iv_house_select);

        // A null item id compares as unequal here, so that row is shown as not selected.
        if (DDSP.getSelectHomeId().equals(item.getId())) {
            imageView.setVisibility(View.VISIBLE);
            // This colors the whole text; the span built below then overrides only the suffix.
            helper.setTextColor(R.id.tv_house_detail, mContext.getResources().getColor(R.color.themeGreen));

        } else {
            imageView.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_house_detail, mContext.getResources().getColor(R.color.black));
        }

        // Example: for "A1栋2单元（业主）(已认证)" the span starts at indexOf("(已认证)") and covers its five
        // characters, so only that suffix turns green.
        if (str.contains("(已认证)")) {
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
            spannableString.setSpan(colorSpan, str.indexOf("(已认证)"), str.indexOf("(已认证)") + "(已认证)".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        } else if (str.contains("(认证审核中)")) {
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.orange_FF6F24));
            spannableString.setSpan(colorSpan, str.indexOf("(认证审核中)"), str.indexOf("(认证审核中)") + "(认证审核中)".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(str);
        }


    }
}
