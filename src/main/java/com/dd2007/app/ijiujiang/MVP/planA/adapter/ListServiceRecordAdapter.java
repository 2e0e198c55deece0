/*
 * Binds service request records: type, date, number and description, an evaluate button whose look
 * depends on the record's state, and a nested list of progress entries drawn by
 * ListServiceRecordWorkAdapter. The owner handles the call and evaluate buttons through the
 * adapter's child click callback, using the row position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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
    private Context mContext;

    public ListServiceRecordAdapter(Context mContext) {
        // Passes null data, so the list is empty until the owner supplies records; mContext is
        // used for colour lookups and the nested list.
        super(R.layout.listitem_service_record_0, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceRecordResponse item) {
        helper.setText(R.id.tv_service_title, item.getContenttype())
                .setText(R.id.tv_service_time, item.getMakedDate())
                .setText(R.id.tv_service_no, item.getContentno())
                .setText(R.id.tv_service_content, "问题描述：" + item.getContent());

        TextView tv_service_evaluate = helper.getView(R.id.tv_service_evaluate);
        // State "0" hides the evaluate button and removes the progress list's adapter. Every other
        // state shows the progress entries.
        if ("0".equals(item.getState())) {
            tv_service_evaluate.setVisibility(View.GONE);
            ((RecyclerView) helper.getView(R.id.rv_work)).setAdapter(null);
        } else {
            // Only state "2" offers evaluation. hfState "2" shows the already-evaluated label with
            // green outline and text; any other hfState shows the evaluate label in red.
            if ("2".equals(item.getState())) {
                tv_service_evaluate.setVisibility(View.VISIBLE);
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
                // States other than "0" and "2" hide the button but still show progress entries.
                tv_service_evaluate.setVisibility(View.GONE);
            }

            // The list is rebuilt on every bind. When state is "0" its adapter is removed, so a
            // recycled row keeps no old progress entries.
            RecyclerView rv_work = helper.getView(R.id.rv_work);
            rv_work.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            rv_work.setHasFixedSize(true);
            ListServiceRecordWorkAdapter workAdapter = new ListServiceRecordWorkAdapter();
            rv_work.setAdapter(workAdapter);
            workAdapter.setNewData(item.getData());
        }

        // The evaluate button is registered even when hidden; a view set to GONE receives no taps.
        helper.addOnClickListener(R.id.tv_service_call)
                .addOnClickListener(R.id.tv_service_evaluate);
    }
}
