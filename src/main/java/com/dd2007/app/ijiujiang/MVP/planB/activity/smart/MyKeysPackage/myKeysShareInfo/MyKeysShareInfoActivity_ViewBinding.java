/*
 * Connects MyKeysShareInfoActivity's seven text views to their ids in the source view and releases
 * them in unbind. Each lookup checks both presence and class, so renaming an id in the layout or
 * changing a view's type fails while the binding is created, with a message that names the field.
 * unbind clears the fields before the base binding's unbind and throws if it is called a second
 * time.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class MyKeysShareInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyKeysShareInfoActivity target;

  @UiThread
  public MyKeysShareInfoActivity_ViewBinding(MyKeysShareInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvInvitee = Utils.findRequiredViewAsType(source, R.id.tv_invitee, "field 'tvInvitee'", TextView.class);
    target.tvVisitReason = Utils.findRequiredViewAsType(source, R.id.tv_visit_reason, "field 'tvVisitReason'", TextView.class);
    target.tvAuthTime = Utils.findRequiredViewAsType(source, R.id.tv_auth_time, "field 'tvAuthTime'", TextView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    // Only the view is bound here; its click listener is set by the activity's initEvents.
    target.tvSmsShare = Utils.findRequiredViewAsType(source, R.id.tv_sms_share, "field 'tvSmsShare'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKeysShareInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the check above.
    this.target = null;

    target.tvState = null;
    target.tvProjectName = null;
    target.tvInvitee = null;
    target.tvVisitReason = null;
    target.tvAuthTime = null;
    target.tvCarNumbers = null;
    target.tvSmsShare = null;

    super.unbind();
  }
}
