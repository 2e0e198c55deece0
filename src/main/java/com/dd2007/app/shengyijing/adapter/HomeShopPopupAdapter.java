/*
 * Lists the merchant's stores in a popup, each row showing the store name and a selection marker
 * that is visible only for the bean whose click flag is set.
 */
package com.dd2007.app.shengyijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MulStoresSelectBean;

public class HomeShopPopupAdapter extends BaseQuickAdapter<MulStoresSelectBean, BaseViewHolder> {

    public HomeShopPopupAdapter(){
        super(R.layout.popup_home_shop_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MulStoresSelectBean item) {
        helper.setText(R.id.txt_shop_name,item.getText());
        helper.setVisible(R.id.iv_house_select,item.isClick());
    }
}
