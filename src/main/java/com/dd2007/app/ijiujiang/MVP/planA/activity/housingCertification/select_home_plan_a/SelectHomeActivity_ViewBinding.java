/*
 * Binds SelectHomeActivity to its views, looking each id up in the source view. 5 fields are
 * filled, and clicks on 1 id goes through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listener and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home_plan_a;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class SelectHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectHomeActivity target;

  private View viewNext;

  @UiThread
  public SelectHomeActivity_ViewBinding(SelectHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHomeActivity_ViewBinding(final SelectHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.homeBuilding = Utils.findRequiredViewAsType(source, R.id.home_building, "field 'homeBuilding'", RecyclerView.class);
    target.homeUnit = Utils.findRequiredViewAsType(source, R.id.home_unit, "field 'homeUnit'", RecyclerView.class);
    target.homeFloor = Utils.findRequiredViewAsType(source, R.id.home_floor, "field 'homeFloor'", RecyclerView.class);
    target.homeNumber = Utils.findRequiredViewAsType(source, R.id.home_number, "field 'homeNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBuilding = null;
    target.homeUnit = null;
    target.homeFloor = null;
    target.homeNumber = null;
    target.next = null;

    viewNext.setOnClickListener(null);
    viewNext = null;

    super.unbind();
  }
}
