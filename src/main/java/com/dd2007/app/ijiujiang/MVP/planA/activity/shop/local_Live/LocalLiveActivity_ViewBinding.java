/*
 * Binds the views of LocalLiveActivity's layout to the activity's fields by resource id, and sends
 * clicks on four of them to a single handler. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on target. The four clickable views are also
 * kept in this object so that unbind can detach their listeners. unbind reverses everything only
 * once: it clears target first, so a second call throws, and it finishes by calling the parent
 * unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class LocalLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private LocalLiveActivity target;

  /**
   * This field and the next three hold the clickable views only so that unbind can remove their
   * listeners. Views without a handler are not kept here.
   */
  private View imgBackView;

  private View tvSearchView;

  private View llAllShopView;

  private View llNearbyView;

  /**
   * Runs on the UI thread, as the annotation states. If a required id is missing from source, or a
   * view has the wrong type, Utils throws here while binding instead of failing later on first
   * use.
   */
  @UiThread
  public LocalLiveActivity_ViewBinding(final LocalLiveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled. All four listeners forward to the same onViewClicked, which must tell the clicks
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so only the activity field is assigned.
    target.imgAllShop = Utils.findRequiredViewAsType(source, R.id.img_all_shop, "field 'imgAllShop'", ImageView.class);
    target.imgNearby = Utils.findRequiredViewAsType(source, R.id.img_nearby, "field 'imgNearby'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_shop, "field 'llAllShop' and method 'onViewClicked'");
    target.llAllShop = Utils.castView(view, R.id.ll_all_shop, "field 'llAllShop'", LinearLayout.class);
    llAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.typeRecyclerview = Utils.findRequiredViewAsType(source, R.id.type_recyclerview, "field 'typeRecyclerview'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The field nestedScrollView is bound to the nv_home id; the field name and the id name
    // differ.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nv_home, "field 'nestedScrollView'", NestedScrollView.class);
    target.llBannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'llBannerLayout'", LinearLayout.class);
    target.tvAllShopName = Utils.findRequiredViewAsType(source, R.id.tv_all_shop_name, "field 'tvAllShopName'", TextView.class);
    target.tvNearbyName = Utils.findRequiredViewAsType(source, R.id.tv_nearby_name, "field 'tvNearbyName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before the field is cleared, so its fields can still be nulled
    // after the binding is marked cleared.
    LocalLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgAllShop = null;
    target.imgNearby = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llAllShop = null;
    target.llNearby = null;
    target.recyclerView = null;
    target.typeRecyclerview = null;
    target.banner = null;
    target.nestedScrollView = null;
    target.llBannerLayout = null;
    target.tvAllShopName = null;
    target.tvNearbyName = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that call into target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llAllShopView.setOnClickListener(null);
    llAllShopView = null;
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;

    // The parent unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
