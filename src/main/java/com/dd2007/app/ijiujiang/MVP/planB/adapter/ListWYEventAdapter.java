/*
 * Lists property events with a banner, venue, time, title and sign-up count, and marks each one as
 * open or closed. Sign-up counts come from numList, read at the same adapter position as the item,
 * so that list must stay aligned with the adapter's data. An event counts as closed once it is
 * full or its start time has passed. The apply view is shown only for open events whose isornot
 * flag is "1".
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WYEventResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ListWYEventAdapter extends BaseQuickAdapter<WYEventResponse, BaseViewHolder> {


    private final List<Integer> numList;
    private final Context context;

    public ListWYEventAdapter(List<Integer> numList, Context context) {
        super(R.layout.listitem_wy_event, null);
        this.numList = numList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WYEventResponse item) {
        int signUpNum = numList.get(helper.getAdapterPosition());
        helper.setText(R.id.tv_event_title, item.getHouse())
                .setText(R.id.tv_event_time, item.getQJtime())
                .setText(R.id.tv_event_name, item.getTitil())
                .setText(R.id.tv_event_num, "已有" + signUpNum + "人报名");
        TextView tv_apply = helper.getView(R.id.tv_apply);
        ImageView iv_event_banner = helper.getView(R.id.iv_event_banner);
        // Collapses double slashes in the image name before it is appended to the base URL; for
        // example, "a//b.jpg" becomes "a/b.jpg".
        String bannerImg = item.getImgname().replaceAll("//", "/");
        Glide.with(context)
                .load(BaseApplication.getWYUrl() + bannerImg)
                .apply(AppTools.getOptions())
                .into(iv_event_banner);

        //活动是否开始
        long eventStartTime = 0;
        long now = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, both values stay 0, so now >= eventStartTime holds and the event is
        // shown as stopped. The pattern uses the device's default time zone.
        try {
            eventStartTime = sdf.parse(item.getTime()).getTime();
            now = System.currentTimeMillis();
        } catch (ParseException e) {
        }
        // Hidden first because the row may be recycled from an open event.
        tv_apply.setVisibility(View.GONE);
        if (signUpNum >= item.getPeopleNumber() || now >= eventStartTime) {
            helper.setImageResource(R.id.iv_event_type, R.mipmap.wyevent_stop);
        } else {
            if (TextUtils.equals(item.getIsornot(), "1")) {
                tv_apply.setVisibility(View.VISIBLE);
            }
            helper.setImageResource(R.id.iv_event_type, R.mipmap.wyevent_start);
        }

    }
}
