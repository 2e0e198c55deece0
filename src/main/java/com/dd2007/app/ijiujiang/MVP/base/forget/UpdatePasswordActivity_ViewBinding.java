/*
 * Wires the password screen's views into the activity's fields by id and attaches click handlers,
 * then undoes both in unbind. The constructor looks up each required view in source and casts it
 * to the field's type. The three clickable views are also kept in private fields so that unbind
 * can detach their listeners. unbind may run only once, because a second call finds target null
 * and throws.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Binds UpdatePasswordActivity's two password fields, their eye icons, the hint and the confirm
 * button; the eye icons and the button forward to target.onClick.
 */
public class UpdatePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePasswordActivity target;

  private View ivIsHideView;
  private View ivIsHide2View;
  private View btnConfirmView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so
    // the layout must contain every bound view.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
    target.ivIsHide = Utils.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    ivIsHideView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released, on top of the activity's own DoubleClick check.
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
    // tvHint has no click handler, so it is bound only as a field.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of unbind can still
    // reach the activity.
    UpdatePasswordActivity target = this.target;
    // A second unbind is caught here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later access
    // to them in the activity fails.
    target.edtPassword = null;
    target.ivIsHide = null;
    target.edtPassword2 = null;
    target.ivIsHide2 = null;
    target.btnConfirm = null;
    target.tvHint = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    ivIsHideView.setOnClickListener(null);
    ivIsHideView = null;
    ivIsHide2View.setOnClickListener(null);
    ivIsHide2View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    // The superclass unbinds last, after this class has released everything it bound itself.
    super.unbind();
  }
}
