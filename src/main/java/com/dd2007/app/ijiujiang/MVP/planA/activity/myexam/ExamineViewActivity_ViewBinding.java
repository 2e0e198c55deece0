/*
 * ButterKnife binding that looks up tv_goto_home in the activity's layout when constructed and
 * clears it again in unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExamineViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamineViewActivity target;

  @UiThread
  public ExamineViewActivity_ViewBinding(ExamineViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks R.id.tv_goto_home or it is not a TextView,
    // so the layout and the field type must change together.
    target.tv_goto_home = Utils.findRequiredViewAsType(source, R.id.tv_goto_home, "field 'tv_goto_home'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamineViewActivity target = this.target;
    // Because target is set to null below, a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto_home = null;

    super.unbind();
  }
}
