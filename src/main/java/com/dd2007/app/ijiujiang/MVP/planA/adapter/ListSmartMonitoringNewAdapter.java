/*
 * Binds camera entries: a snapshot image whose path is built from the entry's app name and stream
 * name, the camera name, and the two action views ll_goto_zb and ll_goto_db, whose taps go to the
 * owner's child click listener. Glide is bound to the fragment given to the constructor, so loads
 * follow that fragment's lifecycle.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonitoringBean;

/**
 * 说明：智能监控 -- 监控列表
 */
public class ListSmartMonitoringNewAdapter extends BaseQuickAdapter<MonitoringBean, BaseViewHolder> {

    private Fragment mContext;

    public ListSmartMonitoringNewAdapter(Fragment mContext) {
        super(R.layout.listitem_smart_monitoring_new, null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringBean item) {
        // The path is a fixed prefix, then appName, "/", streamName and ".jpg"; app a with stream
        // s gives a path ending in a/s.jpg.
        String imagePath = "http://demo.media.example/vedioFilter/ossfs/vedio/picture/" + item.getAppName() + "/" + item.getStreamName() + ".jpg";

        ImageView iv_camera_bg = helper.getView(R.id.iv_camera_bg);
        RequestOptions options = new RequestOptions();
        // Disk caching is off, so each load fetches the image rather than reading a disk copy; a
        // failed load shows the gray shape.
        options.error(R.drawable.shape_solid_gray).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(imagePath).apply(options).into(iv_camera_bg);

        helper.setText(R.id.tv_camera_name, item.getName());

        helper.addOnClickListener(R.id.ll_goto_zb)
                .addOnClickListener(R.id.ll_goto_db);

    }
}
