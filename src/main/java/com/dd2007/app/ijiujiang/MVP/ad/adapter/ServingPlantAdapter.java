/*
 * Binds each advertising plan record to a list row. From the payment, review and plan state codes
 * it picks a status label, its colour and which action buttons are visible, then wires each
 * button. Navigation buttons start a screen directly with the record's id. Withdraw, stop, delete
 * and start first open a confirmation dialog with this adapter as its listener. The pending action
 * code and plan id live in two fields shared by all rows, so onConfirmClick forwards whichever
 * action was requested last to the ClickListener given through setClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict.ServingEffictActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo.ServingInfoActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay.ToPayActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing.ToServingActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

public class ServingPlantAdapter extends BaseQuickAdapter<PlanListBean.Records, BaseViewHolder> implements DDTextDialog.DialogTextClickListener {

    /**
     * Receives confirmed actions; it must be set before any confirmation dialog is accepted,
     * because onConfirmClick calls it directly.
     */
    public ClickListener click;

    /**
     * Id of the plan whose button opened the latest dialog; any later tap on any row overwrites
     * it.
     */
    private String planId = "";

    // Pending action to run on confirm: 1 withdraw, 2 stop, 3 delete, 4 start
    private int type;

    public void setClickListener(ClickListener clickListener) {
        this.click = clickListener;
    }

    /**
     * Uses listitem_serving_plan for every row; the activity is kept for image loading, dialogs
     * and starting screens.
     */
    public ServingPlantAdapter(Activity act) {
        super(R.layout.listitem_serving_plan);

        this.act = act;
    }

    private Activity act;
    /**
     * These hold the views of the row currently being bound and are reassigned at the start of
     * every convert call, so hint acts on that row.
     */
    private TextView actionChange, actionStart, actionCh, actionStop, actionFx, actionDelete, actionPay;

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean.Records list) {
        TextView stateText = helper.getView(R.id.plan_state);
        RelativeLayout itemLayout = helper.getView(R.id.item_serving_plan);
        ImageView planImage = helper.getView(R.id.im_plan);
        actionChange = helper.getView(R.id.action_change);
        actionStart = helper.getView(R.id.action_start);
        actionCh = helper.getView(R.id.action_ch);
        actionStop = helper.getView(R.id.action_stop);
        actionFx = helper.getView(R.id.action_fx);
        actionDelete = helper.getView(R.id.action_delete);
        actionPay = helper.getView(R.id.action_pay);
        // plan_time and plan_times both start from the begin time; the amount gets a unit suffix,
        // so an amount of 5 shows as 5个.
        helper
                .setText(R.id.plan_name, list.getPlanName())
                .setText(R.id.plan_time, list.getBeginTime())
                .setText(R.id.plan_address, list.getAmount() + "个")
                .setText(R.id.plan_times, list.getBeginTime() + "~" + list.getEndTime())
                .setText(R.id.plan_money, list.getReceivedAmount());

        RequestOptions mRequestOptions = new RequestOptions();
        // If the image fails to load, the card photo placeholder is shown instead.
        mRequestOptions.error(R.mipmap.bg_apply_car_card_photo);
        Glide.with(act).load(list.getPlanImage()).apply(mRequestOptions).into(planImage);

        // With payment state 1 the label comes from the review state, and for review state 1 from
        // the plan state; any other payment state shows the pending-payment label with delete and
        // pay. For example, payment 1, review 1, plan 2 shows the paused label with the effect and
        // start buttons.
        if (list.getPaymentState() == 1) {

            switch (list.getExamineState()) {
                case 0:
                    stateText.setText("待审核");
                    stateText.setTextColor(ContextCompat.getColor(mContext, R.color.comm_ginger));
                    // Each branch hides all seven buttons first, because a recycled row keeps
                    // whatever visibility was set for the record it showed before.
                    hint();
                    actionCh.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Within review state 1 the plan state chooses the label; plan state 0 leaves
                    // every button hidden.
                    switch (list.getPlanState()) {
                        case 0:
                            stateText.setText("未开始");
                            stateText.setTextColor(ContextCompat.getColor(mContext, R.color.comm_ginger));
                            hint();
                            break;
                        case 1:
                            stateText.setText("投放中");
                            stateText.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                            hint();
                            actionStop.setVisibility(View.VISIBLE);
                            actionFx.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            stateText.setText("暂停投放");
                            stateText.setTextColor(ContextCompat.getColor(mContext, R.color.color_69));
                            hint();
                            actionFx.setVisibility(View.VISIBLE);
                            actionStart.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            stateText.setText("完成投放");
                            stateText.setTextColor(ContextCompat.getColor(mContext, R.color.red_ed2d32));
                            hint();
                            actionFx.setVisibility(View.VISIBLE);
                            actionDelete.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 2:
                    stateText.setText("审核拒绝");
                    stateText.setTextColor(ContextCompat.getColor(mContext, R.color.red_ed2d32));
                    hint();
                    actionChange.setVisibility(View.VISIBLE);
                    actionDelete.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    stateText.setText("草稿箱");
                    stateText.setTextColor(ContextCompat.getColor(mContext, R.color.color_69));
                    hint();
                    actionChange.setVisibility(View.VISIBLE);
                    actionDelete.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            stateText.setText("待付款");
            stateText.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            hint();
            actionDelete.setVisibility(View.VISIBLE);
            actionPay.setVisibility(View.VISIBLE);
        }

        // Opens ToServingActivity with both the id and the whole serialized record.
        actionChange.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("planId", list.getId());
            bundle.putSerializable("PlanListBean", list);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(act, ToServingActivity.class);
            act.startActivity(intent);
        });

        // Confirmation actions only record type and planId here; the listener is called from
        // onConfirmClick once the dialog is confirmed.
        actionStart.setOnClickListener(v -> {
            type = 4;
            planId = list.getId();
            new DDTextDialog.Builder(act)
                    .setContent("确定开始投放计划吗?")
                    .setClickListener(ServingPlantAdapter.this)
                    .create()
                    .show();
        });

        actionCh.setOnClickListener(view -> {
            type = 1;
            planId = list.getId();
            new DDTextDialog.Builder(act)
                    .setContent("确定撤回投放计划吗?")
                    .setClickListener(ServingPlantAdapter.this)
                    .create()
                    .show();
        });
        actionStop.setOnClickListener(view -> {
            type = 2;
            planId = list.getId();
            new DDTextDialog.Builder(act)
                    .setContent("确定停止投放计划吗?")
                    .setClickListener(ServingPlantAdapter.this)
                    .create()
                    .show();
        });
        // Starts the screen through mContext rather than act and passes the id under the key id,
        // not planId.
        actionFx.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("id", list.getId());
            intent.setClass(mContext, ServingEffictActivity.class);
            mContext.startActivity(intent);
        });
        actionDelete.setOnClickListener(view -> {
            type = 3;
            planId = list.getId();
            new DDTextDialog.Builder(act)
                    .setContent("确定删除投放计划吗?")
                    .setClickListener(ServingPlantAdapter.this)
                    .create()
                    .show();
        });

        // ToPayActivity receives only the id, under planId.
        actionPay.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("planId", list.getId());
            intent.setClass(act, ToPayActivity.class);
            act.startActivity(intent);
        });

        // A tap outside the buttons opens the detail screen with the serialized record and type 1.
        itemLayout.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", list);
            bundle.putInt("type", 1);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(act, ServingInfoActivity.class);
            act.startActivity(intent);
        });
    }

    /**
     * INVISIBLE rather than GONE keeps each button's space, so the row layout does not shift
     * between states.
     */
    private void hint() {
        actionChange.setVisibility(View.INVISIBLE);
        actionCh.setVisibility(View.INVISIBLE);
        actionStop.setVisibility(View.INVISIBLE);
        actionFx.setVisibility(View.INVISIBLE);
        actionDelete.setVisibility(View.INVISIBLE);
        actionPay.setVisibility(View.INVISIBLE);
        actionStart.setVisibility(View.INVISIBLE);
    }

    /**
     * Left empty; confirmation is handled by the no-argument overload below.
     */
    @Override
    public void onConfirmClick(int button) {

    }

    @Override
    public void onConfirmClick() {
        // Dispatches on the type stored by the last action tap; a type of 0, before any tap,
        // matches no case and does nothing.
        switch (type) {
            case 1:
                click.backPlan(planId);
                break;
            case 2:
                click.stopPlan(planId);
                break;
            case 3:
                click.deletePlan(planId);
                break;
            case 4:
                click.startPlan(planId);
                break;
        }
    }

    /**
     * Cancelling leaves type and planId unchanged; the next action tap overwrites them.
     */
    @Override
    public void onCancelClick() {

    }

    /**
     * Implemented by the owner of the list; each method receives the id of the plan whose action
     * was confirmed.
     */
    public interface ClickListener {
        void backPlan(String id);

        void deletePlan(String id);

        void stopPlan(String id);

        void startPlan(String id);
    }

}
