/*
 * Binds a single-select list of homes and people. Tapping a row or its checkbox selects one
 * position, and two fields track the current and previous choice so only those two rows are
 * redrawn. Each row shows the joined address, the person's name, and a relationship label in
 * full-width brackets derived from the member type code. Callers read the choice back with
 * returnChackPosition, which gives -1 until a row is picked.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

public class ListSelectHomeAndPeopleDanAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    /**
     * -1 means no row is selected yet.
     */
    public int chackPosition = -1;
    public int lostPosition = -1;

    public ListSelectHomeAndPeopleDanAdapter() {
        super(R.layout.listitem_select_home_and_people_dan, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, FaceCollectHomeBean item) {

        final CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        // The position is captured once per bind, and both listeners and the checked state compare
        // against this value.
        final int adapterPosition = helper.getLayoutPosition();
        String userSign = item.getSign();
        int a;
        switch (userSign) {
            case "owner":
                a = 0;
                break;
            case "ownerMember":
                a = 1;
                break;
            case "tenant":
                a = 2;
                break;
            case "tenantMember":
                a = 3;
                break;
            default:
                a = -1;
                break;
        }
        String memberType;
        if (TextUtils.isEmpty(item.getMemberType())) {
            // An empty member type is treated as code 0, which falls to the default label "其他".
            memberType = shouRelationShip(Integer.valueOf(0));
        } else {
            memberType = shouRelationShip(Integer.valueOf(item.getMemberType()));
        }

        helper.setText(R.id.tv_home_name, item.getHouseName() + item.getBuildingName() + item.getUnitName() + item.getPropertyName())
                .setText(R.id.tv_user_name, item.getName())
                .setText(R.id.tv_user_sign, "（" + memberType + "）");
        //设置item的点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 selected, tapping row 5 sets lostPosition to 2 and
                // chackPosition to 5, then redraws both rows so row 2 unchecks and row 5 checks.
                // Tapping the selected row again leaves it selected, since there is no deselect
                // path.
                lostPosition= chackPosition;
                //重新选择的item位置
                chackPosition = adapterPosition;
                //更新重新选择的item
                notifyItemChanged(chackPosition);
                //如果存在上一次选择的item则更新
                if (lostPosition != -1) {
                    notifyItemChanged(lostPosition);
                }
            }
        });

        //设置checkBox 的点击事件
        cbSelectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox path repeats the row path exactly, so either tap gives the same
                // single selection.
                lostPosition= chackPosition;
                //重新选择的item位置
                chackPosition = adapterPosition;
                //更新重新选择的item
                notifyItemChanged(chackPosition);
                //如果存在上一次选择的item则更新
                if (lostPosition != -1) {
                    notifyItemChanged(lostPosition);
                }
            }
        });
        //设置选中状态
        cbSelectHome.setChecked(chackPosition== adapterPosition);
    }

    public int returnChackPosition(){
      return   chackPosition;

    }


    /**
     * Codes 11–15 and 24–28 map to the same five labels in the same order, so 11 and 24 both give
     * "夫妻". Every other code, including 0, gives "其他".
     */
    private String shouRelationShip(int temp) {
        String str = "";
        switch (temp) {
            case 11:
                str = "夫妻";
                break;
            case 12:
                str = "亲友";
                break;
            case 13:
                str = "父母";
                break;
            case 14:
                str = "同事";
                break;
            case 15:
                str = "子女";
                break;
            case 24:
                str = "夫妻";
                break;
            case 25:
                str = "亲友";
                break;
            case 26:
                str = "父母";
                break;
            case 27:
                str = "同事";
                break;
            case 28:
                str = "子女";
                break;
            default:
                str = "其他";
                break;
        }
        return str;
    }
}
