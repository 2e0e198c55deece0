/*
 * Builds one line of text per house binding showing the property, the user's role and the review
 * status, then colors only the status marker. Items with a non-empty sign use the house, building,
 * unit and property names together with the audit state. Other items use the project name and full
 * name together with the person type and state. The finished string is then searched for one of
 * three status markers, and only that marker is tinted.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class ExamineListAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {
    Activity activity;

    public ExamineListAdapter(Activity activity) {
        super(R.layout.adapter_examine_list_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        TextView textView = helper.getView(R.id.text_title_content);
        String text = "";
        // The two paths encode status differently. Here auditState 0 is certified and 1 is
        // pending, while below state 1 is certified and 0 is pending. Any other value in either
        // path means failed.
        if (ObjectUtils.isNotEmpty(item.getSign())) {
            String role = "";
            switch (item.getSign()) {
                case "owner"://业主
                    role = "（业主）";
                    break;
                case "ownerMember"://家庭成员
                    role = "（家庭成员）";
                    break;
                case "tenant"://租户
                    role = "（租户）";
                    break;
                case "tenantMember"://租户家庭成员
                    role = "（租户家庭成员）";
                    break;
            }
            // An unknown sign leaves role empty, so the names are followed directly by the status.
            text = item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + role;
            if (item.getAuditState() == 0) {
                text = text + "(已认证)";
            } else if (item.getAuditState() == 1) {
                text = text + "(认证审核中)";
            } else {
                text = text + "(审核失败)";
            }
        } else {
            String role = "";
            switch (item.getPersonType()) {
                case "owner"://业主
                    role = "业主";
                    break;
                case "ownerMember"://家庭成员
                    role = "家庭成员";
                    break;
                case "tenant"://租户
                    role = "租户";
                    break;
                case "tenantMember"://租户家庭成员
                    role = "租户家庭成员";
                    break;
            }
            // Here an unknown person type still keeps the brackets, so projectName "A" and
            // fullName "B" give "AB (  )" before the status.
            text = item.getProjectName() + item.getFullName() + " ( " + role + " )";
            if (item.getState() == 1) {
                text = text + "(已认证)";
            } else if (item.getState() == 0) {
                text = text + "(认证审核中)";
            } else {
                text = text + "(审核失败)";
            }

        }

        // The status suffix is located with indexOf, so the span runs from its first occurrence to
        // that index plus the marker length. For example, "X(已认证)" colors the five characters from
        // index 1 up to 6, exclusive, in green.
        if (text.contains("(已认证)")) {
            SpannableString spanStr = new SpannableString(text);
            spanStr.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), text.indexOf("(已认证)"), text.indexOf("(已认证)") + "(已认证)".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanStr);
        } else if (text.contains("(认证审核中)")) {
            SpannableString spanStr = new SpannableString(text);
            spanStr.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.orange_FF6F24)), text.indexOf("(认证审核中)"), text.indexOf("(认证审核中)") + "(认证审核中)".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanStr);
        } else if (text.contains("(审核失败)")) {
            SpannableString spanStr = new SpannableString(text);
            spanStr.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.red_E41818)), text.indexOf("(审核失败)"), text.indexOf("(审核失败)") + "(审核失败)".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(spanStr);
        } else {
            textView.setText(text);
        }

    }

}
