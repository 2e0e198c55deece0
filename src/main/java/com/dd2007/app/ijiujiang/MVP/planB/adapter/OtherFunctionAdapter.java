/*
 * Shows each OtherFunBean as an icon, set as the view's background, with a title beneath or beside
 * it; the list starts empty and is filled through the library's data setters.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OtherFunBean;

/**
 * @Description :其他功能
 */

public class OtherFunctionAdapter extends BaseQuickAdapter<OtherFunBean, BaseViewHolder> {

    public OtherFunctionAdapter() {
        super(R.layout.item_other_function_adapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFunBean item) {
        helper.setBackgroundRes(R.id.image_res, item.resIcon);
        helper.setText(R.id.tv_text_title, item.textTitle);
    }


}
