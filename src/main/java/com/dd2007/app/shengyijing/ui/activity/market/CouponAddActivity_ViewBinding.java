/*
 * Connects a CouponAddActivity's widget fields and click handling to views looked up by id in a
 * given source view, and later undoes that connection. The constructor fills nineteen fields on
 * the target and hooks up five clickable views. Each click reaches target.onViewClicked with the
 * clicked view, so the activity can branch on its id. The clickable views are kept in private
 * fields only so unbind can detach their listeners. unbind clears the target and every reference
 * and must run at most once per binding; a second call throws.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CouponAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null then marks the
   * bindings as already cleared.
   */
  private CouponAddActivity target;

  /**
   * Holds the ll_preferentialType view so unbind can remove its click listener; the four view
   * fields below do the same for their own views.
   */
  private View viewPreferentialType;

  private View viewEndTime;

  private View viewAddItem;

  private View viewSave;

  private View viewStartTime;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException, with the quoted
   * description in its message, if the id is absent from source or, for typed lookups, the view
   * has another class. A layout missing any of these ids therefore fails here rather than later on
   * a null field.
   */
  @UiThread
  public CouponAddActivity_ViewBinding(final CouponAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup below; each result is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.tvPreferentialType = Utils.findRequiredViewAsType(source, R.id.tv_preferentialType, "field 'tvPreferentialType'", TextView.class);
    target.edtPreferentialName = Utils.findRequiredViewAsType(source, R.id.edt_preferentialName, "field 'edtPreferentialName'", EditText.class);
    target.edtPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.edt_preferentialAmount, "field 'edtPreferentialAmount'", EditText.class);
    target.edtMinimumAmount = Utils.findRequiredViewAsType(source, R.id.edt_minimumAmount, "field 'edtMinimumAmount'", EditText.class);
    target.edtStock = Utils.findRequiredViewAsType(source, R.id.edt_stock, "field 'edtStock'", EditText.class);
    target.edtLimitPerPerson = Utils.findRequiredViewAsType(source, R.id.edt_limitPerPerson, "field 'edtLimitPerPerson'", EditText.class);
    target.rbFixedTime = Utils.findRequiredViewAsType(source, R.id.rb_fixed_time, "field 'rbFixedTime'", RadioButton.class);
    target.rbValidTime = Utils.findRequiredViewAsType(source, R.id.rb_valid_time, "field 'rbValidTime'", RadioButton.class);
    target.rgTimeHome = Utils.findRequiredViewAsType(source, R.id.rg_time_home, "field 'rgTimeHome'", RadioGroup.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.llFixedTime = Utils.findRequiredViewAsType(source, R.id.ll_fixed_time, "field 'llFixedTime'", LinearLayout.class);
    target.edtCeDateNum = Utils.findRequiredViewAsType(source, R.id.edt_ceDateNum, "field 'edtCeDateNum'", EditText.class);
    target.llValidTime = Utils.findRequiredViewAsType(source, R.id.ll_valid_time, "field 'llValidTime'", LinearLayout.class);
    target.switchPublicDisplay = Utils.findRequiredViewAsType(source, R.id.switch_publicDisplay, "field 'switchPublicDisplay'", Switch.class);
    target.llPublicDisplay = Utils.findRequiredViewAsType(source, R.id.ll_publicDisplay, "field 'llPublicDisplay'", LinearLayout.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_itemNum, "field 'tvItemNum'", TextView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerViewItem'", RecyclerView.class);
    target.llItemData = Utils.findRequiredViewAsType(source, R.id.ll_itemData, "field 'llItemData'", LinearLayout.class);
    // All five clickable views call the same target.onViewClicked and pass the clicked view, so
    // that one handler can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_preferentialType, "method 'onViewClicked'");
    viewPreferentialType = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // has run, so a fast double tap gives one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addItem, "method 'onViewClicked'");
    viewAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * After this returns, every bound field on the target is null, so later code in the activity
   * cannot use those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponAddActivity target = this.target;
    // Stops a second unbind here; without it, the call would reach the already-nulled view fields
    // below and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvPreferentialType = null;
    target.edtPreferentialName = null;
    target.edtPreferentialAmount = null;
    target.edtMinimumAmount = null;
    target.edtStock = null;
    target.edtLimitPerPerson = null;
    target.rbFixedTime = null;
    target.rbValidTime = null;
    target.rgTimeHome = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llFixedTime = null;
    target.edtCeDateNum = null;
    target.llValidTime = null;
    target.switchPublicDisplay = null;
    target.llPublicDisplay = null;
    target.tvItemNum = null;
    target.recyclerViewItem = null;
    target.llItemData = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures the
    // target, so the views no longer reference the activity.
    viewPreferentialType.setOnClickListener(null);
    viewPreferentialType = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAddItem.setOnClickListener(null);
    viewAddItem = null;
  }
}
