/*
 * Connects the views and click handler of the refund goods selection screen to its activity. The
 * constructor fills the activity's recyclerView field and sends save-button clicks to
 * onViewClicked. unbind undoes both and can run only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CompileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompileActivity target;

  private View saveView;

  @UiThread
  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once with a message naming the field if the layout lacks this view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    // The debouncing listener lets through only one click per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompileActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removes the listener, which captures the activity, so the view no longer holds it.
    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
