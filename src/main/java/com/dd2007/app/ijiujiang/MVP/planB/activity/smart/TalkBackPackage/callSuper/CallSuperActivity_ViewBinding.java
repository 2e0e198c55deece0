/*
 * Binds CallSuperActivity to its views, looking each id up in the source view. 15 fields are
 * filled, and clicks on 5 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.rtc.RTCVideoView;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CallSuperActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; once it is null, the binding counts as used.
   */
  private CallSuperActivity target;

  /**
   * The five clickable views are kept apart from the target's fields because the hang-up view has
   * no field, and unbind needs all five to remove their listeners.
   */
  private View viewLlSpeakerphone;
  private View viewLlMicmute;
  private View viewLlAcceptCall;
  private View viewLlOpenBtn;
  private View viewLlHangupCall;

  @UiThread
  public CallSuperActivity_ViewBinding(CallSuperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallSuperActivity_ViewBinding(final CallSuperActivity target, View source) {
    // The base binding fills its own views before this class binds any of its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable id; it holds the raw view between the lookup, the cast and the
    // setting of the listener.
    View view;
    target.tvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tvSpaceName'", TextView.class);
    target.locallayout = Utils.findRequiredViewAsType(source, R.id.locallayout, "field 'locallayout'", RTCVideoView.class);
    target.remotelayout = Utils.findRequiredViewAsType(source, R.id.remotelayout, "field 'remotelayout'", RTCVideoView.class);
    target.ivRemoteRender = Utils.findRequiredViewAsType(source, R.id.iv_remote_render, "field 'ivRemoteRender'", ImageView.class);
    target.ivSpeakerphone = Utils.findRequiredViewAsType(source, R.id.iv_speakerphone, "field 'ivSpeakerphone'", ImageView.class);
    target.tvSpeakerphone = Utils.findRequiredViewAsType(source, R.id.tv_speakerphone, "field 'tvSpeakerphone'", TextView.class);
    // Looked up as a plain View first, because the same object becomes the field after castView
    // and also carries the listener; the description names both uses, so a failure message covers
    // either.
    view = Utils.findRequiredView(source, R.id.ll_speakerphone, "field 'llSpeakerphone' and method 'onViewClicked'");
    target.llSpeakerphone = Utils.castView(view, R.id.ll_speakerphone, "field 'llSpeakerphone'", LinearLayout.class);
    viewLlSpeakerphone = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as the handler's only argument, and that argument is all
        // the shared handler gets to tell which of the five was tapped.
        target.onViewClicked(p0);
      }
    });
    target.ivMicmute = Utils.findRequiredViewAsType(source, R.id.iv_micmute, "field 'ivMicmute'", ImageView.class);
    target.tvMicmute = Utils.findRequiredViewAsType(source, R.id.tv_micmute, "field 'tvMicmute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_micmute, "field 'llMicmute' and method 'onViewClicked'");
    target.llMicmute = Utils.castView(view, R.id.ll_micmute, "field 'llMicmute'", LinearLayout.class);
    viewLlMicmute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept_call, "field 'llAcceptCall' and method 'onViewClicked'");
    target.llAcceptCall = Utils.castView(view, R.id.ll_accept_call, "field 'llAcceptCall'", LinearLayout.class);
    viewLlAcceptCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTalkbackName = Utils.findRequiredViewAsType(source, R.id.tv_talkback_name, "field 'tvTalkbackName'", TextView.class);
    target.tv_talkback_call = Utils.findRequiredViewAsType(source, R.id.tv_talkback_call, "field 'tv_talkback_call'", TextView.class);
    target.callTimeTv = Utils.findRequiredViewAsType(source, R.id.call_time_tv, "field 'callTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_btn, "field 'llOpenBtn' and method 'onViewClicked'");
    target.llOpenBtn = Utils.castView(view, R.id.ll_open_btn, "field 'llOpenBtn'", LinearLayout.class);
    viewLlOpenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hang-up view is bound to the method only, so its description names just the method and
    // no castView or target field is involved.
    view = Utils.findRequiredView(source, R.id.ll_hangup_call, "method 'onViewClicked'");
    viewLlHangupCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallSuperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else is released, so a repeated call fails at the check above.
    this.target = null;

    target.tvSpaceName = null;
    target.locallayout = null;
    target.remotelayout = null;
    target.ivRemoteRender = null;
    target.ivSpeakerphone = null;
    target.tvSpeakerphone = null;
    target.llSpeakerphone = null;
    target.ivMicmute = null;
    target.tvMicmute = null;
    target.llMicmute = null;
    target.llAcceptCall = null;
    target.tvTalkbackName = null;
    target.tv_talkback_call = null;
    target.callTimeTv = null;
    target.llOpenBtn = null;

    // Listeners are removed through the saved views, not through the target's fields, because
    // those were nulled just above and the hang-up view never had one.
    viewLlSpeakerphone.setOnClickListener(null);
    viewLlSpeakerphone = null;
    viewLlMicmute.setOnClickListener(null);
    viewLlMicmute = null;
    viewLlAcceptCall.setOnClickListener(null);
    viewLlAcceptCall = null;
    viewLlOpenBtn.setOnClickListener(null);
    viewLlOpenBtn = null;
    viewLlHangupCall.setOnClickListener(null);
    viewLlHangupCall = null;

    // The base binding is released last, after this class has finished with the target.
    super.unbind();
  }
}
