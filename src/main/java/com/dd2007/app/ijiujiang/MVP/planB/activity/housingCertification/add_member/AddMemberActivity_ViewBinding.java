/*
 * Binds AddMemberActivity to its views, looking each id up in the source view. 26 fields are
 * filled, and clicks on 10 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;
import com.google.android.material.tabs.TabLayout;

/**
 * One instance per bound activity; its ten view fields keep the clickable views so unbind can
 * remove the listeners it set, including three views that get no field on the activity.
 */
public class AddMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as already
   * released.
   */
  private AddMemberActivity target;

  /**
   * Kept only for unbind, which needs the view to detach its listener even where the activity has
   * no field for it.
   */
  private View viewSave;
  private View viewLayoutSelectRelation;
  private View viewScan;
  private View viewGetAuthenticationCode;
  private View viewTxtSex;
  private View viewTxtDay;
  private View viewIvFacePicture;
  private View viewCloseImage;
  private View viewTxtCollectFace;
  private View viewTxtUpFace;

  @UiThread
  public AddMemberActivity_ViewBinding(AddMemberActivity target) {
    // Looks ids up under the window's decor view, so the activity's layout must already be set or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    // The base binding runs first and binds its own views before any field of this activity is
    // filled.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: found untyped, cast into the activity field, kept in its own
    // field and given a listener.
    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view is not an EditText.
    target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", EditText.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", EditText.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.qrCodeLayout = Utils.findRequiredViewAsType(source, R.id.qrCodeLayout, "field 'qrCodeLayout'", FrameLayout.class);
    target.authenticationCode = Utils.findRequiredViewAsType(source, R.id.authentication_code, "field 'authenticationCode'", EditText.class);
    // Lookup and cast are split here so the same untyped view can be kept for unbind while the
    // cast copy goes into the field.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    // DebouncingOnClickListener drops a tap that follows an earlier one too closely, so a quick
    // double tap reaches onViewClicked once; the clicked view is passed on as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_relation, "field 'layoutSelectRelation' and method 'onViewClicked'");
    target.layoutSelectRelation = Utils.castView(view, R.id.layout_select_relation, "field 'layoutSelectRelation'", LinearLayout.class);
    viewLayoutSelectRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one step with findRequiredViewAsType.
    target.addMemberTab = Utils.findRequiredViewAsType(source, R.id.addMemberTab, "field 'addMemberTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, R.id.scan, "field 'scan'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.idCardSet = Utils.findRequiredViewAsType(source, R.id.idCardSet, "field 'idCardSet'", LinearLayout.class);
    target.nameByType = Utils.findRequiredViewAsType(source, R.id.nameByType, "field 'nameByType'", TextView.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'houseName'", TextView.class);
    target.relationShip = Utils.findRequiredViewAsType(source, R.id.relationShip, "field 'relationShip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getAuthenticationCode, "field 'getAuthenticationCode' and method 'onViewClicked'");
    target.getAuthenticationCode = Utils.castView(view, R.id.getAuthenticationCode, "field 'getAuthenticationCode'", TextView.class);
    viewGetAuthenticationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.manualLayout = Utils.findRequiredViewAsType(source, R.id.manualLayout, "field 'manualLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.txt_sex, "field 'tvSex'", TextView.class);
    viewTxtSex = view;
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
    // Bound as a plain View with no class check, as ll_face_picture is below.
    target.cvSwipeHome = Utils.findRequiredView(source, R.id.cvSwipeHome, "field 'cvSwipeHome'");
    // RxSwipeCaptcha is the app's own view class; a layout that puts any other class under this id
    // throws here.
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.rxSwipeCaptcha, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_face_picture, "field 'iv_face_picture' and method 'onViewClicked'");
    target.iv_face_picture = Utils.castView(view, R.id.iv_face_picture, "field 'iv_face_picture'", ImageView.class);
    viewIvFacePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_face_picture = Utils.findRequiredView(source, R.id.ll_face_picture, "field 'll_face_picture'");
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.txtMz = Utils.findRequiredViewAsType(source, R.id.txt_mz, "field 'txtMz'", EditText.class);
    target.txtHj = Utils.findRequiredViewAsType(source, R.id.txt_hj, "field 'txtHj'", EditText.class);
    // From here on the ids have only a click handler and no activity field, so the description
    // names the method alone.
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onViewClicked'");
    viewCloseImage = view;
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
    view = Utils.findRequiredView(source, R.id.txt_up_face, "method 'onViewClicked'");
    viewTxtUpFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // activity.
    AddMemberActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves are left as they are.
    target.memberName = null;
    target.memberNumber = null;
    target.qrCode = null;
    target.qrCodeLayout = null;
    target.authenticationCode = null;
    target.save = null;
    target.layoutSelectRelation = null;
    target.addMemberTab = null;
    target.scan = null;
    target.idCard = null;
    target.idCardSet = null;
    target.nameByType = null;
    target.houseName = null;
    target.relationShip = null;
    target.getAuthenticationCode = null;
    target.manualLayout = null;
    target.tvSex = null;
    target.tvDay = null;
    target.cvSwipeHome = null;
    target.mRxSwipeCaptcha = null;
    target.mSeekBar = null;
    target.iv_face_picture = null;
    target.ll_face_picture = null;
    target.ll_code = null;
    target.txtMz = null;
    target.txtHj = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewLayoutSelectRelation.setOnClickListener(null);
    viewLayoutSelectRelation = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewGetAuthenticationCode.setOnClickListener(null);
    viewGetAuthenticationCode = null;
    viewTxtSex.setOnClickListener(null);
    viewTxtSex = null;
    viewTxtDay.setOnClickListener(null);
    viewTxtDay = null;
    viewIvFacePicture.setOnClickListener(null);
    viewIvFacePicture = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewTxtCollectFace.setOnClickListener(null);
    viewTxtCollectFace = null;
    viewTxtUpFace.setOnClickListener(null);
    viewTxtUpFace = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
