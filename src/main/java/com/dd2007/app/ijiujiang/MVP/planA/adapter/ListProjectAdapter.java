/*
 * Shows selectable projects, building each display name and tinting the first match of a search
 * string in the theme green. The owner sets the search text through setCondition, and convert
 * reads it on each bind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;

/**
 * 说明： 选择项目
 */
public class ListProjectAdapter extends BaseQuickAdapter<ProjectBean.DataBean, BaseViewHolder> {
    /**
     * Empty by default. indexOf of an empty string returns 0, so the span then covers zero
     * characters and nothing is coloured.
     */
    private String condition = "";

    public ListProjectAdapter() {
        super(R.layout.select_project_item);

    }

    /**
     * Only stores the text and does not rebind, so rows already shown keep their old highlight
     * until the owner refreshes the list.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBean item) {

        try {
            String name = "";

            // Type 0 projects append the committees text in parentheses when it is not empty; for
            // example, name A with committees B gives A(B). Other types show only the project
            // name.
            if (item.getProjectType() == 0) {
                String owners = "";
                if (ObjectUtils.isNotEmpty(item.getCommitteesString())) {
                    owners = "(" + item.getCommitteesString() + ")";
                }

                name = item.getProjectName() + owners;
            } else {
                name = item.getProjectName();
            }


            if (!TextUtils.isEmpty(name)) {
                // Only the first occurrence is coloured. For name "Garden(North)" and condition
                // "North", startPos is 7 and endPos is 12. With no match, indexOf gives -1 and the
                // text is shown uncoloured.
                int startPos = name.indexOf(condition);
                int endPos = startPos + condition.length();
                /**
                 * 设置文字部分变色
                 */
                SpannableString spannableString = new SpannableString(name);
                if (startPos >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                helper.setText(R.id.projectName, spannableString);
            }

        } catch (Exception e) {
            // Any exception during binding is printed here and the row's text is not set; a null
            // condition makes indexOf throw and ends up here.
            e.printStackTrace();
        }
    }
}
