/*
 * Binds each limited-time activity row. Its label reads 限时活动(name), with the bracketed part
 * colored themeRed by setTextSpanColor, which also writes the text into the TextView. A radio icon
 * marks the row at selectPosition while isSelect is true.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.chair;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubLimitActivityBean;

/**
 * 描述：俱乐部-限时活动
 */
public class ListSmartChairActivityAdapter extends BaseQuickAdapter<ChairClubLimitActivityBean.DataBean, BaseViewHolder> {
    /**
     * While this is false, every row hides the radio icon, whatever selectPosition holds.
     */
    private boolean isSelect;
    /**
     * Holds the adapter position of the checked row; only that row gets the selected icon, and the
     * others get the normal one.
     */
    private int selectPosition;

    @Override
    protected void convert(BaseViewHolder helper, ChairClubLimitActivityBean.DataBean item) {
        String content = "限时活动(" + item.getActiveName() + ")";
        TextView tv_contact = helper.getView(R.id.tv_limitActivity);
        // The prefix 限时活动 is four chars, so the span starts at the bracket. For name AB, the text
        // 限时活动(AB) has length 8, and indices 4 to 8 color (AB).
        setTextSpanColor(tv_contact, content, 4, content.length(), mContext.getResources().getColor(R.color.themeRed));
        ImageView img_select=helper.getView(R.id.img_select);
        if (isSelect) {
            img_select.setVisibility(View.VISIBLE);
            //选中
            if (selectPosition == helper.getAdapterPosition()) {
                img_select.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                img_select.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        } else {
            img_select.setVisibility(View.GONE);
        }
    }

    /**
     * Throws ClassCastException for a view that is not a TextView, and IndexOutOfBoundsException
     * when end passes the text length; start is not checked. The returned span is the same one set
     * on the view.
     */
    private SpannableString setTextSpanColor(View targetView, @NonNull String needText, int start, int end, @ColorInt int color) {
        if (!(targetView instanceof TextView)) {
            throw new ClassCastException("targetView need TextView");
        }
        if (end > needText.length()) {
            throw new IndexOutOfBoundsException("setTextSpan index indexOutOfBounds");
        }
        SpannableString spanString = new SpannableString(needText);
        spanString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) targetView).setText(spanString);
        return spanString;
    }

    protected ListSmartChairActivityAdapter() {
        // The constructor is protected, so only subclasses or code in the same package can create
        // this adapter.
        super(0);
    }
}
