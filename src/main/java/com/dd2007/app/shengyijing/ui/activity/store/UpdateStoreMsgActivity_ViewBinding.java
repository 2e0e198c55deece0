/*
 * Wires an UpdateStoreMsgActivity to its layout with ButterKnife. The constructor looks up each
 * required view in source by resource id and stores it into the activity's fields. It gives eleven
 * views click listeners that all forward to the one onViewClicked(View) method on the activity, so
 * that handler has to tell them apart by view id. Each clickable view is also kept in a private
 * field here so that unbind() can later remove its listener. unbind() is meant to run once after
 * the constructor: it clears the activity's view fields and these listeners, and a second call
 * throws.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class UpdateStoreMsgActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind() sets it to null and uses that null as the sign
     * that the bindings were already cleared.
     */
    private UpdateStoreMsgActivity target;

    /**
     * Clickable views are held only so unbind() can detach their listeners; each is assigned in
     * the constructor and nulled in unbind().
     */
    private View viewServiceLocation;
    private View viewServiceTime;
    private View viewMailLocation;
    private View viewStoreImg;
    private View viewStoreName;
    private View viewStoreType;
    private View viewStoreShipping;
    private View viewStoreLocation;
    private View viewStoreNumber;
    private View viewStoreShortIntro;
    private View viewSave;

    /**
     * Touches views and sets listeners, so it must run on the UI thread. source is the root the
     * ids are searched under; any id not found makes findRequiredView throw, and the quoted
     * description names the missing field or method in the message.
     */
    @UiThread
    public UpdateStoreMsgActivity_ViewBinding(UpdateStoreMsgActivity target, View source) {
        this.target = target;

        // Reused temporary for each view that needs both a typed field and a click listener, or a
        // listener alone.
        View view;
        // Bound as a plain View with no type check and no listener.
        target.viewWidth = Utils.findRequiredView(source, R.id.view_width, "field 'viewWidth'");
        view = Utils.findRequiredView(source, R.id.fl_service_location, "field 'flServiceLocation' and method 'onViewClicked'");
        // castView checks that the found view is a FrameLayout, so a layout that gives this id to
        // another widget type fails here rather than later in the activity.
        target.flServiceLocation = Utils.castView(view, R.id.fl_service_location, "field 'flServiceLocation'", FrameLayout.class);
        viewServiceLocation = view;
        // DebouncingOnClickListener lets a quick double tap reach onViewClicked only once instead
        // of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the shared handler can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_service_time, "field 'flServiceTime' and method 'onViewClicked'");
        target.flServiceTime = Utils.castView(view, R.id.fl_service_time, "field 'flServiceTime'", FrameLayout.class);
        viewServiceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_mail_location, "field 'flMailLocation' and method 'onViewClicked'");
        target.flMailLocation = Utils.castView(view, R.id.fl_mail_location, "field 'flMailLocation'", FrameLayout.class);
        viewMailLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound for reading or display only and get no listener;
        // findRequiredViewAsType does the lookup and the type check in one call.
        target.tvPeiSongWay = Utils.findRequiredViewAsType(source, R.id.tv_pei_song_way, "field 'tvPeiSongWay'", TextView.class);
        target.tvMailLocation = Utils.findRequiredViewAsType(source, R.id.tv_mail_location, "field 'tvMailLocation'", TextView.class);
        target.tvStoreImg = Utils.findRequiredViewAsType(source, R.id.tv_store_img, "field 'tvStoreImg'", TextView.class);
        target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
        target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.etShangMenLocation = Utils.findRequiredViewAsType(source, R.id.et_shangmen_location, "field 'etShangMenLocation'", EditText.class);
        target.etShortIntro = Utils.findRequiredViewAsType(source, R.id.et_short_intro, "field 'etShortIntro'", EditText.class);
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // From here on the views are bound only for clicks. The activity has no field for them, so
        // the lookup result is kept only in the private field for unbind().
        view = Utils.findRequiredView(source, R.id.fl_store_img, "method 'onViewClicked'");
        viewStoreImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_store_name, "method 'onViewClicked'");
        viewStoreName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_store_type, "method 'onViewClicked'");
        viewStoreType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_store_shipping, "method 'onViewClicked'");
        viewStoreShipping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_store_location, "method 'onViewClicked'");
        viewStoreLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_store_number, "method 'onViewClicked'");
        viewStoreNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_store_short_intro, "method 'onViewClicked'");
        viewStoreShortIntro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The save button goes to the same handler as the rows above, so saving is also told apart
        // by id inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateStoreMsgActivity target = this.target;
        // A second call finds target already null and throws here, before it would reach the
        // listener fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that the check above catches every later call.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.viewWidth = null;
        target.flServiceLocation = null;
        target.flServiceTime = null;
        target.flMailLocation = null;
        target.tvPeiSongWay = null;
        target.tvMailLocation = null;
        target.tvStoreImg = null;
        target.ivStoreImg = null;
        target.tvVisitTime = null;
        target.etStoreName = null;
        target.etPhoneNumber = null;
        target.etShangMenLocation = null;
        target.etShortIntro = null;
        target.tvStoreType = null;
        target.tvAddress = null;

        // Removing each listener detaches the anonymous listener, which holds target, from the
        // view. The field is then nulled so this binding keeps no views either.
        viewServiceLocation.setOnClickListener(null);
        viewServiceLocation = null;
        viewServiceTime.setOnClickListener(null);
        viewServiceTime = null;
        viewMailLocation.setOnClickListener(null);
        viewMailLocation = null;
        viewStoreImg.setOnClickListener(null);
        viewStoreImg = null;
        viewStoreName.setOnClickListener(null);
        viewStoreName = null;
        viewStoreType.setOnClickListener(null);
        viewStoreType = null;
        viewStoreShipping.setOnClickListener(null);
        viewStoreShipping = null;
        viewStoreLocation.setOnClickListener(null);
        viewStoreLocation = null;
        viewStoreNumber.setOnClickListener(null);
        viewStoreNumber = null;
        viewStoreShortIntro.setOnClickListener(null);
        viewStoreShortIntro = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
