/*
 * Wires the identity authentication activity's layout views into its fields and routes clicks from
 * eight views into the activity's single onViewClicked handler, using ButterKnife's lookup
 * helpers. The constructor does all binding at once: it looks up each view, casts it into the
 * matching field, and attaches a debounced click listener where a click is bound. unbind reverses
 * this by nulling the activity's fields, detaching every listener it attached, and then letting
 * the base binding clear its own part. The click views are kept in fields only so that unbind can
 * reach them later, and a second unbind call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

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
   * Kept so that unbind can null the activity's fields; once unbind sets it to null, it also marks
   * the binding as already cleared.
   */
  private AuthenticationIdentityActivity target;

  /**
   * These eight views are held only so that unbind can remove the listeners attached to them; the
   * constructor assigns each one.
   */
  private View dayClickView;
  private View scanClickView;
  private View sexClickView;
  private View facePictureClickView;
  private View identitySubmitView;
  private View addRoomView;
  private View upFaceView;
  private View collectFaceView;

  @UiThread
  public AuthenticationIdentityActivity_ViewBinding(AuthenticationIdentityActivity target, View source) {
    // The base binding runs first and binds whatever views the base activity declares, before this
    // class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.txt_identity_name = Utils.findRequiredViewAsType(source, R.id.txt_identity_name, "field 'txt_identity_name'", EditText.class);
    target.txt_identity_id = Utils.findRequiredViewAsType(source, R.id.txt_identity_id, "field 'txt_identity_id'", EditText.class);
    target.txt_identity_phone = Utils.findRequiredViewAsType(source, R.id.txt_identity_phone, "field 'txt_identity_phone'", EditText.class);
    target.txt_project_name = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'txt_project_name'", TextView.class);
    target.rv_identity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'rv_identity'", RecyclerView.class);
    target.txt_project_name_not = Utils.findRequiredViewAsType(source, R.id.txt_project_name_not, "field 'txt_project_name_not'", TextView.class);
    target.rv_identity_not = Utils.findRequiredViewAsType(source, R.id.rv_identity_not, "field 'rv_identity_not'", RecyclerView.class);
    target.ll_room_not = Utils.findRequiredViewAsType(source, R.id.ll_room_not, "field 'll_room_not'", LinearLayout.class);
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    View view;
    // Each clickable view follows the same four steps: find it, cast it into its field, store it
    // for unbind, and attach a debounced listener that ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.txt_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.txt_day, "field 'tvDay'", TextView.class);
    dayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same onViewClicked(View), so that method has to tell the
        // sources apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.txt_sex, "field 'tvSex'", TextView.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMz = Utils.findRequiredViewAsType(source, R.id.txt_mz, "field 'txtMz'", EditText.class);
    target.txtHj = Utils.findRequiredViewAsType(source, R.id.txt_hj, "field 'txtHj'", EditText.class);
    target.idCardSet = Utils.findRequiredViewAsType(source, R.id.idCardSet, "field 'idCardSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_face_picture, "field 'iv_face_picture' and method 'onViewClicked'");
    target.iv_face_picture = Utils.castView(view, R.id.iv_face_picture, "field 'iv_face_picture'", ImageView.class);
    facePictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_face_picture is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.ll_face_picture = Utils.findRequiredView(source, R.id.ll_face_picture, "field 'll_face_picture'");
    // This view and the next three bind only a click and fill no activity field, so they exist
    // here only as listener holders.
    view = Utils.findRequiredView(source, R.id.identity_submit, "method 'onViewClicked'");
    identitySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_room, "method 'onViewClicked'");
    addRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_up_face, "method 'onViewClicked'");
    upFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_collect_face, "method 'onViewClicked'");
    collectFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationIdentityActivity target = this.target;
    // After a first unbind has run, target is null and any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Setting each listener to null drops the anonymous listener, which holds the activity, from
    // the view.
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    facePictureClickView.setOnClickListener(null);
    facePictureClickView = null;
    identitySubmitView.setOnClickListener(null);
    identitySubmitView = null;
    addRoomView.setOnClickListener(null);
    addRoomView = null;
    upFaceView.setOnClickListener(null);
    upFaceView = null;
    collectFaceView.setOnClickListener(null);
    collectFaceView = null;

    // The base bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
