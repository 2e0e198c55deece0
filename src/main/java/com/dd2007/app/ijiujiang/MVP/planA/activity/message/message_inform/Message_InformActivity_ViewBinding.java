/*
 * Connects Message_InformActivity's two view fields to the inflated layout and clears them again.
 * The constructor looks up R.id.frame and R.id.smartRefreshLayout in the source view and assigns
 * them; unbind nulls them.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.message_inform;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Message_InformActivity_ViewBinding extends BaseActivity_ViewBinding {
    private Message_InformActivity target;

    @UiThread
    public Message_InformActivity_ViewBinding(Message_InformActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the error message names the field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Message_InformActivity target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.smartRefreshLayout = null;

        super.unbind();
    }
}
