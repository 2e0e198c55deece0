/*
 * Binds the withdraw-password screen's views into WithdrawSetPswActivity's fields. Clicks on the
 * get-code view and the save view both go to the activity's single onViewClicked(View). unbind
 * undoes this work, so the constructor must run once before unbind is called once. Each required
 * lookup throws if the id is missing from the layout or the view has the wrong type, so the layout
 * and the fields must stay in step.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.widget.RxSwipeCaptcha;

public class WithdrawSetPswActivity_ViewBinding implements Unbinder {
  private WithdrawSetPswActivity target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View viewGetValidCode;

  private View viewSave;

  @UiThread
  public WithdrawSetPswActivity_ViewBinding(final WithdrawSetPswActivity target, View source) {
    this.target = target;

    View view;
    target.edtOldPsw = Utils.findRequiredViewAsType(source, R.id.edt_oldPsw, "field 'edtOldPsw'", EditText.class);
    target.edtNewPsw = Utils.findRequiredViewAsType(source, R.id.edt_newPsw, "field 'edtNewPsw'", EditText.class);
    target.edtAffirmPsw = Utils.findRequiredViewAsType(source, R.id.edt_affirmPsw, "field 'edtAffirmPsw'", EditText.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_userMobile, "field 'tvUserMobile'", TextView.class);
    target.edtValidCode = Utils.findRequiredViewAsType(source, R.id.edt_validCode, "field 'edtValidCode'", EditText.class);
    // Looked up as a plain View first, so one reference can serve both the typed field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_getValidCode, "field 'tvGetValidCode' and method 'onViewClicked'");
    target.tvGetValidCode = Utils.castView(view, R.id.tv_getValidCode, "field 'tvGetValidCode'", TextView.class);
    viewGetValidCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click views call this same handler, so onViewClicked has to tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.cvSwipeHome = Utils.findRequiredViewAsType(source, R.id.cv_swipe_home, "field 'cvSwipeHome'", RelativeLayout.class);
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    // The save view is wired for clicks only and gets no field on the target, so unbind has only
    // the listener to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSetPswActivity target = this.target;
    // A second unbind call fails here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtOldPsw = null;
    target.edtNewPsw = null;
    target.edtAffirmPsw = null;
    target.tvUserMobile = null;
    target.edtValidCode = null;
    target.tvGetValidCode = null;
    target.cvSwipeHome = null;
    target.mRxSwipeCaptcha = null;
    target.mSeekBar = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    viewGetValidCode.setOnClickListener(null);
    viewGetValidCode = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
