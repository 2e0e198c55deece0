/*
 * Shows home-menu entries from the property-top-model response with a name and an icon whose
 * source depends on the page type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;

import java.util.List;

public class ListMainHomeTypeNewAdapter  extends BaseQuickAdapter<WyTopModelResponse.DataBean.ChooseDataBean, BaseViewHolder> {

    private String biaoshi = "";
    private int type = 0;//样式的样式

    public ListMainHomeTypeNewAdapter( @Nullable List<WyTopModelResponse.DataBean.ChooseDataBean> data) {
        super(R.layout.listitem_main_home_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WyTopModelResponse.DataBean.ChooseDataBean item) {
            ImageView view = helper.getView(R.id.iv_type);
            // Page type 0 loads the icon value as given; any other type loads iconPath appended to
            // the base URL from BaseApplication.getWYUrl().
            if(item.getPageType()==0)
            {
                Glide.with(mContext).load(item.getIcon()).into(view);
            }else{
                Glide.with(mContext).load(BaseApplication.getWYUrl()+item.getIconPath()).into(view);
            }

            helper.setText(R.id.tv_type, item.getName());
        }
    }
