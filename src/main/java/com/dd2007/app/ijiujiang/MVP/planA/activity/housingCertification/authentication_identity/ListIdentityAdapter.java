/*
 * Renders each room row of the identity list from a string map. spaceType decides which of the
 * four role radio buttons are shown, personType checks one of them and locks all four, and
 * fullName plus a bracketed role label forms the row title. Clicks on the radios and on the delete
 * icon are registered as child clicks, so the screen can handle them through the adapter's
 * item-child click listener. Every visibility, checked and enabled state is set again on each
 * bind, because recycled rows would otherwise keep the previous row's state.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.Map;

public class ListIdentityAdapter extends BaseQuickAdapter<Map<String,String>, BaseViewHolder> {
    public ListIdentityAdapter() {
        // Every row inflates the identity_item2 layout.
        super(R.layout.identity_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String,String> item) {

        RadioButton radio1 = helper.getView(R.id.radio1);
        RadioButton radio2 = helper.getView(R.id.radio2);
        RadioButton radio3 = helper.getView(R.id.radio3);
        RadioButton radio4 = helper.getView(R.id.radio4);
        TextView txtRenzheng = helper.getView(R.id.tv_renzheng_text);
        RadioGroup authenticationType = helper.getView(R.id.authenticationType);
        // The text and the radio group are hidden for every row, whatever the data.
        txtRenzheng.setVisibility(View.GONE);
        authenticationType.setVisibility(View.GONE);
        // spaceType cc, qy or cw shows only radio1 and radio3, and cd or cv shows only radio3. Any
        // other value, including a missing key, shows all four.
        if ("cc".equals(item.get("spaceType")) || "qy".equals(item.get("spaceType")) || "cw".equals(item.get("spaceType"))) {
            radio2.setVisibility(View.GONE);
            radio4.setVisibility(View.GONE);
            radio1.setVisibility(View.VISIBLE);
            radio3.setVisibility(View.VISIBLE);
        } else if ("cd".equals(item.get("spaceType")) || "cv".equals(item.get("spaceType"))) {
            radio2.setVisibility(View.GONE);
            radio4.setVisibility(View.GONE);
            radio1.setVisibility(View.GONE);
            radio3.setVisibility(View.VISIBLE);
        } else {
            radio1.setVisibility(View.VISIBLE);
            radio2.setVisibility(View.VISIBLE);
            radio3.setVisibility(View.VISIBLE);
            radio4.setVisibility(View.VISIBLE);
        }
        // When personType is empty, roomName stays empty, so the title is fullName alone.
        String roomName = "";
        if(ObjectUtils.isNotEmpty(item.get("personType"))){
            // A personType outside these four cases checks no radio, but the buttons are still
            // disabled below.
            switch (item.get("personType")){
                case "owner":
                    radio1.setChecked(true);
                    roomName = "(业主)";
                    break;
                case "ownerMember":
                    radio2.setChecked(true);
                    roomName = "(业主成员)";
                    break;
                case "tenant":
                    radio3.setChecked(true);
                    roomName = "(租户)";
                    break;
                case "tenantMember":
                    radio4.setChecked(true);
                    roomName = "(租户成员)";
                    break;
            }
            radio1.setEnabled(false);
            radio2.setEnabled(false);
            radio3.setEnabled(false);
            radio4.setEnabled(false);
        }else{
            // Unchecks and enables all four so a recycled row shows no old choice and no old lock.
            radio1.setEnabled(true);
            radio2.setEnabled(true);
            radio3.setEnabled(true);
            radio4.setEnabled(true);
            radio1.setChecked(false);
            radio2.setChecked(false);
            radio3.setChecked(false);
            radio4.setChecked(false); 
        }

        // These ids are reported to the adapter's item-child click listener, which tells the rows
        // apart by position.
        helper.addOnClickListener(R.id.radio1)
                .addOnClickListener(R.id.radio2)
                .addOnClickListener(R.id.radio3)
                .addOnClickListener(R.id.radio4);
        helper.addOnClickListener(R.id.img_delete);
        // For example, fullName "A-101" with personType "tenant" gives "A-101(租户)", and a missing
        // fullName prints "null".
        helper.setText(R.id.txt_project_name, item.get("fullName") + roomName);
    }
}
