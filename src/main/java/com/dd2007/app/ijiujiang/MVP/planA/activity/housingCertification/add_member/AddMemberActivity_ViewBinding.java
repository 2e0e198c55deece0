/*
 * Connects AddMemberActivity's fields to views found in the layout by id, and sends clicks on the
 * relation selector, the save button and the get-code button to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring at once. unbind
 * reverses it by clearing every field and detaching the three listeners. A second unbind throws,
 * so it must run at most once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class AddMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null here is how unbind detects that the bindings were
   * already cleared.
   */
  private AddMemberActivity target;

  /**
   * Kept as a plain View so unbind can detach its click listener after the typed field on the
   * activity has been nulled.
   */
  private View layoutSelectRelationView;

  private View saveView;

  private View getAuthenticationCodeView;

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is what appears in the error if the id is missing from the layout or
    // the view has a different type, so a layout change shows up here at bind time.
    target.addMemberTab = Utils.findRequiredViewAsType(source, R.id.add_member_tab, "field 'addMemberTab'", TabLayout.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'houseName'", TextView.class);
    target.relationShip = Utils.findRequiredViewAsType(source, R.id.relationShip, "field 'relationShip'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and cast on the next line.
    view = Utils.findRequiredView(source, R.id.layout_select_relation, "field 'layoutSelectRelation' and method 'onViewClicked'");
    target.layoutSelectRelation = Utils.castView(view, R.id.layout_select_relation, "field 'layoutSelectRelation'", LinearLayout.class);
    layoutSelectRelationView = view;
    // The debouncing listener filters rapid repeat taps before they reach the activity, which
    // matters for the save and get-code buttons that send network requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same method, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", EditText.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.authenticationCode = Utils.findRequiredViewAsType(source, R.id.authenticationCode, "field 'authenticationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.manualLayout = Utils.findRequiredViewAsType(source, R.id.manual_layout, "field 'manualLayout'", LinearLayout.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.qrCodeLayout = Utils.findRequiredViewAsType(source, R.id.qrCode_layout, "field 'qrCodeLayout'", FrameLayout.class);
    target.nameByType = Utils.findRequiredViewAsType(source, R.id.nameByType, "field 'nameByType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getAuthenticationCode, "field 'getAuthenticationCode' and method 'onViewClicked'");
    target.getAuthenticationCode = Utils.castView(view, R.id.getAuthenticationCode, "field 'getAuthenticationCode'", TextView.class);
    getAuthenticationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    // Guards against double unbind: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work so the binding itself no longer references the activity.
    this.target = null;

    target.addMemberTab = null;
    target.houseName = null;
    target.relationShip = null;
    target.layoutSelectRelation = null;
    target.memberName = null;
    target.memberNumber = null;
    target.idCard = null;
    target.authenticationCode = null;
    target.save = null;
    target.manualLayout = null;
    target.qrCode = null;
    target.qrCodeLayout = null;
    target.nameByType = null;
    target.getAuthenticationCode = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    layoutSelectRelationView.setOnClickListener(null);
    layoutSelectRelationView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    getAuthenticationCodeView.setOnClickListener(null);
    getAuthenticationCodeView = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
