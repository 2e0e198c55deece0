/*
 * Connects CancellationAccountActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's package-visible fields, and routes clicks on closeButton and
 * tv_xieyi to onViewClicked. unbind reverses this by nulling the fields and removing the
 * listeners, and it may be called only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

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
   * Held until unbind; null marks the binding as cleared.
   */
  private CancellationAccountActivity target;

  private View closeButtonView;

  private View tvXieyiView;

  @UiThread
  public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
    // when an id is missing from the layout, so every id looked up here must exist there.
    target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
    target.txt_application_status_icon = Utils.findRequiredViewAsType(source, R.id.txt_application_status_icon, "field 'txt_application_status_icon'", ImageView.class);
    target.txt_application_status = Utils.findRequiredViewAsType(source, R.id.txt_application_status, "field 'txt_application_status'", TextView.class);
    target.txt_application_content = Utils.findRequiredViewAsType(source, R.id.txt_application_content, "field 'txt_application_content'", TextView.class);
    target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.view_light = Utils.findRequiredView(source, R.id.view_light, "field 'view_light'");
    target.rv_application = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rv_application'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onViewClicked'");
    closeButtonView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, then calls the activity's shared handler, which tells the two buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancellationAccountActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_is_choose = null;
    target.txt_application_status_icon = null;
    target.txt_application_status = null;
    target.txt_application_content = null;
    target.ll_select = null;
    target.view_light = null;
    target.rv_application = null;

    // Removing the listeners drops their references to the activity they call into.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;

    super.unbind();
  }
}
