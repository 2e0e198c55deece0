/*
 * Binds CallZZWActivity to its views, looking each id up in the source view. 11 fields are filled,
 * and clicks on 5 ids go through a DebouncingOnClickListener to onViewClicked. A missing id or a
 * view of another class throws, naming what it was meant for. unbind nulls the fields, detaches
 * the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

import org.webrtc.zzwtec.SurfaceViewRenderer;

public class CallZZWActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from the constructor until the first unbind, which nulls it, and which throws if it
   * finds it null already.
   */
  private CallZZWActivity target;

  /**
   * Holds the five views that get click listeners; ll_hangup_call and ll_open_btn are not stored
   * on the activity, so these fields are their only references, and unbind needs them to detach
   * the listeners.
   */
  private View viewLlSpeakerphone;
  private View viewLlMicmute;
  private View viewLlAcceptCall;
  private View viewLlHangupCall;
  private View viewLlOpenBtn;

  @UiThread
  public CallZZWActivity_ViewBinding(CallZZWActivity target) {
    // With only the activity given, ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallZZWActivity_ViewBinding(final CallZZWActivity target, View source) {
    // The base activity's views are bound first from the same source.
    super(target, source);

    this.target = target;

    View view;
    // remoteRender must be a SurfaceViewRenderer from the zzwtec WebRTC package; another view
    // class at remote_render throws with this field named in the message.
    target.remoteRender = Utils.findRequiredViewAsType(source, R.id.remote_render, "field 'remoteRender'", SurfaceViewRenderer.class);
    target.ivRemoteRender = Utils.findRequiredViewAsType(source, R.id.iv_remote_render, "field 'ivRemoteRender'", ImageView.class);
    target.tvTalkbackName = Utils.findRequiredViewAsType(source, R.id.tv_talkback_name, "field 'tvTalkbackName'", TextView.class);
    target.callTimeTv = Utils.findRequiredViewAsType(source, R.id.call_time_tv, "field 'callTimeTv'", TextView.class);
    target.ivSpeakerphone = Utils.findRequiredViewAsType(source, R.id.iv_speakerphone, "field 'ivSpeakerphone'", ImageView.class);
    target.tvSpeakerphone = Utils.findRequiredViewAsType(source, R.id.tv_speakerphone, "field 'tvSpeakerphone'", TextView.class);
    // Fetched as a plain view first, so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_speakerphone, "field 'llSpeakerphone' and method 'onViewClicked'");
    target.llSpeakerphone = Utils.castView(view, R.id.ll_speakerphone, "field 'llSpeakerphone'", LinearLayout.class);
    viewLlSpeakerphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button routes to onViewClicked(View); the activity picks the action from the
        // view's id.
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
    // The hang-up and open-door buttons get a listener but no field, so the description mentions
    // only the method.
    view = Utils.findRequiredView(source, R.id.ll_hangup_call, "method 'onViewClicked'");
    viewLlHangupCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_btn, "method 'onViewClicked'");
    viewLlOpenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallZZWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eleven view fields so the activity holds no views after unbinding.
    target.remoteRender = null;
    target.ivRemoteRender = null;
    target.tvTalkbackName = null;
    target.callTimeTv = null;
    target.ivSpeakerphone = null;
    target.tvSpeakerphone = null;
    target.llSpeakerphone = null;
    target.ivMicmute = null;
    target.tvMicmute = null;
    target.llMicmute = null;
    target.llAcceptCall = null;

    // Listeners are removed because each anonymous listener keeps a reference to target.
    viewLlSpeakerphone.setOnClickListener(null);
    viewLlSpeakerphone = null;
    viewLlMicmute.setOnClickListener(null);
    viewLlMicmute = null;
    viewLlAcceptCall.setOnClickListener(null);
    viewLlAcceptCall = null;
    viewLlHangupCall.setOnClickListener(null);
    viewLlHangupCall = null;
    viewLlOpenBtn.setOnClickListener(null);
    viewLlOpenBtn = null;

    // The base class clears its own bindings only after this class has finished.
    super.unbind();
  }
}
