/*
 * Connects CancellationAccountActivity to its layout. The constructor looks up each required view
 * in the source view and stores it in the activity's fields. It also routes clicks on the close
 * button and the agreement link to onViewClicked through debouncing listeners. unbind reverses all
 * of this and may run only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CancellationAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind so the activity's fields can be nulled. Null afterwards marks the binding as
   * cleared.
   */
  private CancellationAccountActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090222;

  private View view7f0910f5;

  @UiThread
  public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type, naming the field in
    // its message.
    target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
    target.txt_application_status_icon = Utils.findRequiredViewAsType(source, R.id.txt_application_status_icon, "field 'txt_application_status_icon'", ImageView.class);
    target.txt_application_status = Utils.findRequiredViewAsType(source, R.id.txt_application_status, "field 'txt_application_status'", TextView.class);
    target.txt_application_content = Utils.findRequiredViewAsType(source, R.id.txt_application_content, "field 'txt_application_content'", TextView.class);
    target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.view_light = Utils.findRequiredView(source, R.id.view_light, "field 'view_light'");
    target.rv_application = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rv_application'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onViewClicked'");
    view7f090222 = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked, which then applies
    // its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    view7f0910f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationAccountActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_is_choose = null;
    target.txt_application_status_icon = null;
    target.txt_application_status = null;
    target.txt_application_content = null;
    target.ll_select = null;
    target.view_light = null;
    target.rv_application = null;

    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f0910f5.setOnClickListener(null);
    view7f0910f5 = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
