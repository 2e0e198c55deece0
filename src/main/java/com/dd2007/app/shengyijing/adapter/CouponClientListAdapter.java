/*
 * Shows each shop client's name, phone, spending figures and first and latest purchase times,
 * loads an avatar, and keeps a check box in step with the bean's select flag. The flag is written
 * straight into the bean when the box changes, so the owning screen reads selections from its data
 * list.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopClientBean;
import com.dd2007.app.shengyijing.utils.StringUtil;

/**
 * des:客户名单使用情况adapter
 */
public class CouponClientListAdapter extends BaseQuickAdapter<ShopClientBean, BaseViewHolder> {

    public CouponClientListAdapter() {
        super(R.layout.listitem_coupon_client_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopClientBean item) {

        // Full-width parentheses wrap the mobile number after the user name.
        helper.setText(R.id.tv_userNameMobile, item.getUserName() + "（" + item.getMobile() + "）")
                .setText(R.id.tv_unitPrice, item.getUnitPrice())
                .setText(R.id.tv_orderNum, item.getOrderNum())
                .setText(R.id.tv_itemTotal, item.getItemTotal())
                .setText(R.id.tv_createTime, "首次消费：" + item.getCreateTime())
                .setText(R.id.tv_updateTime, "最近消费：" + item.getUpdateTime());

        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        String headImgUrl = item.getHeadImgUrl();
        // Empty URLs and one fixed URL both fall back to the bundled default head image.
        if (StringUtil.empty(headImgUrl)) {
            ivAvatar.setImageResource(R.mipmap.main_user_head);
        } else if ("http://images.example:81/usertest/".equals(headImgUrl)) {
            ivAvatar.setImageResource(R.mipmap.main_user_head);
        } else {
            // Loaded with App.context rather than the row's own context.
            Glide.with(App.context).load(headImgUrl).into(ivAvatar);
        }
        CheckBox checkBox = helper.getView(R.id.checkBox_item);
        // detach the listener of a recycled row before restoring the state
        checkBox.setOnCheckedChangeListener(null);
        // Without that step, setChecked would fire the old listener and write this row's state
        // into the previously bound bean.
        checkBox.setChecked(item.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
            }
        });
        checkBox.setClickable(item.isSelect());

        // Taps on the box are also reported to the adapter's child click listener, besides the
        // change listener above.
        helper.addOnClickListener(R.id.checkBox_item);

    }
}
