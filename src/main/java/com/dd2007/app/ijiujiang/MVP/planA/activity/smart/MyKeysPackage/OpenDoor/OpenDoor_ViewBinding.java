/*
 * Binds the activity's flHome field to the fl_home FrameLayout on construction, then clears that
 * field on unbind before unbinding the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class OpenDoor_ViewBinding extends BaseActivity_ViewBinding {
    private OpenDoor target;

    @UiThread
    public OpenDoor_ViewBinding(OpenDoor target, View source) {
        super(target, source);

        this.target = target;

        target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OpenDoor target = this.target;
        // A second unbind finds target null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flHome = null;

        super.unbind();
    }
}
