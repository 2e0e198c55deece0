/*
 * Binds the activity's view fields for ButterKnife. The constructor looks up each id in source and
 * assigns it to the matching field, and findRequiredViewAsType throws when a view is missing or
 * has the wrong type. unbind clears those same fields once.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dd2007.app.shengyijing.R;

public class ChooseDistrictActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which marks the binding as cleared.
   */
  private ChooseDistrictActivity target;

  @UiThread
  public ChooseDistrictActivity_ViewBinding(ChooseDistrictActivity target, View source) {
    this.target = target;

    target.mainIvLeft = Utils.findRequiredViewAsType(source, R.id.main_iv_left, "field 'mainIvLeft'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.img_city, "field 'imgCity'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivJietu = Utils.findRequiredViewAsType(source, R.id.iv_jietu, "field 'ivJietu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDistrictActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIvLeft = null;
    target.mMapView = null;
    target.tvCity = null;
    target.imgCity = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivJietu = null;
  }
}
