/*
 * ButterKnife binding for BaseListActivity. The constructor finds the three views by id in the
 * source view and assigns them to the target's fields. unbind clears those fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  @UiThread
  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.vRotateHeaderListViewFrame = Utils.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'vRotateHeaderListViewFrame'", PtrClassicFrameLayout.class);
    target.vListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'vListView'", ListView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'vNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRotateHeaderListViewFrame = null;
    target.vListView = null;
    target.vNoData = null;
  }
}
