/*
 * Connects the activity's layout to its fields and click handler. The surfaceView is assigned to
 * target.surface, and the takePhoto and cameraSwap views call onViewClicked through debouncing
 * click listeners. unbind clears these links and may be called only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class PhotoCollect21Activity_ViewBinding extends BaseActivity_ViewBinding {
    private PhotoCollect21Activity target;

    private View view7f090c03;
    private View view7f0901ad;

    @UiThread
    public PhotoCollect21Activity_ViewBinding(PhotoCollect21Activity target, View source) {
        super(target,source);

        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
        // so both buttons and the surface view must exist.
        target.surface = Utils.findRequiredViewAsType(source,R.id.surfaceView,"field 'surface'", SurfaceView.class);
        view = Utils.findRequiredView(source,R.id.takePhoto,"method 'onViewClicked'");
        this.view7f090c03 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, before onViewClicked applies its
        // own DoubleClick check.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.cameraSwap,"method 'onViewClicked'");
        this.view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(){
        PhotoCollect21Activity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.surface = null;

        // Removing the listeners ensures the views no longer call into the released activity.
        this.view7f090c03.setOnClickListener(null);
        this.view7f090c03 = null;
        this.view7f0901ad.setOnClickListener(null);
        this.view7f0901ad = null;

        super.unbind();
    }
}
