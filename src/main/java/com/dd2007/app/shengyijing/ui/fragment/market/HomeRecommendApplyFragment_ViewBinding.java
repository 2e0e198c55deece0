/*
 * Binds the views of HomeRecommendApplyFragment from the inflated layout and wires its clickable
 * views to the fragment's single onViewClicked handler. The constructor looks each id up in
 * source. It writes the typed views into the fragment's fields, and it keeps its own reference to
 * every view that gets a click listener. unbind reverses both steps, so it must come after the
 * constructor and may run only once.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.donkingliang.labels.LabelsView;

public class HomeRecommendApplyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null by unbind, and the double-unbind check
   * depends on that.
   */
  private HomeRecommendApplyFragment target;

  /**
   * Kept so unbind can detach this view's click listener. The other five view fields below serve
   * the same purpose for their own ids.
   */
  private View viewRbLongDate;

  private View viewTvSelectDate;

  private View viewTvGroupName;

  private View viewTvAddItem;

  private View viewTvApply;

  private View viewTvAddProject;



  /**
   * Must run on the UI thread. Each findRequired call throws if the id is missing from source or
   * the view is not of the given class, and the quoted text names the field or method in that
   * error.
   */
  @UiThread
  public HomeRecommendApplyFragment_ViewBinding(final  HomeRecommendApplyFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rb_apply_group, "field 'rbApplyGroup'", RadioButton.class);
    target.rbApplyGoods = Utils.findRequiredViewAsType(source, R.id.rb_apply_goods, "field 'rbApplyGoods'", RadioButton.class);
    target.rgApplyType = Utils.findRequiredViewAsType(source, R.id.rg_apply_type, "field 'rgApplyType'", RadioGroup.class);
    target.rbAtyNationwide = Utils.findRequiredViewAsType(source, R.id.rb_aty_nationwide, "field 'rbAtyNationwide'", RadioButton.class);
    target.rbAtyProject = Utils.findRequiredViewAsType(source, R.id.rb_aty_project, "field 'rbAtyProject'", RadioButton.class);
    target.rgAtyScope = Utils.findRequiredViewAsType(source, R.id.rg_aty_scope, "field 'rgAtyScope'", RadioGroup.class);
    // This id is both a field and a click source. It is looked up once as a plain View, then cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.rb_long_date, "field 'rbLongDate' and method 'onViewClicked'");
    target.rbLongDate = Utils.castView(view, R.id.rb_long_date, "field 'rbLongDate'", RadioButton.class);
    viewRbLongDate = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    // Every clickable view forwards to the same onViewClicked, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llProjectHome = Utils.findRequiredViewAsType(source, R.id.ll_project_home, "field 'llProjectHome'", LinearLayout.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    viewTvSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onViewClicked'");
    target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    viewTvGroupName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_group_name, "field 'edtGroupName'", EditText.class);
    // The add-item, apply and add-project views have no field in the fragment and are bound only
    // for clicks. The stored View reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewTvAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_project, "method 'onViewClicked'");
    viewTvAddProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then removes each listener and drops the stored
   * views. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendApplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other steps makes any repeat call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvItemNum = null;
    target.rbApplyGroup = null;
    target.rbApplyGoods = null;
    target.rgApplyType = null;
    target.rbAtyNationwide = null;
    target.rbAtyProject = null;
    target.rgAtyScope = null;
    target.rbLongDate = null;
    target.llProjectHome = null;
    target.rvProject = null;
    target.tvSelectDate = null;
    target.tvGroupName = null;
    target.edtGroupName = null;

    // Removing the listeners stops late clicks from reaching a fragment whose view fields have
    // been released.
    viewRbLongDate.setOnClickListener(null);
    viewRbLongDate = null;
    viewTvSelectDate.setOnClickListener(null);
    viewTvSelectDate = null;
    viewTvGroupName.setOnClickListener(null);
    viewTvGroupName = null;
    viewTvAddItem.setOnClickListener(null);
    viewTvAddItem = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvAddProject.setOnClickListener(null);
    viewTvAddProject = null;
  }
}
