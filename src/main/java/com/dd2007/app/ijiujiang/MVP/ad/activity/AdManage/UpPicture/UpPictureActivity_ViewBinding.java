/*
 * Butterknife binding for UpPictureActivity. The constructor looks up the type label and the
 * recycler into the activity's fields and routes clicks on the save and add views to onClick
 * through debouncing listeners. unbind undoes each step and then calls the base unbind; it can run
 * only once.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class UpPictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpPictureActivity target;

  private View pictureSaveView;
  private View addView;

  @UiThread
  public UpPictureActivity_ViewBinding(UpPictureActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequired lookups throw if the id is missing from the layout, naming the field or method
    // in the message.
    target.wlType = Utils.findRequiredViewAsType(source, R.id.wl_type, "field 'wlType'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picture_save, "method 'onClick'");
    pictureSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpPictureActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlType = null;
    target.mRecycleView = null;

    // Listeners are removed so the views no longer reference the activity.
    pictureSaveView.setOnClickListener(null);
    pictureSaveView = null;
    addView.setOnClickListener(null);
    addView = null;

    super.unbind();
  }
}
