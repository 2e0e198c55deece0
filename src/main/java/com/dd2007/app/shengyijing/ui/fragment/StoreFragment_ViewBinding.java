/*
 * Connects a store screen's layout views to fields on a StoreFragment and sends taps on nineteen
 * of those views to the fragment's single onViewClicked method. The constructor looks up each
 * required view by id inside the given root view, casts it where a typed field exists, and stores
 * it on the fragment. For every clickable view it also keeps the view in a private field here and
 * attaches a debouncing click listener. unbind undoes all of this: it clears the fragment's view
 * fields, detaches every listener and drops the kept references. It may run only once per binding.
 */
package com.dd2007.app.shengyijing.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value means the bindings were
   * already cleared, and unbind relies on that to reject a second call.
   */
  private StoreFragment target;

  /**
   * Each of the nineteen View fields below keeps a clickable view only so that unbind can detach
   * its listener. Four of them (scan, left, name, resubmit) have no matching field on the
   * fragment, so this is the only reference to those views.
   */
  private View shopNameView;

  private View enrollExamineMoreView;

  private View dfkView;

  private View dfhView;

  private View dfwView;

  private View dshView;

  private View storeView;

  private View waresView;

  private View orderView;

  private View marketView;

  private View clienteleView;

  private View evaluateView;

  private View appDownloadView;

  private View authenticationView;

  private View authenticationHomeView;

  private View scanView;

  private View leftView;

  private View nameView;

  private View resubmitView;

  /**
   * Precondition: source must be an inflated root that contains every id used below. If any lookup
   * or cast fails, it throws before later bindings run, so the fragment is left partly bound.
   */
  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // only need a field and take no click.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // One local variable is reused for each clickable view. It carries the found view from the
    // lookup to the cast, the kept field and the listener setup.
    View view;
    // The quoted description names the field and method that need this id. It appears only in the
    // exception message when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_shopName, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    shopNameView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter, not this.target. The clicked
        // view is passed through, which is the only way the single shared handler learns which of
        // the nineteen views fired.
        target.onViewClicked(v);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvNowOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_nowOrderNumber, "field 'tvNowOrderNumber'", TextView.class);
    target.tvCustomerPrice = Utils.findRequiredViewAsType(source, R.id.tv_customerPrice, "field 'tvCustomerPrice'", TextView.class);
    target.tvBuyersNumber = Utils.findRequiredViewAsType(source, R.id.tv_buyersNumber, "field 'tvBuyersNumber'", TextView.class);
    target.tvQuantityOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_quantityOrderNumber, "field 'tvQuantityOrderNumber'", TextView.class);
    target.tvPayPackNumber = Utils.findRequiredViewAsType(source, R.id.tv_payPackNumber, "field 'tvPayPackNumber'", TextView.class);
    target.tvDfkNumber = Utils.findRequiredViewAsType(source, R.id.tv_dfkNumber, "field 'tvDfkNumber'", TextView.class);
    target.tvDfhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dfhNumber, "field 'tvDfhNumber'", TextView.class);
    target.tvDfwNumber = Utils.findRequiredViewAsType(source, R.id.tv_dfwNumber, "field 'tvDfwNumber'", TextView.class);
    target.tvDshNumber = Utils.findRequiredViewAsType(source, R.id.tv_dshNumber, "field 'tvDshNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_enroll_examine_more, "field 'llEnrollExamineMore' and method 'onViewClicked'");
    target.llEnrollExamineMore = Utils.castView(view, R.id.ll_enroll_examine_more, "field 'llEnrollExamineMore'", LinearLayout.class);
    enrollExamineMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvEnrollRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_enroll_recyclerview, "field 'rvEnrollRecyclerview'", RecyclerView.class);
    // The field name and the layout id differ here: tvTitle is bound to tv_authentication_title. A
    // search by field name will not find the id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_authentication_title, "field 'tvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The dfk, dfh, dfw and dsh rows follow the same pattern. Each is stored as a LinearLayout and
    // also made clickable, separate from the count TextViews bound above.
    view = Utils.findRequiredView(source, R.id.ll_dfk, "field 'llDfk' and method 'onViewClicked'");
    target.llDfk = Utils.castView(view, R.id.ll_dfk, "field 'llDfk'", LinearLayout.class);
    dfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfh, "field 'llDfh' and method 'onViewClicked'");
    target.llDfh = Utils.castView(view, R.id.ll_dfh, "field 'llDfh'", LinearLayout.class);
    dfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dfw, "field 'llDfw' and method 'onViewClicked'");
    target.llDfw = Utils.castView(view, R.id.ll_dfw, "field 'llDfw'", LinearLayout.class);
    dfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dsh, "field 'llDsh' and method 'onViewClicked'");
    target.llDsh = Utils.castView(view, R.id.ll_dsh, "field 'llDsh'", LinearLayout.class);
    dshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wares, "field 'llWares' and method 'onViewClicked'");
    target.llWares = Utils.castView(view, R.id.ll_wares, "field 'llWares'", LinearLayout.class);
    waresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'llMarket' and method 'onViewClicked'");
    target.llMarket = Utils.castView(view, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clientele, "field 'llClientele' and method 'onViewClicked'");
    target.llClientele = Utils.castView(view, R.id.ll_clientele, "field 'llClientele'", LinearLayout.class);
    clienteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id's view must actually be an ImageView. castView fails on a type mismatch even though
    // findRequiredView found the id.
    view = Utils.findRequiredView(source, R.id.iv_app_download, "field 'ivAppDownload' and method 'onViewClicked'");
    target.ivAppDownload = Utils.castView(view, R.id.iv_app_download, "field 'ivAppDownload'", ImageView.class);
    appDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRefuseRemark = Utils.findRequiredViewAsType(source, R.id.tv_refuseRemark, "field 'tvRefuseRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_authentication_home, "field 'rlAuthenticationHome' and method 'onViewClicked'");
    // Despite the rl prefix, this view is cast to LinearLayout. A layout that declares it as
    // another container type would make this cast throw.
    target.rlAuthenticationHome = Utils.castView(view, R.id.rl_authentication_home, "field 'rlAuthenticationHome'", LinearLayout.class);
    authenticationHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the field is bound here. The clickable control inside the failure area is tv_resubmit,
    // wired further below without a field.
    target.llVerifyFailed = Utils.findRequiredViewAsType(source, R.id.ll_verify_failed, "field 'llVerifyFailed'", LinearLayout.class);
    // No fragment field exists for this id. The description therefore names only the method, and
    // the view is reachable only through scanView.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resubmit, "method 'onViewClicked'");
    resubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so the field can be nulled first while the local is still
    // used to clear the fragment's view fields.
    StoreFragment target = this.target;
    // A second unbind, or one after a failed clear, throws IllegalStateException instead of
    // hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is rejected by
    // the check above.
    this.target = null;

    // All thirty-one view fields set in the constructor are nulled in the same order. The fragment
    // then holds no views once its layout is gone, and any later access through these fields gets
    // null.
    target.mSmartRefreshLayout = null;
    target.tvShopName = null;
    target.tvPayMoney = null;
    target.tvNowOrderNumber = null;
    target.tvCustomerPrice = null;
    target.tvBuyersNumber = null;
    target.tvQuantityOrderNumber = null;
    target.tvPayPackNumber = null;
    target.tvDfkNumber = null;
    target.tvDfhNumber = null;
    target.tvDfwNumber = null;
    target.tvDshNumber = null;
    target.llEnrollExamineMore = null;
    target.rvEnrollRecyclerview = null;
    target.tvTitle = null;
    target.scrollView = null;
    target.llDfk = null;
    target.llDfh = null;
    target.llDfw = null;
    target.llDsh = null;
    target.llStore = null;
    target.llWares = null;
    target.llOrder = null;
    target.llMarket = null;
    target.llClientele = null;
    target.llEvaluate = null;
    target.ivAppDownload = null;
    target.tvAuthentication = null;
    target.tvRefuseRemark = null;
    target.rlAuthenticationHome = null;
    target.llVerifyFailed = null;

    // Detaching the listeners matters on its own. Each listener still holds the fragment through
    // its captured target, so clearing this.target alone would leave views able to reach it.
    shopNameView.setOnClickListener(null);
    // Each kept view is nulled right after its listener is removed, so this binding also stops
    // referencing the layout.
    shopNameView = null;
    enrollExamineMoreView.setOnClickListener(null);
    enrollExamineMoreView = null;
    dfkView.setOnClickListener(null);
    dfkView = null;
    dfhView.setOnClickListener(null);
    dfhView = null;
    dfwView.setOnClickListener(null);
    dfwView = null;
    dshView.setOnClickListener(null);
    dshView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    waresView.setOnClickListener(null);
    waresView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    clienteleView.setOnClickListener(null);
    clienteleView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    appDownloadView.setOnClickListener(null);
    appDownloadView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    authenticationHomeView.setOnClickListener(null);
    authenticationHomeView = null;
    // These four views exist only in this binding. If their lines here are skipped, their
    // listeners stay attached and keep calling the fragment after unbind.
    scanView.setOnClickListener(null);
    scanView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    resubmitView.setOnClickListener(null);
    resubmitView = null;
  }
}
