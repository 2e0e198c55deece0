/*
 * Binds the add-member-and-collect screen's views to the activity and sends clicks on four views
 * to its single onViewClicked handler, which must tell them apart by the clicked view. The
 * constructor looks up each view in the source, stores it in an activity field, a private field or
 * both, and installs a listener. unbind reverses this and must run exactly once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.addMemberAndCollect;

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
  /**
   * Set from construction until unbind, which uses null here to detect a second call.
   */
  private AddMemberAndCollectActivity target;

  /**
   * Kept only so unbind can detach its listener, like the three view fields below.
   */
  private View ivFacePhotoView;

  private View btnStartCollectView;

  private View llHomeNameView;

  private View llMemberTypeView;

  @UiThread
  public AddMemberAndCollectActivity_ViewBinding(final AddMemberAndCollectActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the layout lacks the id or the view has
    // another type, so layout and fields must change together.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_memberType, "field 'tvMemberType'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtIdcard = Utils.findRequiredViewAsType(source, R.id.edt_idcard, "field 'edtIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_face_photo, "field 'ivFacePhoto' and method 'onViewClicked'");
    target.ivFacePhoto = Utils.castView(view, R.id.iv_face_photo, "field 'ivFacePhoto'", ImageView.class);
    ivFacePhotoView = view;
    // The debouncing listener drops clicks that come too soon after one it passed on, so a double
    // tap reaches onViewClicked once.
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
    // The home-name and member-type rows have no activity field; only their click is bound.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.tvMemberType = null;
    target.edtName = null;
    target.edtMobile = null;
    target.edtIdcard = null;
    target.ivFacePhoto = null;
    target.btnStartCollect = null;

    // Listeners are cleared before the references go, so the views stop holding anonymous
    // listeners that reference the activity.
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
