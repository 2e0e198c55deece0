/*
 * Binds the coupon list activity's views: the recycler, the refresh layout and the confirm
 * TextView are looked up in the source view and assigned to the activity's fields. The confirm
 * view's clicks go to onViewClicked through a debouncing listener. unbind clears the fields and
 * the listener and must run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PackCarCouponListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PackCarCouponListActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View tvAddCarInfoView;

  @UiThread
  public PackCarCouponListActivity_ViewBinding(final PackCarCouponListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler_my_car = Utils.findRequiredViewAsType(source, R.id.recycler_my_car, "field 'recycler_my_car'", RecyclerView.class);
    target.smart_my_car_list = Utils.findRequiredViewAsType(source, R.id.smart_my_car_list, "field 'smart_my_car_list'", SmartRefreshLayout.class);
    // The confirm view is looked up once and used both as the field and as the click target, so
    // the message names both.
    view = Utils.findRequiredView(source, R.id.tv_add_car_info, "field 'tv_add_car_info' and method 'onViewClicked'");
    target.tv_add_car_info = Utils.castView(view, R.id.tv_add_car_info, "field 'tv_add_car_info'", TextView.class);
    tvAddCarInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PackCarCouponListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_my_car = null;
    target.smart_my_car_list = null;
    target.tv_add_car_info = null;

    tvAddCarInfoView.setOnClickListener(null);
    tvAddCarInfoView = null;

    super.unbind();
  }
}
