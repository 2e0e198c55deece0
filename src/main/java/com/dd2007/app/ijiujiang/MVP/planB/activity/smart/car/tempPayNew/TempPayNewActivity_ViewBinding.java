/*
 * Binds TempPayNewActivity's layout to twenty-one activity fields and ten click listeners using
 * ButterKnife's helpers. Views that are both a field and clickable are found once with
 * findRequiredView, cast with castView into the field, and also kept privately for the listener.
 * Views that are only displayed are found with findRequiredViewAsType, and three views are only
 * clickable. Every listener is debounced and forwards to target.onViewClicked, so that method must
 * branch on the clicked view. unbind nulls all twenty-one fields, detaches all ten listeners, then
 * calls the base unbind; a second call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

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
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private TempPayNewActivity target;

  /**
   * These ten private references exist only so unbind can remove the listeners. Seven of them
   * duplicate activity fields, and the other three have no field at all.
   */
  private View tvCarProvinceView;
  private View tvCarNumView;
  private View btnQueryLtfeeView;
  private View viewChechangView;
  private View llQueryCarnumRecordView;
  private View btnTempPayView;
  private View ivAdHomeView;
  private View llClearCarnumRecordView;
  private View ivHideView;
  private View llPackCarCouponView;

  @UiThread
  public TempPayNewActivity_ViewBinding(final TempPayNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This takes two steps because the same view is needed both for the field and for the
    // listener. castView throws if the view with this id is not a TextView, and the quoted
    // description names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince' and method 'onViewClicked'");
    target.tvCarProvince = Utils.castView(view, R.id.tv_templateSmart_cardApplyProvince, "field 'tvCarProvince'", TextView.class);
    tvCarProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCarnumRecord = Utils.findRequiredViewAsType(source, R.id.ll_carnum_record, "field 'llCarnumRecord'", LinearLayout.class);
    // A required RecyclerView, so the layout must declare this id with that exact type or binding
    // fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_query_ltfee, "field 'btnQueryLtfee' and method 'onViewClicked'");
    target.btnQueryLtfee = Utils.castView(view, R.id.btn_query_ltfee, "field 'btnQueryLtfee'", TextView.class);
    btnQueryLtfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_chechang, "field 'view_chechang' and method 'onViewClicked'");
    // This field is stored as a plain View with no cast, so any widget type under this id binds.
    target.view_chechang = view;
    viewChechangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is also an uncast View, but unlike view_chechang it gets no click listener.
    target.txt_jiantou = Utils.findRequiredView(source, R.id.txt_jiantou, "field 'txt_jiantou'");
    view = Utils.findRequiredView(source, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord' and method 'onViewClicked'");
    target.llQueryCarnumRecord = Utils.castView(view, R.id.ll_query_carnum_record, "field 'llQueryCarnumRecord'", LinearLayout.class);
    llQueryCarnumRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCarLTFee = Utils.findRequiredViewAsType(source, R.id.tv_car_LTFee, "field 'tvCarLTFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_temp_pay, "field 'btnTempPay' and method 'onViewClicked'");
    target.btnTempPay = Utils.castView(view, R.id.btn_temp_pay, "field 'btnTempPay'", TextView.class);
    btnTempPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views from here on are looked up directly, with no private copy, because unbind
    // only needs to null the activity field.
    target.tvFreeOutHint = Utils.findRequiredViewAsType(source, R.id.tv_free_out_hint, "field 'tvFreeOutHint'", TextView.class);
    target.tvCarIntotime = Utils.findRequiredViewAsType(source, R.id.tv_car_intotime, "field 'tvCarIntotime'", TextView.class);
    target.tvCarStoptime = Utils.findRequiredViewAsType(source, R.id.tv_car_stoptime, "field 'tvCarStoptime'", TextView.class);
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);
    target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);
    target.txt_chechang = Utils.findRequiredViewAsType(source, R.id.txt_chechang, "field 'txt_chechang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_adHome, "field 'ivAdHome' and method 'onViewClicked'");
    target.ivAdHome = Utils.castView(view, R.id.iv_adHome, "field 'ivAdHome'", ImageView.class);
    ivAdHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flAdHome = Utils.findRequiredViewAsType(source, R.id.fl_adHome, "field 'flAdHome'", FrameLayout.class);
    // Typed only as ViewGroup, so any layout container under this id satisfies the binding.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
    target.txt_pack_car_coupon_content = Utils.findRequiredViewAsType(source, R.id.txt_pack_car_coupon_content, "field 'txt_pack_car_coupon_content'", TextView.class);
    target.txt_pack_car_coupon_content_money = Utils.findRequiredViewAsType(source, R.id.txt_pack_car_coupon_content_money, "field 'txt_pack_car_coupon_content_money'", TextView.class);
    // This and the next two views have only listeners, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_clear_carnum_record, "method 'onViewClicked'");
    llClearCarnumRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pack_car_coupon, "method 'onViewClicked'");
    llPackCarCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TempPayNewActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references even while the activity object
    // itself is still reachable.
    target.tvCarProvince = null;
    target.tvCarNum = null;
    target.llCarnumRecord = null;
    target.recyclerView = null;
    target.btnQueryLtfee = null;
    target.view_chechang = null;
    target.txt_jiantou = null;
    target.llQueryCarnumRecord = null;
    target.tvCarLTFee = null;
    target.btnTempPay = null;
    target.tvFreeOutHint = null;
    target.tvCarIntotime = null;
    target.tvCarStoptime = null;
    target.ivCarPhoto = null;
    target.tvTempMoney = null;
    target.txt_chechang = null;
    target.ivAdHome = null;
    target.flAdHome = null;
    target.bannerContainer = null;
    target.txt_pack_car_coupon_content = null;
    target.txt_pack_car_coupon_content_money = null;

    // The listeners are removed by using the private copies, because the matching activity fields
    // were already nulled above.
    tvCarProvinceView.setOnClickListener(null);
    tvCarProvinceView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    btnQueryLtfeeView.setOnClickListener(null);
    btnQueryLtfeeView = null;
    viewChechangView.setOnClickListener(null);
    viewChechangView = null;
    llQueryCarnumRecordView.setOnClickListener(null);
    llQueryCarnumRecordView = null;
    btnTempPayView.setOnClickListener(null);
    btnTempPayView = null;
    ivAdHomeView.setOnClickListener(null);
    ivAdHomeView = null;
    llClearCarnumRecordView.setOnClickListener(null);
    llClearCarnumRecordView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
    llPackCarCouponView.setOnClickListener(null);
    llPackCarCouponView = null;

    // The base unbind runs last, after every binding this class owns has been cleared.
    super.unbind();
  }
}
