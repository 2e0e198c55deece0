/*
 * Wires the visitor invitation screen's layout to MyKeysShareActivity. The constructor looks up
 * each required view in source and stores it in the activity's fields, which onCreate and
 * initViews use right after setView. It also attaches debounced click listeners that all forward
 * to the single target.onViewClicked, which tells the views apart by id. unbind reverses this by
 * clearing the activity's fields and detaching every listener before handing off to the base
 * class. The constructor runs once per binding, and unbind may run only once after it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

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
  private View view7f0c0244;

  private View view7f0c0245;

  private View view7f0c0554;

  private View view7f0c04be;

  private View view7f0c054b;

  private View view7f0c0551;

  @UiThread
  public MyKeysShareActivity_ViewBinding(final MyKeysShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails at once if the id is missing from source or the view
    // is not of the given class. A layout change therefore surfaces here rather than later as a
    // null field.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycleView'", RecyclerView.class);
    target.tvKeyShareDate = Utils.findRequiredViewAsType(source, R.id.tv_key_share_date, "field 'tvKeyShareDate'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.edtv_ble_share_phone, "field 'Phone'", EditText.class);
    target.edtVisitorExplain = Utils.findRequiredViewAsType(source, R.id.edt_visitor_explain, "field 'edtVisitorExplain'", EditText.class);
    target.ll_views_pack_space = Utils.findRequiredViewAsType(source, R.id.ll_views_pack_space, "field 'll_views_pack_space'", LinearLayout.class);
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
    target.ll_parkName_view = Utils.findRequiredViewAsType(source, R.id.ll_parkName_view, "field 'll_parkName_view'", LinearLayout.class);
    target.ll_content_view = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'll_content_view'", LinearLayout.class);
    target.ll_empty_data_detail = Utils.findRequiredViewAsType(source, R.id.ll_empty_data_detail, "field 'll_empty_data_detail'", LinearLayout.class);
    target.tv_parkingNames_text = Utils.findRequiredViewAsType(source, R.id.tv_parkingNames_text, "field 'tv_parkingNames_text'", TextView.class);
    // From here on, views are bound for clicks only. DebouncingOnClickListener drops a click that
    // comes too soon after another, so a fast double tap does not run onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "method 'onViewClicked'");
    view7f0c0244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "method 'onViewClicked'");
    view7f0c0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_add_space, "method 'onViewClicked'");
    view7f0c0554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onViewClicked'");
    view7f0c04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_book, "method 'onViewClicked'");
    view7f0c054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_key_share, "method 'onViewClicked'");
    view7f0c0551 = view;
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

    target.mRecycleView = null;
    target.tvKeyShareDate = null;
    target.tvHomeName = null;
    target.Phone = null;
    target.edtVisitorExplain = null;
    target.ll_views_pack_space = null;
    target.mLlTemplateSmartCarApplyCarNum = null;
    target.mLlSmartApplyCarNumAdd = null;
    target.ll_parkName_view = null;
    target.ll_content_view = null;
    target.ll_empty_data_detail = null;
    target.tv_parkingNames_text = null;

    // Removing the listeners means the views stop holding the activity through the anonymous
    // listeners. Nulling the fields means this binding holds no views either.
    view7f0c0244.setOnClickListener(null);
    view7f0c0244 = null;
    view7f0c0245.setOnClickListener(null);
    view7f0c0245 = null;
    view7f0c0554.setOnClickListener(null);
    view7f0c0554 = null;
    view7f0c04be.setOnClickListener(null);
    view7f0c04be = null;
    view7f0c054b.setOnClickListener(null);
    view7f0c054b = null;
    view7f0c0551.setOnClickListener(null);
    view7f0c0551 = null;

    super.unbind();
  }
}
