/*
 * Renders one row per room entry, given as a string map, with four radio buttons. Their visibility
 * depends on spaceType, and their checked and enabled state depend on personType. Rows that
 * already carry a personType are shown locked with that choice ticked; rows without one are
 * unlocked and blank. Clicks on the radios and on img_delete go to the adapter's child-click
 * listener, which receives the row position and view id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.Map;

public class ListIdentityAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public ListIdentityAdapter() {
        super(R.layout.identity_item2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        RadioButton radioButton1 = helper.getView(R.id.radio1);
        RadioButton radioButton2 = helper.getView(R.id.radio2);
        RadioButton radioButton3 = helper.getView(R.id.radio3);
        RadioButton radioButton4 = helper.getView(R.id.radio4);
        TextView tvText = helper.getView(R.id.tv_renzheng_text);
        RadioGroup rg = helper.getView(R.id.authenticationType);
        // The text and the radio group are hidden on every row, whatever the item holds.
        tvText.setVisibility(View.GONE);
        rg.setVisibility(View.GONE);

        // cc, qy or cw shows only radio1 and radio3; cd or cv shows only radio3; anything else,
        // including a missing key, shows all four. Each branch sets all four explicitly so a
        // recycled row keeps nothing from its last item.
        if ("cc".equals(item.get("spaceType")) || "qy".equals(item.get("spaceType")) || "cw".equals(item.get("spaceType"))) {
            radioButton2.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
            radioButton1.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.VISIBLE);
        } else if ("cd".equals(item.get("spaceType")) || "cv".equals(item.get("spaceType"))) {
            radioButton2.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
            radioButton1.setVisibility(View.GONE);
            radioButton3.setVisibility(View.VISIBLE);

        } else {

            radioButton1.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
        }

        // Suffix appended to the row title, empty unless personType matches one of the four cases.
        String type = "";
        if (ObjectUtils.isNotEmpty(item.get("personType"))) {
            // Each known personType ticks its matching radio and sets the suffix. An unknown value
            // ticks nothing and leaves the suffix empty, but still locks all four below.
            switch (item.get("personType")) {
                case "owner":
                    type = "(业主)";
                    radioButton1.setChecked(true);
                    break;
                case "ownerMember":
                    type = "(业主成员)";
                    radioButton2.setChecked(true);
                    break;
                case "tenant":
                    type = "(租户)";
                    radioButton3.setChecked(true);
                    break;
                case "tenantMember":
                    type = "(租户成员)";
                    radioButton4.setChecked(true);
                    break;
            }
            radioButton1.setEnabled(false);
            radioButton2.setEnabled(false);
            radioButton3.setEnabled(false);
            radioButton4.setEnabled(false);
        } else {
            // Enables all four and clears the checked states, because a recycled row may still
            // hold a previous item's lock and selection.
            radioButton1.setEnabled(true);
            radioButton2.setEnabled(true);
            radioButton3.setEnabled(true);
            radioButton4.setEnabled(true);
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            radioButton4.setChecked(false);
        }
        // Registered on every bind so child clicks reach the adapter's listener; a disabled radio
        // gets no click, so locked rows report only img_delete.
        helper.addOnClickListener(R.id.radio1)
                .addOnClickListener(R.id.radio2)
                .addOnClickListener(R.id.radio3)
                .addOnClickListener(R.id.radio4);
        helper.addOnClickListener(R.id.img_delete);
        // For fullName "Block 3-201" and personType tenant the title reads "Block 3-201(租户)". A
        // missing fullName shows as "null", because string concatenation turns null into that
        // text.
        helper.setText(R.id.txt_project_name, item.get("fullName") + type);
    }
}
