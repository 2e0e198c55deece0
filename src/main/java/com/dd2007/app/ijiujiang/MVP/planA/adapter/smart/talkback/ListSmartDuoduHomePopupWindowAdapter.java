/*
 * Lists intercom rooms in a popup. Each row shows an address built from the room's nested bean and
 * carries a mark if its position matches the stored selection. The selection is read from DDSP as
 * a string and compared with the row's adapter position turned into text, so it tracks a position
 * rather than a room.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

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
        // Only rooms with a non-zero type get their address text; type 0 rows have it cleared.
        if (item.getRoomType() != 0){
            UserHomeBean.DataBean zzwRoomBean = item.getZzwRoom();
            String region;
            // Two address formats are used. With a property id, the house, building, unit and
            // property names are joined with no separator; otherwise the project name and full
            // name are joined.
            if (ObjectUtils.isNotEmpty(zzwRoomBean.getPropertyId())){
                region = zzwRoomBean.getHouseName() + zzwRoomBean.getBuildingName()+zzwRoomBean.getUnitName()+zzwRoomBean.getPropertyName();
            }else {
                region = zzwRoomBean.getProjectName() + zzwRoomBean.getFullName();
            }
            helper.setText(R.id.tv_house_detail, region);
        } else {
            helper.setText(R.id.tv_house_detail, "");
        }

        ImageView iv_house_select = helper.getView(R.id.iv_house_select);
        // The stored id must equal the position as text; for example, "2" marks the third row.
        // INVISIBLE keeps the icon's space, so row widths stay aligned.
        if (DDSP.getSelectDuoduHomeId().equals("" + helper.getAdapterPosition())) {
            iv_house_select.setVisibility(View.VISIBLE);
        } else {
            iv_house_select.setVisibility(View.INVISIBLE);
        }
    }
}
