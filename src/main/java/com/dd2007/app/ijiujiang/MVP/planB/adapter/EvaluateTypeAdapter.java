/*
 * Draws review filter tags, each showing its text with a selected or unselected look taken from
 * the tag's own state flag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.evaluateTypeBean;

/**
 * @Description 页面描述:评论列表的type类型标签
 */

public class EvaluateTypeAdapter extends BaseQuickAdapter<evaluateTypeBean, BaseViewHolder> {

    public EvaluateTypeAdapter() {
        super(R.layout.listitem_gray_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, evaluateTypeBean data) {

        TextView textView = helper.getView(R.id.tv_evaluate_type);
        textView.setText(data.getText());

        // True gives the highlighted background with white text, and false the plain one with
        // black text. Both branches set both values, so recycled rows never keep the old style.
        if (data.getState()) {
            textView.setBackgroundResource(R.drawable.shape_true_evaluate_type);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.shape_false_evaluate_type);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
