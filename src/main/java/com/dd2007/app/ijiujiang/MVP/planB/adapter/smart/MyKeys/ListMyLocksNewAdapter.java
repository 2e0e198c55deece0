/*
 * Renders two kinds of key rows from `MyLocksNewBean`: type 1 for the user's own keys and type 2
 * for keys shared with them. `BaseMultiItemQuickAdapter` picks each row's layout from the bean's
 * item type, and `convert` then routes to the matching binder. Own-key rows show up to seven
 * device names, and tapping the list area switches between a comma summary and a bulleted list.
 * Shared-key rows show the valid period, an optional password and a masked inviter phone.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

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
        // Any view type other than 1 or 2 gets no binding.
        switch (helper.getItemViewType()) {
            case 1:
                setMyKeyData(helper, item);
                break;
            case 2:
                setShareKeyData(helper, item);
                break;
        }
    }

    private void setMyKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        // The registered ids are delivered to whoever sets the adapter's item-child click
        // listener.
        helper.setText(R.id.tv_home_name, item.getHouseName())
                .addOnClickListener(R.id.ll_click_key_share)
                .addOnClickListener(R.id.rl_keys_home);

        //门禁列表数据配置
        LinearLayout llClickKeyList = helper.getView(R.id.ll_click_key_list);
        TextView tvKeyDatas = helper.getView(R.id.tv_key_datas);
        TextView tvKeyDatasList = helper.getView(R.id.tv_key_datas_list);
        List<MyLocksNewBean.GuardListBean> guardList = item.getGuardList();
        int size = guardList.size();
        String devicenames = "";
        String devicenamesList = "";
        // Caps the names at 7. For example, 10 devices show names 0 to 6; with 3 devices the loop
        // puts separators after the first two only.
        int number = size < 7 ? guardList.size() : 7;
        for (int i = 0; i < number; i++) {
            // Every name except the last gets "，" in the summary and a newline in the bullet list,
            // so neither text ends with a separator.
            if (i < number - 1) {
                devicenames += (guardList.get(i).getGuardName() + "，");
                devicenamesList += ("·" + guardList.get(i).getGuardName() + "\n");
            } else {
                devicenames += guardList.get(i).getGuardName();
                devicenamesList += ("·" + guardList.get(i).getGuardName());
            }
        }
        tvKeyDatas.setText(devicenames);
        tvKeyDatasList.setText(devicenamesList);
        llClickKeyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles which of the two texts is visible; the layout decides which one shows
                // first.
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

    private void setShareKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        helper.setText(R.id.tv_home_name, item.getHouseName())
                .setText(R.id.tv_key_time, item.getStartTime() + "至" + item.getEndTime())
                .addOnClickListener(R.id.rl_keys_home_share);
        // When isHaveOld is 1 the password is hidden; otherwise it is shown.
        if (item.getIsHaveOld() == 1) {
            TextView tvDoorPassword = helper.getView(R.id.tv_door_password);
            tvDoorPassword.setVisibility(View.GONE);
        } else {
            // `setGone` with true makes the password text visible.
            helper.setText(R.id.tv_door_password, "密码：" + item.getPassword())
                    .setGone(R.id.tv_door_password, true);
        }

        String userPhone = item.getUserPhone();
        // Keeps the first 3 and last characters from index 7 on, and masks the middle. An
        // 11-character phone shows 3 digits, "****", then 4 digits. `userPhone` must be non-null
        // and at least 7 characters long.
        String replace = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
        helper.setText(R.id.tv_door_phone, "邀请人：" + replace);
    }
}
