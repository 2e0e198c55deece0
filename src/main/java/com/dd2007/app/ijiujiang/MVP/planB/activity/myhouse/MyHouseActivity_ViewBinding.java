/*
 * Wires MyHouseActivity's views from its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. Clicks on four views go to the activity's single
 * onViewClicked handler through debouncing listeners. Those four views are also kept here so that
 * unbind can detach their listeners. unbind nulls the activity's fields, detaches the listeners
 * and then defers to the base binding; a second call throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHouseActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private MyHouseActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners, and each is null
     * after unbind.
     */
    private View addMemberView;
    private View addTenantView;
    private View rlTenantView;
    private View currentIdentityView;

    @UiThread
    public MyHouseActivity_ViewBinding(MyHouseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is of another type,
        // so every id below must exist in the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
        // Field names differ from ids here: linearLayout is bound to the withoutValidHouse id and
        // withData to withValidHouse.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.withoutValidHouse, "field 'linearLayout'", LinearLayout.class);
        target.withData = Utils.findRequiredViewAsType(source, R.id.withValidHouse, "field 'withData'", LinearLayout.class);
        target.housePic = Utils.findRequiredViewAsType(source, R.id.house_pic, "field 'housePic'", ImageView.class);
        target.houseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'houseName'", TextView.class);
        target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", TextView.class);
        target.switchHouse = Utils.findRequiredViewAsType(source, R.id.switchHouse, "field 'switchHouse'", TextView.class);
        target.propertyCompanyName = Utils.findRequiredViewAsType(source, R.id.propertyCompanyName, "field 'propertyCompanyName'", TextView.class);
        target.projectAddress = Utils.findRequiredViewAsType(source, R.id.projectAddress, "field 'projectAddress'", TextView.class);
        target.viewMore = Utils.findRequiredViewAsType(source, R.id.viewMore, "field 'viewMore'", TextView.class);
        // The view is found once as a plain View and then cast for the field, so the same instance
        // serves both the field and the click listener; the description string names both for the
        // error message.
        View addMemberView = Utils.findRequiredView(source, R.id.addMember, "field 'addMember' and method 'onViewClicked'");
        target.addMember = Utils.castView(addMemberView, R.id.addMember, "field 'addMember'", TextView.class);
        this.addMemberView = addMemberView;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClicked once.
        addMemberView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler and pass the tapped view, which is how
                // the handler tells the sources apart.
                target.onViewClicked(p0);
            }
        });
        View addTenantView = Utils.findRequiredView(source, R.id.addTenant, "field 'addTenant' and method 'onViewClicked'");
        target.addTenant = Utils.castView(addTenantView, R.id.addTenant, "field 'addTenant'", TextView.class);
        this.addTenantView = addTenantView;
        addTenantView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tenantName = Utils.findRequiredViewAsType(source, R.id.tenantName, "field 'tenantName'", TextView.class);
        target.tenantPhone = Utils.findRequiredViewAsType(source, R.id.tenantPhone, "field 'tenantPhone'", TextView.class);
        // rl_tenant is bound to the rlTenant field and also routes its clicks to onViewClicked.
        View rlTenantView = Utils.findRequiredView(source, R.id.rl_tenant, "field 'rlTenant' and method 'onViewClicked'");
        target.rlTenant = Utils.castView(rlTenantView, R.id.rl_tenant, "field 'rlTenant'", RelativeLayout.class);
        this.rlTenantView = rlTenantView;
        rlTenantView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.currentProperty = Utils.findRequiredViewAsType(source, R.id.currentProperty, "field 'currentProperty'", TextView.class);
        target.memberTitle = Utils.findRequiredViewAsType(source, R.id.memberTitle, "field 'memberTitle'", ImageView.class);
        target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
        target.memberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'memberNumber'", TextView.class);
        target.memberNum = Utils.findRequiredViewAsType(source, R.id.memberNum, "field 'memberNum'", TextView.class);
        target.im_tenant = Utils.findRequiredViewAsType(source, R.id.im_tenant, "field 'im_tenant'", ImageView.class);
        target.memberRelationship = Utils.findRequiredViewAsType(source, R.id.memberRelationship, "field 'memberRelationship'", TextView.class);
        target.srl_my_house_smartRefresh = Utils.findRequiredViewAsType(source, R.id.srl_my_house_smartRefresh, "field 'srl_my_house_smartRefresh'", SmartRefreshLayout.class);
        // currentIdentity is bound for clicks only, and no activity field receives it.
        View currentIdentityView = Utils.findRequiredView(source, R.id.currentIdentity, "method 'onViewClicked'");
        this.currentIdentityView = currentIdentityView;
        currentIdentityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled first, so a second unbind sees null and throws.
        MyHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field leaves the activity with no references to its views after
        // unbind.
        target.mRecyclerView = null;
        target.rlList = null;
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
        target.tenantName = null;
        target.tenantPhone = null;
        target.rlTenant = null;
        target.currentProperty = null;
        target.memberTitle = null;
        target.memberName = null;
        target.memberNumber = null;
        target.memberNum = null;
        target.im_tenant = null;
        target.memberRelationship = null;
        target.srl_my_house_smartRefresh = null;

        // Each listener is detached before its view reference is dropped, because
        // setOnClickListener cannot be called once the field is null.
        addMemberView.setOnClickListener(null);
        addMemberView = null;
        addTenantView.setOnClickListener(null);
        addTenantView = null;
        rlTenantView.setOnClickListener(null);
        rlTenantView = null;
        currentIdentityView.setOnClickListener(null);
        currentIdentityView = null;

        // The base binding is released last.
        super.unbind();
    }
}
