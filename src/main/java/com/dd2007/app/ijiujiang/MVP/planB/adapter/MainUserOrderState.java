/*
 * Takes its list at construction and, for each item, sets the icon resource from the image field
 * and the label from the title field, reading both fields directly rather than through getters.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;

import java.util.List;

//主界面（我的）订单状态item
public class MainUserOrderState extends BaseQuickAdapter<MainHomeTypeBean,BaseViewHolder>{
    public MainUserOrderState(@Nullable List<MainHomeTypeBean> data) {
        super(R.layout.listitem_order_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeTypeBean item) {
        // 设置图片
        helper.setImageResource(R.id.iv_type,item.image);
        // 设置文字
        helper.setText(R.id.tv_type,item.title);
    }
}
