/*
 * Shows the user's keys as two kinds of card. Type 1 is the user's own keys, with a door-name
 * summary that expands into a bulleted list. Type 2 is shared keys, with a validity period, an
 * optional password and a masked inviter number. Card-area taps are registered as child clicks for
 * an outside listener. The summary toggle is handled inside the adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.List;

public class ListMyLocksNewAdapter extends BaseMultiItemQuickAdapter<MyLocksNewBean, BaseViewHolder> {


    public ListMyLocksNewAdapter(List<MyLocksNewBean> data) {
        super(data);
        addItemType(1, R.layout.listitem_my_lock_new);
        addItemType(2, R.layout.listitem_my_share_lock_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                setMyKeyData(helper, item);
                break;
            case 2:
                setShareKeyData(helper, item);
                break;
        }

    }

    /**
     * 设置钥匙数据
     */
    @SuppressLint("SetTextI18n")
    private void setMyKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        helper.setText(R.id.tv_home_name, item.getHouseName());
        // These two ids reach the adapter's item-child click listener; they are not handled here.
        helper.addOnClickListener(R.id.ll_click_key_share).addOnClickListener(R.id.rl_keys_home);

        //设备列表----点击展开全部列表
        LinearLayout llClickKeyList = helper.getView(R.id.ll_click_key_list);
        TextView tvKeyDatas = helper.getView(R.id.tv_key_datas);
        TextView tvKeyDatasList = helper.getView(R.id.tv_key_datas_list);
        List<MyLocksNewBean.GuardListBean> guardList = item.getGuardList();
        // At most seven door names are shown. For example, 10 doors give the first seven joined by
        // full-width commas in the summary, and one "·" line each in the expanded text.
        int size;//控制显示门锁的个数
        if (guardList.size() < 7) {
            size = guardList.size();
        } else {
            size = 7;
        }
        String keyData = "";
        String keyDataList = "";
        for (int i = 0; i < size; i++) {
            // Separators go only between names, so the last name has no trailing comma or newline.
            if (i < size - 1) {
                keyData = keyData + guardList.get(i).getGuardName() + "，";
                keyDataList = keyDataList + "·" + guardList.get(i).getGuardName() + "\n";
            } else {
                keyData = keyData + guardList.get(i).getGuardName();
                keyDataList = keyDataList + "·" + guardList.get(i).getGuardName();
            }

        }
        tvKeyDatas.setText(keyData);
        tvKeyDatasList.setText(keyDataList);
        llClickKeyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps which of the two texts is visible.
                if (tvKeyDatas.getVisibility() == View.VISIBLE) {
                    tvKeyDatas.setVisibility(View.GONE);
                    tvKeyDatasList.setVisibility(View.VISIBLE);
                } else {
                    tvKeyDatas.setVisibility(View.VISIBLE);
                    tvKeyDatasList.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 分享钥匙数据
     */
    @SuppressLint("SetTextI18n")
    private void setShareKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        //设备所在小区
        helper.setText(R.id.tv_home_name, item.getHouseName())
                .setText(R.id.tv_key_time, item.getStartTime() + "至" + item.getEndTime());
        helper.addOnClickListener(R.id.rl_keys_home_share);
        //外出密码
        if (item.getIsHaveOld() == 1) {
            TextView tvDoorPsw = helper.getView(R.id.tv_door_password);
            tvDoorPsw.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_door_password, "密码：" + item.getPassword())
                    .setGone(R.id.tv_door_password, true);
        }

        //邀请人手机号
        String userPhone = item.getUserPhone();
        // Keeps the first three characters and everything from index 7 on, replacing the four in
        // between with asterisks. For example, 13812345678 becomes 138****5678. The number must
        // have at least seven characters.
        userPhone = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
        helper.setText(R.id.tv_door_phone, "邀请人：" + userPhone);
    }


}
