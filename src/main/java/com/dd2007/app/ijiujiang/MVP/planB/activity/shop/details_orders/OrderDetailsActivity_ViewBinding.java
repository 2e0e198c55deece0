/*
 * Binds OrderDetailsActivity to its views, looking each id up in the source view. 37 fields are
 * filled, and clicks on 12 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.details_orders;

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
 * Keeps the activity and the twelve clickable views from construction until unbind; everything
 * else it sets lives on the activity's fields.
 */
public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; that null is what the already-cleared check in unbind tests.
   */
  private OrderDetailsActivity target;

  /**
   * The views given click listeners, kept so unbind can detach exactly those listeners after the
   * activity's fields are nulled; viewTvShareApp is the only reference to its view, since the
   * activity has no field for it.
   */
  private View viewTvKefu;
  private View viewTvFukuan;
  private View viewTvShouhuo;
  private View viewTvTuikuan;
  private View viewTvWuliu;
  private View viewTvQuxiao;
  private View viewTvDelete;
  private View viewTvPingjia;
  private View viewTvXiaofeima;
  private View viewTvDingdan;
  private View viewRlXiaofeima;
  private View viewTvShareApp;

  /**
   * Binds against the window's decor view, so the ids are searched across the whole window
   * content; it has to be created after the activity's layout is in place, or the first lookup
   * throws.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Public so a caller can bind against any view that contains these ids, not only the decor view.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    // The base binding gets the same target and source first; unbind reverses this and clears the
    // base last.
    super(target, source);

    // Stored for unbind; the listeners below capture the final target parameter instead, so they
    // keep reaching the activity until removed.
    this.target = target;

    // Scratch reference reused for each clickable id: the same found View gets the typed field,
    // the stored reference and the listener.
    View view;
    // Lookup and cast in one call; the quoted text is used only in the exception message when the
    // id is absent or the view is not of the given class.
    target.ordersView = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'ordersView'", RecyclerView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_OrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveNumber, "field 'tvReceiveNumber'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveAddress, "field 'tvReceiveAddress'", TextView.class);
    target.tvRecordItemTotal = Utils.findRequiredViewAsType(source, R.id.tv_record_item_total, "field 'tvRecordItemTotal'", TextView.class);
    target.tvRecordFreight = Utils.findRequiredViewAsType(source, R.id.tv_record_freight, "field 'tvRecordFreight'", TextView.class);
    target.tvRecordDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_discount_price, "field 'tvRecordDiscountPrice'", TextView.class);
    target.tvRecordPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_record_PayPrice, "field 'tvRecordPayPrice'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_dealTime, "field 'tvDealTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyerRemark, "field 'tvBuyerRemark'", TextView.class);
    // Clickable ids are found untyped first because the listener goes on the plain View; the
    // description names both the field and onViewClicked, so a failure names both uses.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    // castView checks the class separately: a tv_kefu that is not a TextView throws here, after
    // the lookup itself succeeded.
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    viewTvKefu = view;
    // Each listener forwards the clicked view as p0, so onViewClicked gets the same kind of call
    // for all twelve ids and must tell them apart by that view; DebouncingOnClickListener swallows
    // a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tv_kefu; each following clickable id repeats it with its own stored
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_fukuan, "field 'tvFukuan' and method 'onViewClicked'");
    target.tvFukuan = Utils.castView(view, R.id.tv_fukuan, "field 'tvFukuan'", TextView.class);
    viewTvFukuan = view;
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
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "field 'tvTuikuan' and method 'onViewClicked'");
    target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    viewTvTuikuan = view;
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
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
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
    // Lookups run in sequence, so a missing id here throws after the fields and listeners above
    // are set and before those below; the caller then gets no binding back to unbind.
    target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_OrderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaofeima, "field 'tvXiaofeima' and method 'onViewClicked'");
    target.tvXiaofeima = Utils.castView(view, R.id.tv_xiaofeima, "field 'tvXiaofeima'", TextView.class);
    viewTvXiaofeima = view;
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
    target.tvExpressWay = Utils.findRequiredViewAsType(source, R.id.tv_expressway, "field 'tvExpressWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_xiaofeima, "field 'rlXiaofeima' and method 'onViewClicked'");
    // The view with id rl_xiaofeima has to be a LinearLayout or a subclass; any other class throws
    // at this cast.
    target.rlXiaofeima = Utils.castView(view, R.id.rl_xiaofeima, "field 'rlXiaofeima'", LinearLayout.class);
    viewRlXiaofeima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_payMethod, "field 'llPayMethod'", LinearLayout.class);
    target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_payMethod, "field 'tvPayMethod'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'tvCountDown'", TextView.class);
    // RecyclerViews are only assigned here; the binding sets no layout manager or adapter on them.
    target.rvGroupbooking = Utils.findRequiredViewAsType(source, R.id.rv_groupbooking, "field 'rvGroupbooking'", RecyclerView.class);
    target.llGroupbooking = Utils.findRequiredViewAsType(source, R.id.ll_groupbooking, "field 'llGroupbooking'", LinearLayout.class);
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_groupNumber, "field 'tvGroupNumber'", TextView.class);
    target.rvGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rv_groupbook_true, "field 'rvGroupbookTrue'", RecyclerView.class);
    target.rlGroupbookTrue = Utils.findRequiredViewAsType(source, R.id.rl_groupbook_true, "field 'rlGroupbookTrue'", RelativeLayout.class);
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.tvGroupbookingFalse = Utils.findRequiredViewAsType(source, R.id.tv_groupbooking_false, "field 'tvGroupbookingFalse'", TextView.class);
    // Only the method is named here, as no field receives this view; a click on it reaches
    // onViewClicked like the others.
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
    // The field is read into a local and nulled before anything else, so a second call finds null
    // and throws instead of failing on the already-nulled view references.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, activity code that reads any of these fields gets null, and the views are no
    // longer held through the activity.
    target.ordersView = null;
    target.tvOrderStatus = null;
    target.tvReceiveName = null;
    target.tvReceiveNumber = null;
    target.tvReceiveAddress = null;
    target.tvRecordItemTotal = null;
    target.tvRecordFreight = null;
    target.tvRecordDiscountPrice = null;
    target.tvRecordPayPrice = null;
    target.tvDealTime = null;
    target.tvOrderNo = null;
    target.tvBuyerRemark = null;
    target.tvKefu = null;
    target.tvFukuan = null;
    target.tvShouhuo = null;
    target.tvTuikuan = null;
    target.tvWuliu = null;
    target.tvQuxiao = null;
    target.tvDelete = null;
    target.tvPingjia = null;
    target.ivOrderStatusLogo = null;
    target.tvXiaofeima = null;
    target.tvDingdan = null;
    target.tvExpressWay = null;
    target.rlXiaofeima = null;
    target.tvConsumerCode = null;
    target.llPayMethod = null;
    target.llBtnHome = null;
    target.tvPayMethod = null;
    target.tvCountDown = null;
    target.rvGroupbooking = null;
    target.llGroupbooking = null;
    target.tvGroupNumber = null;
    target.rvGroupbookTrue = null;
    target.rlGroupbookTrue = null;
    target.rlOrderType = null;
    target.tvGroupbookingFalse = null;

    // Each listener holds the activity through its captured target, so it is removed to stop a
    // view that outlives the binding from calling onViewClicked afterwards.
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvFukuan.setOnClickListener(null);
    viewTvFukuan = null;
    viewTvShouhuo.setOnClickListener(null);
    viewTvShouhuo = null;
    viewTvTuikuan.setOnClickListener(null);
    viewTvTuikuan = null;
    viewTvWuliu.setOnClickListener(null);
    viewTvWuliu = null;
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvPingjia.setOnClickListener(null);
    viewTvPingjia = null;
    viewTvXiaofeima.setOnClickListener(null);
    viewTvXiaofeima = null;
    viewTvDingdan.setOnClickListener(null);
    viewTvDingdan = null;
    viewRlXiaofeima.setOnClickListener(null);
    viewRlXiaofeima = null;
    // tv_share_app is detached here although no activity field for it was nulled above.
    viewTvShareApp.setOnClickListener(null);
    viewTvShareApp = null;

    // Runs last, after this class has cleared its own state.
    super.unbind();
  }
}
