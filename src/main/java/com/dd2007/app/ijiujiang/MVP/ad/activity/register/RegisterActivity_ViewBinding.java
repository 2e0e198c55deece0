/*
 * Connects RegisterActivity's fields to views in the inflated layout and routes clicks on five
 * views to its onClick. The constructor looks each view up by id and fails if one is missing or of
 * the wrong type. It also keeps the clickable views so that unbind can detach their listeners.
 * unbind clears the activity's view fields and listeners and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Held only so that unbind can remove the listener set on each clickable view.
   */
  private View upImgClickView;
  private View type1ClickView;
  private View type2ClickView;
  private View upInfoClickView;
  private View priClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup uses the Required variants, so a missing id or a wrong class throws at bind
    // time instead of leaving a null field.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.up_img, "field 'upImg' and method 'onClick'");
    target.upImg = Utils.castView(view, R.id.up_img, "field 'upImg'", ImageView.class);
    upImgClickView = view;
    // Each handler is wrapped in a DebouncingOnClickListener. All five clicks go to the same
    // onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tvMast = Utils.findRequiredViewAsType(source, R.id.tv_mast, "field 'tvMast'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_type1, "field 'type1' and method 'onClick'");
    target.type1 = Utils.castView(view, R.id.register_type1, "field 'type1'", TextView.class);
    type1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_type2, "field 'type2' and method 'onClick'");
    target.type2 = Utils.castView(view, R.id.register_type2, "field 'type2'", TextView.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etQy = Utils.findRequiredViewAsType(source, R.id.et_qy, "field 'etQy'", EditText.class);
    target.etGgz = Utils.findRequiredViewAsType(source, R.id.et_ggz, "field 'etGgz'", EditText.class);
    target.etPp = Utils.findRequiredViewAsType(source, R.id.et_pp, "field 'etPp'", EditText.class);
    // up_info and pri are only click targets and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.up_info, "method 'onClick'");
    upInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pri, "method 'onClick'");
    priClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind; any later use of
    // them in the activity would hit null.
    target.check = null;
    target.upImg = null;
    target.tvUp = null;
    target.tvMast = null;
    target.ll1 = null;
    target.ll2 = null;
    target.type1 = null;
    target.type2 = null;
    target.etQy = null;
    target.etGgz = null;
    target.etPp = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    upImgClickView.setOnClickListener(null);
    upImgClickView = null;
    type1ClickView.setOnClickListener(null);
    type1ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    upInfoClickView.setOnClickListener(null);
    upInfoClickView = null;
    priClickView.setOnClickListener(null);
    priClickView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
