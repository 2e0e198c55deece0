/*
 * Wires the scan screen's views and click handlers onto a ScanActivity when it is created, then
 * clears them on teardown. The constructor looks up four views into the activity's fields and
 * attaches listeners to three buttons. unbind reverses this in one pass and can run only once per
 * binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanActivity target;

  private View view7f0906cf;

  private View view7f09074c;

  private View view7f09070c;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the layout lacks the id, using the quoted text to name the
    // missing field or method.
    target.ll_update = Utils.findRequiredView(source, R.id.ll_update, "field 'll_update'");
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", CameraSourcePreview.class);
    target.graphic_overlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay, "field 'graphic_overlay'", GraphicOverlay.class);
    view7f0906cf = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
    // The debouncing listener ignores rapid repeat taps. All three buttons call the same
    // target.onClick, which must tell them apart by the clicked view's id.
    view7f0906cf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view7f09074c = Utils.findRequiredView(source, R.id.ll_photo_select, "method 'onClick'");
    view7f09074c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view7f09070c = Utils.findRequiredView(source, R.id.ll_light, "method 'onClick'");
    view7f09070c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_update = null;
    target.ll_bottom = null;
    target.preview_view = null;
    target.graphic_overlay = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    // Without this, the views would keep it reachable.
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;

    // The subclass clears its own bindings before the base class clears its own.
    super.unbind();
  }
}
