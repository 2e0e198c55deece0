/*
 * Lists property contact entries. Each row shows the property phone number, a call button, and a
 * nested vertical list of that entry's house full names. The call button is registered as a child
 * click, so the host reacts to it through the adapter's item child click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyBean;

public class CallPropertyAdapter extends BaseQuickAdapter<CallPropertyBean.DataDTO, BaseViewHolder> {
    private Context context;


    public CallPropertyAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CallPropertyBean.DataDTO item) {
        holder.setText(R.id.txt_call_property_name,"物业电话："+item.getWyMobile())
                .addOnClickListener(R.id.txt_call_property_call);

        RecyclerView recyclerView = holder.getView(R.id.rv_call_property);
        // A new layout manager and a new CallPropertyHouseAdapter are created on every bind. This
        // way a recycled row's nested list is rebuilt from this item's names instead of keeping
        // the previous item's.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        BaseQuickAdapter adapter = new CallPropertyHouseAdapter(context, R.layout.adapter_call_property_house);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getFullNames());
    }
}
