/*
 * Binds limit-activity entries into list rows. Each row shows the entry's active name inside a
 * fixed prefix, with the part from the opening parenthesis to the end tinted theme red. Each row
 * also has a radio-style image. When isSelect is true, the image is visible, and the row whose
 * adapter position equals selectPosition gets the selected drawable while every other row gets the
 * normal one. When isSelect is false, the image is gone. setTextSpanColor does the tinting and
 * writes the result straight into the given view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.chair;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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

public class ListSmartChairActivityAdapter extends BaseQuickAdapter<ChairClubLimitActivityBean.DataBean, BaseViewHolder> {
    private int selectPosition;
    private boolean isSelect;
    private Context mContext;

    protected ListSmartChairActivityAdapter() {
        super(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChairClubLimitActivityBean.DataBean item) {
        TextView txt_limitActivity = helper.getView(R.id.tv_limitActivity);
        String str = "限时活动(" + item.getActiveName()+ ")";
        // Start index 4 skips the four prefix characters before the parenthesis, so the span
        // starts at "(". For example, an active name of three characters makes a nine-character
        // string, and indexes 4 to 9 are tinted.
        setTextSpanColor(txt_limitActivity, str, 4, str.length(), helper.itemView.getContext().getResources().getColor(R.color.themeRed));
        ImageView imgSelect = helper.getView(R.id.img_select);
        if (isSelect) {
            imgSelect.setVisibility(View.VISIBLE);
            // The stored value is compared with getAdapterPosition, not with an index into the
            // data list, so selectPosition must be set as an adapter position.
            if (selectPosition == helper.getAdapterPosition()) {
                imgSelect.setImageResource(R.mipmap.radiobtn_selected_green);
            } else {
                imgSelect.setImageResource(R.mipmap.radiobtn_normal_green);
            }
        } else {
            imgSelect.setVisibility(View.GONE);
        }


    }

    /**
     * Rejects a view that is not a TextView with ClassCastException, and an end index past the
     * string with IndexOutOfBoundsException, before anything is set. The span is exclusive at both
     * ends, so text later inserted at either boundary is not tinted. The returned object is the
     * same SpannableString already set on the view.
     */
    private SpannableString setTextSpanColor(View view, @NonNull String str, int startIndex, int endIndex, @ColorInt int color) {
        if (!(view instanceof TextView)) {
            throw new ClassCastException("targetView need TextView");
        }
        if (endIndex > str.length()) {
            throw new IndexOutOfBoundsException("setTextSpan index indexOutOfBounds");
        }
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(orangeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view).setText(spannableString);
        return spannableString;
    }
}
