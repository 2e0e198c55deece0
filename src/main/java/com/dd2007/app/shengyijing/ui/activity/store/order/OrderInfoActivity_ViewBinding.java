/*
 * Connects OrderInfoActivity to its inflated layout view by view: the constructor finds each
 * required view by id, casts it to the field's type and stores it in that activity field, and for
 * eleven clickable views also attaches a listener that calls onViewClicked with the clicked view.
 * Every clickable view shares that one handler, so OrderInfoActivity must tell them apart by the
 * view it receives. unbind clears the target reference first, then every field, then each
 * listener, leaving the activity holding no views; it may run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each one also sits in a
   * matching target field.
   */
  private View tvInfoOrderNoView;
  private View tvBtnQuxiaoView;
  private View tvBtnTixingView;
  private View tvBtnWuliuView;
  private View tvBtnFahuoView;
  private View tvBtnJiedanView;
  private View tvBtnXiaofeimaView;
  private View tvBtnDingdanView;
  private View tvRefundView;
  private View tvInfoTransactionOrderView;
  private View imagAddOrderRemarkView;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong type makes the lookup throw
   * with the field named in the message, so layout ids and field types must agree.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step and get no listener.
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoMobile = Utils.findRequiredViewAsType(source, R.id.tv_info_mobile, "field 'tvInfoMobile'", TextView.class);
    target.tvInfoAdress = Utils.findRequiredViewAsType(source, R.id.tv_info_adress, "field 'tvInfoAdress'", TextView.class);
    target.tvInfoDistributionType = Utils.findRequiredViewAsType(source, R.id.tv_info_distribution_type, "field 'tvInfoDistributionType'", TextView.class);
    target.tvInfoTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_total_money, "field 'tvInfoTotalMoney'", TextView.class);
    target.tvInfoDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_info_discounts, "field 'tvInfoDiscounts'", TextView.class);
    target.tvInfoFreightCharge = Utils.findRequiredViewAsType(source, R.id.tv_info_freight_charge, "field 'tvInfoFreightCharge'", TextView.class);
    target.tvInfoRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_real_money, "field 'tvInfoRealMoney'", TextView.class);
    // For a clickable field the view is found once, cast into the field, saved for unbind and
    // given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_info_order_no, "field 'tvInfoOrderNo' and method 'onViewClicked'");
    target.tvInfoOrderNo = Utils.castView(view, R.id.tv_info_order_no, "field 'tvInfoOrderNo'", TextView.class);
    tvInfoOrderNoView = view;
    // DebouncingOnClickListener ignores further clicks, on any view using it, until a reset posted
    // to the main thread has run, so one double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfoOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_info_order_create_time, "field 'tvInfoOrderCreateTime'", TextView.class);
    target.tvInfoPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_info_pay_method, "field 'tvInfoPayMethod'", TextView.class);
    // Only found here; this binding sets no adapter or layout manager on it.
    target.rvInfoShopItem = Utils.findRequiredViewAsType(source, R.id.rv_info_shop_item, "field 'rvInfoShopItem'", RecyclerView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    // The buttons from tvBtn_quxiao to tvBtn_dingdan all route to the same onViewClicked(View),
    // told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.tvBtn_quxiao, "field 'tvBtnQuxiao' and method 'onViewClicked'");
    target.tvBtnQuxiao = Utils.castView(view, R.id.tvBtn_quxiao, "field 'tvBtnQuxiao'", TextView.class);
    tvBtnQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_tixing, "field 'tvBtnTixing' and method 'onViewClicked'");
    target.tvBtnTixing = Utils.castView(view, R.id.tvBtn_tixing, "field 'tvBtnTixing'", TextView.class);
    tvBtnTixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_wuliu, "field 'tvBtnWuliu' and method 'onViewClicked'");
    target.tvBtnWuliu = Utils.castView(view, R.id.tvBtn_wuliu, "field 'tvBtnWuliu'", TextView.class);
    tvBtnWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_fahuo, "field 'tvBtnFahuo' and method 'onViewClicked'");
    target.tvBtnFahuo = Utils.castView(view, R.id.tvBtn_fahuo, "field 'tvBtnFahuo'", TextView.class);
    tvBtnFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_jiedan, "field 'tvBtnJiedan' and method 'onViewClicked'");
    target.tvBtnJiedan = Utils.castView(view, R.id.tvBtn_jiedan, "field 'tvBtnJiedan'", TextView.class);
    tvBtnJiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_xiaofeima, "field 'tvBtnXiaofeima' and method 'onViewClicked'");
    target.tvBtnXiaofeima = Utils.castView(view, R.id.tvBtn_xiaofeima, "field 'tvBtnXiaofeima'", TextView.class);
    tvBtnXiaofeimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn_dingdan, "field 'tvBtnDingdan' and method 'onViewClicked'");
    target.tvBtnDingdan = Utils.castView(view, R.id.tvBtn_dingdan, "field 'tvBtnDingdan'", TextView.class);
    tvBtnDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers and the type image are bound only as fields; none of them gets a listener.
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_orderType, "field 'ivOrderType'", ImageView.class);
    target.rlFreightCharge = Utils.findRequiredViewAsType(source, R.id.rl_freight_charge, "field 'rlFreightCharge'", RelativeLayout.class);
    // Bound under the field tvRefund and, like the buttons above, calls onViewClicked with itself.
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clickable like the order number view, while the neighbouring tv_info_transaction_water_order
    // below is display-only.
    view = Utils.findRequiredView(source, R.id.tv_info_transaction_order, "field 'tvInfoTransactionOrder' and method 'onViewClicked'");
    target.tvInfoTransactionOrder = Utils.castView(view, R.id.tv_info_transaction_order, "field 'tvInfoTransactionOrder'", TextView.class);
    tvInfoTransactionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfoTransactionWaterOrder = Utils.findRequiredViewAsType(source, R.id.tv_info_transaction_water_order, "field 'tvInfoTransactionWaterOrder'", TextView.class);
    target.tvInfoPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_info_payment_time, "field 'tvInfoPaymentTime'", TextView.class);
    target.llInfoTransactionOrder = Utils.findRequiredViewAsType(source, R.id.ll_info_transaction_order, "field 'llInfoTransactionOrder'", LinearLayout.class);
    target.llInfoTransactionWaterOrder = Utils.findRequiredViewAsType(source, R.id.ll_info_transaction_water_order, "field 'llInfoTransactionWaterOrder'", LinearLayout.class);
    target.tvInfoBuyerGuestbook = Utils.findRequiredViewAsType(source, R.id.tv_info_buyer_Guestbook, "field 'tvInfoBuyerGuestbook'", TextView.class);
    target.tvInfoOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_order_remark, "field 'tvInfoOrderRemark'", TextView.class);
    // The one clickable view cast to ImageView; every other clickable field is a TextView.
    view = Utils.findRequiredView(source, R.id.imag_add_order_remark, "field 'imagAddOrderRemark' and method 'onViewClicked'");
    target.imagAddOrderRemark = Utils.castView(view, R.id.imag_add_order_remark, "field 'imagAddOrderRemark'", ImageView.class);
    imagAddOrderRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if an earlier lookup throws, the constructor stops there, later fields stay
    // unset and listeners already attached to earlier views remain.
    target.tvJiedanren = Utils.findRequiredViewAsType(source, R.id.tv_jiedanren, "field 'tvJiedanren'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the views below can still be
    // released through it.
    OrderInfoActivity target = this.target;
    // A null target means unbind already ran; a second call throws IllegalStateException instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new bound field must be added to both
    // places.
    target.tvInfoName = null;
    target.tvInfoMobile = null;
    target.tvInfoAdress = null;
    target.tvInfoDistributionType = null;
    target.tvInfoTotalMoney = null;
    target.tvInfoDiscounts = null;
    target.tvInfoFreightCharge = null;
    target.tvInfoRealMoney = null;
    target.tvInfoOrderNo = null;
    target.tvInfoOrderCreateTime = null;
    target.tvInfoPayMethod = null;
    target.rvInfoShopItem = null;
    target.tvOrderType = null;
    target.tvBtnQuxiao = null;
    target.tvBtnTixing = null;
    target.tvBtnWuliu = null;
    target.tvBtnFahuo = null;
    target.tvBtnJiedan = null;
    target.tvBtnXiaofeima = null;
    target.tvBtnDingdan = null;
    target.llCreateTime = null;
    target.llPayMethod = null;
    target.ivOrderType = null;
    target.rlFreightCharge = null;
    target.tvRefund = null;
    target.tvInfoTransactionOrder = null;
    target.tvInfoTransactionWaterOrder = null;
    target.tvInfoPaymentTime = null;
    target.llInfoTransactionOrder = null;
    target.llInfoTransactionWaterOrder = null;
    target.tvInfoBuyerGuestbook = null;
    target.tvInfoOrderRemark = null;
    target.imagAddOrderRemark = null;
    target.tvJiedanren = null;

    // Listeners are removed through the saved views, not the target fields, which are already null
    // at this point.
    tvInfoOrderNoView.setOnClickListener(null);
    tvInfoOrderNoView = null;
    tvBtnQuxiaoView.setOnClickListener(null);
    tvBtnQuxiaoView = null;
    tvBtnTixingView.setOnClickListener(null);
    tvBtnTixingView = null;
    tvBtnWuliuView.setOnClickListener(null);
    tvBtnWuliuView = null;
    tvBtnFahuoView.setOnClickListener(null);
    tvBtnFahuoView = null;
    tvBtnJiedanView.setOnClickListener(null);
    tvBtnJiedanView = null;
    tvBtnXiaofeimaView.setOnClickListener(null);
    tvBtnXiaofeimaView = null;
    tvBtnDingdanView.setOnClickListener(null);
    tvBtnDingdanView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    tvInfoTransactionOrderView.setOnClickListener(null);
    tvInfoTransactionOrderView = null;
    imagAddOrderRemarkView.setOnClickListener(null);
    imagAddOrderRemarkView = null;
  }
}
