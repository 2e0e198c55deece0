/*
 * Draws review-type labels whose selected state comes from the item. A selected label gets the
 * true-style background with white text, and an unselected one gets the false-style background
 * with black text. Both branches set both attributes, so recycled labels never keep stale styling.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.evaluateTypeBean;

/**
 * 评论列表类型
 */

public class EvaluateTypeAdapter extends BaseQuickAdapter<evaluateTypeBean, BaseViewHolder> {

    public EvaluateTypeAdapter() {
        super(R.layout.listitem_gray_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, evaluateTypeBean item) {

        TextView tv_evaluate_type = helper.getView(R.id.tv_evaluate_type);

        tv_evaluate_type.setText(item.getText());
        if (item.getState()) {

            tv_evaluate_type.setBackgroundResource(R.drawable.shape_true_evaluate_type);
            tv_evaluate_type.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {

            tv_evaluate_type.setBackgroundResource(R.drawable.shape_false_evaluate_type);
            tv_evaluate_type.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }

}
