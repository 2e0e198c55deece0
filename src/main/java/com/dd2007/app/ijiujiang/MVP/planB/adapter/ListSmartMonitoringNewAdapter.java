/*
 * Shows one camera per row: the monitor name and a preview image that Glide loads from the
 * record's monitorGeneral value. Loads are tied to the Fragment passed in, so Glide pauses and
 * clears them with that fragment's lifecycle.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MonitoringListDDYResponse;

public class ListSmartMonitoringNewAdapter extends BaseQuickAdapter<MonitoringListDDYResponse.DataDTO.RecordsDTO, BaseViewHolder> {

    private Fragment mContext;

    public ListSmartMonitoringNewAdapter(Fragment context) {
        super(R.layout.listitem_smart_monitoring_new_ddy, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringListDDYResponse.DataDTO.RecordsDTO item) {
        ImageView iv_camera_bg = helper.getView(R.id.iv_camera_bg);
        // Disk caching is off, so each bind fetches the preview again instead of showing a stored
        // copy; a failed load shows the default monitoring background.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_monitoring_bg)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext)
                .load(item.getMonitorGeneral())
                .apply(options)
                .into(iv_camera_bg);
        helper.setText(R.id.tv_camera_name, item.getMonitorName());
    }
}
