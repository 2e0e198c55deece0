/*
 * Wires PayWayBoard's views and clicks for ButterKnife. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it in the target. For the seven clickable
 * views it also keeps the view in a private field and attaches a listener that forwards to
 * onViewClicked. unbind reverses all of this: it nulls every target field and detaches the
 * listeners through the stored references, and it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.PayWayBoard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class PayWayBoard_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private PayWayBoard target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target's fields
   * are already nulled.
   */
  private View view7f0910a0;

  private View view7f09069e;

  private View view7f09067f;

  private View view7f090d2d;

  private View view7f090d2c;

  private View view7f09016b;

  private View view7f090d1f;

  @UiThread
  public PayWayBoard_ViewBinding(final PayWayBoard target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout, naming the field and method from this
    // description string.
    view = Utils.findRequiredView(source, R.id.tv_transparentView, "field 'mTvTransparentView' and method 'onViewClicked'");
    target.mTvTransparentView = view;
    view7f0910a0 = view;
    // The debouncing listener drops a click arriving while an earlier one is still pending, in
    // addition to the DoubleClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay' and method 'onViewClicked'");
    // castView fails with the field name when the view is not a LinearLayout, so layout and field
    // types must agree.
    target.mLlCloseBoardPay = Utils.castView(view, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay'", LinearLayout.class);
    view7f09069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which combines lookup and cast in one call.
    target.mTvTitleBoardPay = Utils.findRequiredViewAsType(source, R.id.tv_title_boardPay, "field 'mTvTitleBoardPay'", TextView.class);
    target.mTvBoardPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_board_pay_money, "field 'mTvBoardPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance' and method 'onViewClicked'");
    target.mTvBoardWayBalance = Utils.castView(view, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance'", LinearLayout.class);
    view7f09067f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay' and method 'onViewClicked'");
    target.mTvBoardWayWxpay = Utils.castView(view, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay'", LinearLayout.class);
    view7f090d2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay' and method 'onViewClicked'");
    target.mTvBoardWayAlipay = Utils.castView(view, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay'", LinearLayout.class);
    view7f090d2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_board_pay, "field 'mBtnBoardPay' and method 'onViewClicked'");
    target.mBtnBoardPay = Utils.castView(view, R.id.btn_board_pay, "field 'mBtnBoardPay'", TextView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container bound here is the view both slide animations run on.
    target.mBoardPayContainer = Utils.findRequiredViewAsType(source, R.id.board_pay_container, "field 'mBoardPayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClicked'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view7f090d1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRadiobtnBalance = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_balance, "field 'mIvRadiobtnBalance'", ImageView.class);
    target.mIvRadiobtnWxpay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_wxpay, "field 'mIvRadiobtnWxpay'", ImageView.class);
    target.mIvRadiobtnAlipay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_alipay, "field 'mIvRadiobtnAlipay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayBoard target = this.target;
    // Guards against unbinding twice; clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to the unbound
    // layout.
    target.mTvTransparentView = null;
    target.mLlCloseBoardPay = null;
    target.mTvTitleBoardPay = null;
    target.mTvBoardPayMoney = null;
    target.mTvBoardWayBalance = null;
    target.mTvBoardWayWxpay = null;
    target.mTvBoardWayAlipay = null;
    target.mBtnBoardPay = null;
    target.mBoardPayContainer = null;
    target.mTvBalance = null;
    target.mIvRadiobtnBalance = null;
    target.mIvRadiobtnWxpay = null;
    target.mIvRadiobtnAlipay = null;

    // Listeners are removed through the saved references, since the target's fields were cleared
    // just above.
    view7f0910a0.setOnClickListener(null);
    view7f0910a0 = null;
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f09067f.setOnClickListener(null);
    view7f09067f = null;
    view7f090d2d.setOnClickListener(null);
    view7f090d2d = null;
    view7f090d2c.setOnClickListener(null);
    view7f090d2c = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090d1f.setOnClickListener(null);
    view7f090d1f = null;
  }
}
