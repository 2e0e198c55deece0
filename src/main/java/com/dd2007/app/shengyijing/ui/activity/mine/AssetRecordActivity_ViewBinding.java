/*
 * Binds AssetRecordActivity to its views: the asset record list. 1 field is filled. A missing id or
 * a view of another class throws, naming what it was meant for. unbind nulls the fields; it may run
 * only once.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AssetRecordActivity_ViewBinding implements Unbinder {
  private AssetRecordActivity target;

  @UiThread
  public AssetRecordActivity_ViewBinding(AssetRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
