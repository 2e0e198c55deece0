/*
 * Binds DDBleShareDialog's layout views into the dialog's fields. It routes clicks on the cancel
 * and share buttons to onViewClicked. It is created by ButterKnife.bind and returned as the
 * dialog's Unbinder. unbind() clears every field and listener it set, and can be called only once.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.google.android.material.textfield.TextInputLayout;

public class DDBleShareDialog_ViewBinding implements Unbinder {
  private DDBleShareDialog target;

  /**
   * Kept so unbind can detach the cancel button's click listener.
   */
  private View mCancelView;

  /**
   * Kept so unbind can detach the share button's click listener.
   */
  private View mShareView;

  @UiThread
  public DDBleShareDialog_ViewBinding(final DDBleShareDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or has a different type; the description
    // string names the field in that error.
    target.mInputDays = Utils.findRequiredViewAsType(source, R.id.input_days, "field 'mInputDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_keys_cancle, "field 'mTvShareKeysCancle' and method 'onViewClicked'");
    target.mTvShareKeysCancle = Utils.castView(view, R.id.tv_share_keys_cancle, "field 'mTvShareKeysCancle'", TextView.class);
    mCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on cancel
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_keys_share, "field 'mTvShareKeysShare' and method 'onViewClicked'");
    target.mTvShareKeysShare = Utils.castView(view, R.id.tv_share_keys_share, "field 'mTvShareKeysShare'", TextView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputDaysLayout = Utils.findRequiredViewAsType(source, R.id.input_days_layout, "field 'mInputDaysLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DDBleShareDialog target = this.target;
    // A second unbind call throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is reset.
    this.target = null;

    target.mInputDays = null;
    target.mTvShareKeysCancle = null;
    target.mTvShareKeysShare = null;
    target.mInputPhone = null;
    target.mInputDaysLayout = null;

    // Removing the listeners stops the anonymous handlers from keeping a reference to the released
    // dialog.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
