/*
 * Builds one coloured status line per certification record. Records with a non-empty sign describe
 * a house: the house, building, unit and property names plus a role in full-width brackets, then a
 * status label taken from the audit state. Records without a sign describe a project: the project
 * name, the full name and a role in spaced brackets, then a status label taken from the state
 * field. In both cases the label is appended at the end and coloured green, orange or red by a
 * foreground span.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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

/**
 * @Description 页面描述:认证列表的适配器
 */

public class ExamineListAdapter extends BaseQuickAdapter<UserHomeBean.DataBean, BaseViewHolder> {

    /**
     * Kept from the constructor; binding does not read it.
     */
    Activity activity;


    public ExamineListAdapter(Activity activity) {
        super(R.layout.adapter_examine_list_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean.DataBean item) {
        TextView view = helper.getView(R.id.text_title_content);

        String contentName = "";

        if (ObjectUtils.isNotEmpty(item.getSign())) { //这里用sign

            // Signs other than the four listed roles leave the role text empty, so the line ends
            // with the names and the status label.
            switch (item.getSign()) {
                case "owner":
                    contentName = "（业主）";
                    break;
                case "ownerMember":
                    contentName = "（家庭成员）";
                    break;
                case "tenant":
                    contentName = "（租户）";
                    break;
                case "tenantMember":
                    contentName = "（租户家庭成员）";
                    break;
            }

            /*小区拼接显示*/
            String houseNames = item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName() + contentName;

            // Audit state 0 is verified, 1 is pending and any other value is failed. Note that the
            // project branch below uses state 1 for verified and 0 for pending.
            if (item.getAuditState() == 0) {
                houseNames += ("(已认证)");
                SpannableString spannableString = new SpannableString(houseNames);

                String labels = "(已认证)";

                // The span runs from the first index of the label to that index plus the label's
                // length. For example, names totalling 10 characters followed by "(已认证)" give a
                // span from 10 to 15, which covers exactly the appended label.
                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.themeGreen)),
                        houseNames.indexOf(labels),
                        houseNames.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            } else if (item.getAuditState() == 1) {
                // Pending and failed follow the same pattern with orange and red; each branch
                // computes its span on the string after the label has been added.
                houseNames += ("(认证审核中)");
                SpannableString spannableString = new SpannableString(houseNames);

                String labels = "(认证审核中)";

                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.orange_FF6F24)),
                        houseNames.indexOf(labels),
                        houseNames.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            } else {
                houseNames += ("(审核失败)");
                SpannableString spannableString = new SpannableString(houseNames);

                String labels = "(审核失败)";

                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.red_E41818)),
                        houseNames.indexOf(labels),
                        houseNames.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            }
        } else {

            // The project branch maps the same role codes to names without brackets; the brackets
            // are added when the line is assembled, so an unknown code leaves empty spaced
            // brackets.
            switch (item.getPersonType()) {
                case "owner":
                    contentName = "业主";
                    break;
                case "ownerMember":
                    contentName = "家庭成员";
                    break;
                case "tenant":
                    contentName = "租户";
                    break;
                case "tenantMember":
                    contentName = "租户家庭成员";
                    break;
            }
            /*项目拼接显示*/
            String projectName = item.getProjectName() + item.getFullName() + " ( " + contentName + " )";
            // State 1 is verified (green), 0 is pending (orange) and anything else is failed
            // (red).
            if (item.getState() == 1) { //已认证
                projectName += ("(已认证)");
                SpannableString spannableString = new SpannableString(projectName);

                String labels = "(已认证)";

                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.themeGreen)),
                        projectName.indexOf(labels),
                        projectName.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);

            } else if (item.getState() == 0) {//待审核

                projectName += ("(认证审核中)");
                SpannableString spannableString = new SpannableString(projectName);

                String labels = "(认证审核中)";

                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.orange_FF6F24)),
                        projectName.indexOf(labels),
                        projectName.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);

            } else {
                //审核失败
                projectName += ("(审核失败)");
                SpannableString spannableString = new SpannableString(projectName);

                String labels = "(审核失败)";

                spannableString.setSpan(new ForegroundColorSpan
                                (BaseApplication.getContext().getResources().getColor(R.color.red_E41818)),
                        projectName.indexOf(labels),
                        projectName.indexOf(labels) + labels.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                view.setText(spannableString);
            }
        }
    }
}
