/*
 * Fills a menu dialog's rows with each item's content and stores the item's tag on the same text
 * view. Code that holds the view can read that tag back with getTag.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MenuDialogBean;

public class MenuDialogAdapter extends BaseQuickAdapter<MenuDialogBean.MenuDialogBeanData, BaseViewHolder> {

    public MenuDialogAdapter() {
        super(R.layout.dialog_menu_fragment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDialogBean.MenuDialogBeanData item) {

        TextView tvView = helper.getView(R.id.tv_menu_dialog_content);

        tvView.setTag(item.getTag());
        tvView.setText(item.getContent());

    }
}
