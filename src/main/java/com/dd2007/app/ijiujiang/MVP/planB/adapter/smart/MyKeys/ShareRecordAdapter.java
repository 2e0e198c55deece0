/*
 * Binds visitor invitation rows: the visitor phone or a face-recognition label, a fixed
 * unlimited-uses line, the validity range, an optional password, a use-state badge and a colored
 * visit state. Each field is derived from codes on MyKayShareInfoBean.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：访客邀约记录Adapter
 */

public class ShareRecordAdapter extends BaseQuickAdapter<MyKayShareInfoBean, BaseViewHolder> {

    private List<MyKayShareInfoBean> list = new ArrayList<>();
    /**
     * Held for resource lookups of the visit-state colors.
     */
    private Context context;
    public ShareRecordAdapter(Context ctx){
        super(R.layout.listitem_mykeys_share_record);
        this.context = ctx;
    }
    @Override
    protected void convert(BaseViewHolder helper, MyKayShareInfoBean item) {
        // An empty or null phone means the invitation was made by face, so the face-recognition
        // label is shown instead.
        if(TextUtils.isEmpty(item.getVisiterPhone())){
            helper.setText(R.id.tv_userName,"人脸识别");
        }else {
            helper.setText(R.id.tv_userName,item.getVisiterPhone());
        }

        helper.setText(R.id.tv_share_num,"开门次数:不限");

        // Builds the period text by joining start and end with a separator, e.g. start A and end B
        // give the prefix, then A, the separator and B.
        helper.setText(R.id.tv_share_start_time,"有效期:"+item.getStartTime()+" 至 "+item.getEndTime());

        if (item.getIsHaveOld() == 0) {
            helper.setVisible(R.id.tv_share_password, true);
            // Html.fromHtml lets only the password take the green font color while the prefix
            // keeps the default color.
            helper.setText(R.id.tv_share_password, Html.fromHtml("开门密码:<font color='#34ba63'>" + item.getPassword() + "</font>"));
        } else {
            helper.setVisible(R.id.tv_share_password, false);
        }

        // Use state 0 hides the badge; 1 shows cancelled and 2 shows expired, with the text set
        // before the badge is made visible.
        if (item.getUseState() == 0) {
            helper.setVisible(R.id.tv_useState, false);

        } else if (item.getUseState() == 1) {
            helper.setText(R.id.tv_useState, "已取消");
            helper.setVisible(R.id.tv_useState, true);

        } else if (item.getUseState() == 2) {
            helper.setText(R.id.tv_useState, "已过期");
            helper.setVisible(R.id.tv_useState, true);
        }

        // Visit state 0 shows not visited in orange, 1 shows visited in green.
        switch(item.getVisitState()){
            case 0:
                helper.setText(R.id.tv_visitState,"未到访");
                helper.setTextColor(R.id.tv_visitState,context.getResources().getColor(R.color.themeOrange));
                break;
            case 1:
                helper.setText(R.id.tv_visitState,"已到访");
                helper.setTextColor(R.id.tv_visitState,context.getResources().getColor(R.color.themeGreen));
                break;
        }
    }
}
