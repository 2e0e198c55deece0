/*
 * Binds LocalLiveTypeListActivity's view fields to their layout ids and routes clicks on five of
 * them to onViewClicked. The constructor looks up each required view in source and casts it into
 * the activity field. For clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener. unbind reverses all of this once, nulling the activity fields and
 * detaching the listeners; calling it a second time throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class LocalLiveTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LocalLiveTypeListActivity target;

  /**
   * Views that get click listeners are kept so that unbind can detach those listeners.
   */
  private View imgBackView;

  private View llDistanceView;

  private View llSalesView;

  private View tvLocationView;

  private View imgLocationConvertView;

  @UiThread
  public LocalLiveTypeListActivity_ViewBinding(LocalLiveTypeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debounced listener filters rapid repeated clicks before forwarding to onViewClicked,
    // which applies its own DoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.imgImgae = Utils.findRequiredViewAsType(source, R.id.img_imgae, "field 'imgImgae'", ImageView.class);
    target.imgDistance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'imgDistance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    llDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgSales = Utils.findRequiredViewAsType(source, R.id.img_sales, "field 'imgSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onViewClicked'");
    target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
    llSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location_convert, "field 'img_location_convert' and method 'onViewClicked'");
    target.img_location_convert = Utils.castView(view, R.id.img_location_convert, "field 'img_location_convert'", ImageView.class);
    imgLocationConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNearbyShop = Utils.findRequiredViewAsType(source, R.id.tv_nearby_shop, "field 'tvNearbyShop'", TextView.class);
    // ll_list_shop is not cast, so any view type is accepted for it.
    target.ll_list_shop = Utils.findRequiredView(source, R.id.ll_list_shop, "field 'll_list_shop'");
    target.mv_shop = Utils.findRequiredViewAsType(source, R.id.mv_shop, "field 'mv_shop'", MapView.class);
  }

  @Override
  public void unbind() {
    LocalLiveTypeListActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.recyclerViewShop = null;
    target.imgImgae = null;
    target.imgDistance = null;
    target.llDistance = null;
    target.imgSales = null;
    target.llSales = null;
    target.imgLocation = null;
    target.tvLocation = null;
    target.img_location_convert = null;
    target.tvNearbyShop = null;
    target.ll_list_shop = null;
    target.mv_shop = null;

    // Listeners are detached so these views no longer call into the activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llDistanceView.setOnClickListener(null);
    llDistanceView = null;
    llSalesView.setOnClickListener(null);
    llSalesView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    imgLocationConvertView.setOnClickListener(null);
    imgLocationConvertView = null;

    super.unbind();
  }
}
