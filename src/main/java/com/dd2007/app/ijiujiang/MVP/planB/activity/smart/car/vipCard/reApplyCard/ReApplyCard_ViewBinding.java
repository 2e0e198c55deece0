/*
 * Binds the views of a ReApplyCard screen to the screen's fields and click handler, and later
 * releases them. The constructor first lets the base binding run. It then looks up each required
 * view in the source hierarchy by id, casts it to the field's type and stores it on the target.
 * Seven of these views also get a debouncing click listener that forwards to target.onViewClicked.
 * The binding keeps its own handles to those seven views so that unbind can detach their
 * listeners. unbind works once: it clears the target's fields, removes the listeners and then
 * hands off to the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Extending the base binding means the base's views are bound before this class's views and
 * released after them.
 */
public class ReApplyCard_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ReApplyCard target;

  /**
   * Each of these seven fields holds a view that got a click listener, so unbind can later remove
   * it; views that are only stored on the target need no such handle.
   */
  private View carNumberView;
  private View btnQueryLtfeeView;
  private View btnCancelOrderView;
  private View tvVipCommitView;
  private View txtAddCarView;
  private View txtAddCarVipCommitView;
  private View tvTemplateSmartCarNumAddView;

  @UiThread
  public ReApplyCard_ViewBinding(ReApplyCard target, View source) {
    // Runs first so the base class's views are bound before any of this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and this
    // description string goes into that error; so after construction no bound field is left null.
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tv_smart_carApply_carNumber' and method 'onViewClicked'");
    // castView checks the view against TextView and fails with the field named if the layout uses
    // another type.
    target.tv_smart_carApply_carNumber = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tv_smart_carApply_carNumber'", TextView.class);
    carNumberView = view;
    // Every listener forwards to the same onViewClicked, which must tell views apart by the View
    // passed in. The debouncing base drops a repeat tap that arrives while an earlier one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_reapply_title = Utils.findRequiredViewAsType(source, R.id.txt_reapply_title, "field 'txt_reapply_title'", TextView.class);
    target.rv_reapply_content = Utils.findRequiredViewAsType(source, R.id.rv_reapply_content, "field 'rv_reapply_content'", RecyclerView.class);
    // Stored as a plain View with no cast, so only View methods are available through this field.
    target.ll_smart_apply_photoLayout = Utils.findRequiredView(source, R.id.ll_smart_apply_photoLayout, "field 'll_smart_apply_photoLayout'");
    target.ll_smartApplyCarNum_Add = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'll_smartApplyCarNum_Add'", LinearLayout.class);
    target.sv_smartApplyCarNum_Add = Utils.findRequiredView(source, R.id.sv_smartApplyCarNum_Add, "field 'sv_smartApplyCarNum_Add'");
    target.tv_temp_money = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tv_temp_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btn_query_ltfee' and method 'onViewClicked'");
    target.btn_query_ltfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btn_query_ltfee'", TextView.class);
    btnQueryLtfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.template_tv_smart_carApply_title1 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title1, "field 'template_tv_smart_carApply_title1'", TextView.class);
    target.template_smart_carApply_title2 = Utils.findRequiredViewAsType(source, R.id.template_smart_carApply_title2, "field 'template_smart_carApply_title2'", TextView.class);
    target.template_tv_smart_carApply_title3 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title3, "field 'template_tv_smart_carApply_title3'", TextView.class);
    target.txt_continueMonthNum = Utils.findRequiredViewAsType(source, R.id.txt_continueMonthNum, "field 'txt_continueMonthNum'", EditText.class);
    target.ll_continueMonthNum_show = Utils.findRequiredView(source, R.id.ll_continueMonthNum_show, "field 'll_continueMonthNum_show'");
    target.ll_pay = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay'");
    target.rl_add_car = Utils.findRequiredView(source, R.id.rl_add_car, "field 'rl_add_car'");
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "field 'btn_cancel_order' and method 'onViewClicked'");
    target.btn_cancel_order = Utils.castView(view, R.id.btn_cancel_order, "field 'btn_cancel_order'", TextView.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_commit, "field 'tv_vip_commit' and method 'onViewClicked'");
    target.tv_vip_commit = Utils.castView(view, R.id.tv_vip_commit, "field 'tv_vip_commit'", TextView.class);
    tvVipCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nsv_gone = Utils.findRequiredViewAsType(source, R.id.nsv_gone, "field 'nsv_gone'", NestedScrollView.class);
    // The field name differs from the layout id, and the error description names the field, not
    // the id.
    target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
    target.template_img_smart_carApply_img1 = Utils.findRequiredViewAsType(source, R.id.template_img_smart_carApply_img1, "field 'template_img_smart_carApply_img1'", ImageView.class);
    target.template_img_smart_carApply_img2 = Utils.findRequiredViewAsType(source, R.id.template_img_smart_carApply_img2, "field 'template_img_smart_carApply_img2'", ImageView.class);
    target.template_img_smart_carApply_img3 = Utils.findRequiredViewAsType(source, R.id.template_img_smart_carApply_img3, "field 'template_img_smart_carApply_img3'", ImageView.class);
    // This view has no field on the target: it is bound only for clicks, so the description
    // mentions just the method and the view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.txt_add_car, "method 'onViewClicked'");
    txtAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_car_vip_commit, "method 'onViewClicked'");
    txtAddCarVipCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "method 'onViewClicked'");
    tvTemplateSmartCarNumAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the clearing below continue after this.target has been nulled.
    ReApplyCard target = this.target;
    // A second unbind call finds target null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so even a call that fails partway cannot be repeated.
    this.target = null;

    // Clearing every bound field means the screen no longer holds views from its released layout.
    target.tv_smart_carApply_carNumber = null;
    target.txt_reapply_title = null;
    target.rv_reapply_content = null;
    target.ll_smart_apply_photoLayout = null;
    target.ll_smartApplyCarNum_Add = null;
    target.sv_smartApplyCarNum_Add = null;
    target.tv_temp_money = null;
    target.btn_query_ltfee = null;
    target.template_tv_smart_carApply_title1 = null;
    target.template_smart_carApply_title2 = null;
    target.template_tv_smart_carApply_title3 = null;
    target.txt_continueMonthNum = null;
    target.ll_continueMonthNum_show = null;
    target.ll_pay = null;
    target.rl_add_car = null;
    target.btn_cancel_order = null;
    target.tv_vip_commit = null;
    target.nsv_gone = null;
    target.mLlTemplateSmartCarApplyCarNum = null;
    target.template_img_smart_carApply_img1 = null;
    target.template_img_smart_carApply_img2 = null;
    target.template_img_smart_carApply_img3 = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // calling into the target or keeping it reachable.
    carNumberView.setOnClickListener(null);
    carNumberView = null;
    btnQueryLtfeeView.setOnClickListener(null);
    btnQueryLtfeeView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    tvVipCommitView.setOnClickListener(null);
    tvVipCommitView = null;
    txtAddCarView.setOnClickListener(null);
    txtAddCarView = null;
    txtAddCarVipCommitView.setOnClickListener(null);
    txtAddCarVipCommitView = null;
    tvTemplateSmartCarNumAddView.setOnClickListener(null);
    tvTemplateSmartCarNumAddView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
