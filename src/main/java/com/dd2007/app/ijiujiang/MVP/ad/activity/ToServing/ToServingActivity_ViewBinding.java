/*
 * Connects a ToServingActivity to its inflated layout. The constructor looks up each required view
 * in source, stores the text views and the list on the activity's fields, and sends clicks on
 * three controls to the activity's single onClick. The three click views are kept in fields only
 * so that unbind can detach their listeners later. unbind must run once after construction: it
 * clears the activity's fields and listeners and then calls the base unbind. A second call throws
 * IllegalStateException because target is already null. Clicks pass through
 * DebouncingOnClickListener, so rapid repeated taps are dropped.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ToServingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ToServingActivity target;

  private View view7f090c81;

  private View view7f090210;

  private View view7f090c82;

  @UiThread
  public ToServingActivity_ViewBinding(final ToServingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.peopleAll = Utils.findRequiredViewAsType(source, R.id.people_all, "field 'peopleAll'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.dayNum = Utils.findRequiredViewAsType(source, R.id.day_num, "field 'dayNum'", TextView.class);
    target.ggType1 = Utils.findRequiredViewAsType(source, R.id.gg_type1, "field 'ggType1'", TextView.class);
    target.ggType2 = Utils.findRequiredViewAsType(source, R.id.gg_type2, "field 'ggType2'", TextView.class);
    target.ggType3 = Utils.findRequiredViewAsType(source, R.id.gg_type3, "field 'ggType3'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_wl, "field 'mRecyclerView'", RecyclerView.class);
    // All three controls call the same target.onClick, passing the tapped view as the argument.
    view = Utils.findRequiredView(source, R.id.to_info, "method 'onClick'");
    view7f090c81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ad, "method 'onClick'");
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'onClick'");
    view7f090c82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the field is cleared, so the activity's fields below can
    // still be reached.
    ToServingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNum = null;
    target.peopleAll = null;
    target.peopleNum = null;
    target.dayNum = null;
    target.ggType1 = null;
    target.ggType2 = null;
    target.ggType3 = null;
    target.money = null;
    target.mRecyclerView = null;

    // Listeners are removed before the views are dropped, so later taps no longer reach the
    // activity.
    view7f090c81.setOnClickListener(null);
    view7f090c81 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f090c82.setOnClickListener(null);
    view7f090c82 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
