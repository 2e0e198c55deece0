/*
 * Binds ConfirmOrdersNewActicvity to its views, looking each id up in the source view. 15 fields
 * are filled, and clicks on 3 ids go through a DebouncingOnClickListener to onViewClicked. A
 * missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields, detaches the listeners and then lets the base binding clear its own views; it may run
 * only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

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

public class ConfirmOrdersNewActicvity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind; unbind nulls it first and throws if it finds it
   * already null.
   */
  private ConfirmOrdersNewActicvity target;

  /**
   * Saved references to the three clickable views, so their listeners can be removed after the
   * matching activity fields are cleared.
   */
  private View viewLlReceiveAddress;
  private View viewBtnPay;
  private View viewLlPtDiscountsWay;

  @UiThread
  public ConfirmOrdersNewActicvity_ViewBinding(ConfirmOrdersNewActicvity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrdersNewActicvity_ViewBinding(final ConfirmOrdersNewActicvity target, View source) {
    // Views owned by the base binding are bound from the same root before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // ll_receiveAddress is both a field and a click target, so it is found untyped, then cast to
    // LinearLayout, saved and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_receiveAddress, "field 'llReceiveAddress' and method 'onViewClicked'");
    target.llReceiveAddress = Utils.castView(view, R.id.ll_receiveAddress, "field 'llReceiveAddress'", LinearLayout.class);
    viewLlReceiveAddress = view;
    // The debouncing listener drops a click that comes before its main-thread re-enable has run,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The address row, pay button and discount row all route to one onViewClicked, which has
        // to branch on the view id.
        target.onViewClicked(p0);
      }
    });
    target.ivSelectAddress = Utils.findRequiredViewAsType(source, R.id.iv_selectAddress, "field 'ivSelectAddress'", ImageView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiveNumber, "field 'tvReceiveNumber'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddress, "field 'tvReceiveAddress'", TextView.class);
    // The field is mRecyclerView while the id is rv_recyclerView; a missing id produces an error
    // naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_totalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodityMoney, "field 'tvCommodityMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    // btnPay is typed as TextView, so the btn_pay view must be a TextView or a subclass of it, or
    // the cast throws.
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ptDiscountsWay, "field 'llPtDiscountsWay' and method 'onViewClicked'");
    target.llPtDiscountsWay = Utils.castView(view, R.id.ll_ptDiscountsWay, "field 'llPtDiscountsWay'", LinearLayout.class);
    viewLlPtDiscountsWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPtDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_PtDiscounts, "field 'tvPtDiscounts'", TextView.class);
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_recordFreight, "field 'tvRecordFreight'", TextView.class);
    target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_recordDiscountPrice, "field 'tvRecordDiscountPrice'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrdersNewActicvity target = this.target;
    // Because target is nulled on the first call, calling unbind again throws here before any view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReceiveAddress = null;
    target.ivSelectAddress = null;
    target.tvReceiveName = null;
    target.tvReceiveNumber = null;
    target.tvReceiveAddress = null;
    target.mRecyclerView = null;
    target.tvTotalCount = null;
    target.tvCommodityMoney = null;
    target.tvTotalMoney = null;
    target.btnPay = null;
    target.llPtDiscountsWay = null;
    target.tvPtDiscounts = null;
    target.tvRecordFreight = null;
    target.tvRecordDiscountPrice = null;
    target.tvHint = null;

    // Listeners are detached through the saved views, not through the activity fields already
    // nulled above.
    viewLlReceiveAddress.setOnClickListener(null);
    viewLlReceiveAddress = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewLlPtDiscountsWay.setOnClickListener(null);
    viewLlPtDiscountsWay = null;

    // The base binding releases its views only after this class has cleared its own.
    super.unbind();
  }
}
