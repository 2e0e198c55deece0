/*
 * Wires a LoginBindingActivity to its layout. The constructor finds each required view in source
 * by id and stores it in the activity's fields. Clicks on five of those views go to the activity's
 * single onClick(View). This binding also keeps the five clickable views in its own fields, so
 * unbind can detach their listeners after it nulls the activity's fields. The base class binds
 * before this class and is released after it.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;
import com.dd2007.app.ijiujiang.view.view.VerifyCodeView;

public class LoginBindingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, so a second unbind call throws.
   */
  private LoginBindingActivity target;

  /**
   * These five view fields exist only so unbind can remove each click listener. closeImage is kept
   * here even though the activity has no field for it.
   */
  private View viewCvSwipeHome;

  private View viewTvGetAuthcode;

  private View viewBtnGetverify;

  private View viewBtnConfirm;

  private View viewCloseImage;

  @UiThread
  public LoginBindingActivity_ViewBinding(final LoginBindingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message names the field and
    // method. A layout that drops this view therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.cv_swipe_home, "field 'cvSwipeHome' and method 'onClick'");
    target.cvSwipeHome = view;
    viewCvSwipeHome = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // calls onClick once. Each click site forwards the clicked view, so onClick can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickNow) {
        target.onClick(clickNow);
      }
    });
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_get_authcode, "field 'tvGetAuthcode' and method 'onClick'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    target.tvGetAuthcode = Utils.castView(view, R.id.tv_get_authcode, "field 'tvGetAuthcode'", TextView.class);
    viewTvGetAuthcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickNow) {
        target.onClick(clickNow);
      }
    });
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'onClick'");
    target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", TextView.class);
    viewBtnGetverify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickNow) {
        target.onClick(clickNow);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickNow) {
        target.onClick(clickNow);
      }
    });
    target.llGetverify = Utils.findRequiredViewAsType(source, R.id.ll_getverify, "field 'llGetverify'", LinearLayout.class);
    target.llBinding = Utils.findRequiredViewAsType(source, R.id.ll_binding, "field 'llBinding'", LinearLayout.class);
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tvBindingPhone'", TextView.class);
    // This view is bound only for clicks, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onClick'");
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickNow) {
        target.onClick(clickNow);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSwipeHome = null;
    target.mRxSwipeCaptcha = null;
    target.mSeekBar = null;
    target.tvGetAuthcode = null;
    target.edtPhoneNum = null;
    target.verifyCodeView = null;
    target.btnGetverify = null;
    target.btnConfirm = null;
    target.llGetverify = null;
    target.llBinding = null;
    target.tvBindingPhone = null;

    // Listeners are detached after the activity's fields are nulled. The view references kept in
    // this binding make that possible once target's fields are gone.
    viewCvSwipeHome.setOnClickListener(null);
    viewCvSwipeHome = null;
    viewTvGetAuthcode.setOnClickListener(null);
    viewTvGetAuthcode = null;
    viewBtnGetverify.setOnClickListener(null);
    viewBtnGetverify = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;

    // The base bindings are released last, after this subclass's own.
    super.unbind();
  }
}
