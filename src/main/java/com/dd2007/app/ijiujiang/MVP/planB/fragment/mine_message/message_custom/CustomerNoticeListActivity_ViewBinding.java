/*
 * Binds and releases the views of CustomerNoticeListActivity. The constructor finds the recycler
 * and refresh layout in source by id and stores them in the activity's fields. A missing view
 * fails with a message naming the field. unbind clears those fields once, then lets the base class
 * clear its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.message_custom;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerNoticeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerNoticeListActivity target;

  @UiThread
  public CustomerNoticeListActivity_ViewBinding(CustomerNoticeListActivity target, View source) {
    // The base class binds its shared views before this class binds the list views.
    super(target, source);

    this.target = target;

    target.m_recycler_customer = Utils.findRequiredViewAsType(source, R.id.m_recycler_customer, "field 'm_recycler_customer'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerNoticeListActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields, so the activity is released
    // even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_recycler_customer = null;
    target.smartRefreshLayout = null;

    // Base-class fields are released last, after this class's own.
    super.unbind();
  }
}
