/*
 * Links PhotoCollectActivity's surface, ivIdcardBg and takePhoto fields to layout views by id and
 * sends takePhoto clicks to onViewClicked. The constructor fails with an exception if an id is
 * missing from the layout or has the wrong view type. unbind clears the fields and the click
 * listener.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class PhotoCollectActivity_ViewBinding implements Unbinder {
  private PhotoCollectActivity target;

  private View viewTakePhoto;

  @UiThread
  public PhotoCollectActivity_ViewBinding(final PhotoCollectActivity target, View source) {
    this.target = target;

    View view;
    target.surface = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surface'", SurfaceView.class);
    target.ivIdcardBg = Utils.findRequiredViewAsType(source, R.id.iv_idcard_bg, "field 'ivIdcardBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.takePhoto, "field 'takePhoto' and method 'onViewClicked'");
    target.takePhoto = Utils.castView(view, R.id.takePhoto, "field 'takePhoto'", ImageButton.class);
    viewTakePhoto = view;
    // The debouncing listener drops a second click posted before the first has been handled, on
    // top of the activity's own setClickable(false).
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
    PhotoCollectActivity target = this.target;
    // target serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surface = null;
    target.ivIdcardBg = null;
    target.takePhoto = null;

    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
  }
}
