/*
 * Binds a NewQualifyRecordFragment's list, refresh layout, empty/has-data containers, search box
 * and two clickable text views into its fields. Clicks on the two text views go to onViewClicked.
 * unbind() clears every field and listener set here, and it can run only once per instance.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewQualifyRecordFragment_ViewBinding implements Unbinder {
  private NewQualifyRecordFragment target;

  private View immediatelyApplyView;

  private View screenView;

  @UiThread
  public NewQualifyRecordFragment_ViewBinding(final NewQualifyRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Views that are both fields and click targets are found once. They are then cast for the
    // field and kept in a separate reference so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_immediately_apply, "field 'tvImmediatelyApply' and method 'onViewClicked'");
    target.tvImmediatelyApply = Utils.castView(view, R.id.tv_immediately_apply, "field 'tvImmediatelyApply'", TextView.class);
    immediatelyApplyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNullDataNewQualify = Utils.findRequiredViewAsType(source, R.id.ll_null_data_new_qualify, "field 'llNullDataNewQualify'", LinearLayout.class);
    target.llHaveDataNewQualify = Utils.findRequiredViewAsType(source, R.id.ll_have_data_new_qualify, "field 'llHaveDataNewQualify'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQualifyRecordFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind() throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvImmediatelyApply = null;
    target.llNullDataNewQualify = null;
    target.llHaveDataNewQualify = null;
    target.llSearch = null;
    target.etSearch = null;
    target.tvScreen = null;

    // Detaching the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    immediatelyApplyView.setOnClickListener(null);
    immediatelyApplyView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
