/*
 * Lists tenants with a masked name, a masked mobile number and a radio-style mark, keeping one
 * selected flag per row in isClicks. setNewData resets every flag to unselected, updateClicks
 * marks a single row, and convert picks the selected or normal background from the flag at the
 * row's layout position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述: 租客信息
 */

public class TenantAddItemAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {
    private Context mContext;
    /**
     * One flag per row, read by layout position in convert.
     */
    private List<Boolean> isClicks=new ArrayList<>();
    public TenantAddItemAdapter(Context mContext) {
        super(R.layout.item_tenant, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        int position = helper.getLayoutPosition();

        String name = item.getName();
        String displayName = name;
        // Only the first character is kept, so a three-character name shows as that character and
        // **; an empty or null name is shown as it is.
        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            displayName = name.charAt(0) + "**";
        }

        String mobile = item.getMobile();
        String displayMobile = "";
        // An 11-digit number keeps its first 3 and last 4 digits, so 13812345678 becomes
        // 138****5678; any other length is shown in full.
        if (mobile.length() == 11) {
            displayMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        } else {
            displayMobile = mobile;
        }
        helper.setText(R.id.tenantName, displayName);
        helper.setText(R.id.tenantNumber, displayMobile);

        if (isClicks.get(position)) {
            helper.setBackgroundRes(R.id.selectBg,R.mipmap.radiobtn_selected_green);
        }else {
            helper.setBackgroundRes(R.id.selectBg,R.mipmap.face_detail_normal);
        }

    }


    @Override
    public void setNewData(@Nullable List<HomeBean> data) {
        super.setNewData(data);
        // Flags are reset after super, so each call starts with one unselected flag per row.
        isClicks.clear();
        if (data!=null){
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
        }

    }

    /**
     * Inserts a fresh flag for each row at indexes 0 to n-1, true only at position, ahead of the
     * older flags; convert reads just the first n, and the rows are then redrawn.
     */
    public void updateClicks(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position==i){
                isClicks.add(i,true);
            }else {
                isClicks.add(i,false);
            }
        }
        notifyDataSetChanged();
    }
}
