/*
 * Finds the required RecyclerView by id and stores it in the activity's field, then clears that
 * field and the base bindings when unbound.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class OpenCardChargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OpenCardChargeActivity target;

  @UiThread
  public OpenCardChargeActivity_ViewBinding(OpenCardChargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.recycle_open_card = Utils.findRequiredViewAsType(source, R.id.recycle_open_card, "field 'recycle_open_card'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenCardChargeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_open_card = null;

    // Releases the base class bindings only after this class's own field is cleared.
    super.unbind();
  }
}
