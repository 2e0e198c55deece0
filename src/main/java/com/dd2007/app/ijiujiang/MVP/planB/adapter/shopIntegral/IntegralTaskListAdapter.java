/*
 * Binds task-centre rows: name, reward text, icon, and one action button whose label and look
 * follow the task state. The button's layout styling is captured once per view in a tag. It is put
 * back for every state except completed, because completed rows disable and grey the button and
 * rows are recycled. Taps on the button reach the host through the adapter's child click callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.shopIntegral;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntehralTaskBean;

/**
 * 积分任务中心适配器
 */
public class IntegralTaskListAdapter extends BaseQuickAdapter<IntehralTaskBean.DataBean, BaseViewHolder> {


    public IntegralTaskListAdapter() {
        super(R.layout.integral_task_list_item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, IntehralTaskBean.DataBean item) {
        helper.setText(R.id.tv_task_name, item.getRuleName())
                .setText(R.id.tv_task_award, item.getExplain());

        ImageView imageView = (ImageView) helper.getView(R.id.img_task_imgae);
        //用Glide框架进行图片加载
        Glide.with(BaseApplication.getContext()).load(item.getRuleIconUrl()).into(imageView);

        int taskState = item.getTaskState();
        TextView textView = (TextView) helper.getView(R.id.tv_to_complete);
        // The button's look from the layout is kept on first bind and restored for open tasks.
        if (textView.getTag(R.id.tv_to_complete) == null) {
            // The tag is keyed by the button's own id and holds, in this order, the enabled flag,
            // the background drawable and the text colour list. The restore below casts the
            // entries by that order.
            textView.setTag(R.id.tv_to_complete, new Object[]{textView.isEnabled(), textView.getBackground(), textView.getTextColors()});
        }
        if (taskState != 2) {
            Object[] original = (Object[]) textView.getTag(R.id.tv_to_complete);
            textView.setEnabled((Boolean) original[0]);
            textView.setBackground((Drawable) original[1]);
            textView.setTextColor((ColorStateList) original[2]);
        }
        //-1、0 未完成；1 待领取；2 已完成
        if (taskState == -1 || taskState == 0) {
            // Open tasks pick their label by rule type: 3 shows the shopping label, 7 the payment
            // label, and every other type the generic one.
            if (item.getRuleType() == 3) {
                textView.setText("去购物");
            } else if (item.getRuleType() == 7) {
                textView.setText("去缴费");
            } else {
                textView.setText("去完成");
            }
        } else if (taskState == 1) {
            textView.setText("去领取");
        } else if (taskState == 2) {
            // Only the completed state disables the button and restyles it grey. Other states
            // restore the layout's look above, so a recycled row does not keep it.
            textView.setEnabled(false);
            textView.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_solid_gray_radius4));
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3));
            textView.setText("已完成");
        }
        // A state outside -1 to 2 gets the restored look but no new label, so it shows whatever
        // text the view held before.
        helper.addOnClickListener(R.id.tv_to_complete);

    }
}
