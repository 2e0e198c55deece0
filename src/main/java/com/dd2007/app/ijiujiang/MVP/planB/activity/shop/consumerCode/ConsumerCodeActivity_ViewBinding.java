/*
 * Binds the consumer-code text and image views into the activity's fields and clears them again on
 * unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.consumerCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ConsumerCodeActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ConsumerCodeActivity target;

    @UiThread
    public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type. The string names the field in that error.
        target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);
        target.ivConsumerCode = Utils.findRequiredViewAsType(source, R.id.iv_consumer_code, "field 'ivConsumerCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConsumerCodeActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConsumerCode = null;
        target.ivConsumerCode = null;

        super.unbind();
    }
}
