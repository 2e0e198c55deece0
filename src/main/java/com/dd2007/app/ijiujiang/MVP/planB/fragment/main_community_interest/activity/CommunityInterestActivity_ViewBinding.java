/*
 * Binds the activity's four views by id on top of the bindings of BaseActivity_ViewBinding, and
 * clears them on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CommunityInterestActivity_ViewBinding extends BaseActivity_ViewBinding {

  private CommunityInterestActivity target;

  @UiThread
  public CommunityInterestActivity_ViewBinding(CommunityInterestActivity target, View source) {
    // The base class binds its own views first, before this class fills its four fields.
    super(target, source);

    this.target = target;

    target.txtInterestName = Utils.findRequiredViewAsType(source, R.id.txt_interest_name, "field 'txtInterestName'", TextView.class);
    target.txtInterestNum = Utils.findRequiredViewAsType(source, R.id.txt_interest_num, "field 'txtInterestNum'", TextView.class);
    target.rvActiveUser = Utils.findRequiredViewAsType(source, R.id.rv_active_user, "field 'rvActiveUser'", RecyclerView.class);
    target.txtJoinGroup = Utils.findRequiredViewAsType(source, R.id.txt_join_group, "field 'txtJoinGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityInterestActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInterestName = null;
    target.txtInterestNum = null;
    target.rvActiveUser = null;
    target.txtJoinGroup = null;

    // The base bindings are released last, after this class's fields are cleared.
    super.unbind();
  }
}
