/*
 * Binds DDBluetooth to its views, looking each id up in the source view. Clicks on 3 ids go
 * through a DebouncingOnClickListener to onViewClicked. A missing id or a view of another class
 * throws, naming what it was meant for. unbind detaches the listeners; it may run only once.
 */
package com.priverio.bledoor.sdk;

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

import com.dd2007.app.ijiujiang.R;

/**
 * The three stored views are the ones that get click listeners; they are kept so that unbind can
 * detach those listeners later.
 */
public class DDBluetooth_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is the sign that the bindings were
   * already cleared.
   */
  private DDBluetooth target;

  private View viewImgClose;
  private View viewLlBluetoothRedo;
  private View viewRlBottom;

  @UiThread
  public DDBluetooth_ViewBinding(DDBluetooth target) {
    // The lookup root is the target's window decor view, so the target's layout must already be in
    // place when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DDBluetooth_ViewBinding(final DDBluetooth target, View source) {
    this.target = target;

    View view;
    // Each result is assigned straight into the target's field, so those fields must be visible
    // from this package; the quoted text only names the field in the exception message.
    target.mBluetoothContainer = Utils.findRequiredViewAsType(source, R.id.bluetooth_container, "field 'mBluetoothContainer'", LinearLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", FrameLayout.class);
    target.mImgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'mImgClose'", ImageView.class);
    target.mLlBluetoothRedo = Utils.findRequiredViewAsType(source, R.id.ll_bluetooth_redo, "field 'mLlBluetoothRedo'", LinearLayout.class);
    target.mTvBluetoothHouse = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_house, "field 'mTvBluetoothHouse'", TextView.class);
    target.mTvBluetoothRedo = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_redo, "field 'mTvBluetoothRedo'", TextView.class);
    target.mTvBluetoothState = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_state, "field 'mTvBluetoothState'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    // img_close, ll_bluetooth_redo and rl_bottom were already bound as typed fields above; they
    // are looked up again as plain views only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    // The debouncing listener swallows repeated clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, which has to tell them apart by the id of the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bluetooth_redo, "method 'onViewClicked'");
    viewLlBluetoothRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DDBluetooth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so a later call fails on the null check
    // even if this one throws part way.
    this.target = null;

    // Nulling the target's view fields lets the views be freed while the target lives on.
    target.mBluetoothContainer = null;
    target.mRlBottom = null;
    target.mImgClose = null;
    target.mLlBluetoothRedo = null;
    target.mTvBluetoothHouse = null;
    target.mTvBluetoothRedo = null;
    target.mTvBluetoothState = null;
    target.mTvFloor = null;

    // Each anonymous listener holds the target, so removing the listeners drops the views'
    // references back to it; the stored views are then released too.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLlBluetoothRedo.setOnClickListener(null);
    viewLlBluetoothRedo = null;
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
  }
}
