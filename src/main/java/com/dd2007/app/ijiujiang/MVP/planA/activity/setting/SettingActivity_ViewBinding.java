/*
 * Connects SettingActivity's fields to views in its layout and sends clicks on eight views to the
 * activity's onClick, which tells them apart by id. The phone, update and suggestions views get
 * both a field and a listener. Five more rows get only a listener, and the three switches get a
 * field but no listener. Each clicked view is also kept in a private field so that unbind can
 * remove its listener. unbind nulls the target's fields and these views, then calls the base
 * unbind, and throws if called a second time.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind, so null here marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Like the seven view fields below it, this exists only so that unbind can detach the click
   * listener.
   */
  private View tvPhoneView;

  private View tvCheckUpdateView;

  private View llSuggestionsView;

  private View txtZhuxiaoView;

  private View txtHuancunView;

  private View tvXieyiView;

  private View tvYinsiView;

  private View llNotifiLimitsView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with a message naming the field if the id is missing from the layout or the view is
    // not a TextView.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // A view that needs both a field and a listener is found once as a plain View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener drops a repeat click that arrives too soon, then hands the view to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checkUpdate, "field 'tv_checkUpdate' and method 'onClick'");
    target.tv_checkUpdate = Utils.castView(view, R.id.tv_checkUpdate, "field 'tv_checkUpdate'", TextView.class);
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_suggestions id is bound to the field ll_suggestion and must be a FrameLayout in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_suggestions, "field 'll_suggestion' and method 'onClick'");
    target.ll_suggestion = Utils.castView(view, R.id.ll_suggestions, "field 'll_suggestion'", FrameLayout.class);
    llSuggestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches get no listener here, because the activity attaches its own in initViews and
    // setUserSetting.
    target.mSwitchIsOpenDoorVoice = Utils.findRequiredViewAsType(source, R.id.switch_isOpen_DoorVoice, "field 'mSwitchIsOpenDoorVoice'", Switch.class);
    target.mSwitchIsMessage = Utils.findRequiredViewAsType(source, R.id.switch_isMessage, "field 'mSwitchIsMessage'", Switch.class);
    target.switch_isOpen_gexinghua = Utils.findRequiredViewAsType(source, R.id.switch_isOpen_gexinghua, "field 'switch_isOpen_gexinghua'", Switch.class);
    // This row and the four after it have no field on the target; only their click listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.txt_zhuxiao, "method 'onClick'");
    txtZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_huancun, "method 'onClick'");
    txtHuancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notifi_limits, "method 'onClick'");
    llNotifiLimitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Stops a second unbind, since the target reference is dropped on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;
    target.tvPhone = null;
    target.tv_checkUpdate = null;
    target.ll_suggestion = null;
    target.mSwitchIsOpenDoorVoice = null;
    target.mSwitchIsMessage = null;
    target.switch_isOpen_gexinghua = null;

    // Clearing each listener releases the anonymous listener, which holds the target activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
    llSuggestionsView.setOnClickListener(null);
    llSuggestionsView = null;
    txtZhuxiaoView.setOnClickListener(null);
    txtZhuxiaoView = null;
    txtHuancunView.setOnClickListener(null);
    txtHuancunView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
    llNotifiLimitsView.setOnClickListener(null);
    llNotifiLimitsView = null;

    // The base class unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
