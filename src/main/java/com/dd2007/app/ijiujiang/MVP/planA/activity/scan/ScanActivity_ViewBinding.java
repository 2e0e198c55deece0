/*
 * Binds ScanActivity's views and click handlers to its layout, and releases them again. The
 * constructor stores four views in the activity's fields. It also gives three clickable views a
 * debouncing listener, and all three forward to target.onClick. unbind undoes each step in turn
 * and then lets the base binding clear its own part. Each instance can be unbound only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and set to null there; a null value is how a second unbind call is
     * detected.
     */
    private ScanActivity target;

    /**
     * These three fields keep the ll_finish, ll_photo_select and ll_light views so that unbind can
     * detach their click listeners.
     */
    private View view7f0906cf;
    private View view7f09074c;
    private View view7f09070c;

    @UiThread
    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws, naming the quoted field, when the id is absent from source. A
        // layout without these views therefore fails when it is bound, not later when a field is
        // used.
        target.ll_update = Utils.findRequiredView(source, R.id.ll_update, "field 'll_update'");
        target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", CameraSourcePreview.class);
        target.graphic_overlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay, "field 'graphic_overlay'", GraphicOverlay.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onClick'");
        view7f0906cf = view;
        // DebouncingOnClickListener drops clicks that arrive too close together. All three views
        // share target.onClick, so the activity has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo_select, "method 'onClick'");
        view7f09074c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_light, "method 'onClick'");
        view7f09070c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // A second unbind fails immediately instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_update = null;
        target.ll_bottom = null;
        target.preview_view = null;
        target.graphic_overlay = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that point at the activity.
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f09074c.setOnClickListener(null);
        view7f09074c = null;
        view7f09070c.setOnClickListener(null);
        view7f09070c = null;

        super.unbind();
    }
}
