/*
 * Fills QueryRecordNewActivity's tab layout and pager fields by looking up their ids in the source
 * view, and clears them again in unbind. The base binding is unbound only after this class's own
 * fields are cleared.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.QueryRecord;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.flyco.tablayout.SlidingTabLayout;

public class QueryRecordNewActivity_ViewBinding extends BaseActivity_ViewBinding {

  private QueryRecordNewActivity target;

  @UiThread
  public QueryRecordNewActivity_ViewBinding(QueryRecordNewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is not a SlidingTabLayout; the quoted text names the
    // field in that message.
    target.tabQueryRecord = Utils.findRequiredViewAsType(source, R.id.tab_query_record, "field 'tabQueryRecord'", SlidingTabLayout.class);
    target.vpQueryRecord = Utils.findRequiredViewAsType(source, R.id.vp_query_record, "field 'vpQueryRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QueryRecordNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind fails at the check above.
    this.target = null;

    target.tabQueryRecord = null;
    target.vpQueryRecord = null;

    super.unbind();
  }
}
