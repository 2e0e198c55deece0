/*
 * Binds RaffleCodeChargeActivity to its layout by filling three status tab labels, the code list
 * and the refresh layout from the source view. unbind clears those fields and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RaffleCodeChargeActivity_ViewBinding extends BaseActivity_ViewBinding {

  private RaffleCodeChargeActivity target;

  @UiThread
  public RaffleCodeChargeActivity_ViewBinding(RaffleCodeChargeActivity target, View source) {
    // The base binding runs first, so its own views are bound before this class fills the
    // activity's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so a layout change
    // breaks at bind time, not at first use.
    target.tvTabUnused = Utils.findRequiredViewAsType(source, R.id.tv_tab_unused, "field 'tvTabUnused'", TextView.class);
    target.tvTabUsed = Utils.findRequiredViewAsType(source, R.id.tv_tab_used, "field 'tvTabUsed'", TextView.class);
    target.tvTabExpired = Utils.findRequiredViewAsType(source, R.id.tv_tab_expired, "field 'tvTabExpired'", TextView.class);
    target.rvRaffleCode = Utils.findRequiredViewAsType(source, R.id.rv_raffle_code, "field 'rvRaffleCode'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RaffleCodeChargeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabUnused = null;
    target.tvTabUsed = null;
    target.tvTabExpired = null;
    target.rvRaffleCode = null;
    target.smartRefresh = null;

    // The base binding clears its views last, after this class's own fields.
    super.unbind();
  }
}
