/*
 * Connects LocalLiveTypeListActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's package-visible field. It also
 * gives the back button, both sort rows and the location label a DebouncingOnClickListener that
 * calls onViewClicked. unbind reverses this once, clearing the activity fields and detaching those
 * four listeners before delegating to BaseActivity_ViewBinding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.localLive_HousekeepingTypeList;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class LocalLiveTypeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private LocalLiveTypeListActivity target;

  /**
   * Kept so unbind can still remove the click listeners after the target's own view fields have
   * been nulled.
   */
  private View imgBackClickView;
  private View llDistanceClickView;
  private View llSalesClickView;
  private View tvLocationClickView;

  @UiThread
  public LocalLiveTypeListActivity_ViewBinding(final LocalLiveTypeListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description text names the field and method and is used in the failure
    // Utils.findRequiredView raises when the id is absent, so each id here must exist in the
    // layout bound as source.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All four clickable views share one handler, onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.imgImgae = Utils.findRequiredViewAsType(source, R.id.img_imgae, "field 'imgImgae'", ImageView.class);
    target.imgDistance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'imgDistance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onViewClicked'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    llDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSales = Utils.findRequiredViewAsType(source, R.id.img_sales, "field 'imgSales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onViewClicked'");
    target.llSales = Utils.castView(view, R.id.ll_sales, "field 'llSales'", LinearLayout.class);
    llSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNearbyShop = Utils.findRequiredViewAsType(source, R.id.tv_nearby_shop, "field 'tvNearbyShop'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalLiveTypeListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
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
    target.tvNearbyShop = null;

    // Listeners are detached before the references are dropped so the views no longer call back
    // into the released activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    llDistanceClickView.setOnClickListener(null);
    llDistanceClickView = null;
    llSalesClickView.setOnClickListener(null);
    llSalesClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;

    super.unbind();
  }
}
