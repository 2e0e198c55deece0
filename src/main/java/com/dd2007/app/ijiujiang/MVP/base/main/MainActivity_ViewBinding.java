/*
 * Binds MainActivity's views after the base binding has run. The container, bottom-tab radio
 * buttons and radio group go into target fields, and three red-packet views get debouncing click
 * listeners that all forward to target.onViewClicked. A required lookup throws when its id is
 * absent, and the message names the field it was meant for. unbind reverses the work: it nulls the
 * fields, detaches the listeners, then lets the base class clear its own bindings.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.BadgeRadioButton;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View rlNewRedBgView;
  private View ivRedPacketBgView;
  private View ivRedPacketBackView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view is of a different class.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrameLayout'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", BadgeRadioButton.class);
    target.rbServe = Utils.findRequiredViewAsType(source, R.id.rb_serve, "field 'rbServe'", BadgeRadioButton.class);
    target.rbHardware = Utils.findRequiredViewAsType(source, R.id.rb_hardware, "field 'rbHardware'", BadgeRadioButton.class);
    target.rbUser = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rbUser'", BadgeRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    View view;
    // The view stays in a local variable so it can be cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.rl_newRed_bg, "field 'rlNewRedBg' and method 'onViewClicked'");
    target.rlNewRedBg = Utils.castView(view, R.id.rl_newRed_bg, "field 'rlNewRedBg'", RelativeLayout.class);
    rlNewRedBgView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly. All three views share
    // onViewClicked, which receives v to tell them apart.
    rlNewRedBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_packet_bg, "field 'ivRedPacketBg' and method 'onViewClicked'");
    target.ivRedPacketBg = Utils.castView(view, R.id.iv_red_packet_bg, "field 'ivRedPacketBg'", ImageView.class);
    ivRedPacketBgView = view;
    ivRedPacketBgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rb_community = Utils.findRequiredViewAsType(source, R.id.rb_community, "field 'rb_community'", BadgeRadioButton.class);
    // This view gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_red_packet_back, "method 'onViewClicked'");
    ivRedPacketBackView = view;
    ivRedPacketBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.rbHome = null;
    target.rbServe = null;
    target.rbHardware = null;
    target.rbUser = null;
    target.radioGroup = null;
    target.rlNewRedBg = null;
    target.ivRedPacketBg = null;
    target.rb_community = null;

    // Listeners are detached so the views stop referring back to the activity.
    rlNewRedBgView.setOnClickListener(null);
    rlNewRedBgView = null;
    ivRedPacketBgView.setOnClickListener(null);
    ivRedPacketBgView= null;
    ivRedPacketBackView.setOnClickListener(null);
    ivRedPacketBackView = null;

    // The base class is unbound last, after this level's fields and listeners are cleared.
    super.unbind();
  }
}
