/*
 * Wires the key-sharing screen's layout to MyKeysShareActivity. The constructor looks up each
 * required view in source and stores it in the activity's fields. It also attaches debounced click
 * listeners that all forward to the single target.onViewClicked, which must tell the views apart.
 * unbind reverses this by clearing the activity's fields and detaching every listener before
 * handing off to the base class. The constructor runs once per binding, and unbind may run only
 * once after it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class MyKeysShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity's fields. unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private MyKeysShareActivity target;

  /**
   * Views that got click listeners are kept in these fields only so unbind can remove those
   * listeners again. Plain field bindings need no such reference.
   */
  private View view2131299053;

  private View view2131297556;

  private View view2131297735;

  private View view2131299110;

  private View view2131299090;

  private View view2131299089;

  @UiThread
  public MyKeysShareActivity_ViewBinding(final MyKeysShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at once if the id is missing from source or the view
    // is not of the given class. A layout change therefore surfaces here rather than later as a
    // null field.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.edtVisitorExplain = Utils.findRequiredViewAsType(source, R.id.edt_visitor_explain, "field 'edtVisitorExplain'", EditText.class);
    target.tvKeyShareDate = Utils.findRequiredViewAsType(source, R.id.tv_key_share_date, "field 'tvKeyShareDate'", TextView.class);
    target.edtvBleSharePhone = Utils.findRequiredViewAsType(source, R.id.edtv_ble_share_phone, "field 'edtvBleSharePhone'", EditText.class);
    target.edtValidTime = Utils.findRequiredViewAsType(source, R.id.edt_valid_time, "field 'edtValidTime'", EditText.class);
    target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    // This view is both a field and a click source. It is found untyped first and then cast into
    // the field, and the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince' and method 'onViewClicked'");
    target.mTvTemplateSmartCardApplyProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince'", TextView.class);
    view2131299053 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTemplateSmart_carType = Utils.findRequiredViewAsType(source, R.id.tv_templateSmart_carType, "field 'mTvTemplateSmart_carType'", TextView.class);
    // From here on, views are bound for clicks only. The activity gets no field for them and tells
    // them apart inside onViewClicked by the View passed in.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_key_share, "method 'onViewClicked'");
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_book, "method 'onViewClicked'");
    view2131299110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "method 'onViewClicked'");
    view2131299090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "method 'onViewClicked'");
    view2131299089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyKeysShareActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.edtVisitorExplain = null;
    target.tvKeyShareDate = null;
    target.edtvBleSharePhone = null;
    target.edtValidTime = null;
    target.mLlSmartApplyCarNumAdd = null;
    target.mLlTemplateSmartCarApplyCarNum = null;
    target.mTvTemplateSmartCardApplyProvince = null;
    target.mTvTemplateSmart_carType = null;

    // Removing the listeners means the views stop holding the activity through the anonymous
    // listeners. Nulling the fields means this binding holds no views either.
    view2131299053.setOnClickListener(null);
    view2131299053 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
    view2131299110.setOnClickListener(null);
    view2131299110 = null;
    view2131299090.setOnClickListener(null);
    view2131299090 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;

    super.unbind();
  }
}
