/*
 * Binds NewMainServeClassifyActivity's tab strip and pager, and routes clicks on the
 * view_server_all_classify view to its onViewClicked, on top of the views the base activity
 * binding handles.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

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

  private View viewServerAllClassify;

  @UiThread
  public NewMainServeClassifyActivity_ViewBinding(final NewMainServeClassifyActivity target,
      View source) {
    // The base binding runs first, so the base activity's views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.shopsClassification = Utils.findRequiredViewAsType(source, R.id.shopsClassification, "field 'shopsClassification'", SlidingTabLayout.class);
    target.shopsViewPage = Utils.findRequiredViewAsType(source, R.id.shopsViewPage, "field 'shopsViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.view_server_all_classify, "method 'onViewClicked'");
    viewServerAllClassify = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.shopsClassification = null;
    target.shopsViewPage = null;

    viewServerAllClassify.setOnClickListener(null);
    viewServerAllClassify = null;

    // The base class is unbound last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
