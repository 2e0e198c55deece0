/*
 * Connects the ApplyCarCard screen to its layout. The constructor looks up each required view in
 * `source` by id, casts it to the expected widget type and stores it in a field of `target`.
 * Tappable views also get a debounced click listener. Most of these listeners forward to
 * `onViewClicked`; the two images forward to `PhotoViewClick`. Each tappable view is also kept in
 * a `view7f…` field of this object. `unbind` undoes all of this once: it nulls the target's
 * fields, detaches the listeners and then hands off to the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.vipCard.applyCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * One instance serves one `target` for its lifetime. After `unbind` it cannot be reused, because
 * `target` is then null.
 */
public class ApplyCarCard_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from the constructor until `unbind`. A null value is the signal that the bindings
     * have already been cleared.
     */
    private ApplyCarCard target;

    /**
     * Each field like this one holds a view that received a click listener, so `unbind` can detach
     * it without searching `source` again. Views bound without a listener get no such field.
     */
    private View view7f09107d;
    private View view7f09107b;
    private View view7f09079f;
    private View view7f09079e;
    private View view7f0907a1;
    private View view7f091024;
    private View view7f091023;
    private View view7f090c09;
    private View view7f090c0a;
    private View view7f09103a;

    @UiThread
    public ApplyCarCard_ViewBinding(final ApplyCarCard target, View source) {
        // The base binding runs first so that views it owns are bound before this class adds its
        // own.
        super(target, source);

        this.target = target;

        // Scratch variable. Writing `view = Utils.findRequiredView(...)` inside the `castView`
        // call keeps the plain `View` for storing and for attaching a listener, while the cast
        // result goes to the target field.
        View view;
        // `findRequiredView` throws if the id is not in `source`, and `castView` throws if the
        // view is not a TextView. The quoted text names the field and method so that error message
        // says which binding failed.
        target.mTvTemplateSmartCardApplyProvince = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince' and method 'onViewClicked'"), R.id.tv_templateSmart_cardApplyProvince, "field 'mTvTemplateSmartCardApplyProvince'", TextView.class);
        view7f09107d = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one has been
        // handled, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed along, so one handler can tell which of the eight
                // views routed to `onViewClicked` fired by checking its id.
                target.onViewClicked(v);
            }
        });
        // Bound only for display or reading. No listener is attached, so no view field is kept for
        // it.
        target.mTvTemplateSmartCarType = Utils.findRequiredViewAsType(source, R.id.tv_templateSmart_carType, "field 'mTvTemplateSmartCarType'", TextView.class);
        target.mTvTemplateSmartCarNumAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd' and method 'onViewClicked'"), R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd'", TextView.class);
        view7f09107b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlTemplateSmartCarApplyNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApplyNumAdd, "field 'mLlTemplateSmartCarApplyNumAdd'", LinearLayout.class);
        target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);
        target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);
        target.mTvSmartApplyCarPlace = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carPlace, "field 'mTvSmartApplyCarPlace'", TextView.class);
        // The click target here is the whole LinearLayout row, not the TextView inside it. A tap
        // anywhere on the row reaches `onViewClicked`.
        target.mLlSmartApplyCarCarPlace = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace' and method 'onViewClicked'"), R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace'", LinearLayout.class);
        view7f09079f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSmartApplyCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carCardType, "field 'mTvSmartApplyCarCardType'", TextView.class);
        // The card-type row follows the same pattern as the car-place row: the container is
        // clickable, and its TextView is bound separately just above.
        target.mLlSmartApplyCarCarCardType = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType' and method 'onViewClicked'"), R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType'", LinearLayout.class);
        view7f09079e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSmartApplyPermission = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_permission, "field 'mTvSmartApplyPermission'", TextView.class);
        target.mLlSmartApplyCarPermission = Utils.findRequiredViewAsType(source, R.id.ll_smart_applyCar_permission, "field 'mLlSmartApplyCarPermission'", LinearLayout.class);
        // Bound without a listener. Any reading of the typed number happens in the target, not
        // here.
        target.mEdtvSmartCarApplyOpenNum = Utils.findRequiredViewAsType(source, R.id.edtv_smart_carApply_openNum, "field 'mEdtvSmartCarApplyOpenNum'", EditText.class);
        target.mTvSmartCarApplyTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_smart_carApply_totalPrice, "field 'mTvSmartCarApplyTotalPrice'", TextView.class);
        target.mTvSmartApplyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_startTime, "field 'mTvSmartApplyStartTime'", TextView.class);
        // The start-time row is clickable as a container. The end-time value just below is
        // clickable on the TextView itself.
        target.mLlSmartApplyCarStartTime = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_startTime, "field 'mLlSmartApplyCarStartTime' and method 'onViewClicked'"), R.id.ll_smart_applyCar_startTime, "field 'mLlSmartApplyCarStartTime'", LinearLayout.class);
        view7f0907a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSmartCarApplyEndTime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_smart_carApply_endTime, "field 'mTvSmartCarApplyEndTime' and method 'onViewClicked'"), R.id.tv_smart_carApply_endTime, "field 'mTvSmartCarApplyEndTime'", TextView.class);
        view7f091024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The TextView is both the displayed value and the click target, so its listener sits on
        // the same view that is stored in the target field.
        target.mTvSmartCarApplyCarNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'mTvSmartCarApplyCarNumber' and method 'onViewClicked'"), R.id.tv_smart_carApply_carNumber, "field 'mTvSmartCarApplyCarNumber'", TextView.class);
        view7f091023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTemplateTvSmartCarApplyTitle1 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title1, "field 'mTemplateTvSmartCarApplyTitle1'", TextView.class);
        target.mTemplateSmartCarApplyTitle2 = Utils.findRequiredViewAsType(source, R.id.template_smart_carApply_title2, "field 'mTemplateSmartCarApplyTitle2'", TextView.class);
        // Both image views route to `PhotoViewClick` rather than `onViewClicked`, so photo taps
        // are handled apart from the form's other clicks.
        target.mTemplateImgSmartCarApplyImg1 = Utils.castView(view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1' and method 'PhotoViewClick'"), R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1'", ImageView.class);
        view7f090c09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.PhotoViewClick(v);
            }
        });
        target.mTemplateImgSmartCarApplyImg2 = Utils.castView(view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2' and method 'PhotoViewClick'"), R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2'", ImageView.class);
        view7f090c0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.PhotoViewClick(v);
            }
        });
        target.mTemplateLlSmartCarApplyCardPhoto = Utils.findRequiredViewAsType(source, R.id.template_ll_smart_carApply_cardPhoto, "field 'mTemplateLlSmartCarApplyCardPhoto'", LinearLayout.class);
        target.mLlSmartApplyPhotoLayout = Utils.findRequiredViewAsType(source, R.id.ll_smart_apply_photoLayout, "field 'mLlSmartApplyPhotoLayout'", LinearLayout.class);
        // The apply action is bound last. Its clicks also go to `onViewClicked`, alongside the row
        // and field taps.
        target.mTvSmartCardApplyApply = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply' and method 'onViewClicked'"), R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply'", TextView.class);
        view7f09103a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, after the constructor. Touching the target's bound fields
     * afterwards gives null.
     */
    @Override
    public void unbind() {
        ApplyCarCard target = this.target;
        // A second call finds `target` already null and throws here rather than quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the null check above sees every later call as a
        // repeat.
        this.target = null;

        // Dropping every field reference lets the views be released along with the layout even
        // while the target object lives on.
        target.mTvTemplateSmartCardApplyProvince = null;
        target.mTvTemplateSmartCarType = null;
        target.mTvTemplateSmartCarNumAdd = null;
        target.mLlTemplateSmartCarApplyNumAdd = null;
        target.mLlTemplateSmartCarApplyCarNum = null;
        target.mLlSmartApplyCarNumAdd = null;
        target.mTvSmartApplyCarPlace = null;
        target.mLlSmartApplyCarCarPlace = null;
        target.mTvSmartApplyCarCardType = null;
        target.mLlSmartApplyCarCarCardType = null;
        target.mTvSmartApplyPermission = null;
        target.mLlSmartApplyCarPermission = null;
        target.mEdtvSmartCarApplyOpenNum = null;
        target.mTvSmartCarApplyTotalPrice = null;
        target.mTvSmartApplyStartTime = null;
        target.mLlSmartApplyCarStartTime = null;
        target.mTvSmartCarApplyEndTime = null;
        target.mTvSmartCarApplyCarNumber = null;
        target.mTemplateTvSmartCarApplyTitle1 = null;
        target.mTemplateSmartCarApplyTitle2 = null;
        target.mTemplateImgSmartCarApplyImg1 = null;
        target.mTemplateImgSmartCarApplyImg2 = null;
        target.mTemplateLlSmartCarApplyCardPhoto = null;
        target.mLlSmartApplyPhotoLayout = null;
        target.mTvSmartCardApplyApply = null;

        // The anonymous listeners capture `target`. Removing them from each stored view breaks the
        // link from the view back to the screen. Nulling each field afterwards releases the view
        // held by this binding.
        view7f09107d.setOnClickListener(null);
        view7f09107d = null;
        view7f09107b.setOnClickListener(null);
        view7f09107b = null;
        view7f09079f.setOnClickListener(null);
        view7f09079f = null;
        view7f09079e.setOnClickListener(null);
        view7f09079e = null;
        view7f0907a1.setOnClickListener(null);
        view7f0907a1 = null;
        view7f091024.setOnClickListener(null);
        view7f091024 = null;
        view7f091023.setOnClickListener(null);
        view7f091023 = null;
        view7f090c09.setOnClickListener(null);
        view7f090c09 = null;
        view7f090c0a.setOnClickListener(null);
        view7f090c0a = null;
        view7f09103a.setOnClickListener(null);
        view7f09103a = null;

        // The base binding is cleared last, mirroring the constructor, where it was bound first.
        super.unbind();
    }
}
