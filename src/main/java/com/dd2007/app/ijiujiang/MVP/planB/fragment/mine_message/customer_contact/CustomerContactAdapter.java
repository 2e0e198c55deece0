/*
 * Binds each customer-service record into a row. It loads the record's photo with Glide and fills
 * a nested RecyclerView with label/value pairs that a SmartQueryItemAdapter displays. The labels
 * and values are built as parallel arrays and zipped by index into DetailRecordsDTO entries. Null
 * or empty text fields become empty strings through the helper. The WeChat icon is registered as a
 * child click, so the hosting screen decides what happens on a tap.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryItemAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MessageClientPageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DetailRecordsDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerContactAdapter extends BaseQuickAdapter<MessageClientPageBean.DataDTO.RecordsDTO, BaseViewHolder> {

    /**
     * Used as the Glide context and as the context for the nested layout manager and adapter.
     */
    Activity activity;

    public CustomerContactAdapter(@LayoutRes int layoutResId,Activity activity) {
        super(layoutResId);
        this.activity = activity;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, MessageClientPageBean.DataDTO.RecordsDTO item) {

        ImageView imageView = helper.getView(R.id.iv_customer_contact);
        // Despite its id, this is a RecyclerView, and it receives its own adapter on every bind.
        RecyclerView mRecyclerView = helper.getView(R.id.tv_customer_contact);

        helper.addOnClickListener(R.id.iv_customer_contact_wx);

        //主图
        Glide.with(activity).load(item.getPhoto()).into(imageView);

        // A new layout manager and adapter are created on every convert, so a recycled row never
        // keeps the previous record's details.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<DetailRecordsDTO, BaseViewHolder> adapter = new SmartQueryItemAdapter(activity, R.layout.item_customer_end,"");
        mRecyclerView.setAdapter(adapter);
        List<DetailRecordsDTO> detailList = new ArrayList<>();
        List<String> keyList = new ArrayList<>();
        String[] labels = {"客服姓名","客服类型","工作时间","手机号码","电话号码"};
        keyList.addAll(Arrays.asList(labels));
        List<String> valueList = new ArrayList<>();
        // Values must stay in the same order and count as labels, because the loop
        // below pairs them by index. Any service type other than 1 shows the after-sales label.
        String[] values = {
                isNotEmpty(item.getName()),
                item.getServiceType() == 1 ? "销售咨询" : "售后咨询",
                item.getWorkStartTime() + "-" + item.getWorkEndTime(),
                isNotEmpty(item.getPhone()),
                isNotEmpty(item.getTelPhone())
        };
        valueList.addAll(Arrays.asList(values));

        for (int i = 0; i < keyList.size(); i++) {
            DetailRecordsDTO detailRecordsDTO = new DetailRecordsDTO();
            detailRecordsDTO.setKey(keyList.get(i));
            detailRecordsDTO.setValue(valueList.get(i));
            detailList.add(detailRecordsDTO);
        }
        adapter.setNewData(detailList);
        helper.addOnClickListener(R.id.iv_customer_contact_wx);
    }


    /**
     * Returns an empty string for null or empty input and the input unchanged otherwise: null
     * gives "", and "Ann" gives "Ann".
     */
    public String isNotEmpty(String val){
        if(!ObjectUtils.isNotEmpty(val)){
            return "";
        }else{
            return val;
        }
    }
}
