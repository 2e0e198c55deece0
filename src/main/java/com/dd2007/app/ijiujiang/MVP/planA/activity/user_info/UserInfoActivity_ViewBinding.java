/*
 * Connects UserInfoActivity to its inflated layout. The constructor looks up each view by resource
 * id in source, stores some of them in the activity's fields, and attaches click listeners that
 * all forward to the activity's single onClick(View), so that method has to branch on the clicked
 * view. unbind() reverses this: it clears the activity's view fields, detaches every listener and
 * then lets the base binding release its own part. The bindings last from construction until
 * unbind(), which can run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Each of these holds a clicked view only so unbind() can remove its listener later. The views
   * bound for clicks alone (head, place, both passwords, quit, date and hobby) are not stored on
   * the activity.
   */
  private View llSexClickView;
  private View llUserNameClickView;
  private View llIdcardClickView;
  private View llUpdateWXClickView;
  private View llHeadView;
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
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another class. A layout change therefore fails at bind time rather than as a
    // later null.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onClick'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    llSexClickView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one just handled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_username, "field 'llUserName' and method 'onClick'");
    target.llUserName = Utils.castView(view, R.id.ll_username, "field 'llUserName'", LinearLayout.class);
    llUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBirthdate = Utils.findRequiredViewAsType(source, R.id.tv_birthdate, "field 'tvBirthdate'", TextView.class);
    target.tvUserPrivateHobby = Utils.findRequiredViewAsType(source, R.id.tv_userPrivateHobby, "field 'tvUserPrivateHobby'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdCard'", TextView.class);
    target.tv_update_WX_name = Utils.findRequiredViewAsType(source, R.id.tv_update_WX_name, "field 'tv_update_WX_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_idcard, "field 'll_idcard' and method 'onClick'");
    // Stored without a cast, unlike llSex and llUserName, so the activity field only has to accept
    // a View.
    target.ll_idcard = view;
    llIdcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_WX, "field 'll_update_WX' and method 'onClick'");
    target.ll_update_WX = view;
    llUpdateWXClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only. The description names no field because nothing on the activity
    // holds this view.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onClick'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place, "method 'onClick'");
    llPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pay_password, "method 'onClick'");
    llUpdatePayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_login_password, "method 'onClick'");
    llUpdateLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quit, "method 'onClick'");
    llQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
    llSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hobby, "method 'onClick'");
    llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared right after this check, so a second unbind() finds null and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they no longer keep the layout reachable
    // through the activity.
    target.ivUserIcon = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvPlace = null;
    target.tvPhoneNumber = null;
    target.llUserName = null;
    target.tvBirthdate = null;
    target.tvUserPrivateHobby = null;
    target.tvIdCard = null;
    target.tv_update_WX_name = null;
    target.ll_idcard = null;
    target.ll_update_WX = null;

    // Each anonymous listener captures the activity, so the listeners are removed to stop the
    // views from keeping it reachable.
    llSexClickView.setOnClickListener(null);
    llSexClickView = null;
    llUserNameClickView.setOnClickListener(null);
    llUserNameClickView = null;
    llIdcardClickView.setOnClickListener(null);
    llIdcardClickView = null;
    llUpdateWXClickView.setOnClickListener(null);
    llUpdateWXClickView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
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

    // The base binding is released last, after this class's own bindings are cleared.
    super.unbind();
  }
}
