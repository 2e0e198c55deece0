package com.dd2007.app.shengyijing.ui.activity.store.wares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.ArrayList;

import standin.StandInServer;

/** Wares, opened from the store tab's "商品" with the shop id: the on-sale tab loads the groups, then lists the shop's goods; groups are added and deleted; the delete confirm shows no ship fields, which the ship dialog shows; the inventory column sorts by stock. */
@RunWith(RobolectricTestRunner.class)
public class WaresHomeActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void onSaleTabListsTheShopsGoods() throws Exception {
        // Only the path part of the API base URL is kept, since answers are matched on path; the
        // endpoint names are appended to it.
        String base = new URL(ApiService.BASE_URL).getPath();
        // One on-sale ware with itemStock "12" and pageCount 1, so the list holds a single row.
        server.answer(base + "items/items/manage/queryItemsManageList", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"spuId\":\"p1\",\"itemName\":\"苹果\",\"price\":\"9.90\",\"itemStock\":\"12\",\"state\":1}]}");
        // The group query is answered too, since the on-sale tab loads the groups before it lists
        // the goods.
        server.answer(base + "items/items/itemsgroup/syjAppQueryItemGroups",
                "{\"code\":\"200\",\"data\":[{\"id\":\"g1\",\"name\":\"水果\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaresHomeActivity.class).putExtra("shopId", "s1");
        WaresHomeActivity activity = Robolectric.buildActivity(WaresHomeActivity.class, intent).setup().get();
        // Polls until the fragment has a view and its adapter has rows; the null check comes first
        // because onSaleList returns null while no on-sale fragment has a view.
        StandInServerRule.waitFor(() -> onSaleList(activity) != null && onSaleList(activity).getAdapter().getItemCount() > 0);
        RecyclerView list = onSaleList(activity);
        // An exact 1080 by 1920 measure followed by a layout makes the RecyclerView create its row
        // views, so findViewByPosition(0) returns a row instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);

        // The request whose itemState is "1" is the on-sale tab's list request; findFirst().get()
        // fails the test if none was sent.
        StandInServer.Request request = server.requests("queryItemsManageList").stream()
                .filter(r -> "1".equals(r.param("itemState"))).findFirst().get();
        assertEquals("s1", request.param("shopId"));
        assertEquals("苹果", ((TextView) row.findViewById(R.id.tv_itemName)).getText().toString());
        // The stock cell shows the label "库存" directly followed by the answer's itemStock "12",
        // with no space.
        assertEquals("库存12", ((TextView) row.findViewById(R.id.tv_itemStock)).getText().toString());
    }

    @Test
    public void groupIsAddedAndDeleted() {
        MerchantSession.signIn("tk-1", "s1");
        // Both group endpoints are answered up front; the add and delete steps below each wait for
        // the success toast that their answer leads to.
        server.answer(MerchantSession.path("items/items/itemsgroup/insertItems"), "{\"code\":\"200\",\"state\":true}");
        server.answer(MerchantSession.path("items/items/itemsgroup/deleteItemsGroup"), "{\"code\":\"200\",\"state\":true}");
        AddGroupActivity add = Robolectric.buildActivity(AddGroupActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edt_groupName)).setText("水果");
        // Clicking the right-hand title control submits the typed name; the request's groupName is
        // checked once the "新增成功" toast has appeared.
        add.findViewById(R.id.main_tv_right).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("新增成功"));
        assertTrue(LatestToast.shown("新增成功"));
        assertEquals("水果", server.requests("insertItems").get(0).param("groupName"));

        ArrayList<WaresGroupCategoryBean> groups = new ArrayList<>();
        // The group bean is parsed from the same JSON shape a server row would have, with id "g1",
        // and handed to the manage screen in the "groupBeans" extra.
        groups.add(GsonUtils.getInstance().fromJson("{\"id\":\"g1\",\"groupName\":\"水果\",\"num\":\"2\"}", WaresGroupCategoryBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupManageActivity.class).putExtra("groupBeans", groups);
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class, intent).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_delete).performClick();
        // The delete click opens the confirm dialog; getLatestDialog returns the most recently
        // shown dialog, so it is read before the ship dialog is created.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // isShown is true only when the view and all of its ancestors are visible, so a hidden
        // container also hides the fields inside it.
        assertTrue(confirm.findViewById(R.id.okno_call_tv1).isShown());
        assertFalse(confirm.findViewById(R.id.lin_type).isShown() || confirm.findViewById(R.id.ed_number).isShown()
                || confirm.findViewById(R.id.iv_scan).isShown());
        // A ship dialog is built on the same screen with the input flag true, as the reference in
        // which the type row, the number field and the scan icon must all be visible.
        AlertYesNoDialog ship = new AlertYesNoDialog(manage);
        ship.ShowTitleAndEditText("请输入快递单号", "确认", true);
        assertTrue(ship.getDialog().findViewById(R.id.lin_type).isShown() && ship.getDialog().findViewById(R.id.ed_number).isShown()
                && ship.getDialog().findViewById(R.id.iv_scan).isShown());
        // The ship dialog is dismissed so that it is off screen when the confirm's OK button is
        // clicked.
        ship.getDialog().dismiss();
        confirm.findViewById(R.id.btn_ok1).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("删除成功"));
        assertTrue(LatestToast.shown("删除成功"));
        // The delete request carries the seeded bean's id, not its name.
        assertEquals("g1", server.requests("deleteItemsGroup").get(0).param("id"));
    }

    @Test
    public void inventoryColumnSortsByStock() throws Exception {
        String base = new URL(ApiService.BASE_URL).getPath();
        server.answer(base + "items/items/manage/queryItemsManageList", "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"spuId\":\"p1\",\"itemName\":\"苹果\",\"price\":\"9.90\",\"itemStock\":\"12\",\"state\":1}]}");
        // An empty group list is enough here, since only the goods list request matters for
        // sorting.
        server.answer(base + "items/items/itemsgroup/syjAppQueryItemGroups", "{\"code\":\"200\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaresHomeActivity.class).putExtra("shopId", "s1");
        WaresHomeActivity activity = Robolectric.buildActivity(WaresHomeActivity.class, intent).setup().get();
        StandInServerRule.waitFor(() -> onSaleList(activity) != null && onSaleList(activity).getAdapter().getItemCount() > 0);

        // FragmentManager.findFragment walks up from the list to the fragment that owns it, so the
        // inventory header that gets clicked is the one in the on-sale tab's view.
        FragmentManager.findFragment(onSaleList(activity)).getView().findViewById(R.id.ll_inventory).performClick();
        // The initial list requests carry no stockSort, so the first request that has one was sent
        // by the inventory click.
        StandInServerRule.waitFor(() -> server.requests("queryItemsManageList").stream().anyMatch(r -> r.param("stockSort") != null));

        // A first click on the inventory column asks for stockSort "1".
        assertEquals("1", server.requests("queryItemsManageList").stream()
                .filter(r -> r.param("stockSort") != null).findFirst().get().param("stockSort"));
    }

    /** The list of the fragment made for item state "1" (on sale), once its view exists. */
    private static RecyclerView onSaleList(WaresHomeActivity activity) {
        // Fragments are matched by their "TYPE" argument rather than by position, and a fragment
        // whose view does not exist yet is skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && "1".equals(f.getArguments().getString("TYPE")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Null means the on-sale tab has no view yet; callers poll until it does.
        return null;
    }
}
