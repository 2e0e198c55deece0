/*
 * Binds RefundDetailsActivity to its views, looking each id up in the source view. 33 fields are
 * filled, and clicks on 6 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails;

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

public class RefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled at the start of unbind; a null value here is what marks the
   * binding as already cleared.
   */
  private RefundDetailsActivity target;

  /**
   * One saved reference per clickable view, kept apart from the activity's fields so unbind can
   * still reach each view to remove its listener after those fields are nulled.
   */
  private View viewTvQuxiao;
  private View viewTvFahuo;
  private View viewTvKefu;
  private View viewTvNoRefund;
  private View viewTvYesRefund;
  /**
   * Holds the tv_tuikuan view a second time, from a lookup made only to attach its click handler;
   * the suffix keeps it apart from the tvTuikuan field.
   */
  private View viewTvTuikuan2;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be in
    // place; any required id not found there throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    // The base binding fills its own views from the same source before any field of this class is
    // set.
    super(target, source);

    this.target = target;

    // Reused for each clickable id: it carries the found view from the lookup through the cast,
    // the saved field and the listener setup.
    View view;
    // The quoted text only feeds the exception message; if rl_order_type were absent, the error
    // would name field 'rlOrderType'.
    target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_status_logo, "field 'ivOrderStatusLogo'", ImageView.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.llRefundAccount = Utils.findRequiredViewAsType(source, R.id.ll_refund_account, "field 'llRefundAccount'", LinearLayout.class);
    target.llAccountTime = Utils.findRequiredViewAsType(source, R.id.ll_account_time, "field 'llAccountTime'", LinearLayout.class);
    target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    target.llRefuseCause = Utils.findRequiredViewAsType(source, R.id.ll_refuse_cause, "field 'llRefuseCause'", LinearLayout.class);
    target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RecyclerView.class);
    target.rlRefundSchedule = Utils.findRequiredViewAsType(source, R.id.rl_refund_schedule, "field 'rlRefundSchedule'", RecyclerView.class);
    // Found untyped first so the same view can be cast into tvQuxiao and also kept for its
    // listener; the message names both uses so a failure shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onViewClicked with the tapped view, so the
        // activity has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
    target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
    viewTvFahuo = view;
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
    target.tvPingTai = Utils.findRequiredViewAsType(source, R.id.tv_pingTai, "field 'tvPingTai'", TextView.class);
    // tv_tuikuan gets only its typed field here; its click handler is attached by a separate
    // lookup at the end of the constructor.
    target.tvTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan, "field 'tvTuikuan'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvRefundTypes = Utils.findRequiredViewAsType(source, R.id.tv_refund_types, "field 'tvRefundTypes'", TextView.class);
    target.tvRefundPlan = Utils.findRequiredViewAsType(source, R.id.tv_refund_plan, "field 'tvRefundPlan'", TextView.class);
    target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
    target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
    target.rvRefundExplain = Utils.findRequiredViewAsType(source, R.id.rv_refund_explain, "field 'rvRefundExplain'", RecyclerView.class);
    // tv_no_refund and tv_yes_refund follow the same find, cast, save and listen pattern as the
    // earlier clickable views.
    view = Utils.findRequiredView(source, R.id.tv_no_refund, "field 'tvNoRefund' and method 'onViewClicked'");
    target.tvNoRefund = Utils.castView(view, R.id.tv_no_refund, "field 'tvNoRefund'", TextView.class);
    viewTvNoRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes_refund, "field 'tvYesRefund' and method 'onViewClicked'");
    target.tvYesRefund = Utils.castView(view, R.id.tv_yes_refund, "field 'tvYesRefund'", TextView.class);
    viewTvYesRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_account_time, "field 'tvAccountTime'", TextView.class);
    target.rlSignForType = Utils.findRequiredViewAsType(source, R.id.rl_sign_for_type, "field 'rlSignForType'", RelativeLayout.class);
    target.ImgSignType = Utils.findRequiredViewAsType(source, R.id.img_sign_type, "field 'ImgSignType'", ImageView.class);
    target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
    target.tvSignTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_type_time, "field 'tvSignTypeTime'", TextView.class);
    // Second lookup of tv_tuikuan: no cast is done, so the message names only the method, and
    // tvTuikuan set earlier keeps pointing to this same view.
    view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
    viewTvTuikuan2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // The null check is what enforces single use: a second call stops here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the inflated layout; code in the
    // activity that reads them after unbind gets null.
    target.rlOrderType = null;
    target.tvOrderStatus = null;
    target.ivOrderStatusLogo = null;
    target.llRefundMoney = null;
    target.llRefundAccount = null;
    target.llAccountTime = null;
    target.llBtnHome = null;
    target.llRefuseCause = null;
    target.rlRefundInfo = null;
    target.rlRefundSchedule = null;
    target.tvQuxiao = null;
    target.tvFahuo = null;
    target.tvKefu = null;
    target.tvPingTai = null;
    // tvTuikuan is cleared once here; the listener on that same view is removed through
    // viewTvTuikuan2 below.
    target.tvTuikuan = null;
    target.tvWuliu = null;
    target.tvRefundNumber = null;
    target.tvApplicationTime = null;
    target.tvRefundTypes = null;
    target.tvRefundPlan = null;
    target.tvRefundCause = null;
    target.tvRefuseCause = null;
    target.tvRefundExplain = null;
    target.rvRefundExplain = null;
    target.tvNoRefund = null;
    target.tvYesRefund = null;
    target.tvRefundMoney = null;
    target.tvRefundAccount = null;
    target.tvAccountTime = null;
    target.rlSignForType = null;
    target.ImgSignType = null;
    target.tvSignType = null;
    target.tvSignTypeTime = null;

    // Listeners are detached through the saved views, because the matching target fields were
    // already set to null above.
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;
    viewTvFahuo.setOnClickListener(null);
    viewTvFahuo = null;
    viewTvKefu.setOnClickListener(null);
    viewTvKefu = null;
    viewTvNoRefund.setOnClickListener(null);
    viewTvNoRefund = null;
    viewTvYesRefund.setOnClickListener(null);
    viewTvYesRefund = null;
    // Detaching through viewTvTuikuan2 also removes the handler from the view that tvTuikuan
    // referred to, since both came from tv_tuikuan.
    viewTvTuikuan2.setOnClickListener(null);
    viewTvTuikuan2 = null;

    // The base class is unbound last, after every field and listener of this class is released.
    super.unbind();
  }
}
