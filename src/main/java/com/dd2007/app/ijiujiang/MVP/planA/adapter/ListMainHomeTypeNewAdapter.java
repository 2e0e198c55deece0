/*
 * Binds service-entry rows with an icon and a name. When pageType is 0, the icon field is parsed
 * as an integer and loaded by Glide as a resource id. Otherwise iconPath is appended to
 * BaseApplication.getWYUrl() and loaded as a network image.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

public class ListMainHomeTypeNewAdapter extends BaseQuickAdapter<WyTopModelResponse.DataBean.ChooseDataBean, BaseViewHolder> {

    private String biaoshi="";
    private int type=0;

    public ListMainHomeTypeNewAdapter(@Nullable List<WyTopModelResponse.DataBean.ChooseDataBean> list) {
        super(R.layout.listitem_main_home_type, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WyTopModelResponse.DataBean.ChooseDataBean item) {
            ImageView iv_type = helper.getView(R.id.iv_type);
            if (item.getPageType()==0){
                // A non-numeric icon makes Integer.valueOf throw NumberFormatException, so rows
                // with pageType 0 must carry a numeric resource id.
                Glide.with(mContext).load(Integer.valueOf(item.getIcon())).into(iv_type);
            }else {
                Glide.with(mContext).load(BaseApplication.getWYUrl() + item.getIconPath()).into(iv_type);
            }
            helper.setText(R.id.tv_type, item.getName());
    }
}
