/*
 * A single-choice list of household people. Each row shows the home address pieces, the person's
 * name and a relationship label taken from the member type. chackPosition holds the chosen row. A
 * tap moves it and re-binds both the new and the previous row, so only one box stays ticked.
 * returnChackPosition gives the choice to the caller, and -1 means nothing is chosen yet.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListSelectHomeAndPeopleDanAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {
    public ListSelectHomeAndPeopleDanAdapter() {
        super(R.layout.listitem_select_home_and_people_dan, null);
    }

    public int chackPosition = -1, lostPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        // This position is captured at bind time and used by both click listeners below.
        int position = helper.getLayoutPosition();
        switch (item.getSign()) {
            case "owner":
                break;
            case "ownerMember":
                break;
            case "tenant":
                break;
            case "tenantMember":
                break;
            default:
                break;
        }
        // An empty member type is treated as 0, so it shows the "other" label. For example, member
        // type "26" shows "（父母）".
        String team = TextUtils.isEmpty(item.getMemberType()) ? shouRelationShip(Integer.valueOf(0)) : shouRelationShip(Integer.valueOf(item.getMemberType()));
        helper.setText(R.id.tv_home_name, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName()).
                setText(R.id.tv_user_name, item.getName()).
                setText(R.id.tv_user_sign, "（" + team + "）");
        helper.itemView.setOnClickListener(view -> {
            // 保存选中的position
            lostPosition = chackPosition;
            // Tapping the row that is already chosen sets both fields to the same index, so the
            // row stays selected. Tapping cannot clear the choice.
            chackPosition = position;
            notifyItemChanged(chackPosition);
            if (lostPosition != -1) {
                notifyItemChanged(lostPosition);
            }
        });
        cbSelectHome.setOnClickListener(view -> {
            // 保存选中的position
            lostPosition = chackPosition;
            chackPosition = position;
            notifyItemChanged(chackPosition);
            if (lostPosition != -1) {
                notifyItemChanged(lostPosition);
            }
        });
        // Rows re-bound after notifyItemChanged read the new chackPosition here, and this is what
        // unticks the previously chosen row.
        cbSelectHome.setChecked(chackPosition == position ? true : false);
    }

    public int returnChackPosition() {
        return chackPosition;
    }

    //11 24.夫妻  12 25.亲友  13 26.父母  14 27.同事  15 28.子女  其余为其他
    private String shouRelationShip(int status) {
        switch (status) {
            case 11:
                return "夫妻";
            case 24:
                return "夫妻";
            case 12:
                return "亲友";
            case 25:
                return "亲友";
            case 13:
                return "父母";
            case 26:
                return "父母";
            case 14:
                return "同事";
            case 27:
                return "同事";
            case 15:
                return "子女";
            case 28:
                return "子女";
            default:
                return "其他";
        }
    }
}
