/*
 * Renders rooms in a popup list. It fills a detail line from each room's nested data and marks the
 * row whose position matches the stored selected home id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkbackRoomBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class ListSmartDuoduHomePopupWindowAdapter extends BaseQuickAdapter<TalkbackRoomBean, BaseViewHolder> {

    public ListSmartDuoduHomePopupWindowAdapter() {
        super(R.layout.listitem_main_home_popup_house, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkbackRoomBean item) {
        // Room type 0 has the detail text cleared.
        if (item.getRoomType() != 0) {//有propertyId时拼接楼栋单元房号，否则取项目名+FullName
            UserHomeBean.DataBean zzwRoom = item.getZzwRoom();
            // When propertyId is empty (null or ""), the text falls back to the project name
            // followed by the full name. Otherwise four names are joined with no separators.
            String detail = ObjectUtils.isNotEmpty(zzwRoom.getPropertyId()) ?
                    zzwRoom.getHouseName() + zzwRoom.getBuildingName() + zzwRoom.getUnitName() + zzwRoom.getPropertyName()
                    : zzwRoom.getProjectName() + zzwRoom.getFullName();
            helper.setText(R.id.tv_house_detail, detail);
        } else {
            helper.setText(R.id.tv_house_detail, "");
        }
        ImageView ivHouse = helper.getView(R.id.iv_house_select);
        // The selection is stored as a position string: the row at position 2 is compared against
        // "2", so the mark follows list order rather than the room itself. INVISIBLE keeps the
        // icon's space in the layout.
        if (DDSP.getSelectDuoduHomeId().equals(helper.getAdapterPosition() + "")) {
            ivHouse.setVisibility(View.VISIBLE);
        } else {
            ivHouse.setVisibility(View.INVISIBLE);
        }
    }
}
