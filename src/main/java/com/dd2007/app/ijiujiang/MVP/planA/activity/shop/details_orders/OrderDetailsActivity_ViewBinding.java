/*
 * Binds OrderDetailsActivity to its views, looking each id up in the source view. 37 fields are
 * filled, and clicks on 14 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Holds the activity only from construction until unbind; a null target marks the binding as
 * already cleared.
 */
public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailsActivity target;

  /**
   * Each field here keeps one clickable view so unbind can remove its listener after the
   * activity's own fields are nulled. viewIvBack and viewTvShareApp have no counterpart field on
   * the activity.
   */
  private View viewTvDelete;
  private View viewTvQuxiao;
  private View viewTvTuikuan;
  private View viewTvKefu;
  private View viewTvWuliu;
  private View viewTvPingjia;
  private View viewTvShouhuo;
  private View viewTvDingdan;
  private View viewTvXiaofeima;
  private View viewTvFukuan;
  private View viewRlXiaofeima;
  private View viewTvConsumerCode;
  private View viewIvBack;
  private View viewTvShareApp;

  /**
   * Both constructors are meant to run on the main thread, since they touch views.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Looks up ids under the window's decor view, so the activity's content must already be set
    // when this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Used directly when the views live under a root other than the decor view, and also by the
   * one-argument constructor.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // The base binding runs first, so its views are bound before any of this class's.
    super(target, source);

    // Stored only for unbind; the click listeners capture the final parameter instead, so they
    // keep calling the same activity.
    this.target = target;

    // Reused for each clickable view: it is found untyped first, so the same view can be cast into
    // a field and also given a listener.
    View view;
    // Throws when the id is absent or the view is not a RecyclerView; the quoted text only names
    // the binding in that error.
    target.ordersView = Utils.findRequiredViewAsType(source, R.id.orders_view, "field 'ordersView'", RecyclerView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_discount_price, "field 'tvRecordDiscountPrice'", TextView.class);
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_record_freight, "field 'tvRecordFreight'", TextView.class);
    target.tvRecordItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_record_item_total, "field 'tvRecordItemTotal'", TextView.class);
    target.tvRecordPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_pay_price, "field 'tvRecordPayPrice'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvExpressWay = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpressWay'", TextView.class);
    target.tvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyer_remark, "field 'tvBuyerRemark'", TextView.class);
    target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    // The description names both the field and the method, so an error tells that the id was
    // needed for both.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    // The cast comes before the listener is set, so a view of the wrong class throws before
    // anything is attached to it.
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Kept so unbind can still reach the view after target.tvDelete is set to null.
    viewTvDelete = view;
    // ButterKnife's debouncing listener passes a click on to doClick only when no other debounced
    // click was just handled, so a double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked, which has to tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, so when several ids are missing only the first one reached is
    // reported.
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    viewTvTuikuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
    target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    viewTvWuliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
    target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    viewTvPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhuo, "field 'tvShouhuo' and method 'onViewClicked'");
    target.tvShouhuo = Utils.castView(view, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    viewTvShouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dingdan, "field 'tvDingdan' and method 'onViewClicked'");
    target.tvDingdan = Utils.castView(view, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    viewTvDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiaofeima, "field 'tvXiaofeima' and method 'onViewClicked'");
    target.tvXiaofeima = Utils.castView(view, R.id.tv_xiaofeima, "field 'tvXiaofeima'", TextView.class);
    viewTvXiaofeima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fukuan, "field 'tvFukuan' and method 'onViewClicked'");
    target.tvFukuan = Utils.castView(view, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    viewTvFukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain fields without listeners, so they need only the typed lookup.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
    target.rvGroupbooking = Utils.findRequiredViewAsType(source, R.id.rv_groupbooking, "field 'rvGroupbooking'", RecyclerView.class);
    target.rvGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rv_groupbook_true, "field 'rvGroupbookTrue'", RecyclerView.class);
    target.tvGroupbookingFalse = Utils.findRequiredViewAsType(source, R.id.tv_groupbooking_false, "field 'tvGroupbookingFalse'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
    // The view at rl_xiaofeima is cast to LinearLayout, so the layout must place a LinearLayout or
    // a subclass there.
    view = Utils.findRequiredView(source, R.id.rl_xiaofeima, "field 'rlXiaofeima' and method 'onViewClicked'");
    target.rlXiaofeima = Utils.castView(view, R.id.rl_xiaofeima, "field 'rlXiaofeima'", LinearLayout.class);
    viewRlXiaofeima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_consumerCode and tv_xiaofeima are separate ids, each with its own listener to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_consumerCode, "field 'tvConsumerCode' and method 'onViewClicked'");
    target.tvConsumerCode = Utils.castView(view, R.id.tv_consumerCode, "field 'tvConsumerCode'", TextView.class);
    viewTvConsumerCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_groupbook_true and rl_order_type are checked as RelativeLayout, unlike rl_xiaofeima.
    target.rlGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rl_groupbook_true, "field 'rlGroupbookTrue'", RelativeLayout.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.llGroupbooking = Utils.findRequiredViewAsType(source, R.id.ll_groupbooking, "field 'llGroupbooking'", LinearLayout.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
    // Only a listener is bound: there is no activity field for iv_back, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_share_app is handled the same way: listener only, kept in viewTvShareApp for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share_app, "method 'onViewClicked'");
    viewTvShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first so the lines below can still clear the activity's fields after the
    // binding's own reference is dropped.
    OrderDetailsActivity target = this.target;
    // A second call finds the target null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so any later call is refused by the check above, even if a
    // later step here fails.
    this.target = null;

    // The activity's references to its views are dropped, so the activity no longer holds the
    // views once unbound.
    target.ordersView = null;
    target.tvReceiveAddress = null;
    target.tvReceiveName = null;
    target.tvReceiveNumber = null;
    target.tvRecordDiscountPrice = null;
    target.tvRecordFreight = null;
    target.tvRecordItemTotal = null;
    target.tvRecordPayPrice = null;
    target.tvDealTime = null;
    target.tvOrderNo = null;
    target.tvExpressWay = null;
    target.tvBuyerRemark = null;
    target.llBtnHome = null;
    target.tvDelete = null;
    target.tvQuxiao = null;
    target.tvTuikuan = null;
    target.tvKefu = null;
    target.tvWuliu = null;
    target.tvPingjia = null;
    target.tvShouhuo = null;
    target.tvDingdan = null;
    target.tvXiaofeima = null;
    target.tvFukuan = null;
    target.tvCountDown = null;
    target.tvGroupNumber = null;
    target.rvGroupbooking = null;
    target.rvGroupbookTrue = null;
    target.tvGroupbookingFalse = null;
    target.tvOrderStatus = null;
    target.ivOrderStatusLogo = null;
    target.rlXiaofeima = null;
    target.tvConsumerCode = null;
    target.rlGroupbookTrue = null;
    target.rlOrderType = null;
    target.llGroupbooking = null;
    target.tvPayMethod = null;
    target.llPayMethod = null;

    // Listeners are cleared through the kept views, because the activity fields were nulled above.
    // This also drops each listener's hold on the activity.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;
    viewTvTuikuan.setOnClickListener(null);
    viewTvTuikuan = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvWuliu.setOnClickListener(null);
    viewTvWuliu = null;
    viewTvPingjia.setOnClickListener(null);
    viewTvPingjia = null;
    viewTvShouhuo.setOnClickListener(null);
    viewTvShouhuo = null;
    viewTvDingdan.setOnClickListener(null);
    viewTvDingdan = null;
    viewTvXiaofeima.setOnClickListener(null);
    viewTvXiaofeima = null;
    viewTvFukuan.setOnClickListener(null);
    viewTvFukuan = null;
    viewRlXiaofeima.setOnClickListener(null);
    viewRlXiaofeima = null;
    viewTvConsumerCode.setOnClickListener(null);
    viewTvConsumerCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvShareApp.setOnClickListener(null);
    viewTvShareApp = null;

    // Runs after this class's own cleanup, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
