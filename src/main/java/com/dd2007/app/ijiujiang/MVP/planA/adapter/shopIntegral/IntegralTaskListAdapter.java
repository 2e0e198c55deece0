/*
 * Binds a points-task row: name, explanation and icon, plus an action button whose text and look
 * follow the task state. The button's layout defaults are cached on the view itself, so a recycled
 * row that was disabled for a finished task can get its normal look back. Button clicks are
 * reported through the adapter's child-click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.shopIntegral;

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

//积分任务的列表的Adapter
public class IntegralTaskListAdapter extends BaseQuickAdapter<IntehralTaskBean.DataBean, BaseViewHolder> {

    public IntegralTaskListAdapter() {
        super(R.layout.integral_task_list_item);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, IntehralTaskBean.DataBean item) {
        //设置文字
        helper.setText(R.id.tv_task_name, item.getRuleName())
                .setText(R.id.tv_task_award, item.getExplain());

        ImageView imageView = helper.getView(R.id.img_task_imgae);
        Glide.with(BaseApplication.getContext()).load(item.getRuleIconUrl()).into(imageView);
        /**
         *  任务状态 -1 和 0 按规则类型展示按钮文字，1 展示去领取，2 的任务按钮置灰且展示已完成
         */
        int state = item.getTaskState();
        TextView textView = helper.getView(R.id.tv_to_complete);
        // 记录布局中按钮的原始状态，复用时恢复
        if (textView.getTag(R.id.tv_to_complete) == null) {
            textView.setTag(R.id.tv_to_complete, new Object[]{textView.isEnabled(), textView.getBackground(), textView.getTextColors()});
        }
        // Any state other than 2 restores the snapshot first, so a view last bound to a finished
        // task becomes enabled again.
        if (state != 2) {
            Object[] original = (Object[]) textView.getTag(R.id.tv_to_complete);
            textView.setEnabled((Boolean) original[0]);
            textView.setBackground((Drawable) original[1]);
            textView.setTextColor((ColorStateList) original[2]);
        }
        if (state == -1 || state == 0) {
            // For states -1 and 0, rule type 3 shows "去购物", rule type 7 shows "去缴费", and all other
            // types show "去完成".
            if (item.getRuleType() == 3) {
                textView.setText("去购物");
            } else if (item.getRuleType() == 7) {
                textView.setText("去缴费");
            } else {
                textView.setText("去完成");
            }
        } else if (state == 1) {
            textView.setText("去领取");
        } else if (state == 2) {
            // State 2 skips the restore and overrides all three attributes with the disabled gray
            // style.
            textView.setEnabled(false);//设置按钮不可用
            textView.setBackground(BaseApplication.getContext().getResources().getDrawable(R.drawable.shape_solid_gray_radius4));
            textView.setTextColor(BaseApplication.getContext().getResources().getColor(R.color.grayC3)); //设置字体颜色为灰色
            textView.setText("已完成");
        }
        helper.addOnClickListener(R.id.tv_to_complete);  // item子控件的点击事件

    }

}
