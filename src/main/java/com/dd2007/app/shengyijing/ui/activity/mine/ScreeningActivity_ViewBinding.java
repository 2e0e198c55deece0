/*
 * Connects ScreeningActivity's layout to its fields and click handler. The constructor finds each
 * view by id, assigns it to the activity, and routes the two date rows and the confirm button to
 * onViewClicked. It keeps the three clickable views so that unbind can detach their listeners and
 * clear every field, which it allows only once.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ScreeningActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, where null means the bindings are already cleared.
     */
    private ScreeningActivity target;

    /**
     * These three are kept only so unbind can remove their click listeners.
     */
    private View startTimeView;
    private View endTimeView;
    private View ensureView;

    @UiThread
    public ScreeningActivity_ViewBinding(final ScreeningActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when an id is missing or has
        // a different view type, so the layout must hold all thirteen views.
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", CheckBox.class);
        target.rbAli = Utils.findRequiredViewAsType(source, R.id.rb_ali, "field 'rbAli'", CheckBox.class);
        target.rbRemit = Utils.findRequiredViewAsType(source, R.id.rb_remit, "field 'rbRemit'", CheckBox.class);
        target.rbImgAdv = Utils.findRequiredViewAsType(source, R.id.rb_img_adv, "field 'rbImgAdv'", CheckBox.class);
        target.rbVideoAdv = Utils.findRequiredViewAsType(source, R.id.rb_video_adv, "field 'rbVideoAdv'", CheckBox.class);
        target.rbGuanmingAdv = Utils.findRequiredViewAsType(source, R.id.rb_guanming_adv, "field 'rbGuanmingAdv'", CheckBox.class);
        target.rbSplashAdv = Utils.findRequiredViewAsType(source, R.id.rb_splash_adv, "field 'rbSplashAdv'", CheckBox.class);
        target.rbMainBannerAdv = Utils.findRequiredViewAsType(source, R.id.rb_main_banner_adv, "field 'rbMainBannerAdv'", CheckBox.class);
        target.rbOtherBannerAdv = Utils.findRequiredViewAsType(source, R.id.rb_other_banner_adv, "field 'rbOtherBannerAdv'", CheckBox.class);
        target.rbDetailAdv = Utils.findRequiredViewAsType(source, R.id.rb_detail_adv, "field 'rbDetailAdv'", CheckBox.class);
        target.rbPopAdv = Utils.findRequiredViewAsType(source, R.id.rb_pop_adv, "field 'rbPopAdv'", CheckBox.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_start_time, "method 'onViewClicked'");
        startTimeView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // one has been processed on the main thread, and all such listeners share that state.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_end_time, "method 'onViewClicked'");
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
        ensureView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ScreeningActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbWechat = null;
        target.rbAli = null;
        target.rbRemit = null;
        target.rbImgAdv = null;
        target.rbVideoAdv = null;
        target.rbGuanmingAdv = null;
        target.rbSplashAdv = null;
        target.rbMainBannerAdv = null;
        target.rbOtherBannerAdv = null;
        target.rbDetailAdv = null;
        target.rbPopAdv = null;
        target.tvStart = null;
        target.tvEnd = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click handlers.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        ensureView.setOnClickListener(null);
        ensureView = null;
    }
}
