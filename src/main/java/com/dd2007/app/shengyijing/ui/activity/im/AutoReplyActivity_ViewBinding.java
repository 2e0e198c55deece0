/*
 * Fills AutoReplyActivity's prologue text and list fields with the views found by id, and sends
 * debounced clicks on the prologue image to onViewClicked. The image view is kept so that unbind
 * can remove its click listener. unbind also nulls the activity's fields and can succeed only
 * once.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AutoReplyActivity_ViewBinding implements Unbinder {
  private AutoReplyActivity target;

  /**
   * Kept only so that unbind can detach the click listener set below.
   */
  private View imgImAutoReplyPrologue;

  @UiThread
  public AutoReplyActivity_ViewBinding(final AutoReplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvImAutoReplyPrologue = Utils.findRequiredViewAsType(source, R.id.tv_im_auto_reply_prologue, "field 'tvImAutoReplyPrologue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_im_auto_reply, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_im_auto_reply_prologue, "method 'onViewClicked'");
    imgImAutoReplyPrologue = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoReplyActivity target = this.target;
    // Fails on a repeated unbind, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImAutoReplyPrologue = null;
    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the image no longer calls into
    // the activity.
    imgImAutoReplyPrologue.setOnClickListener(null);
    imgImAutoReplyPrologue = null;
  }
}
