/*
 * Binds the activity's three @BindView fields after the base binding has run, looking each one up
 * by id in the source view. findRequiredViewAsType fails if a view is missing or has the wrong
 * type. unbind clears the fields, and a second unbind throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Message_InformActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null here marks the bindings as already cleared.
     */
    private Message_InformActivity target;

    @UiThread
    public Message_InformActivity_ViewBinding(Message_InformActivity target, View source) {
        super(target, source);
        this.target = target;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
        target.rv_message_info = Utils.findRequiredViewAsType(source, R.id.rv_message_info, "field 'rv_message_info'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Message_InformActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call to unbind hits the check
        // above.
        this.target = null;

        target.frameLayout = null;
        target.rv_message_info = null;
        target.smartRefreshLayout = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
