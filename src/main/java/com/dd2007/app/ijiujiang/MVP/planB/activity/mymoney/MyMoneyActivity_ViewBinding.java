/*
 * Connects MyMoneyActivity's three @BindView fields to views inside the given source view, and
 * releases them again. The constructor lets the base binding run first, then looks up each id and
 * casts the view; findRequiredViewAsType throws, naming the field, if a view is missing or of
 * another type. unbind clears the fields before the base unbind and throws on a second call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMoneyActivity target;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btn_cate = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btn_cate'", Button.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btn_cate = null;
    target.mSmartRefreshLayout = null;

    super.unbind();
  }
}
