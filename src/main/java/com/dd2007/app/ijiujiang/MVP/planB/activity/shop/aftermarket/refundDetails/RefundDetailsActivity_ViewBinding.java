/*
 * Binds the refund-details screen's views to fields of a RefundDetailsActivity and connects its
 * clickable views to one handler. The constructor looks up each view by id in the given root and
 * stores it on the target. For nine clickable views it also attaches a debouncing listener that
 * passes the clicked view to target.onViewClicked, which must tell them apart by id. References to
 * those nine views are kept here so unbind can detach their listeners; unbind then clears each
 * target field and hands off to the base binding. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails;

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
     * Held until unbind, which sets it to null; that lets a second unbind call be detected and
     * rejected.
     */
    private RefundDetailsActivity target;
    /**
     * Kept only so unbind can remove the click listener. There is one such field for each
     * clickable view, including tv_tuikuan, which has no matching field on the activity.
     */
    private View quxiaoView;
    private View tuikuan2View;
    private View kefuView;
    private View fahuoView;
    private View wuliuView;
    private View pingtaiView;
    private View noRefundView;
    private View yesRefundView;
    private View tuikuanView;

    /**
     * Must run on the main thread, since it reads views and changes them. The base binding is set
     * up first, so its bindings exist before this screen's.
     */
    @UiThread
    public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is missing from the
        // layout or the view is not of the requested class. A layout edit that drops or changes
        // the type of one of these views therefore breaks the screen when it binds, not later.
        target.tvRefundPlan = Utils.findRequiredViewAsType(source, R.id.tv_refund_plan, "field 'tvRefundPlan'", TextView.class);
        target.rlRefundSchedule = Utils.findRequiredViewAsType(source, R.id.rl_refund_schedule, "field 'rlRefundSchedule'", RecyclerView.class);
        target.rlRefundInfo = Utils.findRequiredViewAsType(source, R.id.rl_refund_info, "field 'rlRefundInfo'", RecyclerView.class);
        target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tvRefundNumber'", TextView.class);
        target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
        target.tvRefundTypes = Utils.findRequiredViewAsType(source, R.id.tv_refund_types, "field 'tvRefundTypes'", TextView.class);
        target.tvRefundCause = Utils.findRequiredViewAsType(source, R.id.tv_refund_cause, "field 'tvRefundCause'", TextView.class);
        target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tv_refund_explain, "field 'tvRefundExplain'", TextView.class);
        target.rvRefundExplain = Utils.findRequiredViewAsType(source, R.id.rv_refund_explain, "field 'rvRefundExplain'", RecyclerView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
        target.tvRefundAccount = Utils.findRequiredViewAsType(source, R.id.tv_refund_account, "field 'tvRefundAccount'", TextView.class);
        target.llRefundAccount = Utils.findRequiredViewAsType(source, R.id.ll_refund_account, "field 'llRefundAccount'", LinearLayout.class);
        target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_Account_time, "field 'tvAccountTime'", TextView.class);
        target.llAccountTime = Utils.findRequiredViewAsType(source, R.id.ll_Account_time, "field 'llAccountTime'", LinearLayout.class);
        target.ivOrderStatusLogo = Utils.findRequiredViewAsType(source, R.id.iv_orderStatusLogo, "field 'ivOrderStatusLogo'", ImageView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tvOrderStatus'", TextView.class);
        target.rlOrderType = Utils.findRequiredViewAsType(source, R.id.rl_order_type, "field 'rlOrderType'", RelativeLayout.class);
        target.rlSignForType = Utils.findRequiredViewAsType(source, R.id.rl_sign_for_type, "field 'rlSignForType'", RelativeLayout.class);
        target.tvRefuseCause = Utils.findRequiredViewAsType(source, R.id.tv_refuse_cause, "field 'tvRefuseCause'", TextView.class);
        target.llRefuseCause = Utils.findRequiredViewAsType(source, R.id.ll_refuse_cause, "field 'llRefuseCause'", LinearLayout.class);
        // Reused for each clickable view: the view is found once, cast for the field, saved for
        // unbind, then given its listener.
        View view;
        // The quoted text names both the field and the handler, so an error for a missing view
        // points to both.
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onViewClicked'");
        target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
        quxiaoView = view;
        // The debouncing listener ignores further clicks that arrive before the main thread has
        // finished with the current one. A quick double tap on an action such as this one
        // therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity field tvTuikuan is bound to tv_tuikuan2. The separate tv_tuikuan view
        // further down gets only a listener.
        view = Utils.findRequiredView(source, R.id.tv_tuikuan2, "field 'tvTuikuan' and method 'onViewClicked'");
        target.tvTuikuan = Utils.castView(view, R.id.tv_tuikuan2, "field 'tvTuikuan'", TextView.class);
        tuikuan2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
        target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo' and method 'onViewClicked'");
        target.tvFahuo = Utils.castView(view, R.id.tv_fahuo, "field 'tvFahuo'", TextView.class);
        fahuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuliu' and method 'onViewClicked'");
        target.tvWuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
        wuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingtai, "field 'tvPingTai' and method 'onViewClicked'");
        target.tvPingTai = Utils.castView(view, R.id.tv_pingtai, "field 'tvPingTai'", TextView.class);
        pingtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only display data and get no listener, so unbind only clears their fields.
        target.llBtnHome = Utils.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
        target.tvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tvSignType'", TextView.class);
        target.tvSignTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_type_time, "field 'tvSignTypeTime'", TextView.class);
        target.ImgSignType = Utils.findRequiredViewAsType(source, R.id.img_sign_type, "field 'ImgSignType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_no_refund, "field 'tvNoRefund' and method 'onViewClicked'");
        target.tvNoRefund = Utils.castView(view, R.id.tv_no_refund, "field 'tvNoRefund'", TextView.class);
        noRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes_refund, "field 'tvYesRefund' and method 'onViewClicked'");
        target.tvYesRefund = Utils.castView(view, R.id.tv_yes_refund, "field 'tvYesRefund'", TextView.class);
        yesRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the handler is bound here. The activity keeps no field for this view, so
        // onViewClicked sees it only through the passed view's id.
        view = Utils.findRequiredView(source, R.id.tv_tuikuan, "method 'onViewClicked'");
        tuikuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and the field cleared before anything else, so a later unbind call
        // hits the exception instead of running twice.
        RefundDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the activity let go of its views once the screen is torn
        // down. Code that reads these fields after unbind sees null.
        target.tvRefundPlan = null;
        target.rlRefundSchedule = null;
        target.rlRefundInfo = null;
        target.tvRefundNumber = null;
        target.tvApplicationTime = null;
        target.tvRefundTypes = null;
        target.tvRefundCause = null;
        target.tvRefundExplain = null;
        target.rvRefundExplain = null;
        target.tvRefundMoney = null;
        target.llRefundMoney = null;
        target.tvRefundAccount = null;
        target.llRefundAccount = null;
        target.tvAccountTime = null;
        target.llAccountTime = null;
        target.ivOrderStatusLogo = null;
        target.tvOrderStatus = null;
        target.rlOrderType = null;
        target.rlSignForType = null;
        target.tvRefuseCause = null;
        target.llRefuseCause = null;
        target.tvQuxiao = null;
        target.tvTuikuan = null;
        target.tvKefu = null;
        target.tvFahuo = null;
        target.tvWuliu = null;
        target.tvPingTai = null;
        target.llBtnHome = null;
        target.tvSignType = null;
        target.tvSignTypeTime = null;
        target.ImgSignType = null;
        target.tvNoRefund = null;
        target.tvYesRefund = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener; then the saved view is released.
        quxiaoView.setOnClickListener(null);
        quxiaoView = null;
        tuikuan2View.setOnClickListener(null);
        tuikuan2View = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        fahuoView.setOnClickListener(null);
        fahuoView = null;
        wuliuView.setOnClickListener(null);
        wuliuView = null;
        pingtaiView.setOnClickListener(null);
        pingtaiView = null;
        noRefundView.setOnClickListener(null);
        noRefundView = null;
        yesRefundView.setOnClickListener(null);
        yesRefundView = null;
        tuikuanView.setOnClickListener(null);
        tuikuanView = null;

        // The base binding is released last, after this screen's own fields and listeners.
        super.unbind();
    }
}
