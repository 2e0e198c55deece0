/*
 * Binds the tab strip, the pager and the "all classify" click of NewMainServeClassifyActivity, on
 * top of the views its base activity binding already handles. unbind clears these fields and the
 * listener, then lets the base binding clear its own views.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class NewMainServeClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewMainServeClassifyActivity target;

  private View view7f090618;

  @UiThread
  public NewMainServeClassifyActivity_ViewBinding(final NewMainServeClassifyActivity target,
      View source) {
    // The base binding runs first, so the views shared by all activities are bound before this
    // class's own views.
    super(target, source);

    this.target = target;

    View view;
    target.shopsClassification = Utils.findRequiredViewAsType(source, R.id.shopsClassification, "field 'shopsClassification'", SlidingTabLayout.class);
    target.shopsViewPage = Utils.findRequiredViewAsType(source, R.id.shopsViewPage, "field 'shopsViewPage'", ViewPager.class);
    // A click on the "all classify" view is forwarded to onViewClicked through a debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.view_server_all_classify, "method 'onViewClicked'");
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewMainServeClassifyActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopsClassification = null;
    target.shopsViewPage = null;

    view7f090618.setOnClickListener(null);
    view7f090618 = null;

    // The base binding is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
