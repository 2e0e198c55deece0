/*
 * Binds rows of door-opening records that carry a snapshot photo: device name, open time and
 * open-type name come from the record as text, and the person type string becomes a colored label.
 * The photo is loaded with Glide into the row, and tapping it opens ImageShowActivity with the
 * photo URL.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYSuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;

/**
 * describe：开门记录
 */

public class OpenSuperRecordAdapter extends BaseQuickAdapter<DDYSuperOpenRecordResponse.DataDTO.RecordsDTO, BaseViewHolder> {

    public OpenSuperRecordAdapter() {
        super(R.layout.ddy_listitem_super_open_record_ddy, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DDYSuperOpenRecordResponse.DataDTO.RecordsDTO item) {

        // The context is taken from the row's own view and serves color lookups, Glide and the
        // activity launch.
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_deviceName, item.getDeviceName())// 设备名称
                .setText(R.id.tv_recordTime, item.getOpenTime())// 开门时间
                .setText(R.id.tv_record_type, item.getOpenTypeName());

        // When the person type is null or empty the switch is skipped and tv_people_type is not
        // set for this row.
        if (ObjectUtils.isNotEmpty(item.getPersonType())) {
            switch (item.getPersonType()) {
                case "owner":// 业主
                    helper.setText(R.id.tv_people_type, "业主");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeGreen));
                    break;
                case "tenant":// 租户
                    helper.setText(R.id.tv_people_type, "租户");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeBlue));
                    break;
                case "ownerMember"://  业主成员
                    helper.setText(R.id.tv_people_type, "业主成员");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeGreen));
                    break;
                case "tenantMember":// 租户成员
                    helper.setText(R.id.tv_people_type, "租户成员");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeBlue));
                    break;
                case "fangke":// 访客
                    helper.setText(R.id.tv_people_type, "访客");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeOrange));
                    break;
                // Any string not listed above is shown the same way as a visitor, with the visitor
                // label in orange.
                default:
                    helper.setText(R.id.tv_people_type, "访客");
                    helper.setTextColor(R.id.tv_people_type, ContextCompat.getColor(context, R.color.themeOrange));
                    break;
            }
        }


        ImageView iv_url = helper.getView(R.id.iv_url);
        // The same default logo serves as placeholder while loading and as fallback when the URL
        // fails or is missing.
        Glide.with(context).load(item.getSnapPhoto())
                .apply(AppTools.getOptions()).placeholder(R.mipmap.default_logo_icon)
                .error(R.mipmap.default_logo_icon).into(iv_url);
        iv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked at tap time, so rows with an empty photo ignore the tap
                // instead of opening an empty viewer.
                if (!TextUtils.isEmpty(item.getSnapPhoto())) {
                    Intent imageShowIntent = new Intent(context, ImageShowActivity.class);
                    // The URL is passed under the extra key imageUrl.
                    imageShowIntent.putExtra("imageUrl", item.getSnapPhoto());
                    context.startActivity(imageShowIntent);
                }
            }
        });
    }

}
