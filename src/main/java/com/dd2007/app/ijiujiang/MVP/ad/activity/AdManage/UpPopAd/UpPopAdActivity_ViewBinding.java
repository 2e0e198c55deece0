/*
 * Connects the activity to its inflated layout: it assigns the recycler view and puts click
 * listeners on add and save that forward to onClick. unbind undoes all of this and may run only
 * once; a second call throws IllegalStateException.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class UpPopAdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpPopAdActivity target;

  private View view7f0900b4;

  private View view7f090af8;

  @UiThread
  public UpPopAdActivity_ViewBinding(final UpPopAdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails if any of recycler, add or save is missing from the layout.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    view7f0900b4 = view;
    // Both buttons go to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view7f090af8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpPopAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mRecycleView = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090af8.setOnClickListener(null);
    view7f090af8 = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
