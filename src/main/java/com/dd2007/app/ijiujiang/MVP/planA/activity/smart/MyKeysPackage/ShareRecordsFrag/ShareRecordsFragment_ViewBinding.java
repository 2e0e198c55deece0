/*
 * Binds ShareRecordsFragment to its views, looking each id up in the source view. 1 field is
 * filled. A missing id or a view of another class throws, naming what it was meant for. unbind
 * nulls the field; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ShareRecordsFragment_ViewBinding implements Unbinder {
  private ShareRecordsFragment target;

  @UiThread
  public ShareRecordsFragment_ViewBinding(ShareRecordsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
