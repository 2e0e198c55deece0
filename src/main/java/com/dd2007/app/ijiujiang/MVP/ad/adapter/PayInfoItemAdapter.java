/*
 * Renders one billing detail row. A material-type code picks a fixed ad-placement label, then
 * exposure and click counts and their charged amounts are written as text, with the amounts shown
 * as negative.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayAppListBean;

public class PayInfoItemAdapter extends BaseQuickAdapter<PayAppListBean.QueryDspDetailsVO, BaseViewHolder> {

    private Activity mAct;

    public PayInfoItemAdapter(Activity activity) {
        super(R.layout.listitem_pay_info_item);
        this.mAct = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAppListBean.QueryDspDetailsVO item) {
        // Only the five listed codes set the name; any other code leaves item_name as the layout
        // or a previously bound row left it. A null type makes the string switch throw.
        switch (item.getMaterialType()){
            case "12010201":
                helper.setText(R.id.item_name,"启动页广告");
                break;
            case "12010202":
                helper.setText(R.id.item_name,"首页轮播图广告");
                break;
            case "12010203":
                helper.setText(R.id.item_name,"插播轮播图广告");
                break;
            case "12010204":
                helper.setText(R.id.item_name,"详情页广告");
                break;
            case "12010205":
                helper.setText(R.id.item_name,"弹窗广告");
                break;
        }
        // Values are joined as they are: an exposure count of 120 shows as 曝光次数:120次, and an
        // exposure money of 3.5 shows as -3.5元.
        helper
                .setText(R.id.item_show_num,"曝光次数:"+item.getExposureNumber()+"次")
                .setText(R.id.item_click_num,"点击次数:"+item.getClickNumber()+"次")
                .setText(R.id.item_show_money,"-"+item.getExposureMoney()+"元")
                .setText(R.id.item_click_money,"-"+item.getClickMoney()+"元");
    }
}
