/*
 * Connects the add-member-and-collect layout to its activity. The constructor finds seven views
 * and stores them in the activity's fields, then gives four clickable views listeners that all
 * call the activity's one onViewClicked handler. The clickable views are also kept in this
 * object's own fields so unbind can detach them later. The constructor must run on the UI thread
 * before those fields are used, and unbind may run only once, after which the activity's view
 * fields are null.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.addMemberAndCollect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class AddMemberAndCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddMemberAndCollectActivity target;

    private View ivFacePhotoView;
    private View btnStartCollectView;
    private View llHomeNameView;
    private View llMemberTypeView;

    @UiThread
    public AddMemberAndCollectActivity_ViewBinding(final AddMemberAndCollectActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing from the
        // layout, so removing one of these ids fails at bind time rather than later.
        target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
        target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_memberType, "field 'tvMemberType'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
        target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_face_photo, "field 'ivFacePhoto' and method 'onViewClicked'");
        target.ivFacePhoto = Utils.castView(view, R.id.iv_face_photo, "field 'ivFacePhoto'", ImageView.class);
        ivFacePhotoView = view;
        // DebouncingOnClickListener lets only one click through per main-thread frame, so a quick
        // double tap does not run the handler twice; all four share onViewClicked, which must tell
        // them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_collect, "field 'btnStartCollect' and method 'onViewClicked'");
        target.btnStartCollect = Utils.castView(view, R.id.btn_start_collect, "field 'btnStartCollect'", TextView.class);
        btnStartCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_name, "method 'onViewClicked'");
        llHomeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_memberType, "method 'onViewClicked'");
        llMemberTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddMemberAndCollectActivity target = this.target;
        // A second unbind throws here, because the first one nulled target, instead of failing on
        // the already-cleared view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeName = null;
        target.tvMemberType = null;
        target.edtName = null;
        target.edtMobile = null;
        target.edtIdcard = null;
        target.ivFacePhoto = null;
        target.btnStartCollect = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous classes that capture the activity.
        ivFacePhotoView.setOnClickListener(null);
        ivFacePhotoView = null;
        btnStartCollectView.setOnClickListener(null);
        btnStartCollectView = null;
        llHomeNameView.setOnClickListener(null);
        llHomeNameView = null;
        llMemberTypeView.setOnClickListener(null);
        llMemberTypeView = null;

        super.unbind();
    }
}
