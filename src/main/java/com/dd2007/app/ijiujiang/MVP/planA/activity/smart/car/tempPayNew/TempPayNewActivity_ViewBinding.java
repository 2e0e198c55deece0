/*
 * Binds the views of TempPayNewActivity's layout into the activity's fields and sends clicks on
 * eight views to the activity's single onViewClicked handler. The constructor looks up each
 * required view in source by id and casts it where an activity field needs it. It keeps each
 * clickable view in a private field so unbind can detach its listener later. unbind clears the
 * activity's fields, removes each listener, then calls the base binding's unbind. It can run once
 * per binding, because a second call finds target already null and throws.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.tempPayNew;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class TempPayNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * binding as already unbound.
   */
  private TempPayNewActivity target;

  /**
   * These views are held only so unbind can remove their click listeners; clearCarnumRecordView
   * and hideView have no matching activity field at all.
   */
  private View carProvinceView;
  private View carNumView;
  private View btnQueryLtfeeView;
  private View llQueryCarnumRecordView;
  private View btnTempPayView;
  private View ivAdHomeView;
  private View clearCarnumRecordView;
  private View hideView;

  @UiThread
  public TempPayNewActivity_ViewBinding(TempPayNewActivity target, View source) {
    // The base binding attaches its own views first, so this constructor only handles views
    // declared by TempPayNewActivity.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description string
    // if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince' and method 'onViewClicked'");
    target.tvCarProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince'", TextView.class);
    carProvinceView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, so the activity has to
        // tell the clicked views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum'", TextView.class);
    carNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener go through findRequiredViewAsType, which finds
    // and casts in one call.
    target.llCarnumRecord = Utils.findRequiredViewAsType(source, R.id.ll_carnum_record, "field 'llCarnumRecord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btnQueryLtfee' and method 'onViewClicked'");
    // The field is typed as TextView, so the layout view may be any TextView subclass, such as a
    // Button, and the cast still succeeds.
    target.btnQueryLtfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btnQueryLtfee'", TextView.class);
    btnQueryLtfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrowsCarnumRecord = Utils.findRequiredViewAsType(source, R.id.iv_arrows_carnum_record, "field 'ivArrowsCarnumRecord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord' and method 'onViewClicked'");
    target.llQueryCarnumRecord = Utils.castView(view, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord'", LinearLayout.class);
    llQueryCarnumRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarLTFee = Utils.findRequiredViewAsType(source, R.id.tv_car_LTFee, "field 'tvCarLTFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_temp_pay, "field 'btnTempPay' and method 'onViewClicked'");
    target.btnTempPay = Utils.castView(view, R.id.btn_temp_pay, "field 'btnTempPay'", TextView.class);
    btnTempPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreeOutHint = Utils.findRequiredViewAsType(source, R.id.tv_free_out_hint, "field 'tvFreeOutHint'", TextView.class);
    target.tvCarIntotime = Utils.findRequiredViewAsType(source, R.id.tv_car_intotime, "field 'tvCarIntotime'", TextView.class);
    target.tvCarStoptime = Utils.findRequiredViewAsType(source, R.id.tv_car_stoptime, "field 'tvCarStoptime'", TextView.class);
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);
    target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");
    target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);
    ivAdHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flAdHome = Utils.findRequiredViewAsType(source, R.id.fl_adHome, "field 'flAdHome'", FrameLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
    // This view takes clicks only and has no activity field, so clearCarnumRecordView is its only
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_clear_carnum_record, "method 'onViewClicked'");
    clearCarnumRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local first so the binding can be marked unbound before the
    // activity's fields are cleared.
    TempPayNewActivity target = this.target;
    // A second unbind on the same binding throws here instead of failing on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds references to the views that were bound.
    target.tvCarProvince = null;
    target.tvCarNum = null;
    target.llCarnumRecord = null;
    target.recyclerView = null;
    target.btnQueryLtfee = null;
    target.ivArrowsCarnumRecord = null;
    target.llQueryCarnumRecord = null;
    target.tvCarLTFee = null;
    target.btnTempPay = null;
    target.tvFreeOutHint = null;
    target.tvCarIntotime = null;
    target.tvCarStoptime = null;
    target.ivCarPhoto = null;
    target.tvTempMoney = null;
    target.ivAdHome = null;
    target.flAdHome = null;
    target.bannerContainer = null;

    // Removing each listener drops the anonymous listener objects that capture target, so the
    // views stop pointing back at the activity.
    carProvinceView.setOnClickListener(null);
    carProvinceView = null;
    carNumView.setOnClickListener(null);
    carNumView = null;
    btnQueryLtfeeView.setOnClickListener(null);
    btnQueryLtfeeView = null;
    llQueryCarnumRecordView.setOnClickListener(null);
    llQueryCarnumRecordView = null;
    btnTempPayView.setOnClickListener(null);
    btnTempPayView = null;
    ivAdHomeView.setOnClickListener(null);
    ivAdHomeView = null;
    clearCarnumRecordView.setOnClickListener(null);
    clearCarnumRecordView = null;
    hideView.setOnClickListener(null);
    hideView = null;

    // The base class is unbound last, which is the reverse of construction, where it was bound
    // first.
    super.unbind();
  }
}
