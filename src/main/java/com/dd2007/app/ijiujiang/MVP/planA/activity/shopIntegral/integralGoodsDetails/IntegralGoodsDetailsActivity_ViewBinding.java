/*
 * Binds IntegralGoodsDetailsActivity to its views, looking each id up in the source view. 16
 * fields are filled, and clicks on 6 ids go through a DebouncingOnClickListener to onViewClicked.
 * A missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields, detaches the listeners and then lets the base binding clear its own views; it may run
 * only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class IntegralGoodsDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralGoodsDetailsActivity target;

  /**
   * One field per clickable id, six in all, in the order the constructor binds them; unbind needs
   * them to detach the listeners.
   */
  private View viewLlServiceExplain;
  private View viewSpecificationsLayout;
  private View viewParameterLayout;
  private View viewDestinationLayout;
  private View viewFreightLayout;
  private View viewTvConvert;

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
    // Binds against the decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target, View source) {
    // The base class binds its own views before any of this activity's.
    super(target, source);

    this.target = target;

    // Reused for each id that gets both a field and a listener, holding the found view between
    // lookup, cast and listener setup.
    View view;
    // Fields are bound in this order, and the first id missing from the layout throws before the
    // ones after it are set.
    target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
    target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
    // The cast checks against the com.tencent.smtt.sdk WebView class, so a layout holding the
    // platform android.webkit.WebView at this id fails here.
    target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
    target.rvServiceExplain = Utils.findRequiredViewAsType(source, R.id.rv_serviceExplain, "field 'rvServiceExplain'", RecyclerView.class);
    // Found with findRequiredView rather than the typed lookup because the untyped view is also
    // needed for the listener.
    view = Utils.findRequiredView(source, R.id.ll_serviceExplain, "field 'llServiceExplain' and method 'onViewClicked'");
    target.llServiceExplain = Utils.castView(view, R.id.ll_serviceExplain, "field 'llServiceExplain'", LinearLayout.class);
    viewLlServiceExplain = view;
    // Like the other five, this listener passes the tapped view to onViewClicked, which tells the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields get no listener.
    target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
    target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shopInfono, "field 'tvShopInfono'", TextView.class);
    view = Utils.findRequiredView(source, R.id.specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
    target.specificationsLayout = Utils.castView(view, R.id.specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
    viewSpecificationsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parameterLayout, "field 'parameterLayout' and method 'onViewClicked'");
    target.parameterLayout = Utils.castView(view, R.id.parameterLayout, "field 'parameterLayout'", LinearLayout.class);
    viewParameterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
    target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
    viewDestinationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.freightLayout, "field 'freightLayout' and method 'onViewClicked'");
    target.freightLayout = Utils.castView(view, R.id.freightLayout, "field 'freightLayout'", LinearLayout.class);
    viewFreightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_convert, "field 'tvConvert' and method 'onViewClicked'");
    target.tvConvert = Utils.castView(view, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    viewTvConvert = view;
    // All six listeners are ButterKnife debouncers sharing one flag, so a second click in the same
    // frame, even on another of these views, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as released from here on.
    this.target = null;

    // Drops every view reference the constructor set on the target.
    target.shopImages = null;
    target.imageIndex = null;
    target.price = null;
    target.shopIntro = null;
    target.shopWeb = null;
    target.rvServiceExplain = null;
    target.llServiceExplain = null;
    target.llCanshuHome = null;
    target.tvShopInfono = null;
    target.specificationsLayout = null;
    target.selectSku = null;
    target.parameterLayout = null;
    target.destinationLayout = null;
    target.address = null;
    target.freightLayout = null;
    target.tvConvert = null;

    // The kept views are used because the target's fields were nulled just above; each listener is
    // removed before its kept view is cleared.
    viewLlServiceExplain.setOnClickListener(null);
    viewLlServiceExplain = null;
    viewSpecificationsLayout.setOnClickListener(null);
    viewSpecificationsLayout = null;
    viewParameterLayout.setOnClickListener(null);
    viewParameterLayout = null;
    viewDestinationLayout.setOnClickListener(null);
    viewDestinationLayout = null;
    viewFreightLayout.setOnClickListener(null);
    viewFreightLayout = null;
    viewTvConvert.setOnClickListener(null);
    viewTvConvert = null;

    // The base binding releases its views only after this class is done.
    super.unbind();
  }
}
