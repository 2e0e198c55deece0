/*
 * Binds interest labels into rows. Each title is the label name followed by its member count in
 * parentheses. The first match of the search text set by setCondition is tinted theme green; with
 * no search text, the title is shown plain. Items whose channel is 1 get a gray rounded background
 * and black text on the title view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;

public class CommunityInterestAdapter extends BaseQuickAdapter<ListLabelBean.DataBean, BaseViewHolder> {
    private String condition;

    public CommunityInterestAdapter() {
        super(R.layout.item_community_interest);
    }

    /**
     * Only stores the text; visible rows pick it up the next time they are bound.
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ListLabelBean.DataBean item) {

        if (item.getChannel() == 1) {
            helper.setBackgroundRes(R.id.txt_community_interest_titie, R.drawable.shape_solid_grayeeee_radius180);
            helper.setTextColor(R.id.txt_community_interest_titie, BaseApplication.getContext().getResources().getColor(R.color.black));
        }
        // Example: label "Books" with 12 members gives "Books (12人) " with a trailing space. The
        // count is part of the searchable text, so condition "12" is found at position 7 and
        // tinted from 7 to 9.
        String ember = item.getLabelName() + " (" + item.getEmberCount() + "人) ";
        if (ObjectUtils.isNotEmpty(condition)) {
            // The title is built by concatenating fixed text, so it is never empty and this branch
            // always runs when a condition is set.
            if (!TextUtils.isEmpty(ember)) {
                // A condition that is not found gives position -1, and the text stays untinted.
                int position = ember.indexOf(condition);
                int endPosition = position + condition.length();
                SpannableString spannableString = new SpannableString(ember);
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                if (position >= 0) {
                    spannableString.setSpan(orangeSpan, position, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.txt_community_interest_titie, spannableString);
            }
        } else {
            helper.setText(R.id.txt_community_interest_titie, ember);
        }
    }
}
