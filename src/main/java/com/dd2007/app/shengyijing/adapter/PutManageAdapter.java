/*
 * Renders one advertisement placement per row: position name, start date, state, community name,
 * time interval and consumption amount. The position name decides which media preview appears. The
 * state string decides which of the four action buttons are visible, what the play-state button
 * says and what colour the state text takes. Free placements then override the amount text and the
 * rule-change button. Every button is registered as a child click, so the host tells them apart by
 * view id.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

/**
 * 广告管理
 */
public class PutManageAdapter extends BaseQuickAdapter<AdMaterielInfoBean, BaseViewHolder> {
    public PutManageAdapter() {
        super(R.layout.item_put_manage_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdMaterielInfoBean item) {
        Context mContext = helper.itemView.getContext();
        //广告位名称
        helper.setText(R.id.tv_adsensePositionName, item.adsensePositionName);

        //投放时间
        helper.setText(R.id.tv_startDate, item.startDate);
        //状态
        helper.setText(R.id.tv_state, item.state);
        //小区名称
        helper.setText(R.id.tv_xmName, item.xmName);
        //消费统计
        helper.setText(R.id.tv_timeInterval, item.timeInterval);

        //消费金额
        helper.setText(R.id.tv_consumption_mount, item.consumptionAmount);

        // Both media views are hidden first because rows are recycled, and each branch below then
        // makes visible only the view it needs.
        ImageView imageView = helper.getView(R.id.imageView);
        ImageView ivMusic = helper.getView(R.id.iv_music);
        imageView.setVisibility(View.GONE);
        ivMusic.setVisibility(View.GONE);
        // "视频广告" shows the image loaded from materielIdjt, and "冠名广告" shows only the music icon.
        // Every other position name loads sysOssName into the image view.
        if ("视频广告".equals(item.adsensePositionName)){
            imageView.setVisibility(View.VISIBLE);
            GlideLoader.loadWithoutPlaceHolder(item.materielIdjt, mContext, imageView);
        } else if ("冠名广告".equals(item.adsensePositionName)) {
            ivMusic.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideLoader.loadWithoutPlaceHolder(item.sysOssName, mContext, imageView);
        }

        //效果分析
        TextView effect_analysis = helper.getView(R.id.tv_effect_analysis);

        //规则变更
        TextView change_rule = helper.getView(R.id.tv_change_rule);

        //投放状态
        TextView put_state = helper.getView(R.id.tv_put_state);

        //删除规则
        TextView delete_rule = helper.getView(R.id.tv_delete_rule);

        //隐藏
        effect_analysis.setVisibility(View.GONE);
        // All four action buttons start hidden so that a recycled row never keeps buttons from an
        // earlier state. The cases below then switch on only what each state allows.
        change_rule.setVisibility(View.GONE);
        put_state.setVisibility(View.GONE);
        delete_rule.setVisibility(View.GONE);

        //        状态(草稿,未开始投放,审核中,审核拒绝,投放中,暂停投放,停止投放)：
        switch (item.state) {
            case "草稿":
                //显示  规则变更   删除规则
                change_rule.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                effect_analysis.setVisibility(View.GONE);
                put_state.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
                break;

            case "未开始投放":
                //显示  规则变更   删除规则
                change_rule.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                effect_analysis.setVisibility(View.GONE);
                put_state.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
                break;

            // Under review is the only state coloured themeBlue, and its single button reads "撤回"
            // so that the submission can be withdrawn.
            case "审核中":
                //显示 投放状态
                put_state.setVisibility(View.VISIBLE);
                effect_analysis.setVisibility(View.GONE);
                change_rule.setVisibility(View.GONE);
                delete_rule.setVisibility(View.GONE);
                put_state.setText("撤回");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.themeBlue));
                break;

            case "审核拒绝":
                //显示  规则变更   删除规则
                change_rule.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                effect_analysis.setVisibility(View.GONE);
                put_state.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
                break;

            case "投放中":
                //显示 效果分析 投放状态 删除规则
                effect_analysis.setVisibility(View.VISIBLE);
                put_state.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                change_rule.setVisibility(View.GONE);
                // The same tv_put_state view is relabelled per state, so the host has to read the
                // item state and not the button text to know which action was tapped.
                put_state.setText("暂停投放");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.green_00be00));
                break;

            case "暂停投放":
                //显示 效果分析 规则变更 投放状态 删除规则
                effect_analysis.setVisibility(View.VISIBLE);
                change_rule.setVisibility(View.VISIBLE);
                put_state.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                put_state.setText("开始投放");
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.red_e41818));
                break;

            case "停止投放":
                //显示 效果分析  删除规则
                effect_analysis.setVisibility(View.VISIBLE);
                delete_rule.setVisibility(View.VISIBLE);
                change_rule.setVisibility(View.GONE);
                put_state.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
                break;

            // An unknown state keeps every button hidden and only sets the main colour.
            default:
                helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.main_color));
                break;
        }
        // This check runs after the switch so that it wins over it. For example, a "暂停投放" item
        // with deductionType 2 shows analysis, start and delete, but no rule change, and its
        // amount reads "免费广告".
        if (item.deductionType == 2) {
            //免费广告
            helper.setText(R.id.tv_consumption_mount, "免费广告");
            change_rule.setVisibility(View.GONE);
        }

        // Listeners are added even for buttons hidden in this state. A hidden view receives no
        // taps, so the host's handler only sees visible actions.
        helper.addOnClickListener(R.id.tv_effect_analysis)
                .addOnClickListener(R.id.tv_change_rule)
                .addOnClickListener(R.id.tv_put_state)
                .addOnClickListener(R.id.tv_delete_rule);
    }
}
