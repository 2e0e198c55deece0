/*
 * Connects a ChooseVisitTimeActivity to its inflated layout. The constructor fills the activity's
 * checkbox, label and row fields. It also gives eleven views a debouncing click listener, and each
 * one calls target.onViewClicked with the tapped view, which the activity then tells apart by id.
 * Every clickable view is kept in a private field so unbind can detach its listener. unbind clears
 * the activity fields and the listeners, and a second call throws IllegalStateException.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ChooseVisitTimeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChooseVisitTimeActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener. The label fields on the
   * target are nulled before the listeners are removed, so these references are needed.
   */
  private View tvStart1View;
  private View tvEnd1View;
  private View tvStart2View;
  private View tvEnd2View;
  private View tvStart3View;
  private View tvEnd3View;
  private View ivAddView;
  private View ivAdd1View;
  private View ivMove1View;
  private View ivMove2View;
  private View tvEnsureView;

  @UiThread
  public ChooseVisitTimeActivity_ViewBinding(final ChooseVisitTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view is
    // not a CheckBox.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.cb5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb5'", CheckBox.class);
    target.cb6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'cb6'", CheckBox.class);
    target.cb7 = Utils.findRequiredViewAsType(source, R.id.cb_7, "field 'cb7'", CheckBox.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_1, "field 'tvStart1' and method 'onViewClicked'");
    target.tvStart1 = Utils.castView(view, R.id.tv_start_1, "field 'tvStart1'", TextView.class);
    tvStart1View = view;
    // DebouncingOnClickListener drops a click that follows too quickly after one it has just
    // handled, so a double tap does not open two pickers or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_1, "field 'tvEnd1' and method 'onViewClicked'");
    target.tvEnd1 = Utils.castView(view, R.id.tv_end_1, "field 'tvEnd1'", TextView.class);
    tvEnd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_2, "field 'tvStart2' and method 'onViewClicked'");
    target.tvStart2 = Utils.castView(view, R.id.tv_start_2, "field 'tvStart2'", TextView.class);
    tvStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_2, "field 'tvEnd2' and method 'onViewClicked'");
    target.tvEnd2 = Utils.castView(view, R.id.tv_end_2, "field 'tvEnd2'", TextView.class);
    tvEnd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_3, "field 'tvStart3' and method 'onViewClicked'");
    target.tvStart3 = Utils.castView(view, R.id.tv_start_3, "field 'tvStart3'", TextView.class);
    tvStart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_3, "field 'tvEnd3' and method 'onViewClicked'");
    target.tvEnd3 = Utils.castView(view, R.id.tv_end_3, "field 'tvEnd3'", TextView.class);
    tvEnd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // The views from iv_add to tv_ensure are click targets only, with no field on the activity, so
    // these private fields are their only references here.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add1, "method 'onViewClicked'");
    ivAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_move1, "method 'onViewClicked'");
    ivMove1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_move2, "method 'onViewClicked'");
    ivMove2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    tvEnsureView = view;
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
    ChooseVisitTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.cb5 = null;
    target.cb6 = null;
    target.cb7 = null;
    target.tvStart1 = null;
    target.tvEnd1 = null;
    target.tvStart2 = null;
    target.tvEnd2 = null;
    target.tvStart3 = null;
    target.tvEnd3 = null;
    target.ll2 = null;
    target.ll3 = null;

    // The listeners are removed from the stored views so they no longer reach the activity through
    // the anonymous listener classes.
    tvStart1View.setOnClickListener(null);
    tvStart1View = null;
    tvEnd1View.setOnClickListener(null);
    tvEnd1View = null;
    tvStart2View.setOnClickListener(null);
    tvStart2View = null;
    tvEnd2View.setOnClickListener(null);
    tvEnd2View = null;
    tvStart3View.setOnClickListener(null);
    tvStart3View = null;
    tvEnd3View.setOnClickListener(null);
    tvEnd3View = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivAdd1View.setOnClickListener(null);
    ivAdd1View = null;
    ivMove1View.setOnClickListener(null);
    ivMove1View = null;
    ivMove2View.setOnClickListener(null);
    ivMove2View = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
