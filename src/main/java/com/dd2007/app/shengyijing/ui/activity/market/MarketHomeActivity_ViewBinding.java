/*
 * Connects a MarketHomeActivity to six clickable views inside a root view, and later disconnects
 * them. The constructor looks up each view by id and sends its clicks to the activity's single
 * onViewClicked handler. It keeps each view in a field so that unbind can remove the listeners,
 * and unbind may succeed only once per binding.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class MarketHomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind checks it to reject a second call.
   */
  private MarketHomeActivity target;
  private View parkingTicketView;
  private View couponView;
  private View buyingView;
  private View groupBookingView;
  private View newQualifyView;
  private View homeRecommendView;

  @UiThread
  public MarketHomeActivity_ViewBinding(MarketHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the text names what was
    // being bound so the error says which field or method needed it. Only this view is also stored
    // on the activity, so unbind must clear that field as well.
    view = Utils.findRequiredView(source, R.id.ll_home_parking_ticket, "field 'll_home_parking_ticket' and method 'onViewClicked'");
    target.ll_home_parking_ticket = view;
    parkingTicketView = view;
    // The debouncing listener drops clicks that come in before it re-enables itself after the
    // first one, so a fast double tap reaches onViewClicked once. The clicked view is passed on so
    // the handler can tell the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The other five views are bound for clicks only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vie_buying, "method 'onViewClicked'");
    buyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_booking, "method 'onViewClicked'");
    groupBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_qualify, "method 'onViewClicked'");
    newQualifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_recommend, "method 'onViewClicked'");
    homeRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketHomeActivity target = this.target;
    // A second call fails at once instead of working on the fields that were set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_home_parking_ticket = null;

    // Removing each listener drops its reference to the activity, and nulling the fields lets the
    // views be collected with it.
    parkingTicketView.setOnClickListener(null);
    parkingTicketView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    buyingView.setOnClickListener(null);
    buyingView = null;
    groupBookingView.setOnClickListener(null);
    groupBookingView = null;
    newQualifyView.setOnClickListener(null);
    newQualifyView = null;
    homeRecommendView.setOnClickListener(null);
    homeRecommendView = null;
  }
}
