/*
 * Fills three view fields of MyKeysShareListActivity by id from the source view, on top of the
 * base activity's bindings. A missing id or a view of another class throws at bind time, naming
 * the field. unbind nulls the fields and then runs the base unbind; a second call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyKeysShareListActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MyKeysShareListActivity target;

  @UiThread
  public MyKeysShareListActivity_ViewBinding(MyKeysShareListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvShareList = Utils.findRequiredViewAsType(source, R.id.rv_share_list, "field 'rvShareList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // Bound as a plain View, so any class of view with this id is accepted.
    target.relEmptyView = Utils.findRequiredView(source, R.id.rel_empty_view, "field 'relEmptyView'");
  }

  @Override
  public void unbind() {
    MyKeysShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShareList = null;
    target.smartRefresh = null;
    target.relEmptyView = null;

    // The base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
