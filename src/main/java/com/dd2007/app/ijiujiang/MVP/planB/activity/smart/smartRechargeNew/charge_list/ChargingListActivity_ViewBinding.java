/*
 * Binds the list, the refresh layout and the empty view of the running-charges layout into the
 * activity's fields, and clears them on unbind. The base views are handled by
 * BaseActivity_ViewBinding, which is called first on bind and last on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChargingListActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ChargingListActivity target;

  @UiThread
  public ChargingListActivity_ViewBinding(ChargingListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvChargingList = Utils.findRequiredViewAsType(source, R.id.rv_charging_list, "field 'rvChargingList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The empty view is bound as a plain View with findRequiredView, so any view type under that
    // id fits the field.
    target.relEmptyView = Utils.findRequiredView(source, R.id.rel_empty_view, "field 'relEmptyView'");
  }

  @Override
  public void unbind() {
    ChargingListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChargingList = null;
    target.smartRefresh = null;
    target.relEmptyView = null;

    super.unbind();
  }
}
