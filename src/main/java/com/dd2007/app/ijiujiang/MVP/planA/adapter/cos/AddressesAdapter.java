/*
 * Binds each saved delivery address row: name, mobile and detailed address, a tag marker chosen by
 * getAddressTag(), and a radio button showing the default flag. Clicks on the radio button and the
 * edit view are reported as child clicks to the adapter's listener rather than handled here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

public class AddressesAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean, BaseViewHolder> {


    public AddressesAdapter() {
        super(R.layout.item_receiving_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {
        RadioButton rb_defaultAddress = helper.getView(R.id.rb_defaultAddress);
        //设置点击事件的ID
        helper.addOnClickListener(R.id.rb_defaultAddress);
        helper.addOnClickListener(R.id.edit);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_mobile, item.getMobile())
                .setText(R.id.tv_detialAddress, item.getDetialAddress());
        //地址标签
        ImageView imageLabel = helper.getView(R.id.imageLabel);
        // Both markers are hidden first because rows are recycled. The switch then shows at most
        // one, and tags outside 0, 1, 2, 3 and 10 leave both hidden.
        imageLabel.setVisibility(View.GONE);
        TextView user_icon = helper.getView(R.id.tv_user_icon);
        user_icon.setVisibility(View.GONE);
        switch (item.getAddressTag()) {
            case 0:
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_home);
                break;
            case 1:
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_company);
                break;
            case 2:
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_school);
                break;
            case 3:
                user_icon.setVisibility(View.VISIBLE);
                // Tag 3 shows the first character of the name instead of an icon, so a name 王五
                // shows 王; this case expects a name with at least one character.
                user_icon.setText(item.getName().substring(0, 1));
                break;
            case 10:
                imageLabel.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel, R.mipmap.ic_address_label_other);
                break;
        }
        //控制当前选项是否勾选
        int defaultAddress = item.getDefaultAddress();
        // Only the value 1 counts as the default address. Both branches set the state, so a
        // recycled row never keeps another address's check mark.
        if (defaultAddress == 1) {
            rb_defaultAddress.setChecked(true);
        } else {
            rb_defaultAddress.setChecked(false);
        }
    }
}
