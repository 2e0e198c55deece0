/*
 * Binds the activity's mChatLayout to the ChatView with id chat_layout, failing at construction if
 * that view is absent or of another type. unbind clears the field and then the base bindings; a
 * second call throws IllegalStateException because target is nulled first.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.ChatView;

public class ChatActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatLayout = null;

    super.unbind();
  }
}
