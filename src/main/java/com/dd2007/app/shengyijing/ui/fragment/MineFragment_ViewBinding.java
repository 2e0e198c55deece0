/*
 * Connects MineFragment's view fields to the inflated layout and sends clicks on twelve views to
 * its onViewClicked. The constructor looks up each required id in source, casts it to the field's
 * type where there is a field, and keeps every clickable view in a private field here. unbind
 * later nulls the fragment's fields and detaches each listener the constructor attached. Clicks
 * pass through DebouncingOnClickListener, which collapses rapid repeated taps so one gesture does
 * not start two requests.
 */
package com.dd2007.app.shengyijing.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks a binding that has already
   * been released.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener again; the fragment has its own field for this
   * view as well.
   */
  private View avatarView;

  private View assetDetailView;

  private View personalIdentificationView;

  private View withdrawRecordView;

  private View withdrawView;

  private View withdrawAccountView;

  private View storeMsgView;

  private View staffManageView;

  private View onlineHelpView;

  private View productTrendsView;

  private View sysSetView;

  private View withWeView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast, so the fragment
    // field and the listener refer to the same View object.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMoneyCanWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_money_can_Withdraw, "field 'tvMoneyCanWithdraw'", TextView.class);
    target.llAuthorityHome = Utils.findRequiredViewAsType(source, R.id.ll_authority_home, "field 'llAuthorityHome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_asset_detail, "field 'llAssetDetail' and method 'onViewClicked'");
    target.llAssetDetail = Utils.castView(view, R.id.ll_asset_detail, "field 'llAssetDetail'", LinearLayout.class);
    assetDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_personal_identification, "field 'flPersonalIdentification' and method 'onViewClicked'");
    target.flPersonalIdentification = Utils.castView(view, R.id.fl_personal_identification, "field 'flPersonalIdentification'", FrameLayout.class);
    personalIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only views have no fragment field, and the reference is held here solely so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "method 'onViewClicked'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_withdraw_account, "method 'onViewClicked'");
    withdrawAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_msg, "method 'onViewClicked'");
    storeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_staff_manage, "method 'onViewClicked'");
    staffManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Taps on this view and the next one reach onViewClicked like the others, and the id checks
    // there decide what a tap does.
    view = Utils.findRequiredView(source, R.id.fl_online_help, "method 'onViewClicked'");
    onlineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_product_trends, "method 'onViewClicked'");
    productTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sys_set, "method 'onViewClicked'");
    sysSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_with_we, "method 'onViewClicked'");
    withWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of running again, since every field below has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above catch any later call.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.ivBac = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvMobile = null;
    target.tvMoneyCanWithdraw = null;
    target.llAuthorityHome = null;
    target.llAssetDetail = null;
    target.flPersonalIdentification = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through their click callbacks.
    avatarView.setOnClickListener(null);
    avatarView = null;
    assetDetailView.setOnClickListener(null);
    assetDetailView = null;
    personalIdentificationView.setOnClickListener(null);
    personalIdentificationView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    withdrawAccountView.setOnClickListener(null);
    withdrawAccountView = null;
    storeMsgView.setOnClickListener(null);
    storeMsgView = null;
    staffManageView.setOnClickListener(null);
    staffManageView = null;
    onlineHelpView.setOnClickListener(null);
    onlineHelpView = null;
    productTrendsView.setOnClickListener(null);
    productTrendsView = null;
    sysSetView.setOnClickListener(null);
    sysSetView = null;
    withWeView.setOnClickListener(null);
    withWeView = null;
  }
}
