/*
 * Connects WaresSearchActivity to its layout. The constructor finds the search field and the
 * recycler view in the given source view and assigns them to the activity. It also routes
 * debounced clicks on tv_search to onViewClicked. unbind clears those fields and the click
 * listener.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class WaresSearchActivity_ViewBinding implements Unbinder {
  private WaresSearchActivity target;

  private View tvSearch;

  @UiThread
  public WaresSearchActivity_ViewBinding(final WaresSearchActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaresSearchActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;

    tvSearch.setOnClickListener(null);
    tvSearch = null;
  }
}
