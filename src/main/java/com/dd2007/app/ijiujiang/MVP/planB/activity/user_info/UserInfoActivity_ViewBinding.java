/*
 * Binds UserInfoActivity's views and clicks: the constructor looks each view up by id in the
 * source view, stores it in the activity's fields, and attaches a debouncing listener that
 * forwards every tap to target.onClick. The clickable views are also kept in fields here so unbind
 * can detach their listeners, clear the activity's fields, and then release the base bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserInfoActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View llIdcardView;

  private View llUpdateWXView;

  private View llHeadView;

  private View llUsernameView;

  private View llSexView;

  private View llPlaceView;

  private View llUpdatePayPasswordView;

  private View llUpdateLoginPasswordView;

  private View llQuitView;

  private View llSelectDateView;

  private View llHobbyView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than on first use.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvBirthdate = Utils.findRequiredViewAsType(source, R.id.tv_birthdate, "field 'tvBirthdate'", TextView.class);
    target.tvUserPrivateHobby = Utils.findRequiredViewAsType(source, R.id.tv_userPrivateHobby, "field 'tvUserPrivateHobby'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdCard'", TextView.class);
    target.tv_update_WX_name = Utils.findRequiredViewAsType(source, R.id.tv_update_WX_name, "field 'tv_update_WX_name'", TextView.class);
    // The ID card and WeChat rows are both stored in the activity, which toggles their visibility,
    // and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_idcard, "field 'll_idcard' and method 'onClick'");
    target.ll_idcard = view;
    llIdcardView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one on any
    // bound view, and only then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_WX, "field 'll_update_WX' and method 'onClick'");
    target.ll_update_WX = view;
    llUpdateWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining rows only get click listeners; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_username, "method 'onClick'");
    llUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onClick'");
    llPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pay_password, "method 'onClick'");
    llUpdatePayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_login_password, "method 'onClick'");
    llUpdateLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quit, "method 'onClick'");
    llQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hobby, "method 'onClick'");
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops their references to the view tree.
    target.ivUserIcon = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvPlace = null;
    target.tvPhoneNumber = null;
    target.tvBirthdate = null;
    target.tvUserPrivateHobby = null;
    target.tvIdCard = null;
    target.tv_update_WX_name = null;
    target.ll_idcard = null;
    target.ll_update_WX = null;

    // Each listener is removed before the reference is dropped so the views no longer point back
    // to the activity.
    llIdcardView.setOnClickListener(null);
    llIdcardView = null;
    llUpdateWXView.setOnClickListener(null);
    llUpdateWXView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llUsernameView.setOnClickListener(null);
    llUsernameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llPlaceView.setOnClickListener(null);
    llPlaceView = null;
    llUpdatePayPasswordView.setOnClickListener(null);
    llUpdatePayPasswordView = null;
    llUpdateLoginPasswordView.setOnClickListener(null);
    llUpdateLoginPasswordView = null;
    llQuitView.setOnClickListener(null);
    llQuitView = null;
    llSelectDateView.setOnClickListener(null);
    llSelectDateView = null;
    llHobbyView.setOnClickListener(null);
    llHobbyView = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
