/*
 * Binds RechargeHomeNewActivity to its views, looking each id up in the source view. 13 fields are
 * filled, and clicks on 6 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class RechargeHomeNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the bound marker: unbind sets it to null, which is how a second unbind is detected.
   */
  private RechargeHomeNewActivity target;

  /**
   * These six fields hold the clickable views only so unbind can detach their listeners. Three of
   * the ids have no activity field, so they are reachable only through these fields.
   */
  private View viewTvSelectCard;
  private View viewTvNotSelectCard;
  private View viewBtnRecharge;
  private View viewTvOpenCardRenew;
  private View viewTxtChangeAnxin;
  private View viewTvCardHomePayRenew;

  @UiThread
  public RechargeHomeNewActivity_ViewBinding(RechargeHomeNewActivity target) {
    // With no source given, the window's decor view is used, so lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHomeNewActivity_ViewBinding(final RechargeHomeNewActivity target, View source) {
    // The base binding has to bind its views before this constructor fills the subclass fields.
    super(target, source);

    this.target = target;

    // One local variable is reused for every view that needs both a field and a listener, or only
    // a listener.
    View view;
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tvBoxNum, "field 'tvBoxNum'", TextView.class);
    target.tvCardMoney = Utils.findRequiredViewAsType(source, R.id.tvCardMoney, "field 'tvCardMoney'", TextView.class);
    // R.id.btnRecharge is bound here as a field only. The click listener below goes on
    // R.id.btn_recharge, which is a different id.
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btnRecharge, "field 'btnRecharge'", TextView.class);
    target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
    // Found without a class check, so any view type under this id is accepted.
    target.ll_show_anxin = Utils.findRequiredView(source, R.id.ll_show_anxin, "field 'll_show_anxin'");
    target.recycle_selected = Utils.findRequiredViewAsType(source, R.id.recycle_selected, "field 'recycle_selected'", RecyclerView.class);
    target.ll_select_money_view = Utils.findRequiredViewAsType(source, R.id.ll_select_money_view, "field 'll_select_money_view'", LinearLayout.class);
    target.ll_isHaveCard = Utils.findRequiredViewAsType(source, R.id.ll_isHaveCard, "field 'll_isHaveCard'", LinearLayout.class);
    // The view is found once and then cast for the field. This way the same view gets both the
    // field and the listener. The description names both, so a failure message mentions the field
    // and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_select_card, "field 'tv_select_card' and method 'onViewClicked'");
    target.tv_select_card = Utils.castView(view, R.id.tv_select_card, "field 'tv_select_card'", TextView.class);
    viewTvSelectCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, so the activity must tell the clicks
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_select_card, "field 'tv_not_select_card' and method 'onViewClicked'");
    target.tv_not_select_card = Utils.castView(view, R.id.tv_not_select_card, "field 'tv_not_select_card'", TextView.class);
    viewTvNotSelectCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_change_type_text = Utils.findRequiredViewAsType(source, R.id.tv_change_type_text, "field 'tv_change_type_text'", TextView.class);
    target.txt_change_anxin_num = Utils.findRequiredViewAsType(source, R.id.txt_change_anxin_num, "field 'txt_change_anxin_num'", TextView.class);
    target.txt_change_anxin_content = Utils.findRequiredViewAsType(source, R.id.txt_change_anxin_content, "field 'txt_change_anxin_content'", TextView.class);
    // No field is set for this id. The view is kept only in viewBtnRecharge for unbind.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The renew-card id also has no field and only routes its click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_open_card_renew, "method 'onViewClicked'");
    viewTvOpenCardRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only, like the two before it; the nearby anxin text fields are separate ids bound as
    // fields above.
    view = Utils.findRequiredView(source, R.id.txt_change_anxin, "method 'onViewClicked'");
    viewTxtChangeAnxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the click-only ids.
    view = Utils.findRequiredView(source, R.id.tv_card_home_pay_renew, "method 'onViewClicked'");
    viewTvCardHomePayRenew = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on a repeat call.
    this.target = null;

    target.tvBoxNum = null;
    target.tvCardMoney = null;
    target.btnRecharge = null;
    target.cb_is_choose = null;
    target.ll_show_anxin = null;
    target.recycle_selected = null;
    target.ll_select_money_view = null;
    target.ll_isHaveCard = null;
    target.tv_select_card = null;
    target.tv_not_select_card = null;
    target.tv_change_type_text = null;
    target.txt_change_anxin_num = null;
    target.txt_change_anxin_content = null;

    // Each listener refers to target, so it is removed from its view before the view reference is
    // dropped.
    viewTvSelectCard.setOnClickListener(null);
    viewTvSelectCard = null;
    viewTvNotSelectCard.setOnClickListener(null);
    viewTvNotSelectCard = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewTvOpenCardRenew.setOnClickListener(null);
    viewTvOpenCardRenew = null;
    viewTxtChangeAnxin.setOnClickListener(null);
    viewTxtChangeAnxin = null;
    viewTvCardHomePayRenew.setOnClickListener(null);
    viewTvCardHomePayRenew = null;

    // Runs after the subclass fields are cleared, in reverse of the bind order.
    super.unbind();
  }
}
