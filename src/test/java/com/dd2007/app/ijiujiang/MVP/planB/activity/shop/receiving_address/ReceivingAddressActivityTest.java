/*
 * Opens the delivery-address list with the "isUser" extra while the server returns one default
 * address and accepts insert, update and delete. Tests then drive the add or edit form dialog, the
 * area picker dialog and the delete confirmation through their views. The @Before method waits
 * until the single row is bound, so each test starts with row 0 available. Results are checked
 * from the parameters the server recorded for each path. DoubleClick.locationId is set to -1
 * between clicks that must each take effect.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import standin.StandInServer;

/** Delivery addresses, opened from the profile screen ("isUser"): add, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingAddressActivityTest {

    /**
     * The server is taken from the rule at construction, so answers and recorded requests share
     * the rule's instance.
     */
    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private ReceivingAddressActivity activity;
    private RecyclerView list;

    /**
     * Signs in user "42", answers the list, save and delete routes, then builds the activity;
     * every test runs after this.
     */
    @Before
    public void open() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        user.setPhone("13800000000");
        BaseApplication.setUser(user);
        // detialAddress is the areaName joined to the street with "-"; the edit test expects only
        // the part after that prefix in the form, and expects defaultAddress 1 and areaId 320102
        // to be sent back unchanged.
        server.answer(path(UrlStore.Cos.getUserAddress), "{\"state\":true,\"data\":[{\"id\":\"a1\",\"name\":\"张三\","
                + "\"mobile\":\"13800000000\",\"areaId\":\"320102\",\"areaName\":\"江苏省南京市玄武区\","
                + "\"detialAddress\":\"江苏省南京市玄武区-中山路1号5-2-101\",\"defaultAddress\":1,\"addressTag\":3}]}");
        // All three write routes answer state true, so any save or delete can complete.
        for (String url : new String[]{UrlStore.Cos.insertUserAddress, UrlStore.Cos.updateUserAddress, UrlStore.Cos.deleteUserAddress}) {
            server.answer(path(url), "{\"state\":true}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingAddressActivity.class).putExtra("isUser", "isUser");
        activity = Robolectric.buildActivity(ReceivingAddressActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.rv_address);
        // Waits both for one adapter item and for a bound view holder, because the tests click
        // buttons inside row 0's item view.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
    }

    /**
     * Reduces a full address to its path, which is how the server keys routes.
     */
    private static String path(String url) throws Exception {
        return new URL(url).getPath();
    }

    @Test
    public void addsAnAddressWithAnAreaPickedFromTheServer() throws Exception {
        // btnRight opens an empty form; the two saves below show that the name is checked before
        // the mobile number.
        activity.btnRight.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_save).performClick();
        assertTrue(LatestToast.shown("请输入收货人姓名"));
        ((EditText) form.findViewById(R.id.edt_name)).setText("李四");
        form.findViewById(R.id.tv_save).performClick();
        assertTrue(LatestToast.shown("请输入手机号码"));

        String areas = path(UrlStore.Cos.getAreaData);
        // The first area answer offers one district; after it is picked, the route is switched to
        // an empty list so the follow-up request for its children returns nothing.
        server.answer(areas, "{\"state\":true,\"data\":[{\"areaId\":\"320105\",\"areaName\":\"建邺区\",\"fullName\":\"江苏省南京市建邺区\"}]}");
        form.findViewById(R.id.tv_area).performClick();
        RecyclerView levels = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        StandInServerRule.waitFor(() -> levels.getAdapter().getItemCount() == 1);
        server.answer(areas, "{\"state\":true,\"data\":[]}");
        BaseQuickAdapter<?, ?> levelAdapter = (BaseQuickAdapter<?, ?>) levels.getAdapter();
        // The row is picked by calling the adapter's item click listener directly with a null view
        // and position 0.
        levelAdapter.getOnItemClickListener().onItemClick(levelAdapter, null, 0);
        // Waits for the second area request, made for the picked area, and for the picker to be
        // hidden.
        StandInServerRule.waitFor(() -> server.requests(areas).size() == 2 && !ShadowDialog.getLatestDialog().isShowing());

        ((EditText) form.findViewById(R.id.edt_mobile)).setText("13900000000");
        ((EditText) form.findViewById(R.id.edt_street)).setText("江东路8号");
        form.findViewById(R.id.tv_save).performClick();
        String insert = path(UrlStore.Cos.insertUserAddress);
        StandInServerRule.waitFor(() -> !server.requests(insert).isEmpty());

        StandInServer.Request sent = server.requests(insert).get(0);
        // The second area request is made with the picked district's id.
        assertEquals("320105", server.requests(areas).get(1).param("areaId"));
        assertEquals("李四", sent.param("name"));
        assertEquals("13900000000", sent.param("mobile"));
        assertEquals("320105", sent.param("areaId"));
        assertEquals("江苏省南京市建邺区", sent.param("areaName"));
        // The saved address is fullName, then "-", then the street: "江苏省南京市建邺区" + "-" + "江东路8号".
        assertEquals("江苏省南京市建邺区-江东路8号", sent.param("detialAddress"));
        // A new address is sent as not default.
        assertEquals("0", sent.param("defaultAddress"));
    }

    @Test
    public void areaTabsRebuiltAfterGoingBackStillGoBack() throws Exception {
        activity.btnRight.performClick();
        String areas = path(UrlStore.Cos.getAreaData);
        // This answer is never replaced, so each pick of row 0 returns the same province again and
        // adds one more tab: 1, then 2, then 3.
        server.answer(areas, "{\"state\":true,\"data\":[{\"areaId\":\"32\",\"areaName\":\"江苏省\",\"fullName\":\"江苏省\"}]}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView levels = picker.findViewById(R.id.recycler_view);
        TabLayout tabs = picker.findViewById(R.id.tab_main_hw);
        StandInServerRule.waitFor(() -> levels.getAdapter().getItemCount() == 1);
        BaseQuickAdapter<?, ?> levelAdapter = (BaseQuickAdapter<?, ?>) levels.getAdapter();
        levelAdapter.getOnItemClickListener().onItemClick(levelAdapter, null, 0);
        StandInServerRule.waitFor(() -> tabs.getTabCount() == 2);
        // Reset before the second item click so it takes effect like the first.
        DoubleClick.locationId = -1;
        levelAdapter.getOnItemClickListener().onItemClick(levelAdapter, null, 0);
        StandInServerRule.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals(3, tabs.getTabCount());

        // Selecting the tab at index i trims the tabs to i + 1: index 1 leaves 2, index 0 leaves
        // 1.
        tabs.getTabAt(1).view.performClick();
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(0).view.performClick();
        assertEquals(1, tabs.getTabCount());
    }

    @Test
    public void theNewAddressExtraOpensTheAddForm() {
        // A second activity started with the "NewAddress" extra, empty value, must show the add
        // form as soon as setup finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingAddressActivity.class).putExtra("NewAddress", "");
        Robolectric.buildActivity(ReceivingAddressActivity.class, intent).setup();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form != null && form.isShowing() && form.findViewById(R.id.edt_street) != null);
    }

    @Test
    public void editsAndDeletesARow() throws Exception {
        // Editing row 0 prefills the street with detialAddress minus its area prefix and "-".
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("中山路1号5-2-101", ((EditText) form.findViewById(R.id.edt_street)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_street)).setText("中山路2号");
        form.findViewById(R.id.tv_save).performClick();
        String update = path(UrlStore.Cos.updateUserAddress);
        StandInServerRule.waitFor(() -> !server.requests(update).isEmpty());
        StandInServer.Request sent = server.requests(update).get(0);
        // id, name, areaId and defaultAddress are sent as loaded; detialAddress is rebuilt from
        // the area name, "-" and the new street.
        assertEquals("a1", sent.param("id"));
        assertEquals("张三", sent.param("name"));
        assertEquals("320102", sent.param("areaId"));
        assertEquals("江苏省南京市玄武区-中山路2号", sent.param("detialAddress"));
        assertEquals("1", sent.param("defaultAddress"));

        // Reset so the delete click right after the edit registers.
        DoubleClick.locationId = -1;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // dialogDelete in the confirmation dialog sends the delete with the row's id.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogDelete).performClick();
        String delete = path(UrlStore.Cos.deleteUserAddress);
        StandInServerRule.waitFor(() -> !server.requests(delete).isEmpty());
        assertEquals("a1", server.requests(delete).get(0).param("id"));
    }
}
