/*
 * Binds three views from the activity's layout to its fields, routes clicks on the two search text
 * views to the activity's onViewClicked, and undoes all of it in unbind. The constructor looks up
 * each required view by id, which fails if the layout lacks it, and casts it to its field type. It
 * keeps the clicked views so unbind can detach their listeners. unbind may run only once, because
 * it nulls target and a second call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class LocalLiveTypeListBianMinActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and its null value is what marks the bindings as
   * cleared.
   */
  private LocalLiveTypeListBianMinActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View txtSearchView;

  private View txtSearchSecondaryView;

  @UiThread
  public LocalLiveTypeListBianMinActivity_ViewBinding(LocalLiveTypeListBianMinActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'txt_search' and method 'onViewClicked'");
    target.txt_search = Utils.castView(view, R.id.txt_search, "field 'txt_search'", TextView.class);
    txtSearchView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_secondary, "field 'txt_search_secondary' and method 'onViewClicked'");
    target.txt_search_secondary = Utils.castView(view, R.id.txt_search_secondary, "field 'txt_search_secondary'", TextView.class);
    txtSearchSecondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view gets no listener, so no view reference is stored for it.
    target.mv_shop = Utils.findRequiredViewAsType(source, R.id.mv_shop, "field 'mv_shop'", MapView.class);
  }

  @Override
  public void unbind() {
    LocalLiveTypeListBianMinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above rather than touching nulled fields.
    this.target = null;

    target.txt_search = null;
    target.txt_search_secondary = null;
    target.mv_shop = null;

    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
    txtSearchSecondaryView.setOnClickListener(null);
    txtSearchSecondaryView = null;

    // The base class releases its own bindings after this class has released the ones it owns.
    super.unbind();
  }
}
