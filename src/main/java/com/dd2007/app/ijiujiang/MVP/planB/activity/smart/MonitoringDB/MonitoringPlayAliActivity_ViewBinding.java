/*
 * Butter Knife binding for MonitoringPlayAliActivity: it looks up required views by id, assigns
 * them to the activity fields and sends clicks on the video_back view to onViewClicked. unbind
 * clears those fields and the listener, and throws if it is called twice.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MonitoringDB;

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
     * Kept so unbind can remove the click listener set on the video_back view.
     */
    private View view7f0911f1;

    @UiThread
    public MonitoringPlayAliActivity_ViewBinding(final MonitoringPlayAliActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.video_start, "field 'linearLayout_start'", LinearLayout.class);
        target.mContainerVideo = Utils.findRequiredViewAsType(source, R.id.container_video, "field 'mContainerVideo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.video_back, "method 'onViewClicked'");
        view7f0911f1 = view;
        // Butter Knife's debouncing listener drops further clicks until the current one is
        // handled, then forwards the click to onViewClicked.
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
        // target is nulled by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayout_start = null;
        target.mContainerVideo = null;

        view7f0911f1.setOnClickListener(null);
        view7f0911f1 = null;

        super.unbind();
    }
}
