/*
 * Attaches the project picker's views to the activity's fields and sends clicks on the select-all
 * checkbox and the finish button to the activity's onViewClicked. unbind undoes both, so the views
 * stop referencing the activity.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.CheckBox;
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

public class MarketSelectProjectActivity_ViewBinding implements Unbinder {
  private MarketSelectProjectActivity target;

  private View viewPutChoose;

  private View viewFinish;

  @UiThread
  public MarketSelectProjectActivity_ViewBinding(final MarketSelectProjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The checkbox is both a field and a click source, so one lookup is cast for the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.cb_put_choose, "field 'cbPutChoose' and method 'onViewClicked'");
    target.cbPutChoose = Utils.castView(view, R.id.cb_put_choose, "field 'cbPutChoose'", CheckBox.class);
    viewPutChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.etSearchPutPlace = Utils.findRequiredViewAsType(source, R.id.et_search_put_place, "field 'etSearchPutPlace'", EditText.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    // mainTvRight must exist in this layout, because the activity sets its own click listener on
    // it.
    target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewFinish = view;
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
    MarketSelectProjectActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.cbPutChoose = null;
    target.tvSelectNum = null;
    target.etSearchPutPlace = null;
    target.llSelectAll = null;
    target.mainTvRight = null;

    // Each anonymous listener holds the activity, so detaching it releases that reference.
    viewPutChoose.setOnClickListener(null);
    viewPutChoose = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
