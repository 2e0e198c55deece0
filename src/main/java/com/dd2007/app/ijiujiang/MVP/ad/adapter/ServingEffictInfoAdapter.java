/*
 * Lists the communities a plan is placed in, each with its placement period and a state label.
 * Tapping a row opens an image popup over the host activity. The activity passed in supplies the
 * colors and is the window the popup attaches to.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ServingEffictInfoBean;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.ImgShowPopups;

public class ServingEffictInfoAdapter extends BaseQuickAdapter<ServingEffictInfoBean.Data, BaseViewHolder> {

    private Activity mAct;

    public ServingEffictInfoAdapter(Activity activity) {
        super(R.layout.listitem_serving_effict_info);
        this.mAct = activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, ServingEffictInfoBean.Data item) {
        helper.setText(R.id.name,"小区名称:"+item.getProjectName())
                .setText(R.id.time,"投放时间:"+item.getStartTime()+" - "+item.getEndTime());
        // States 0, 1 and 2 each set a label and a matching color. Any other state leaves the type
        // text and color as the recycled view last had them.
        switch (item.getState()){
            case 0:
                helper.setText(R.id.type,"未排期");
                helper.setTextColor(R.id.type, ContextCompat.getColor(mAct, R.color.color_69));
                break;
            case 1:
                helper.setText(R.id.type,"未上刊");
                helper.setTextColor(R.id.type, ContextCompat.getColor(mAct, R.color.themeOrange));
                break;
            case 2:
                helper.setText(R.id.type,"已上刊");
                helper.setTextColor(R.id.type, ContextCompat.getColor(mAct, R.color.themeGreen));
                break;
        }
        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty image URL only shows a toast. Otherwise the popup gets the row's
                // state and URL and is shown at the bottom of the activity's decor view.
                if (TextUtils.isEmpty(item.getImgUrl())){
                    ToastUtils.showShort("暂无图片展示");
                }else {
                    ImgShowPopups popups = new ImgShowPopups(mAct,item.getState(),item.getImgUrl());
                    popups.showAtLocation(mAct.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

}
