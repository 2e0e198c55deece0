/*
 * Lists tenants with a masked name and phone and a radio-style selection mark per row. Selection
 * lives in a parallel list of Boolean flags indexed by layout position. setNewData resets that
 * list to one false flag per item, updateClicks writes flags for a chosen position and redraws,
 * and convert reads the flag to pick the selected or normal background. setNewData must have run
 * for the current data before rows bind, because convert indexes the flag list by position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class TenantAddItemAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder>{
    private Context mContext;
    //创建集合保存每项Item的状态
    private List<Boolean> isClicks = new ArrayList<>();

    public TenantAddItemAdapter(Context mContext) {
        super(R.layout.item_tenant, null);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        int position = helper.getLayoutPosition();
        String nameStr = item.getName();
        String phoneStr = item.getMobile();
        String substring = "";
        // The name is cut to its first character plus "**", so "Anna" becomes "A**". A null or
        // empty name is shown as it is.
        if (!TextUtils.isEmpty(nameStr) && nameStr.length() > 0) {
            substring = nameStr.substring(0, 1);
            nameStr = substring + "**";
        }

        // Only 11-character numbers are masked, and only the middle four digits (index 3 to 6)
        // become "****". A null mobile throws here.
        if (phoneStr.length() == 11) {
            // Example: 12345678901 becomes 123****8901. Numbers of any other length are shown
            // unchanged.
            phoneStr = phoneStr.substring(0, 3) + "****" + phoneStr.substring(7);
        }

        helper.setText(R.id.tenantName, nameStr);
        helper.setText(R.id.tenantNumber, phoneStr);

        // Position comes from the holder, so the flags must line up with the data order for the
        // right row to show as selected.
        if (isClicks.get(position)) {
            helper.setBackgroundRes(R.id.selectBg, R.mipmap.radiobtn_selected_green);
        } else {
            helper.setBackgroundRes(R.id.selectBg, R.mipmap.face_detail_normal);
        }

    }

    @Override
    public void setNewData(@Nullable List<HomeBean> data) {
        super.setNewData(data);
        // Flags are reset, so each call starts with one unselected flag per row.
        isClicks.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }
    }

    public void updateClicks(int position) {
        // For each row index a flag is inserted at that index, true for the chosen position and
        // false elsewhere. Every row is then redrawn so convert picks up the flags.
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                isClicks.add(i, true);
            } else {
                isClicks.add(i, false);
            }
        }
        notifyDataSetChanged();

    }

}
