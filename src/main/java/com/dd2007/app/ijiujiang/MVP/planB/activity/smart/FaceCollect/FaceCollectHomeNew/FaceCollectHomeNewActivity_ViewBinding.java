/*
 * Assigns the four @BindView fields of FaceCollectHomeNewActivity, including the
 * SmartRefreshLayout and the member RecyclerView, from the bound layout, and sets them back to
 * null on unbind. findRequiredViewAsType fails for a missing id or a wrong type. A second unbind
 * finds the target already cleared and throws IllegalStateException; the base unbind runs after
 * the fields are cleared.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaceCollectHomeNewActivity_ViewBinding extends BaseActivity_ViewBinding {

  private FaceCollectHomeNewActivity target;

  @UiThread
  public FaceCollectHomeNewActivity_ViewBinding(FaceCollectHomeNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvAddMember = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'tvAddMember'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceCollectHomeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeName = null;
    target.rvMember = null;
    target.smartRefresh = null;
    target.tvAddMember = null;

    super.unbind();
  }
}
