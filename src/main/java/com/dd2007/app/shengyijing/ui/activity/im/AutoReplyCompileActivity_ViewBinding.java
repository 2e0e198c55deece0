/*
 * Fills AutoReplyCompileActivity's five view fields with the views found by id under the given
 * root, and nulls them on unbind, which can succeed only once.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AutoReplyCompileActivity_ViewBinding implements Unbinder {
  private AutoReplyCompileActivity target;

  @UiThread
  public AutoReplyCompileActivity_ViewBinding(AutoReplyCompileActivity target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // Each quoted label is placed into the exception that findRequiredViewAsType throws when the
    // view is missing or has another type.
    target.TvQuestionNmae = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'TvQuestionNmae'", TextView.class);
    target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplyCompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.tvQuestion = null;
    target.TvQuestionNmae = null;
    target.tvAnswerNumber = null;
    target.etAnswer = null;
    target.tvAnswer = null;
  }
}
