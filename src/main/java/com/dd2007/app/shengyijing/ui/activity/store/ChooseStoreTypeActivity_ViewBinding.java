/*
 * Wires the two ListViews of a ChooseStoreTypeActivity from its inflated layout and later clears
 * them. unbind reads and nulls the saved target first, so a second call throws
 * IllegalStateException instead of touching the activity again.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ChooseStoreTypeActivity_ViewBinding implements Unbinder {
  private ChooseStoreTypeActivity target;

  @UiThread
  public ChooseStoreTypeActivity_ViewBinding(ChooseStoreTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent from the layout
    // or the view is not a ListView.
    target.listViewFather = Utils.findRequiredViewAsType(source, R.id.listView_father, "field 'listViewFather'", ListView.class);
    target.listViewSon = Utils.findRequiredViewAsType(source, R.id.listView_son, "field 'listViewSon'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStoreTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewFather = null;
    target.listViewSon = null;
  }
}
