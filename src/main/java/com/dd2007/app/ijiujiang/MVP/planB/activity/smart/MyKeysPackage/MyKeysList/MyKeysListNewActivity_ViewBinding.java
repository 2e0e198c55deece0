/*
 * Looks up MyKeysListNewActivity's slider, captcha panel, close icon, captcha view and key list by
 * id and stores them in its fields, then nulls them again on unbind. Each lookup is a required
 * Butter Knife lookup, which fails with the quoted field name if the layout lacks that id. unbind
 * clears these fields before the base class's bindings, and a second call throws because target is
 * already null.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

public class MyKeysListNewActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyKeysListNewActivity target;

  @UiThread
  public MyKeysListNewActivity_ViewBinding(MyKeysListNewActivity target, View source) {
    // The base binding sets up the shared activity views before these screen-specific ones.
    super(target, source);

    this.target = target;

    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    target.cvSwipeHome = Utils.findRequiredView(source, R.id.cv_swipe_home, "field 'cvSwipeHome'");
    target.closeImage = Utils.findRequiredViewAsType(source, R.id.closeImage, "field 'closeImage'", ImageView.class);
    target.mRxSwipeCaptcha = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'mRxSwipeCaptcha'", RxSwipeCaptcha.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mykeys, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyKeysListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind reach the exception above.
    this.target = null;

    target.mSeekBar = null;
    target.cvSwipeHome = null;
    target.closeImage = null;
    target.mRxSwipeCaptcha = null;
    target.recyclerView = null;

    super.unbind();
  }
}
