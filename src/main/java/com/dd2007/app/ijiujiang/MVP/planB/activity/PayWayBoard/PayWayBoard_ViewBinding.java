/*
 * Connects PayWayBoard's view fields to views in the given layout and sends clicks from seven of
 * them to target.onViewClicked. References to those clickable views are kept so that unbind can
 * remove their listeners and clear every field it set, which leaves the activity holding no views.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.PayWayBoard;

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
   * Set to null by unbind, which is why a second unbind throws IllegalStateException.
   */
  private PayWayBoard target;

  /**
   * These fields are kept only so unbind can detach each listener.
   */
  private View transparentViewClick;
  private View closeBoardPayClick;
  private View boardWayBalanceClick;
  private View boardWayWxpayClick;
  private View boardWayAlipayClick;
  private View btnBoardPayClick;
  private View balanceClick;

  @UiThread
  public PayWayBoard_ViewBinding(final PayWayBoard target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field. castView then checks the type; for example, tv_board_way_wxpay and
    // tv_board_way_alipay must be LinearLayouts, not TextViews.
    view = Utils.findRequiredView(source, R.id.tv_transparentView, "field 'mTvTransparentView' and method 'onViewClicked'");
    target.mTvTransparentView = view;
    transparentViewClick = view;
    // Each debounced listener forwards the clicked view itself, so onViewClicked chooses its
    // action by the view id, and then applies its own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay' and method 'onViewClicked'");
    target.mLlCloseBoardPay = Utils.castView(view, R.id.ll_close_boardPay, "field 'mLlCloseBoardPay'", LinearLayout.class);
    closeBoardPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and amount views are bound without listeners, so they only display text.
    target.mTvTitleBoardPay = Utils.findRequiredViewAsType(source, R.id.tv_title_boardPay, "field 'mTvTitleBoardPay'", TextView.class);
    target.mTvBoardPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_board_pay_money, "field 'mTvBoardPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance' and method 'onViewClicked'");
    target.mTvBoardWayBalance = Utils.castView(view, R.id.ll_board_way_balance, "field 'mTvBoardWayBalance'", LinearLayout.class);
    boardWayBalanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay' and method 'onViewClicked'");
    target.mTvBoardWayWxpay = Utils.castView(view, R.id.tv_board_way_wxpay, "field 'mTvBoardWayWxpay'", LinearLayout.class);
    boardWayWxpayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay' and method 'onViewClicked'");
    target.mTvBoardWayAlipay = Utils.castView(view, R.id.tv_board_way_alipay, "field 'mTvBoardWayAlipay'", LinearLayout.class);
    boardWayAlipayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_board_pay, "field 'mBtnBoardPay' and method 'onViewClicked'");
    target.mBtnBoardPay = Utils.castView(view, R.id.btn_board_pay, "field 'mBtnBoardPay'", TextView.class);
    btnBoardPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is the view that onCreate and dismissBoardAnim animate, and onAnimationEnd
    // toggles its visibility.
    target.mBoardPayContainer = Utils.findRequiredViewAsType(source, R.id.board_pay_container, "field 'mBoardPayContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'onViewClicked'");
    target.mTvBalance = Utils.castView(view, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    balanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio icons get no listeners; taps are handled by their row layouts above, which pass
    // the icon to radioButtonState.
    target.mIvRadiobtnBalance = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_balance, "field 'mIvRadiobtnBalance'", ImageView.class);
    target.mIvRadiobtnWxpay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_wxpay, "field 'mIvRadiobtnWxpay'", ImageView.class);
    target.mIvRadiobtnAlipay = Utils.findRequiredViewAsType(source, R.id.iv_radiobtn_alipay, "field 'mIvRadiobtnAlipay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check runs before anything is cleared, so a second unbind changes nothing before it
    // throws.
    PayWayBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means any later use of them fails with a NullPointerException
    // rather than touching a detached view.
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

    // Listeners are removed from the stored views so no click reaches onViewClicked after unbind.
    transparentViewClick.setOnClickListener(null);
    transparentViewClick = null;
    closeBoardPayClick.setOnClickListener(null);
    closeBoardPayClick = null;
    boardWayBalanceClick.setOnClickListener(null);
    boardWayBalanceClick = null;
    boardWayWxpayClick.setOnClickListener(null);
    boardWayWxpayClick = null;
    boardWayAlipayClick.setOnClickListener(null);
    boardWayAlipayClick = null;
    btnBoardPayClick.setOnClickListener(null);
    btnBoardPayClick = null;
    balanceClick.setOnClickListener(null);
    balanceClick = null;
  }
}
