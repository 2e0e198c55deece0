/*
 * Binds the check-type screen's views to fields of CheckTypeActivity and sends clicks on three
 * buttons to its onViewClicked. It uses ButterKnife's Utils lookups, which throw when a required
 * id is absent from the source view. The constructor finds and casts each view. For the pay,
 * cancel and cancel-check buttons it also keeps the View so that unbind can detach the listener.
 * unbind may run only once after construction: it nulls every bound field on the target, removes
 * the three listeners, then calls the base unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.checkType;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CheckTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private CheckTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener it set; the same holds for the next two
   * fields.
   */
  private View payView;
  private View cancleView;
  private View cancelCheckView;

  @UiThread
  public CheckTypeActivity_ViewBinding(final CheckTypeActivity target, View source) {
    // The base binding handles the views and clicks it declares before this class binds its own.
    super(target, source);

    this.target = target;

    target.mTvCheckTypeExplain = Utils.findRequiredViewAsType(source, R.id.tv_check_type_explain, "field 'mTvCheckTypeExplain'", TextView.class);
    target.mSmartCarCheckTypeCarNumber = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CarNumber, "field 'mSmartCarCheckTypeCarNumber'", TextView.class);
    target.mSmartCarCheckTypeCarPlace = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CarPlace, "field 'mSmartCarCheckTypeCarPlace'", TextView.class);
    target.mSmartCarCheckTypeCardType = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_CardType, "field 'mSmartCarCheckTypeCardType'", TextView.class);
    target.mSmartCarCheckTypeStartEndTime = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_startEndTime, "field 'mSmartCarCheckTypeStartEndTime'", TextView.class);
    target.mSmartCarCheckTypePriceTotal = Utils.findRequiredViewAsType(source, R.id.smart_car_checkType_priceTotal, "field 'mSmartCarCheckTypePriceTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", TextView.class);
    payView = view;
    // ButterKnife's debouncing listener ignores a second click until the first has been handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons share one handler, so the activity must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_check, "field 'mBtnCancelCheck' and method 'onViewClicked'");
    target.mBtnCancelCheck = Utils.castView(view, R.id.btn_cancel_check, "field 'mBtnCancelCheck'", TextView.class);
    cancelCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mImgDaojishi = Utils.findRequiredViewAsType(source, R.id.img_daojishi, "field 'mImgDaojishi'", ImageView.class);
    target.mTvSmartCarCheckTypePermission = Utils.findRequiredViewAsType(source, R.id.tv_smart_car_checkType_permission, "field 'mTvSmartCarCheckTypePermission'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckTypeActivity target = this.target;
    // A second unbind fails loudly here instead of writing nulls into an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheckTypeExplain = null;
    target.mSmartCarCheckTypeCarNumber = null;
    target.mSmartCarCheckTypeCarPlace = null;
    target.mSmartCarCheckTypeCardType = null;
    target.mSmartCarCheckTypeStartEndTime = null;
    target.mSmartCarCheckTypePriceTotal = null;
    target.mBtnPay = null;
    target.mBtnCancle = null;
    target.mBtnCancelCheck = null;
    target.mImgDaojishi = null;
    target.mTvSmartCarCheckTypePermission = null;

    // Removing the listeners drops the anonymous classes, and with them the last reference to the
    // target they captured.
    payView.setOnClickListener(null);
    payView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    cancelCheckView.setOnClickListener(null);
    cancelCheckView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
