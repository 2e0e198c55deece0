/*
 * Connects ConsumerCodeActivity's text and image fields to their layout ids on construction and
 * clears them on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 * unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.consumerCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ConsumerCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsumerCodeActivity target;

  @UiThread
  public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_consumer_code, "field 'tvConsumerCode'", TextView.class);
    target.ivConsumerCode = Utils.findRequiredViewAsType(source, R.id.iv_consumer_code, "field 'ivConsumerCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsumerCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumerCode = null;
    target.ivConsumerCode = null;

    super.unbind();
  }
}
