/*
 * Binds the login screen's views to fields of a LoginActivity and routes clicks from six views to
 * its one onClick method, then undoes all of this in unbind. The constructor finds each view in
 * the source hierarchy through ButterKnife's Utils, which throws if a required id is missing or
 * has the wrong type. Clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind must follow the constructor and may run only once, because a second call
 * throws.
 */
package com.dd2007.app.ijiujiang.MVP.base.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * These view fields exist only so unbind can clear click listeners. The login button, sign-in,
   * password-change and agreement-confirm views get no field on the target, only a reference here.
   */
  private View ivIsHideView;

  private View rlXieyibgView;

  private View btnLoginView;

  private View tvSignInView;

  private View tvAlterPasswordView;

  private View tvXieyiConfirmView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // The base class binds its own views first, so they are in place before this class's lookups
    // run.
    super(target, source);

    this.target = target;

    View view;
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
    target.ivIsHide = Utils.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    ivIsHideView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one. Every
    // listener passes the clicked view, so onClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NestedScrollView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.tvXieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyiContent, "field 'tvXieyiContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rlXieyibg' and method 'onClick'");
    target.rlXieyibg = Utils.castView(view, R.id.rl_xieyibg, "field 'rlXieyibg'", RelativeLayout.class);
    rlXieyibgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button has only a click binding, so the plain lookup is used with no cast.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onClick'");
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alter_password, "method 'onClick'");
    tvAlterPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyiConfirm, "method 'onClick'");
    tvXieyiConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above instead of working on
    // fields that are already cleared.
    this.target = null;

    target.edtAccount = null;
    target.edtPassword = null;
    target.ivIsHide = null;
    target.mContainer = null;
    target.mImgIcon = null;
    target.mLlMain = null;
    target.mLlBtn = null;
    target.tvXieyiContent = null;
    target.rlXieyibg = null;

    // Each listener is removed before its view reference is dropped, so clicks on a view that is
    // still shown no longer reach the released activity.
    ivIsHideView.setOnClickListener(null);
    ivIsHideView = null;
    rlXieyibgView.setOnClickListener(null);
    rlXieyibgView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvAlterPasswordView.setOnClickListener(null);
    tvAlterPasswordView = null;
    tvXieyiConfirmView.setOnClickListener(null);
    tvXieyiConfirmView = null;

    // Base bindings are released last, the reverse of the constructor, where they were made first.
    super.unbind();
  }
}
