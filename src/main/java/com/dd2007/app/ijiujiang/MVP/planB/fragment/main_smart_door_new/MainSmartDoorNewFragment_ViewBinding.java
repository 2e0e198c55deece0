/*
 * Binds the fragment's rv_main_hw_door field to the view with that id in the inflated layout, and
 * fails if the view is absent or is not a RecyclerView. unbind clears the field again.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class MainSmartDoorNewFragment_ViewBinding implements Unbinder {

    private MainSmartDoorNewFragment target;

    @UiThread
    public MainSmartDoorNewFragment_ViewBinding(MainSmartDoorNewFragment target, View source) {
        this.target = target;

        target.rv_main_hw_door = Utils.findRequiredViewAsType(source, R.id.rv_main_hw_door, "field 'rv_main_hw_door'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSmartDoorNewFragment target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_main_hw_door = null;
    }
}
