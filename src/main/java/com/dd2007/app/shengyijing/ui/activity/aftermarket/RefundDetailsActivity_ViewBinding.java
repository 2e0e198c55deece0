/*
 * Binds the refund-details screen's views into the activity's fields by looking up each layout id
 * in the source view and casting it to the expected widget type. ButterKnife's Utils throws as
 * soon as an id is missing or has another widget type, so construction either binds everything or
 * fails. The agree and refuse text views also get a debounced click listener that forwards to the
 * activity's onViewClicked. The binder keeps its own references to those two views so that unbind
 * can detach the listeners. The constructor must run first, and unbind then clears every field and
 * listener; a second unbind throws.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, so a repeat unbind fails the
   * guard there.
   */
  private RefundDetailsActivity target;

  /**
   * Held apart from target.tvAgreeRefund because unbind nulls the activity's fields before it
   * removes this view's listener.
   */
  private View agreeRefundView;

  /**
   * Plays the same role for the refuse button as agreeRefundView does for the agree button.
   */
  private View refuseRefundView;

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message when the lookup or the cast
    // fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_refund_schedule, "field 'recyclerView'", RecyclerView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
    target.rlRefuseCause = Utils.findRequiredViewAsType(source, R.id.rl_refuse_cause, "field 'rlRefuseCause'", RelativeLayout.class);
    target.rlSignForType = Utils.findRequiredViewAsType(source, R.id.rl_sign_for_type, "field 'rlSignForType'", RelativeLayout.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.rlRefundMoney = Utils.findRequiredViewAsType(source, R.id.rl_refund_money, "field 'rlRefundMoney'", RelativeLayout.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.rlRefundAccount = Utils.findRequiredViewAsType(source, R.id.rl_refund_account, "field 'rlRefundAccount'", RelativeLayout.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_Account_time, "field 'tvAccountTime'", TextView.class);
    target.rlAccountTime = Utils.findRequiredViewAsType(source, R.id.rl_Account_time, "field 'rlAccountTime'", RelativeLayout.class);
    target.refundRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_recyclerview, "field 'refundRecyclerView'", RecyclerView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvRefundTypes = Utils.findRequiredViewAsType(source, R.id.tv_refund_types, "field 'tvRefundTypes'", TextView.class);
    target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.refund_explain_recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refund_explain, "field 'refund_explain_recyclerView'", RecyclerView.class);
    // The view is first found untyped so that one reference can be cast into the field, kept for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_agree_refund, "field 'tvAgreeRefund' and method 'onViewClicked'");
    target.tvAgreeRefund = Utils.castView(view, R.id.tv_agree_refund, "field 'tvAgreeRefund'", TextView.class);
    agreeRefundView = view;
    // The debouncing listener ignores further clicks until the pending one has been handled on the
    // main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same onViewClicked, so the activity has to tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse_refund, "field 'tvRefuseRefund' and method 'onViewClicked'");
    target.tvRefuseRefund = Utils.castView(view, R.id.tv_refuse_refund, "field 'tvRefuseRefund'", TextView.class);
    refuseRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRefundButton = Utils.findRequiredViewAsType(source, R.id.ll_refund_button, "field 'llRefundButton'", LinearLayout.class);
    target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
    target.tvSignTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_type_time, "field 'tvSignTypeTime'", TextView.class);
    target.ImgSignType = Utils.findRequiredViewAsType(source, R.id.img_sign_type, "field 'ImgSignType'", ImageView.class);
    target.imgKuaidiType = Utils.findRequiredViewAsType(source, R.id.img_kuaidi_type, "field 'imgKuaidiType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // Makes unbind single-use: after the first call this.target is null, and any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvRefundStatus = null;
    target.tvRefuseCause = null;
    target.rlRefuseCause = null;
    target.rlSignForType = null;
    target.tvRefundMoney = null;
    target.rlRefundMoney = null;
    target.tvRefundAccount = null;
    target.rlRefundAccount = null;
    target.tvAccountTime = null;
    target.rlAccountTime = null;
    target.refundRecyclerView = null;
    target.tvRefundNumber = null;
    target.tvApplicationTime = null;
    target.tvRefundTypes = null;
    target.tvRefundCause = null;
    target.tvRefundExplain = null;
    target.refund_explain_recyclerView = null;
    target.tvAgreeRefund = null;
    target.tvRefuseRefund = null;
    target.llRefundButton = null;
    target.tvSignType = null;
    target.tvSignTypeTime = null;
    target.ImgSignType = null;
    target.imgKuaidiType = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    agreeRefundView.setOnClickListener(null);
    agreeRefundView = null;
    refuseRefundView.setOnClickListener(null);
    refuseRefundView = null;
  }
}
