/*
 * Lists selectable projects and colours the current search text where it appears in each project
 * name. setCondition stores the search text that convert reads at bind time, so a changed
 * condition shows only on rows bound after the call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;

public class ListProjectAdapter extends BaseQuickAdapter<ProjectBean.DataBean, BaseViewHolder> {

    /**
     * Starts empty: an empty condition matches at index 0 with length 0, so the span covers no
     * characters.
     */
    private String condition = "";

    public ListProjectAdapter() {
        super(R.layout.select_project_item);
    }


    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean.DataBean item) {

        try {
            String label = "";

            // Type 0 names get the committees string appended in brackets when it is not empty, so
            // name A with committees B gives "A(B)"; other types show the bare name.
            if (item.getProjectType() == 0) {

                if (ObjectUtils.isNotEmpty(item.getCommitteesString())) {
                    label = "(" + item.getCommitteesString() + ")";
                }
                label = item.getProjectName() + label;
            } else {
                label = item.getProjectName();
            }
            // An empty label skips setText, so the row's text view is left as it was.
            if (!TextUtils.isEmpty(label)) {
                // When the condition is absent, indexOf gives -1 and the name is shown with no
                // text coloured.
                int startIndex = label.indexOf(condition);
                int endIndex = startIndex + condition.length();
                SpannableString mSpannableString = new SpannableString(label);
                if (startIndex >= 0) {
                    mSpannableString.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.projectName, mSpannableString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
