/*
 * Binds ImMessageFragment's views. The constructor finds the RecyclerView and SmartRefreshLayout
 * in the inflated layout and writes them into the fragment's fields; it fails if either id is
 * missing or has the wrong type. unbind clears the fields again and may run only once per binding.
 */
package com.dd2007.app.shengyijing.ui.fragment.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息视图
 */
public class ImMessageFragment_ViewBinding implements Unbinder {
  private ImMessageFragment target;

  @UiThread
  public ImMessageFragment_ViewBinding(ImMessageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImMessageFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
