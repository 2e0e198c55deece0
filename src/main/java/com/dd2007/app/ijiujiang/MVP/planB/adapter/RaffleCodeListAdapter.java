/*
 * Renders raffle codes as list rows, splitting each code into blocks of four characters and
 * labelling its expiry and write-off times. The type string, set once in the constructor, picks
 * one of three visual styles that applies to every row. The activity supplies the drawables and
 * colors for each style.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.RaffleListData;

public  class RaffleCodeListAdapter extends BaseQuickAdapter<RaffleListData.DataDTO.RecordsDTO, BaseViewHolder> {
    Activity activity;
    /**
     * Compared as a string against "0", "1" and "2". Any other value, or null, leaves each row
     * with its layout's default styling.
     */
    String type;

    public RaffleCodeListAdapter(Activity activity, String type) {
        super(R.layout.adapter_raffle_code_item);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RaffleListData.DataDTO.RecordsDTO item) {
        LinearLayout ll_list_bg = helper.getView(R.id.ll_list_bg);
        ImageView image_raffle_code = helper.getView(R.id.image_raffle_code);
        ImageView image_have_raffle = helper.getView(R.id.image_have_raffle);
        TextView text_raffle_code = helper.getView(R.id.text_raffle_code);
        TextView text_raffle_start_time = helper.getView(R.id.text_raffle_start_time);
        TextView text_raffle_start_end = helper.getView(R.id.text_raffle_start_end);
        //抽奖码按四位一组显示
        String codeNo = item.codeNo.substring(0, 4) + " " +
                item.codeNo.substring(4, 8) + " " +
                item.codeNo.substring(8, 12);
        //有效期
        String startTime = "有效期至 " + item.endTime;
        //核销时间
        String endTime = "核销时间 " + item.writeOffTime;
        // The grouping above needs codeNo to be at least 12 characters, or substring throws.
        // Anything past index 12 is dropped, so "123456789012345" shows as "1234 5678 9012".
        text_raffle_code.setText(codeNo);
        text_raffle_start_time.setText(startTime);
        text_raffle_start_end.setText(endTime);
        // Style 0 uses the plain background and code icon, hides the stamp image and hides the
        // write-off line, so only the code and expiry show.
        if ("0".equals(type)) {
            ll_list_bg.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_list_bg));
            image_raffle_code.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_raffle_code));
            image_have_raffle.setVisibility(View.GONE);
            text_raffle_code.setTextColor(activity.getResources().getColor(R.color.black_333333));
            text_raffle_start_end.setVisibility(View.GONE);
        } else if ("1".equals(type)) {
            ll_list_bg.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_list_bg2));
            image_raffle_code.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_raffle_code_haved));
            image_have_raffle.setVisibility(View.VISIBLE);
            image_have_raffle.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_haved_raffle));
            text_raffle_code.setTextColor(activity.getResources().getColor(R.color.black_99));
            text_raffle_start_time.setTextColor(activity.getResources().getColor(R.color.black_99));
            text_raffle_start_end.setTextColor(activity.getResources().getColor(R.color.black_99));
        } else if ("2".equals(type)) {
            ll_list_bg.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_list_bg));
            image_raffle_code.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_charge_raffle_code_haved));
            image_have_raffle.setVisibility(View.VISIBLE);
            image_have_raffle.setBackgroundDrawable(activity.getResources().getDrawable(R.mipmap.icon_haved_raffle2));
            text_raffle_code.setTextColor(activity.getResources().getColor(R.color.black_99));
            text_raffle_start_end.setVisibility(View.GONE);
        }
    }
}
