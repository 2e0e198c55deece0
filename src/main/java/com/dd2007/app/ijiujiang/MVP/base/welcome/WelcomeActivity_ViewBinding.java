/*
 * Binds the welcome screen's views into a WelcomeActivity after the base binding has run, and
 * sends clicks from six views to the activity's single onViewClicked handler. The constructor
 * looks up each required view by id and stores it in the activity's fields. It also keeps a
 * private reference to every clickable view so that unbind can detach that view's listener later.
 * unbind works only once: it clears the activity's fields and listeners first, then lets the base
 * binding clean up its own part.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private WelcomeActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove that view's click listener. The
   * click-only views (txt_finish, txt_consent, txt_finish2, txt_consent2) are held nowhere else.
   */
  private View view7f090559;

  private View view7f09101d;

  private View view7f091144;

  private View view7f091137;

  private View view7f091145;

  private View view7f091138;

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    // The base binding runs first, so the base activity's views are bound before this class binds
    // its own.
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", ViewGroup.class);
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method in that error.
    View view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");
    target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);
    view7f090559 = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one. All six
    // views share the same handler, so onViewClicked must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view7f09101d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_xieyibg is bound as a plain View, with no cast.
    target.rl_xieyibg = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rl_xieyibg'");
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
    target.txt_protocol2 = Utils.findRequiredViewAsType(source, R.id.txt_protocol2, "field 'txt_protocol2'", TextView.class);
    target.ll_privacy = Utils.findRequiredViewAsType(source, R.id.ll_privacy, "field 'll_privacy'", LinearLayout.class);
    target.ll_privacy2 = Utils.findRequiredViewAsType(source, R.id.ll_privacy2, "field 'll_privacy2'", LinearLayout.class);
    // From here on, the views get a click listener only and no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onViewClicked'");
    view7f091144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onViewClicked'");
    view7f091137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish2, "method 'onViewClicked'");
    view7f091145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent2, "method 'onViewClicked'");
    view7f091138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws instead of touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivAdHome = null;
    target.tvSkip = null;
    target.rl_xieyibg = null;
    target.txt_protocol = null;
    target.txt_protocol2 = null;
    target.ll_privacy = null;
    target.ll_privacy2 = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous listeners.
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f09101d.setOnClickListener(null);
    view7f09101d = null;
    view7f091144.setOnClickListener(null);
    view7f091144 = null;
    view7f091137.setOnClickListener(null);
    view7f091137 = null;
    view7f091145.setOnClickListener(null);
    view7f091145 = null;
    view7f091138.setOnClickListener(null);
    view7f091138 = null;

    // The base cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
