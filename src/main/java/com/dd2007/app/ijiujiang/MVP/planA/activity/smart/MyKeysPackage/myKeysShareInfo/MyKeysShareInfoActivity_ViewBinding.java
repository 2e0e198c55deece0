/*
 * Binds the share-detail screen's widgets to fields of MyKeysShareInfoActivity and sends clicks on
 * three views to its onViewClicked. The constructor looks up each view in the source layout,
 * assigns it to the activity and keeps the three clickable views in its own fields. unbind clears
 * those activity fields, detaches the listeners and then calls the base unbind. It may run only
 * once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class MyKeysShareInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind, which sets it to null so that a second unbind call is detected.
     */
    private MyKeysShareInfoActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove their listeners.
     */
    private View btnAnewShareView;
    private View llWxShareView;
    private View llSmsShareView;

    @UiThread
    public MyKeysShareInfoActivity_ViewBinding(MyKeysShareInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class. The quoted text names the field in that message.
        target.tvHomeaddress = Utils.findRequiredViewAsType(source, R.id.tv_homeaddress, "field 'tvHomeaddress'", TextView.class);
        target.tvVisiterPhone = Utils.findRequiredViewAsType(source, R.id.tv_visiterPhone, "field 'tvVisiterPhone'", TextView.class);
        target.tvVisitReason = Utils.findRequiredViewAsType(source, R.id.tv_visitReason, "field 'tvVisitReason'", TextView.class);
        target.tvOpenPassword = Utils.findRequiredViewAsType(source, R.id.tv_openPassword, "field 'tvOpenPassword'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_validTime, "field 'tvValidTime'", TextView.class);
        target.llShareHome = Utils.findRequiredViewAsType(source, R.id.ll_share_home, "field 'llShareHome'", LinearLayout.class);
        View view;
        // Looked up once as a plain View because it serves both as the btnAnewShare field and as a
        // click source.
        view = Utils.findRequiredView(source, R.id.btn_anew_share, "field 'btnAnewShare' and method 'onViewClicked'");
        target.btnAnewShare = Utils.castView(view, R.id.btn_anew_share, "field 'btnAnewShare'", Button.class);
        btnAnewShareView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPastdue = Utils.findRequiredViewAsType(source, R.id.iv_pastdue, "field 'ivPastdue'", ImageView.class);
        // The ll_wx_share and ll_sms_share rows get only a listener and no activity field. All
        // three listeners pass the tapped view to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_wx_share, "method 'onViewClicked'");
        llWxShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sms_share, "method 'onViewClicked'");
        llSmsShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyKeysShareInfoActivity target = this.target;
        // Because target is cleared before anything else, a repeated unbind fails here rather than
        // on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeaddress = null;
        target.tvVisiterPhone = null;
        target.tvVisitReason = null;
        target.tvOpenPassword = null;
        target.tvStartTime = null;
        target.tvValidTime = null;
        target.llShareHome = null;
        target.btnAnewShare = null;
        target.ivPastdue = null;

        btnAnewShareView.setOnClickListener(null);
        btnAnewShareView = null;
        llWxShareView.setOnClickListener(null);
        llWxShareView = null;
        llSmsShareView.setOnClickListener(null);
        llSmsShareView = null;

        super.unbind();
    }
}
