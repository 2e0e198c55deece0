/*
 * Connects the activity's two bound fields to views found in the source layout at construction,
 * and clears them on unbind. The superclass constructor runs first and super.unbind runs last, so
 * the base binding handles the base class's views. findRequiredViewAsType throws if an id is
 * missing or the view has the wrong type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding from instances of {@link CustomerContactListActivity}
 */
public class CustomerContactListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private CustomerContactListActivity target;

  @UiThread
  public CustomerContactListActivity_ViewBinding(CustomerContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.m_recycler_customer = Utils.findRequiredViewAsType(source, R.id.m_recycler_customer, "field 'm_recycler_customer'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerContactListActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_recycler_customer = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
