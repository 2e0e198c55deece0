/*
 * Renders time choices as tiles whose background and text colour follow each item's select flag. A
 * tap reports only the row position to the registered ClickListener. Updating select flags and
 * refreshing the list is left to that listener. The Activity is kept only to resolve colours.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareTimeBean;

import java.util.List;

/**
 * 选择时间
 */
public class ShareTimeAdapter extends BaseQuickAdapter<ShareTimeBean, BaseViewHolder> {

    private Activity act;
    /**
     * This listener must be set before any tile is tapped, because the click handler calls it
     * without a null check.
     */
    public ClickListener Click;

    public void setClickListener(ClickListener Click) {
        this.Click = Click;
    }

    public ShareTimeAdapter(@Nullable List<ShareTimeBean> data, Activity act) {
        super(R.layout.listitem_share_time, data);
        this.act = act;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, ShareTimeBean item) {
        RelativeLayout item_time = helper.getView(R.id.item_time);
        TextView tv_time = helper.getView(R.id.tv_time);

        tv_time.setText(item.getName());
        item_time.setBackgroundResource(item.isSelect() ? R.drawable.btn_click : R.drawable.bg_grey);
        tv_time.setTextColor(ContextCompat.getColor(act, item.isSelect() ? R.color.white : R.color.black_333333));

        // getLayoutPosition is read at tap time, not bind time, so the position reported matches
        // the row's current place in the list.
        item_time.setOnClickListener(v -> Click.choose(helper.getLayoutPosition()));
    }

    public interface ClickListener {
        void choose(int pos);
    }
}
