/*
 * Fills one row per receiving address with the name, phone and detail address. It adds a tag icon
 * or a name initial chosen by the address tag, and sets the default-address radio state. The
 * radio, edit and delete views are registered as child click views, and the radio's checked state
 * is set again from the data on every bind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.cos;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

/**
 * Lists receiving addresses. The default radio button and the edit and delete buttons are
 * reported through child click listeners.
 */
public class AddressesAdapter extends BaseQuickAdapter<UserAddressResponse.DataBean,BaseViewHolder>{
    public AddressesAdapter() {
        super(R.layout.item_receiving_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressResponse.DataBean item) {
        RadioButton rb_defaultAddress = helper.getView(R.id.rb_defaultAddress);
        helper.addOnClickListener(R.id.rb_defaultAddress);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_mobile,item.getMobile())
                .setText(R.id.tv_detialAddress,item.getDetialAddress());
        // The tag image and the initial badge are both hidden first, so a recycled row never keeps
        // the previous address's label. The switch then shows at most one of them.
        ImageView iv_labe2 = helper.getView(R.id.imageLabel);
        iv_labe2.setVisibility(View.GONE);
        TextView userIcon = helper.getView(R.id.tv_user_icon);
        userIcon.setVisibility(View.GONE);
        switch (item.getAddressTag()) {
            //家
            case 0:
                iv_labe2.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel,R.mipmap.ic_address_label_home);
                break;
            //公司
            case 1:
                iv_labe2.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel,R.mipmap.ic_address_label_company);
                break;
            //学校
            case 2:
                iv_labe2.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel,R.mipmap.ic_address_label_school);
                break;
            //其他
            case 10:
                iv_labe2.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.imageLabel,R.mipmap.ic_address_label_other);
                break;
            //显示姓名首字
            case 3:
                userIcon.setVisibility(View.VISIBLE);
                // Takes the first character of the name, so "abc" gives "a". substring(0,1) needs
                // a non-null name at least one character long.
                userIcon.setText(item.getName().substring(0,1));
                break;
            // Tags other than 0, 1, 2, 3 and 10 leave both the tag icon and the initial hidden.
            default:
                break;
        }

        // Only a value of exactly 1 checks the radio. Every other value unchecks it, which also
        // clears a checked state left on a recycled row.
        if(item.getDefaultAddress() == 1) {
            rb_defaultAddress.setChecked(true);
        } else {
            rb_defaultAddress.setChecked(false);
        }
    }
}
