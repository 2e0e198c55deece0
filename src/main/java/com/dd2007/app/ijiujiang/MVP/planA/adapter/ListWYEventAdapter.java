/*
 * Binds event rows: title, time, name, a signup count from a parallel list, and a banner loaded
 * through Glide from the base URL that BaseApplication.getWYUrl() returns. The row shows an open
 * or closed icon, and maybe an apply button, by comparing the signup count with the event's
 * capacity and the current time with its parsed deadline.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.annotation.SuppressLint;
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
    private final Context context;
    /**
     * Signup counts read by adapter position, so the list needs one entry per item in the same
     * order.
     */
    private final List<Integer> numList;

    public ListWYEventAdapter(List<Integer> numList, Context context) {
        super(R.layout.listitem_wy_event, null);
        this.numList = numList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WYEventResponse item) {
        int num = numList.get(helper.getAdapterPosition());
        helper.setText(R.id.tv_event_title, item.getHouse())
                .setText(R.id.tv_event_time, item.getQJtime())
                .setText(R.id.tv_event_name, item.getTitil())
                .setText(R.id.tv_event_num, "已有" + num + "人报名");
        TextView apply = helper.getView(R.id.tv_apply);
        ImageView banner = helper.getView(R.id.iv_event_banner);
        // Collapses each double slash in the image path to one before the path is appended to the
        // base URL.
        String banner_url = item.getImgname().replaceAll("//", "/");
        Glide.with(context)
                .load(BaseApplication.getWYUrl() + banner_url)
                .apply(AppTools.getOptions())
                .into(banner);
        // 截止时间
        String endTime = item.getTime();
        // Both stay 0 if parsing fails, and 0 < 0 is false, so an unparseable deadline always puts
        // the row in the closed state.
        long out_time = 0, endTimeLong = 0;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            endTimeLong = simpleDateFormat.parse(endTime).getTime();
            out_time = System.currentTimeMillis();
        } catch (ParseException arg) { }
        // Hidden first so a recycled row that showed the button does not keep it.
        apply.setVisibility(View.GONE);
        if (num < item.getPeopleNumber() && out_time < endTimeLong) {
            // The button appears only when the flag is "1"; the open icon is set either way.
            if (TextUtils.equals(item.getIsornot(), "1")) {
                apply.setVisibility(View.VISIBLE);
            }
            helper.setImageResource(R.id.iv_event_type, R.mipmap.wyevent_start);
        } else {
            helper.setImageResource(R.id.iv_event_type, R.mipmap.wyevent_stop);
        }
    }
}
