/*
 * Connects PhotoCollect21Activity to its layout. The constructor looks up the required views and
 * stores them in the activity's fields. It also routes clicks on takePhoto and cameraSwap to
 * onViewClicked through debouncing listeners. unbind reverses all of this and may run only once,
 * because a second call finds target null and throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class PhotoCollect21Activity_ViewBinding extends BaseActivity_ViewBinding {
    private PhotoCollect21Activity target;

    /**
     * These two fields are kept only so unbind can remove the click listeners.
     */
    private View view7f090c03;
    private View view7f0901ad;

    @UiThread
    public PhotoCollect21Activity_ViewBinding(PhotoCollect21Activity target, View source) {
        super(target, source);

        this.target = target;

        // These lookups throw if a view is missing or has the wrong type, so the layout must
        // contain every bound id.
        target.surface = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surface'", SurfaceView.class);
        target.mohutupian = Utils.findRequiredViewAsType(source, R.id.mohutupian, "field 'mohutupian'", ImageView.class);
        target.rv_upload_gone = Utils.findRequiredView(source, R.id.rv_upload_gone, "field 'rv_upload_gone'");
        target.iv_uploading = Utils.findRequiredViewAsType(source, R.id.iv_uploading, "field 'iv_uploading'", ImageView.class);
        view7f090c03 = Utils.findRequiredView(source, R.id.takePhoto, "method 'onViewClicked'");
        view7f090c03.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0901ad = Utils.findRequiredView(source, R.id.cameraSwap, "method 'onViewClicked'");
        view7f0901ad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoCollect21Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind fails at the check above instead of
        // touching cleared fields.
        this.target = null;

        target.surface = null;
        target.mohutupian = null;
        target.rv_upload_gone = null;
        target.iv_uploading = null;

        view7f090c03.setOnClickListener(null);
        view7f090c03 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;

        super.unbind();
    }
}
