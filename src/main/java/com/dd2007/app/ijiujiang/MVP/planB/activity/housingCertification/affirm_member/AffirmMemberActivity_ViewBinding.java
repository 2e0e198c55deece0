/*
 * Binds AffirmMemberActivity to its views, looking each id up in the source view. 12 fields are
 * filled, and clicks on 7 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member;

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
 * Holds one activity's bindings; its seven view fields keep the clicked views so unbind can detach
 * their listeners, three of which have no activity field.
 */
public class AffirmMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind, which clears it first.
   */
  private AffirmMemberActivity target;

  /**
   * Each holds a view only so unbind can remove its click listener.
   */
  private View viewTxtSex;
  private View viewTxtDay;
  private View viewScan;
  private View viewIvFacePicture;
  private View viewBtnAffirm;
  private View viewTxtUpFace;
  private View viewTxtCollectFace;

  @UiThread
  public AffirmMemberActivity_ViewBinding(AffirmMemberActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AffirmMemberActivity_ViewBinding(final AffirmMemberActivity target, View source) {
    // The base binding fills its own views before this activity's fields.
    super(target, source);

    this.target = target;

    // One local reused for every clickable view, found untyped and then cast where the activity
    // has a field.
    View view;
    // The description names the field in the exception thrown for a missing id or a view that is
    // not an EditText.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", EditText.class);
    target.customerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.customer_phone_number, "field 'customerPhoneNumber'", EditText.class);
    target.customerIdcard = Utils.findRequiredViewAsType(source, R.id.customer_idcard, "field 'customerIdcard'", EditText.class);
    // findRequiredView and castView are split so the untyped view can be kept for unbind and the
    // typed one stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.txt_sex, "field 'tvSex'", TextView.class);
    viewTxtSex = view;
    // The debouncing listener ignores a tap that comes too soon after the last one and hands the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.txt_day, "field 'tvDay'", TextView.class);
    viewTxtDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMz = Utils.findRequiredViewAsType(source, R.id.txt_mz, "field 'txtMz'", EditText.class);
    target.txtHj = Utils.findRequiredViewAsType(source, R.id.txt_hj, "field 'txtHj'", EditText.class);
    // Bound as a plain View with no class check.
    target.ll_face_picture = Utils.findRequiredView(source, R.id.ll_face_picture, "field 'll_face_picture'");
    view = Utils.findRequiredView(source, R.id.iv_face_picture, "field 'iv_face_picture' and method 'onViewClicked'");
    target.iv_face_picture = Utils.castView(view, R.id.iv_face_picture, "field 'iv_face_picture'", ImageView.class);
    viewIvFacePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanShow = Utils.findRequiredViewAsType(source, R.id.scanShow, "field 'scanShow'", LinearLayout.class);
    target.zhName = Utils.findRequiredViewAsType(source, R.id.zhName, "field 'zhName'", TextView.class);
    // btn_affirm, txt_up_face and txt_collect_face have no activity field; only their click
    // handler is wired, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "method 'onViewClicked'");
    viewBtnAffirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_up_face, "method 'onViewClicked'");
    viewTxtUpFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_collect_face, "method 'onViewClicked'");
    viewTxtCollectFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AffirmMemberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above stops any later call.
    this.target = null;

    target.customerName = null;
    target.customerPhoneNumber = null;
    target.customerIdcard = null;
    target.tvSex = null;
    target.tvDay = null;
    target.scan = null;
    target.txtMz = null;
    target.txtHj = null;
    target.ll_face_picture = null;
    target.iv_face_picture = null;
    target.scanShow = null;
    target.zhName = null;

    // The anonymous listeners hold the activity, so each is removed before its view reference is
    // dropped.
    viewTxtSex.setOnClickListener(null);
    viewTxtSex = null;
    viewTxtDay.setOnClickListener(null);
    viewTxtDay = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewIvFacePicture.setOnClickListener(null);
    viewIvFacePicture = null;
    viewBtnAffirm.setOnClickListener(null);
    viewBtnAffirm = null;
    viewTxtUpFace.setOnClickListener(null);
    viewTxtUpFace = null;
    viewTxtCollectFace.setOnClickListener(null);
    viewTxtCollectFace = null;

    // Base bindings are released only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
