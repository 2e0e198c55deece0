/*
 * Connects PrizeHaveRaffleDialog's views to its fields and sends both clickable views to
 * onViewClicked through debouncing listeners. The constructor looks up every view in the inflated
 * source and fails with the given description if a required one is missing. It keeps the two
 * clickable views so that unbind() can detach their listeners and clear the fields.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class PrizeHaveRaffleDialog_ViewBinding implements Unbinder {
  private PrizeHaveRaffleDialog target;

  private View reloadBtnUserHomeView;

  private View closeView;

  @UiThread
  public PrizeHaveRaffleDialog_ViewBinding(PrizeHaveRaffleDialog target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception thrown when the view is absent or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_back_bg = Utils.findRequiredViewAsType(source, R.id.ll_back_bg, "field 'll_back_bg'", LinearLayout.class);
    target.text_title_tt = Utils.findRequiredViewAsType(source, R.id.text_title_tt, "field 'text_title_tt'", TextView.class);
    target.text_content11 = Utils.findRequiredViewAsType(source, R.id.text_content11, "field 'text_content11'", TextView.class);
    // The close icon is bound only for its click; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close_renzheng, "method 'onViewClicked'");
    closeView = view;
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
    PrizeHaveRaffleDialog target = this.target;
    // A second unbind fails at once instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReloadBtnUserHome = null;
    target.ll_back_bg = null;
    target.text_title_tt = null;
    target.text_content11 = null;

    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
