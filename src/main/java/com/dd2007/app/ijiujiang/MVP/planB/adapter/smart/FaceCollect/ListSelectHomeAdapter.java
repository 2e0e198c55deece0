/*
 * Binds each estate property entry from the face-collection response to a row that shows only its
 * property data text. The adapter starts with no data.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;

public class ListSelectHomeAdapter extends BaseQuickAdapter<DDYFaceCollectResponse.DataDTO.ListEstatePropertysDTO, BaseViewHolder> {
    public ListSelectHomeAdapter() {
        super(R.layout.listitem_select_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DDYFaceCollectResponse.DataDTO.ListEstatePropertysDTO item) {
        helper.setText(R.id.tv_home_name, item.getPropertyData());
    }
}
