/*
 * Connects the add-goods screen's layout to its fields and clicks. The constructor looks up the
 * search box, list, counter and select-all box by id and fails if any is missing. Clicks on the
 * select-all box and the save button go to onViewClicked through debounced listeners, which drop
 * rapid repeat taps. unbind clears the fields and both listeners, and calling it a second time
 * throws.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class GroupAddWaresActivity_ViewBinding implements Unbinder {
  private GroupAddWaresActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View viewCheckBoxAll;

  private View viewSaveWares;

  @UiThread
  public GroupAddWaresActivity_ViewBinding(final GroupAddWaresActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // The same view fills checkBoxAll and gets the click listener, so a tap both toggles its
    // checked state and triggers select-all with that new state.
    view = Utils.findRequiredView(source, R.id.checkBox_all, "field 'checkBoxAll' and method 'onViewClicked'");
    target.checkBoxAll = Utils.castView(view, R.id.checkBox_all, "field 'checkBoxAll'", CheckBox.class);
    viewCheckBoxAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_wares, "method 'onViewClicked'");
    viewSaveWares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddWaresActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.tvSelectNum = null;
    target.checkBoxAll = null;

    viewCheckBoxAll.setOnClickListener(null);
    viewCheckBoxAll = null;
    viewSaveWares.setOnClickListener(null);
    viewSaveWares = null;
  }
}
