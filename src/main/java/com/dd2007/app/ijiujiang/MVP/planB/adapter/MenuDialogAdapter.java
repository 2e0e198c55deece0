/*
 * Renders each menu-dialog entry as a single text row, starting with no data. It stores the
 * entry's tag on the text view, so code holding only that view can recover the tag through getTag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
        TextView tv_menu_dialog_content = helper.getView(R.id.tv_menu_dialog_content);
        tv_menu_dialog_content.setTag(item.getTag());
        tv_menu_dialog_content.setText(item.getContent());
    }
}
