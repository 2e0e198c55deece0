/*
 * Binds each room that is not yet certified to a row whose role buttons depend on the room's space
 * type, and resets every control on each bind. Clicks on the four role buttons and on the delete
 * icon are registered as child clicks, so the screen's child-click listener gets them together
 * with the row position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;

import java.util.Map;

/**
 * Rooms added in this session and not certified yet. Each row is a map of strings (spaceType,
 * personType, fullName, spaceId, islocal); unlike ListIdentityAdapter the role buttons stay open,
 * because the user still has to pick the role for the new room.
 */
public class ListIdentityAdapterNot extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public ListIdentityAdapterNot() {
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
        // Rows are recycled, so visibility, enabled state and check are all set explicitly here.
        // Without this, a row would keep the look of the room it showed before.
        tvText.setVisibility(View.GONE);
        rg.setVisibility(View.VISIBLE);

        // Same role offer per space type as the certified list.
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

        radioButton1.setEnabled(true);
        radioButton2.setEnabled(true);
        radioButton3.setEnabled(true);
        radioButton4.setEnabled(true);
        // The adapter stores no selection, so a row comes back unchecked each time it is bound
        // again.
        rg.clearCheck();

        helper.addOnClickListener(R.id.radio1)
                .addOnClickListener(R.id.radio2)
                .addOnClickListener(R.id.radio3)
                .addOnClickListener(R.id.radio4);
        helper.addOnClickListener(R.id.img_delete);
        // fullName is the only text the row shows.
        helper.setText(R.id.txt_project_name, item.get("fullName"));
    }
}
