/*
 * Third level of the site picker, drawing each city name as a chip whose background and text
 * colour follow the bean's select flag.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.QueryOpenCityBean;

/**
 * 投放站点三级
 */
public class PutSiteListAdapter2 extends BaseQuickAdapter<QueryOpenCityBean.CityDataBean.ProvinceBean.CityMapBean, BaseViewHolder> {

    public PutSiteListAdapter2() {
        super(R.layout.listitem_put_site_item_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryOpenCityBean.CityDataBean.ProvinceBean.CityMapBean item) {
        TextView tvCity = helper.getView(R.id.tv_city);
        tvCity.setText(item.getCityName());
        // Both branches set the background and the colour, so a recycled cell never keeps the look
        // of a previously bound city. Selected cells get an orange fill with white text, and the
        // others a grey outline with grey text.
        if (item.getSelect()) {
            helper.getView(R.id.ll_city).setBackgroundResource(R.drawable.shape_solid_orange_4dp);
            tvCity.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.ll_city).setBackgroundResource(R.drawable.tv_stroke_gray_shape_corner_4dp);
            tvCity.setTextColor(mContext.getResources().getColor(R.color.text_gray_999));
        }
    }
}
