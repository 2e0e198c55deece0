/*
 * Binds IntegralConfirmOrderActivity to its views, looking each id up in the source view. 11
 * fields are filled, and clicks on 2 ids go through a DebouncingOnClickListener to onViewClicked.
 * A missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields, detaches the listeners and then lets the base binding clear its own views; it may run
 * only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class IntegralConfirmOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind is detected and rejected.
   */
  private IntegralConfirmOrderActivity target;

  /**
   * Kept apart from the activity's own fields so unbind can still reach these two views to detach
   * their click listeners after those fields are nulled.
   */
  private View viewLlReceiveAddress;
  private View viewBtnPay;

  @UiThread
  public IntegralConfirmOrderActivity_ViewBinding(IntegralConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout, including the views the base binding handles.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralConfirmOrderActivity_ViewBinding(final IntegralConfirmOrderActivity target, View source) {
    // The base binding runs first, so its views are bound before any of this screen's ids are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiveNumber, "field 'tvReceiveNumber'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
    target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_select_address, "field 'ivSelectAddress'", ImageView.class);
    // Looked up and cast in two steps because the same view needs both a field and a listener; the
    // message names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_receiveAddress, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receiveAddress, "field 'llReceiveAddress'", LinearLayout.class);
    viewLlReceiveAddress = view;
    // The anonymous listener captures the final target, so it holds a reference to the activity
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked and pass the clicked view along.
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoney'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    // Same pattern as the address row: the pay button shares onViewClicked with it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_record_freight, "field 'tvRecordFreight'", TextView.class);
    target.ordersView = Utils.findRequiredViewAsType(source, R.id.orders_view, "field 'ordersView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralConfirmOrderActivity target = this.target;
    // A binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiveAddress = null;
    target.tvReceiveNumber = null;
    target.tvReceiveName = null;
    target.ivSelectAddress = null;
    target.llReceiveAddress = null;
    target.tvTotalMoney = null;
    target.tvCommodityMoney = null;
    target.tvTotalCount = null;
    target.btnPay = null;
    target.tvRecordFreight = null;
    target.ordersView = null;

    // Detaching the listeners drops the activity references the anonymous listeners captured, even
    // though the views may live on.
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;

    // The base unbind runs last, after this screen's fields and listeners are cleared.
    super.unbind();
  }
}
