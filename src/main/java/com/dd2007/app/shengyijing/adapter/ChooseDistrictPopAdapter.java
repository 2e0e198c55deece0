/*
 * Adapter for district suggestions. Each row reverse-geocodes the suggestion's point with the
 * Baidu GeoCoder. When the result arrives, it fills in the detailed address, and the address plus
 * its nearby description. The item is stored as the row view's tag, so the asynchronous callback
 * can tell whether the holder was rebound to another item in the meantime. A new GeoCoder is
 * created on each bind and destroyed in its reverse-geocode callback.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.utils.T;

/**
 * 解析传入的SuggestionInfo，反查详细地址并显示
 * */

public class ChooseDistrictPopAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    public ChooseDistrictPopAdapter() {
        super(R.layout.choose_district_pop_listitem_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        // The tag is keyed by the tv_location id and compared by reference in the callback.
        helper.itemView.setTag(R.id.tv_location, item);
        GeoCoder geoCoder;
        // If creating the coder fails, the row keeps whatever text its layout or its previous bind
        // left.
        try {
            geoCoder = GeoCoder.newInstance();
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Only forward-geocode results arrive here, and this adapter issues only reverse
                // queries.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                }
            }
            // The callback writes to helper later, so it first checks that the holder
            // still shows this item.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Destroyed before any check, so every outcome below, including the early returns,
                // releases it.
                geoCoder.destroy();
                //获取点击的坐标地址详细地址
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    T.showShort("当前地区无描述");
                    return;
                }
                // Reference comparison: a rebound holder carries a different SuggestionInfo
                // object.
                if (helper.itemView.getTag(R.id.tv_location) != item) {
                    return;
                }
                //详细地址
                helper.setText(R.id.tv_location, result.getAddress());
                //周边参考地址
                helper.setText(R.id.tv_details_location,result.getAddress()+result.getSematicDescription());
            }
        });
        // The query runs asynchronously, so convert returns before any text is set.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(item.getPt()));
    }
}
