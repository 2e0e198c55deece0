/*
 * Binds the charging screen's views to the activity fields. Each required view is looked up in the
 * source view by id and cast to its type, and Butter Knife's Utils throws if a view is missing or
 * has the wrong type. Clickable views get a debouncing listener that forwards to onViewClicked,
 * and each of those views is kept in a field so unbind can remove its listener. unbind clears the
 * fields and listeners and must be called only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.smartRechargeNew.recharge_home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class RechargeHomeNewActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Becomes null in unbind, and that null is what marks the bindings as cleared.
   */
  private RechargeHomeNewActivity target;

  /**
   * This field and the five below exist only so unbind can remove their click listeners.
   */
  private View rechargeButtonView;

  private View phoneView;
  private View doorVoiceSwitchView;
  private View ruleView;
  private View payRenewView;
  private View checkView;

  @UiThread
  public RechargeHomeNewActivity_ViewBinding(final RechargeHomeNewActivity target, View source) {
    // The base class binds its own views first, and then this class assigns the screen's fields.
    super(target, source);
    this.target = target;

    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvSocketNum = Utils.findRequiredViewAsType(source, R.id.tv_socket_num, "field 'tvSocketNum'", TextView.class);
    View view;
    // The recharge button is bound both as a field and as a click source, so the same view is cast
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    rechargeButtonView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, and it hands each accepted click to the activity's single click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'tvCardMoney'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_phone, "field 'text_phone' and method 'onViewClicked'");
    target.text_phone = Utils.castView(view, R.id.text_phone, "field 'text_phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_isOpen_DoorVoice, "field 'switch_isOpen_DoorVoice' and method 'onViewClicked'");
    target.switch_isOpen_DoorVoice = Utils.castView(view, R.id.switch_isOpen_DoorVoice, "field 'switch_isOpen_DoorVoice'", Switch.class);
    doorVoiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rule, top-up and check views are bound only as click sources; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_home_pay_renew, "method 'onViewClicked'");
    payRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check, "method 'onViewClicked'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeHomeNewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExplain = null;
    target.tvBoxNum = null;
    target.tvSocketNum = null;
    target.btnRecharge = null;
    target.tvCardMoney = null;
    target.ll_phone = null;
    target.text_phone = null;
    target.switch_isOpen_DoorVoice = null;

    // Removing the listeners breaks the link from each view back to the activity through its
    // anonymous listener.
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    doorVoiceSwitchView.setOnClickListener(null);
    doorVoiceSwitchView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    payRenewView.setOnClickListener(null);
    payRenewView = null;
    checkView.setOnClickListener(null);
    checkView = null;

    // The base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
