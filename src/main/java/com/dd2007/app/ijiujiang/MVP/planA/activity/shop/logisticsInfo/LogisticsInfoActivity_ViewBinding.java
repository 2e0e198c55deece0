/*
 * Binds LogisticsInfoActivity's views to its fields by id and sends taps on the copy view to
 * onViewClicked. unbind reverses this only once; a second call throws because the first call
 * clears target. The copy view has no field in the activity, so it is kept here only so its
 * listener can be removed later.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class LogisticsInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsInfoActivity target;

  private View tvCopyView;

  @UiThread
  public LogisticsInfoActivity_ViewBinding(final LogisticsInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shopPic, "field 'ivShopPic'", ImageView.class);
    target.tvShopIntro = Utils.findRequiredViewAsType(source, R.id.tv_shopIntro, "field 'tvShopIntro'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'tvLogisticsNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.tvShopIntro = null;
    target.tvSpecifications = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvLogisticsNo = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, and then the parent binding is
    // released.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;

    super.unbind();
  }
}
