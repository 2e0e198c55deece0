/*
 * Wires SetPasswordActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It also attaches click listeners to the two eye icons and the
 * confirm button, all forwarding to the activity's onClick. unbind reverses this, nulling the
 * fields and detaching the listeners, and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.update_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class SetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected and rejected.
   */
  private SetPasswordActivity target;

  /**
   * The clickable views are kept separately so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View ivIsHideView;
  private View ivIsHide2View;
  private View btnConfirmView;

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails at bind time with the quoted description if the layout lacks the id,
    // rather than leaving a null field to fail later.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
    target.ivIsHide = Utils.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    ivIsHideView = view;
    // All three listeners call the same onClick, which tells the views apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.edtPassword2 = Utils.findRequiredViewAsType(source, R.id.edt_password2, "field 'edtPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_hide2, "field 'ivIsHide2' and method 'onClick'");
    target.ivIsHide2 = Utils.castView(view, R.id.iv_is_hide2, "field 'ivIsHide2'", ImageView.class);
    ivIsHide2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.edtRecommendCode = Utils.findRequiredViewAsType(source, R.id.edt_recommendCode, "field 'edtRecommendCode'", EditText.class);
    target.rlRecommendCode = Utils.findRequiredViewAsType(source, R.id.rl_recommendCode, "field 'rlRecommendCode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.ivIsHide = null;
    target.edtPassword2 = null;
    target.ivIsHide2 = null;
    target.btnConfirm = null;
    target.tvHint = null;
    target.edtRecommendCode = null;
    target.rlRecommendCode = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    ivIsHideView.setOnClickListener(null);
    ivIsHideView = null;
    ivIsHide2View.setOnClickListener(null);
    ivIsHide2View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
