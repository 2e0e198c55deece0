/*
 * Connects ChargeAccountFragment's @BindView fields and its @OnClick handler to the inflated
 * layout. The constructor looks up each id in source and casts the view into the matching field.
 * For the four clickable ids it also keeps the view and installs a DebouncingOnClickListener that
 * forwards the tap to target.onClick. ButterKnife.bind in the fragment's onCreateView returns this
 * object as an Unbinder. unbind reverses the work by clearing the fields and the listeners, and it
 * may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class ChargeAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value afterwards marks the bindings as released.
   */
  private ChargeAccountFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. The field names are
   * used as they stand.
   */
  private View view7f091059;

  private View view7f090a15;

  private View view7f090d36;

  private View view7f090efd;

  @UiThread
  public ChargeAccountFragment_ViewBinding(final ChargeAccountFragment target, View source) {
    this.target = target;

    View view;
    target.ll_cards = Utils.findRequiredViewAsType(source, R.id.ll_cards, "field 'll_cards'", LinearLayout.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_start_view, "field 'tv_start_view' and method 'onClick'");
    target.tv_start_view = Utils.castView(view, R.id.tv_start_view, "field 'tv_start_view'", TextView.class);
    view7f091059 = view;
    // Each anonymous listener captures target and routes every clickable id to the same onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rel_not_have_card = Utils.findRequiredViewAsType(source, R.id.rel_not_have_card, "field 'rel_not_have_card'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_have_card, "field 'rel_have_card' and method 'onClick'");
    target.rel_have_card = Utils.castView(view, R.id.rel_have_card, "field 'rel_have_card'", RelativeLayout.class);
    view7f090a15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_end_time_card = Utils.findRequiredViewAsType(source, R.id.tv_end_time_card, "field 'tv_end_time_card'", TextView.class);
    target.image_car_type = Utils.findRequiredViewAsType(source, R.id.image_car_type, "field 'image_car_type'", ImageView.class);
    target.text_car_type = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'text_car_type'", TextView.class);
    target.text_card_time_surplus = Utils.findRequiredViewAsType(source, R.id.text_card_time_surplus, "field 'text_card_time_surplus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_card_record, "field 'tv_buy_card_record' and method 'onClick'");
    target.tv_buy_card_record = Utils.castView(view, R.id.tv_buy_card_record, "field 'tv_buy_card_record'", TextView.class);
    view7f090d36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aw_image_icon = Utils.findRequiredViewAsType(source, R.id.aw_image_icon, "field 'aw_image_icon'", ImageView.class);
    // tv_not_card_open has no field in the fragment, so only the view reference is kept, for
    // detaching its listener later.
    view = Utils.findRequiredView(source, R.id.tv_not_card_open, "method 'onClick'");
    view7f090efd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountFragment target = this.target;
    // A second call to unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so they no longer point at the released layout.
    target.ll_cards = null;
    target.tv_start_view = null;
    target.rel_not_have_card = null;
    target.rel_have_card = null;
    target.tv_end_time_card = null;
    target.image_car_type = null;
    target.text_car_type = null;
    target.text_card_time_surplus = null;
    target.tv_buy_card_record = null;
    target.aw_image_icon = null;

    // The listeners are detached because the anonymous classes capture target and would otherwise
    // keep the fragment reachable from the views.
    view7f091059.setOnClickListener(null);
    view7f091059 = null;
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
    view7f090d36.setOnClickListener(null);
    view7f090d36 = null;
    view7f090efd.setOnClickListener(null);
    view7f090efd = null;
  }
}
