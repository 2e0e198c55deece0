/*
 * ButterKnife binding that fills ll_phone_ex and tv_time_wait from the layout when the activity
 * binds and sets both back to null in unbind, so neither may be used after unbinding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExaminingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExaminingActivity target;

  @UiThread
  public ExaminingActivity_ViewBinding(ExaminingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required: a missing id or a view of a different type throws during binding
    // rather than leaving the field null.
    target.ll_phone_ex = Utils.findRequiredViewAsType(source, R.id.ll_phone_ex, "field 'll_phone_ex'", LinearLayout.class);
    target.tv_time_wait = Utils.findRequiredViewAsType(source, R.id.tv_time_wait, "field 'tv_time_wait'", TextView.class);
  }

  @Override
  public void unbind() {
    ExaminingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_phone_ex = null;
    target.tv_time_wait = null;

    super.unbind();
  }
}
