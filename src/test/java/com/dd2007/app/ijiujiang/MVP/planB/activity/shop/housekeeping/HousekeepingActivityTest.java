/*
 * Follows a tap on a housekeeping category into that category's shop list. Location mode is
 * switched on and a position is stored on BaseApplication. The category-icon and local-life-shop
 * paths are answered, the housekeeping page opens, and its second category is clicked. The started
 * intent then builds LocalLiveTypeListActivity, and the test checks its title, its first shop row
 * and the shop query it sent.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList.LocalLiveTypeListActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Housekeeping: a service category of the housekeeping page lists the shops of that category near the user. */
@RunWith(RobolectricTestRunner.class)
public class HousekeepingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void categoryOpensItsShopsAroundTheLocatedPosition() throws Exception {
        // Puts high-accuracy location mode into the secure settings before the page starts.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Stored as latitude 29.70 and longitude 116.00; the sent latLon is "116.00,29.70", with
        // longitude first.
        BaseApplication.getInstance().setLatAndLng("29.70", "116.00");
        rule.server.answer(new URL(UrlStore.Cos.queryShopIconList).getPath(),
                "{\"data\":{\"iconColl\":[{\"category_id\":\"k1\",\"category_name\":\"保洁\"},{\"category_id\":\"k2\",\"category_name\":\"搬家\"}]}}");
        String shops = new URL(UrlStore.Cos.queryShopLocalLifeData).getPath();
        rule.server.answer(shops, "{\"state\":true,\"pageCount\":1,\"data\":[{\"id\":\"s1\",\"shopName\":\"洁净家政\","
                + "\"longitude\":\"116.01,29.71\",\"distance\":\"1.2\",\"itemVentes\":\"30\",\"operateType\":\"1\",\"maxItems\":[],\"maxPreferential\":[]}]}");

        HousekeepingActivity page = Robolectric.buildActivity(HousekeepingActivity.class).setup().get();
        RecyclerView types = page.findViewById(R.id.type_recyclerview);
        // Two categories are expected, one for each entry of the answer's iconColl.
        StandInServerRule.waitFor(() -> types.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED in both directions; the layout then creates view
        // holders for the category positions.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 400);
        // Position 1 is "搬家" with id k2, which the list title and the categoryId parameter must
        // reflect.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(LocalLiveTypeListActivity.class.getName(), open.getComponent().getClassName());
        // The list screen receives type "1" from this intent.
        assertEquals("1", open.getStringExtra("type"));

        LocalLiveTypeListActivity list = Robolectric.buildActivity(LocalLiveTypeListActivity.class, open).setup().get();
        RecyclerView shopList = list.findViewById(R.id.recyclerView_shop);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) shopList.getAdapter();
        // One shop from the answer's data array must reach the adapter before the list is laid
        // out.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 1);
        shopList.measure(0, 0);
        shopList.layout(0, 0, 1080, 1920);

        assertEquals("搬家", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("洁净家政", ((TextView) shopList.findViewById(R.id.tv_shop_name)).getText().toString());
        StandInServer.Request sent = rule.server.requests(shops).get(0);
        assertEquals("k2", sent.param("categoryId"));
        assertEquals("116.00,29.70", sent.param("latLon"));
        // The first query asks for page 1, sorted by distance ascending.
        assertEquals("asc", sent.param("distance"));
        assertEquals("1", sent.param("pageNum"));
    }
}
