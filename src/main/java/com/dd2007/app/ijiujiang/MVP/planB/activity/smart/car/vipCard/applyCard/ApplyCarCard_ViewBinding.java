/*
 * Binds the views of the ApplyCarCard screen to that activity's fields and wires their clicks. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it on
 * target. Clickable views are also kept in the view fields of this class, so unbind can later
 * detach their listeners. The three image views send clicks to PhotoViewClick, and the other five
 * clickable views send them to onViewClicked. unbind undoes all of this in one pass and may run
 * only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

/**
 * Holds the bound activity until unbind, plus one reference per clickable view; only those
 * references are needed to remove listeners later.
 */
public class ApplyCarCard_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a second call.
     */
    private ApplyCarCard target;

    /**
     * These fields exist only so unbind can clear each click listener; nothing else reads them.
     */
    private View view7f09107b;
    private View view7f09079f;
    private View view7f09079e;
    private View view7f090c09;
    private View view7f090c0a;
    private View view7f090c0b;
    private View view7f09103a;
    private View view7f091023;

    @UiThread
    public ApplyCarCard_ViewBinding(final ApplyCarCard target, View source) {
        // The base binding attaches its own views first, so base-class fields are already set
        // while this constructor runs.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an exception naming this description if the layout in source
        // lacks the id, so a renamed or removed view id breaks binding at construction time rather
        // than later.
        view = Utils.findRequiredView(source, R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd' and method 'onViewClicked'");
        // castView checks the found view against TextView.class and fails if the layout declares a
        // different widget type.
        target.mTvTemplateSmartCarNumAdd = Utils.castView(view, R.id.tv_templateSmart_carNum_add, "field 'mTvTemplateSmartCarNumAdd'", TextView.class);
        view7f09107b = view;
        // The debouncing listener drops a click that arrives too soon after an earlier debounced
        // click, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view itself, so onViewClicked must tell the
                // buttons apart by view id.
                target.onViewClicked(p0);
            }
        });

        // Views with no click handler are only assigned to target; no reference is kept here
        // because there is no listener to remove.
        target.mTvSmartApplyCarPlace = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carPlace, "field 'mTvSmartApplyCarPlace'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace' and method 'onViewClicked'");
        target.mLlSmartApplyCarCarPlace = Utils.castView(view, R.id.ll_smart_applyCar_carPlace, "field 'mLlSmartApplyCarCarPlace'", LinearLayout.class);
        view7f09079f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvSmartApplyCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_smart_apply_carCardType, "field 'mTvSmartApplyCarCardType'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType' and method 'onViewClicked'");
        target.mLlSmartApplyCarCarCardType = Utils.castView(view, R.id.ll_smart_applyCar_carCardType, "field 'mLlSmartApplyCarCarCardType'", LinearLayout.class);
        view7f09079e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mEdtvSmartCarApplyOpenNum = Utils.findRequiredViewAsType(source, R.id.edtv_smart_carApply_openNum, "field 'mEdtvSmartCarApplyOpenNum'", EditText.class);

        target.mTemplateTvSmartCarApplyTitle1 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title1, "field 'mTemplateTvSmartCarApplyTitle1'", TextView.class);

        target.mTemplateSmartCarApplyTitle2 = Utils.findRequiredViewAsType(source, R.id.template_smart_carApply_title2, "field 'mTemplateSmartCarApplyTitle2'", TextView.class);

        target.template_tv_smart_carApply_title3 = Utils.findRequiredViewAsType(source, R.id.template_tv_smart_carApply_title3, "field 'template_tv_smart_carApply_title3'", TextView.class);

        // The image views use PhotoViewClick instead of onViewClicked, so photo taps follow a
        // separate path in the activity.
        view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1' and method 'PhotoViewClick'");
        target.mTemplateImgSmartCarApplyImg1 = Utils.castView(view, R.id.template_img_smart_carApply_img1, "field 'mTemplateImgSmartCarApplyImg1'", ImageView.class);
        view7f090c09 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PhotoViewClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2' and method 'PhotoViewClick'");
        target.mTemplateImgSmartCarApplyImg2 = Utils.castView(view, R.id.template_img_smart_carApply_img2, "field 'mTemplateImgSmartCarApplyImg2'", ImageView.class);
        view7f090c0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PhotoViewClick(p0);
            }
        });

        // This third image uses a different field naming style, but it is wired exactly like the
        // first two images.
        view = Utils.findRequiredView(source, R.id.template_img_smart_carApply_img3, "field 'template_img_smart_carApply_img3' and method 'PhotoViewClick'");
        target.template_img_smart_carApply_img3 = Utils.castView(view, R.id.template_img_smart_carApply_img3, "field 'template_img_smart_carApply_img3'", ImageView.class);
        view7f090c0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.PhotoViewClick(p0);
            }
        });

        target.mTemplateLlSmartCarApplyCardPhoto = Utils.findRequiredViewAsType(source, R.id.template_ll_smart_carApply_cardPhoto, "field 'mTemplateLlSmartCarApplyCardPhoto'", LinearLayout.class);

        target.mLlTemplateSmartCarApplyCarNum = Utils.findRequiredViewAsType(source, R.id.ll_templateSmart_carApply_carNum, "field 'mLlTemplateSmartCarApplyCarNum'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply' and method 'onViewClicked'");
        target.mTvSmartCardApplyApply = Utils.castView(view, R.id.tv_smart_cardApply_apply, "field 'mTvSmartCardApplyApply'", TextView.class);
        view7f09103a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This number text view is clickable and shares onViewClicked with the apply and add
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_smart_carApply_carNumber, "field 'tv_smart_carApply_carNumber' and method 'onViewClicked'");
        target.tv_smart_carApply_carNumber = Utils.castView(view, R.id.tv_smart_carApply_carNumber, "field 'tv_smart_carApply_carNumber'", TextView.class);
        view7f091023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tv_vip_remark = Utils.findRequiredViewAsType(source, R.id.tv_vip_remark, "field 'tv_vip_remark'", TextView.class);

        target.edtv_vip_car_num = Utils.findRequiredViewAsType(source, R.id.edtv_vip_car_num, "field 'edtv_vip_car_num'", EditText.class);

        target.txt_reapply_title = Utils.findRequiredViewAsType(source, R.id.txt_reapply_title, "field 'txt_reapply_title'", TextView.class);

        // No cast is done here, so the target field only needs the plain View type.
        target.ll_smart_apply_jujue = Utils.findRequiredView(source, R.id.ll_smart_apply_jujue, "field 'll_smart_apply_jujue'");

        target.txt_jujueyuanyin = Utils.findRequiredViewAsType(source, R.id.txt_jujueyuanyin, "field 'txt_jujueyuanyin'", TextView.class);

        target.recyclerViewMoney = Utils.findRequiredViewAsType(source, R.id.recyclerViewMoney, "field 'recyclerViewMoney'", RecyclerView.class);

        target.mLlSmartApplyCarNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_smartApplyCarNum_Add, "field 'mLlSmartApplyCarNumAdd'", LinearLayout.class);

        target.ll_package_view = Utils.findRequiredViewAsType(source, R.id.ll_package_view, "field 'll_package_view'", LinearLayout.class);

        target.text_card_title = Utils.findRequiredViewAsType(source, R.id.text_card_title, "field 'text_card_title'", TextView.class);

        target.linear_card_title = Utils.findRequiredViewAsType(source, R.id.linear_card_title, "field 'linear_card_title'", LinearLayout.class);
    }

    /**
     * Clears the activity's view fields, detaches every click listener set in the constructor,
     * then lets the base binding clear its own part.
     */
    @Override
    public void unbind() {
        ApplyCarCard target = this.target;
        // A second unbind, or an unbind after the target was already cleared, fails here instead
        // of reaching the listener code.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the field clearing, so any later call hits the
        // check above.
        this.target = null;

        // Nulling the fields means code in the activity that touches these views after unbind gets
        // null, not a view from the old layout.
        target.mTvTemplateSmartCarNumAdd = null;
        target.mTvSmartApplyCarPlace = null;
        target.mLlSmartApplyCarCarPlace = null;
        target.mTvSmartApplyCarCardType = null;
        target.mLlSmartApplyCarCarCardType = null;
        target.mEdtvSmartCarApplyOpenNum = null;
        target.mTemplateTvSmartCarApplyTitle1 = null;
        target.mTemplateSmartCarApplyTitle2 = null;
        target.template_tv_smart_carApply_title3 = null;
        target.mTemplateImgSmartCarApplyImg1 = null;
        target.mTemplateImgSmartCarApplyImg2 = null;
        target.template_img_smart_carApply_img3 = null;
        target.mTemplateLlSmartCarApplyCardPhoto = null;
        target.mLlTemplateSmartCarApplyCarNum = null;
        target.mTvSmartCardApplyApply = null;
        target.tv_smart_carApply_carNumber = null;
        target.tv_vip_remark = null;
        target.edtv_vip_car_num = null;
        target.txt_reapply_title = null;
        target.ll_smart_apply_jujue = null;
        target.txt_jujueyuanyin = null;
        target.recyclerViewMoney = null;
        target.mLlSmartApplyCarNumAdd = null;
        target.ll_package_view = null;
        target.text_card_title = null;
        target.linear_card_title = null;

        // Removing each listener drops the inner class instance, which captured target, so the
        // views stop referring to the activity.
        view7f09107b.setOnClickListener(null);
        view7f09107b = null;
        view7f09079f.setOnClickListener(null);
        view7f09079f = null;
        view7f09079e.setOnClickListener(null);
        view7f09079e = null;
        view7f090c09.setOnClickListener(null);
        view7f090c09 = null;
        view7f090c0a.setOnClickListener(null);
        view7f090c0a = null;
        view7f090c0b.setOnClickListener(null);
        view7f090c0b = null;
        view7f09103a.setOnClickListener(null);
        view7f09103a = null;
        view7f091023.setOnClickListener(null);
        view7f091023 = null;

        // The base unbind runs last, after this class has finished with its own fields.
        super.unbind();
    }
}
