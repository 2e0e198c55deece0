/*
 * Generated view binding for MonitoringPlayAliActivity. The constructor looks up required views,
 * fills the activity's package-private fields and routes video_back clicks to onViewClicked.
 * unbind reverses exactly those steps before the base binding clears its own.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseLandscapeActivity_ViewBinding;

public class MonitoringPlayAliActivity_ViewBinding extends BaseLandscapeActivity_ViewBinding {
  private MonitoringPlayAliActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View videoBackView;

  @UiThread
  public MonitoringPlayAliActivity_ViewBinding(final MonitoringPlayAliActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
    target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.video_back, "method 'onViewClicked'");
    videoBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before
    // onViewClicked applies its own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringPlayAliActivity target = this.target;
    // A second unbind fails fast, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_start = null;
    target.mContainerVideo = null;

    videoBackView.setOnClickListener(null);
    videoBackView = null;

    super.unbind();
  }
}
