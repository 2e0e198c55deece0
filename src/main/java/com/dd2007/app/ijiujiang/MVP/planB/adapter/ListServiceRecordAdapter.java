/*
 * Binds one service record per row: its type, time, number and a prefixed problem description,
 * plus an evaluate button and a nested list of work steps. The evaluate button's visibility and
 * style depend on the record's state and hfState strings, and every branch sets them again because
 * rows are recycled. For any state other than "0", the row's inner RecyclerView gets a new
 * ListServiceRecordWorkAdapter filled from the record's data list. Taps on the call and evaluate
 * views reach whatever item-child click listener the owner registers on this adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ServiceRecordResponse;

public class ListServiceRecordAdapter extends BaseQuickAdapter<ServiceRecordResponse, BaseViewHolder> {

    /**
     * Used only to resolve the theme colors in convert.
     */
    private Context mContext;

    public ListServiceRecordAdapter(Context context) {
        super(R.layout.listitem_service_record_0, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRecordResponse item) {
        helper.setText(R.id.tv_service_title, item.getContenttype())
                .setText(R.id.tv_service_time, item.getMakedDate())
                .setText(R.id.tv_service_no, item.getContentno())
                .setText(R.id.tv_service_content, "问题描述：" + item.getContent());
        TextView tv_service_evaluate = helper.getView(R.id.tv_service_evaluate);
        // State "0" hides the button and detaches the inner adapter, so a recycled row does not
        // keep the previous record's work steps.
        if ("0".equals(item.getState())) {
            tv_service_evaluate.setVisibility(View.GONE);//维修未确认
            ((RecyclerView) helper.getView(R.id.rv_work)).setAdapter(null);
        } else {
            if ("2".equals(item.getState())) {//已经完工
                tv_service_evaluate.setVisibility(View.VISIBLE);
                // hfState "2" gives the green already-evaluated style; any other value, including
                // null, gives the red evaluate style.
                if ("2".equals(item.getHfState())) {
                    tv_service_evaluate.setText("已评价");
                    helper.setBackgroundRes(R.id.tv_service_evaluate, R.drawable.shape_stroke_green_radius4);
                    helper.setTextColor(R.id.tv_service_evaluate, mContext.getResources().getColor(R.color.themeGreen));
                } else {
                    tv_service_evaluate.setText("评价");
                    helper.setBackgroundRes(R.id.tv_service_evaluate, R.drawable.shape_stroke_red_radius4);
                    helper.setTextColor(R.id.tv_service_evaluate, mContext.getResources().getColor(R.color.themeRed));
                }
            } else {
                tv_service_evaluate.setVisibility(View.GONE);//维修中
            }
            RecyclerView rv_work = helper.getView(R.id.rv_work);
            rv_work.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rv_work.setHasFixedSize(true);
            BaseQuickAdapter adapter = new ListServiceRecordWorkAdapter();
            rv_work.setAdapter(adapter);
            adapter.setNewData(item.getData());
        }
        helper.addOnClickListener(R.id.tv_service_call)
                .addOnClickListener(R.id.tv_service_evaluate);
    }
}
