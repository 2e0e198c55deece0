/*
 * Displays smart-service tabs, each with a name and an icon that swaps to its checked variant when
 * the bean is marked checked.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

public class ListMainSmartAdapter extends BaseQuickAdapter<WyTopModelResponse.DataBean.ChooseDataBean, BaseViewHolder> {

    private Context context;

    private String biaoshi = "";
    private int type = 0;//样式的样式

    public ListMainSmartAdapter(Context context,  @Nullable List<WyTopModelResponse.DataBean.ChooseDataBean> data) {
        super(R.layout.listitem_main_smart_type, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, WyTopModelResponse.DataBean.ChooseDataBean item) {
        helper.setText(R.id.txt_main_smart_type, item.getName());
        ImageView view = helper.getView(R.id.iv_main_smart_type);
        // Which icon loads follows isChecked() at bind time, so a change of checked state shows
        // only after the row is rebound.
        Glide.with(context).load(item.isChecked()?item.getIconChecked():item.getIcon()).into(view);
    }
}
