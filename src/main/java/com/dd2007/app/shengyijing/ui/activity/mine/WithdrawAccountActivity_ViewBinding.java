/*
 * Connects WithdrawAccountActivity's view fields to the inflated layout, and routes clicks on the
 * code button, save button and channel row to its onViewClicked. The constructor looks up each
 * required view by id, assigns the fields and attaches debouncing listeners. unbind reverses this:
 * it nulls the fields, detaches the listeners and clears its own references. Calling unbind twice
 * throws IllegalStateException.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class WithdrawAccountActivity_ViewBinding implements Unbinder {
  private WithdrawAccountActivity target;

  /**
   * Kept so that unbind can remove the listener it set; saveView and withdrawalCanalView serve the
   * same purpose.
   */
  private View getValidCodeView;

  private View saveView;

  private View withdrawalCanalView;

  @UiThread
  public WithdrawAccountActivity_ViewBinding(final WithdrawAccountActivity target, View source) {
    this.target = target;

    View view;
    target.edtAisleName = Utils.findRequiredViewAsType(source, R.id.edt_aisleName, "field 'edtAisleName'", EditText.class);
    target.edtAisleNumber = Utils.findRequiredViewAsType(source, R.id.edt_aisleNumber, "field 'edtAisleNumber'", EditText.class);
    target.edtWithdeawPassword = Utils.findRequiredViewAsType(source, R.id.edt_withdeawPassword, "field 'edtWithdeawPassword'", EditText.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_userMobile, "field 'tvUserMobile'", TextView.class);
    target.edtValidCode = Utils.findRequiredViewAsType(source, R.id.edt_validCode, "field 'edtValidCode'", EditText.class);
    // tv_getValidCode is both a field and a click target, so it is found as a plain View first and
    // then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_getValidCode, "field 'tvGetValidCode' and method 'onViewClicked'");
    target.tvGetValidCode = Utils.castView(view, R.id.tv_getValidCode, "field 'tvGetValidCode'", TextView.class);
    getValidCodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWithdrawalCanal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalCanal, "field 'tvWithdrawalCanal'", TextView.class);
    target.llParameter1 = Utils.findRequiredViewAsType(source, R.id.ll_parameter1, "field 'llParameter1'", LinearLayout.class);
    target.tvParameter2 = Utils.findRequiredViewAsType(source, R.id.tv_parameter2, "field 'tvParameter2'", TextView.class);
    target.tvParameter3 = Utils.findRequiredViewAsType(source, R.id.tv_parameter3, "field 'tvParameter3'", TextView.class);
    target.edtParameter1 = Utils.findRequiredViewAsType(source, R.id.edt_parameter1, "field 'edtParameter1'", EditText.class);
    // The save button and the channel row only carry click handlers, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalCanal, "method 'onViewClicked'");
    withdrawalCanalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAccountActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAisleName = null;
    target.edtAisleNumber = null;
    target.edtWithdeawPassword = null;
    target.tvUserMobile = null;
    target.edtValidCode = null;
    target.tvGetValidCode = null;
    target.tvWithdrawalCanal = null;
    target.llParameter1 = null;
    target.tvParameter2 = null;
    target.tvParameter3 = null;
    target.edtParameter1 = null;

    // The listeners are removed so the views no longer hold references to the activity after
    // unbind.
    getValidCodeView.setOnClickListener(null);
    getValidCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    withdrawalCanalView.setOnClickListener(null);
    withdrawalCanalView = null;
  }
}
