/*
 * Binds WithdrawActivity's views and clicks in the ButterKnife style. The constructor looks up
 * each id in the source view, assigns the views into the activity's fields, and routes clicks on
 * the code and withdraw views to onViewClicked. unbind reverses this once: it clears the activity
 * fields and the two click listeners.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewGetValidCode;

  private View viewWithdraw;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail right away if a layout lacks the id or has a view of another type.
    target.tvWithdrawalCanalStr = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalCanalStr, "field 'tvWithdrawalCanalStr'", TextView.class);
    target.tvParameter2 = Utils.findRequiredViewAsType(source, R.id.tv_parameter2, "field 'tvParameter2'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_userMobile, "field 'tvUserMobile'", TextView.class);
    target.tvWtxMoney = Utils.findRequiredViewAsType(source, R.id.tv_wtxMoney, "field 'tvWtxMoney'", TextView.class);
    // The view is fetched once as a plain View, so the same instance is cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_getValidCode, "field 'tvGetValidCode' and method 'onViewClicked'");
    target.tvGetValidCode = Utils.castView(view, R.id.tv_getValidCode, "field 'tvGetValidCode'", TextView.class);
    viewGetValidCode = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtTxMoney = Utils.findRequiredViewAsType(source, R.id.edt_txMoney, "field 'edtTxMoney'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // The withdraw view has a click handler but no activity field, so only a reference for unbind
    // is kept.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawalCanalStr = null;
    target.tvParameter2 = null;
    target.tvUserMobile = null;
    target.tvWtxMoney = null;
    target.tvGetValidCode = null;
    target.edtTxMoney = null;
    target.edtPassword = null;
    target.edtCode = null;

    // Clearing the listeners stops the views from keeping references to the activity after
    // unbinding.
    viewGetValidCode.setOnClickListener(null);
    viewGetValidCode = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
