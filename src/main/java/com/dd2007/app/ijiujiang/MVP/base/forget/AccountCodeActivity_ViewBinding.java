/*
 * Wires AccountCodeActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity. The clickable views get listeners
 * that forward to the activity's onClick. References to those views are kept here so unbind can
 * detach the listeners, null the activity's fields and then call the parent's unbind.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

public class AccountCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCodeActivity target;

  private View tvGetAuthcodeView;
  private View btnNextView;
  private View cvSwipeHomeView;
  private View ivBackPwdView;
  private View closeImageView;

  @UiThread
  public AccountCodeActivity_ViewBinding(AccountCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks the id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_get_authcode, "field 'tvGetAuthcode' and method 'onClick'");
    target.tvGetAuthcode = Utils.castView(view, R.id.tv_get_authcode, "field 'tvGetAuthcode'", TextView.class);
    tvGetAuthcodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onClick runs, and onClick then
    // applies its own DoubleClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhoneNum = Utils.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    target.edtAuthcode = Utils.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_swipe_home, "field 'cvSwipeHome' and method 'onClick'");
    // cvSwipeHome is a plain View field, so no cast is needed.
    target.cvSwipeHome = view;
    cvSwipeHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    // The back and close views get click handling only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back_pwd, "method 'onClick'");
    ivBackPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onClick'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCodeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetAuthcode = null;
    target.edtPhoneNum = null;
    target.edtAuthcode = null;
    target.btnNext = null;
    target.tvHint = null;
    target.cvSwipeHome = null;
    target.mRxSwipeCaptcha = null;
    target.mSeekBar = null;

    // Listeners are removed so these views no longer hold references back to the activity.
    tvGetAuthcodeView.setOnClickListener(null);
    tvGetAuthcodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    cvSwipeHomeView.setOnClickListener(null);
    cvSwipeHomeView = null;
    ivBackPwdView.setOnClickListener(null);
    ivBackPwdView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;

    // The parent unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
