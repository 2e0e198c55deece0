/*
 * Connects the purchase record screen's list, refresh layout and empty view to the layout views
 * with matching ids, and sets them back to null on unbind. The base binding runs first when
 * binding and last when unbinding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyCardRecordActivity_ViewBinding extends BaseActivity_ViewBinding {

  private BuyCardRecordActivity target;

  @UiThread
  public BuyCardRecordActivity_ViewBinding(BuyCardRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type, so a
    // layout change shows up as soon as the screen opens.
    target.rvBuyCardRecord = Utils.findRequiredViewAsType(source, R.id.rv_buy_card_record, "field 'rvBuyCardRecord'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Bound as a plain View, so any view type with this id fits.
    target.relEmptyView = Utils.findRequiredView(source, R.id.rel_empty_view, "field 'relEmptyView'");
  }

  @Override
  public void unbind() {
    BuyCardRecordActivity target = this.target;
    // target is cleared just below, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuyCardRecord = null;
    target.smartRefresh = null;
    target.relEmptyView = null;

    super.unbind();
  }
}
