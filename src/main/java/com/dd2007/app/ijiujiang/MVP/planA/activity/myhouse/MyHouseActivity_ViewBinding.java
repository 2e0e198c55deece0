/*
 * ButterKnife binding for MyHouseActivity that assigns its list, house summary, member and refresh
 * views from the layout and routes taps on addMember, addTenant and currentIdentity to the single
 * onViewClicked method. The three clickable views are kept in private fields so unbind can detach
 * their listeners; unbind also nulls every bound field on the activity and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyHouseActivity target;

  /**
   * These three fields hold the clickable views only so unbind can set their listeners back to
   * null, dropping the activity reference each anonymous listener holds.
   */
  private View addMemberClickView;

  private View addTenantClickView;

  private View currentIdentityClickView;

  @UiThread
  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: the view is found first so it can both be cast into its
    // field and be given a listener.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.withoutValidHouse, "field 'linearLayout'", LinearLayout.class);
    target.withData = Utils.findRequiredViewAsType(source, R.id.withValidHouse, "field 'withData'", LinearLayout.class);
    target.housePic = Utils.findRequiredViewAsType(source, R.id.house_pic, "field 'housePic'", ImageView.class);
    target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", TextView.class);
    target.switchHouse = Utils.findRequiredViewAsType(source, R.id.switchHouse, "field 'switchHouse'", TextView.class);
    target.propertyCompanyName = Utils.findRequiredViewAsType(source, R.id.propertyCompanyName, "field 'propertyCompanyName'", TextView.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.projectAddress, "field 'projectAddress'", TextView.class);
    target.viewMore = Utils.findRequiredViewAsType(source, R.id.viewMore, "field 'viewMore'", TextView.class);
    // The description names both the field and the method and appears in the exception ButterKnife
    // throws if R.id.addMember is missing.
    view = Utils.findRequiredView(source, R.id.addMember, "field 'addMember' and method 'onViewClicked'");
    target.addMember = Utils.castView(view, R.id.addMember, "field 'addMember'", TextView.class);
    addMemberClickView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap does
    // not run onViewClicked twice. All three listeners call the same method, so onViewClicked must
    // tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTenant, "field 'addTenant' and method 'onViewClicked'");
    target.addTenant = Utils.castView(view, R.id.addTenant, "field 'addTenant'", TextView.class);
    addTenantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentProperty = Utils.findRequiredViewAsType(source, R.id.currentProperty, "field 'currentProperty'", TextView.class);
    target.memberTitle = Utils.findRequiredViewAsType(source, R.id.memberTitle, "field 'memberTitle'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
    target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", TextView.class);
    target.srl_my_house_smartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_my_house_smartRefresh, "field 'srl_my_house_smartRefresh'", SmartRefreshLayout.class);
    // currentIdentity is looked up for its click only; the activity has no field for it, so
    // nothing is cast or cleared for it in unbind.
    view = Utils.findRequiredView(source, R.id.currentIdentity, "method 'onViewClicked'");
    currentIdentityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHouseActivity target = this.target;
    // Throwing when target is already null makes a second unbind an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.linearLayout = null;
    target.withData = null;
    target.housePic = null;
    target.houseName = null;
    target.houseNumber = null;
    target.switchHouse = null;
    target.propertyCompanyName = null;
    target.projectAddress = null;
    target.viewMore = null;
    target.addMember = null;
    target.addTenant = null;
    target.currentProperty = null;
    target.memberTitle = null;
    target.memberName = null;
    target.memberNumber = null;
    target.srl_my_house_smartRefresh = null;

    // Listeners are removed after the fields are nulled; until then the click views stay reachable
    // through these private fields.
    addMemberClickView.setOnClickListener(null);
    addMemberClickView = null;
    addTenantClickView.setOnClickListener(null);
    addTenantClickView = null;
    currentIdentityClickView.setOnClickListener(null);
    currentIdentityClickView = null;

    super.unbind();
  }
}
