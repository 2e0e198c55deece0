/*
 * ButterKnife view binder for ChooseAddressActivity. The constructor looks up five views by id in
 * source and assigns them to the activity's fields, failing if any view is missing or has the
 * wrong type.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dd2007.app.shengyijing.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
    private ChooseAddressActivity target;

    @UiThread
    public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.mainIvLeft = Utils.findRequiredViewAsType(source, R.id.main_iv_left, "field 'mainIvLeft'", ImageView.class);
        target.iv_jietu = Utils.findRequiredViewAsType(source, R.id.iv_jietu, "field 'iv_jietu'", ImageView.class);
    }

    /**
     * Nulls every bound field and drops the target, so a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChooseAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.tvSearch = null;
        target.ivSearch = null;
        target.mainIvLeft = null;
        target.iv_jietu = null;
    }
}
