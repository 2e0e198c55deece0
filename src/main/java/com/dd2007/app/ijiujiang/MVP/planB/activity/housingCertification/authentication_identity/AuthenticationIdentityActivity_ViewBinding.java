/*
 * Binds the identity-authentication screen's views onto fields of the target activity and routes
 * clicks on eight views to its single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each view by resource id inside the source view and casts it to the field's
 * type. For each clickable view it also keeps the raw View in a private field so unbind can detach
 * the listener later. Construction has to finish before the activity reads any bound field. unbind
 * may run only once: a second call throws IllegalStateException because target is already null.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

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

public class AuthenticationIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
     * a repeated call.
     */
    private AuthenticationIdentityActivity target;

    /**
     * Raw click-source views, kept only so unbind can remove each listener; the last four back
     * click handlers that have no matching field on the activity.
     */
    private View txtDayView;
    private View scanView;
    private View txtSexView;
    private View ivFacePictureView;
    private View identitySubmitView;
    private View txtAddRoomView;
    private View txtUpFaceView;
    private View txtCollectFaceView;

    @UiThread
    public AuthenticationIdentityActivity_ViewBinding(AuthenticationIdentityActivity target, View source) {
        // The base binding runs first with the same target and source, before this class binds its
        // own views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // layout. A layout that drops one of these ids therefore fails at bind time rather than
        // later.
        target.txt_identity_name = Utils.findRequiredViewAsType(source, R.id.txt_identity_name, "field 'txt_identity_name'", EditText.class);
        target.txt_identity_id = Utils.findRequiredViewAsType(source, R.id.txt_identity_id, "field 'txt_identity_id'", EditText.class);
        target.txt_identity_phone = Utils.findRequiredViewAsType(source, R.id.txt_identity_phone, "field 'txt_identity_phone'", EditText.class);
        target.txt_project_name = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'txt_project_name'", TextView.class);
        target.rv_identity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'rv_identity'", RecyclerView.class);
        target.txt_project_name_not = Utils.findRequiredViewAsType(source, R.id.txt_project_name_not, "field 'txt_project_name_not'", TextView.class);
        target.rv_identity_not = Utils.findRequiredViewAsType(source, R.id.rv_identity_not, "field 'rv_identity_not'", RecyclerView.class);
        target.ll_room_not = Utils.findRequiredViewAsType(source, R.id.ll_room_not, "field 'll_room_not'", LinearLayout.class);
        target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
        // Click targets are fetched as plain Views first, so one reference can be cast into the
        // typed field and also stored for unbind; the description string names both uses for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.txt_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.txt_day, "field 'tvDay'", TextView.class);
        txtDayView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
        // onViewClicked once; every source shares that one handler, which must tell them apart by
        // v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
        target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.txt_sex, "field 'tvSex'", TextView.class);
        txtSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtMz = Utils.findRequiredViewAsType(source, R.id.txt_mz, "field 'txtMz'", EditText.class);
        target.txtHj = Utils.findRequiredViewAsType(source, R.id.txt_hj, "field 'txtHj'", EditText.class);
        target.idCardSet = Utils.findRequiredViewAsType(source, R.id.idCardSet, "field 'idCardSet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_face_picture, "field 'iv_face_picture' and method 'onViewClicked'");
        target.iv_face_picture = Utils.castView(view, R.id.iv_face_picture, "field 'iv_face_picture'", ImageView.class);
        ivFacePictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Assigned without a cast, so the activity field has to accept a plain View.
        target.ll_face_picture = Utils.findRequiredView(source, R.id.ll_face_picture, "field 'll_face_picture'");
        // identity_submit, txt_add_room, txt_up_face and txt_collect_face get only a click
        // handler; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.identity_submit, "method 'onViewClicked'");
        identitySubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add_room, "method 'onViewClicked'");
        txtAddRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_up_face, "method 'onViewClicked'");
        txtUpFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_collect_face, "method 'onViewClicked'");
        txtCollectFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled before any clearing, so a second
        // unbind sees null and throws.
        AuthenticationIdentityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree.
        target.txt_identity_name = null;
        target.txt_identity_id = null;
        target.txt_identity_phone = null;
        target.txt_project_name = null;
        target.rv_identity = null;
        target.txt_project_name_not = null;
        target.rv_identity_not = null;
        target.ll_room_not = null;
        target.ll_room = null;
        target.tvDay = null;
        target.scan = null;
        target.tvSex = null;
        target.txtMz = null;
        target.txtHj = null;
        target.idCardSet = null;
        target.iv_face_picture = null;
        target.ll_face_picture = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from its views.
        txtDayView.setOnClickListener(null);
        txtDayView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        txtSexView.setOnClickListener(null);
        txtSexView = null;
        ivFacePictureView.setOnClickListener(null);
        ivFacePictureView = null;
        identitySubmitView.setOnClickListener(null);
        identitySubmitView = null;
        txtAddRoomView.setOnClickListener(null);
        txtAddRoomView = null;
        txtUpFaceView.setOnClickListener(null);
        txtUpFaceView = null;
        txtCollectFaceView.setOnClickListener(null);
        txtCollectFaceView = null;

        // The base binding is cleared last, after this subclass's own views.
        super.unbind();
    }
}
