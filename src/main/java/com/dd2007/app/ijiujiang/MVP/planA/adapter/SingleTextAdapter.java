/*
 * A single-column category list in which one row is highlighted. isClicks holds one flag per row;
 * setNewData rebuilds it with the first row selected, and convert reads the flag at the row's
 * layout position to style the row. type picks the colour scheme: 0 gives white text on green when
 * selected, and 1 gives black on white when selected and black on f8f8f8 otherwise. Selected rows
 * get 16sp bold text with view_line shown, unselected rows get 14sp normal text with it hidden,
 * and type is read only in convert, so setType must come before binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class SingleTextAdapter extends BaseQuickAdapter<ShopCategoryBean.DataBean, BaseViewHolder> {
    /**
     * Runs parallel to getData(): index i is row i's selected flag, and it must cover every
     * position convert can be asked to bind.
     */
    private List<Boolean> isClicks = new ArrayList<>();
    private Context mContext;
    /**
     * Defaults to 0; any other value keeps the fallback colours set before each switch.
     */
    private int type;

    public SingleTextAdapter(Context mContext) {
        super(R.layout.single_txt_center_list, null);
        this.mContext = mContext;
    }

    public SingleTextAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getCategory_name());
        int position = helper.getLayoutPosition();

        if (isClicks.get(position)) {
            setCliskBackground(helper);
        } else {
            setUnCliskBackground(helper);
        }
    }

    @Override
    public void setNewData(@Nullable List<ShopCategoryBean.DataBean> data) {

        // Marks the first row selected; earlier flags are cleared so they match the new data.
        isClicks.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (i == 0) {
                    isClicks.add(true);
                } else {
                    isClicks.add(false);
                }
            }
        }

        super.setNewData(data);
    }

    /**
     * Inserts a flag for each row at indexes 0 to n-1, true at index and false elsewhere, pushing
     * the older flags behind them; convert reads only the first n. For 3 rows and index 1, the
     * list begins [false, true, false].
     */
    public void updateClicks(int index) {

        for (int i = 0; i < getData().size(); i++) {
            if (index == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        notifyDataSetChanged();
    }

    private void setCliskBackground(BaseViewHolder helper) {
        int choseNumber;
        int choseBgNumber;
        // Text size in sp, since TextView.setTextSize(float) uses sp: 16 when selected against 14
        // when not.
        int integer = 16;
        // Fallback colours, used only when type is neither 0 nor 1.
        choseNumber = ContextCompat.getColor(mContext, R.color.themeGreen);
        choseBgNumber = ContextCompat.getColor(mContext, R.color.white);

        switch (type) {
            case 0:
                //选中颜色
                choseNumber = ContextCompat.getColor(mContext, R.color.white);
                choseBgNumber = ContextCompat.getColor(mContext, R.color.themeGreen);
                break;
            case 1:
                choseNumber = ContextCompat.getColor(mContext, R.color.black);
                choseBgNumber = ContextCompat.getColor(mContext, R.color.white);
                break;
        }


        // The line view shows only on the selected row, and the unselected style hides it again
        // for recycled rows.
        helper.setVisible(R.id.view_line, true);
        setItemBackground(helper, choseNumber, choseBgNumber, integer, true);
    }

    private void setUnCliskBackground(BaseViewHolder helper) {
        int unChoseNumber;
        int unChoseBgNumber;

        unChoseNumber = ContextCompat.getColor(mContext, R.color.black);
        unChoseBgNumber = ContextCompat.getColor(mContext, R.color.white);

        switch (type) {
            case 0:
                //未选中颜色
                unChoseNumber = ContextCompat.getColor(mContext, R.color.black);
                unChoseBgNumber = ContextCompat.getColor(mContext, R.color.white);

                break;
            case 1:
                unChoseNumber = ContextCompat.getColor(mContext, R.color.black);
                unChoseBgNumber = ContextCompat.getColor(mContext, R.color.color_f8f8f8);
                break;
        }
        helper.setVisible(R.id.view_line, false);
        setItemBackground(helper, unChoseNumber, unChoseBgNumber, 14, false);

    }

    private void setItemBackground(BaseViewHolder helper, int text_color, int background, int font_size, boolean isFontBold) {
        helper.setTextColor(R.id.tv_content, text_color);
        TextView txt = helper.getView(R.id.tv_content);
        txt.setTextSize(font_size);
        // Bold for selected rows, normal otherwise, so recycled rows do not keep the bold face.
        if (isFontBold) {
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.itemView.setBackgroundColor(background);
    }

}
