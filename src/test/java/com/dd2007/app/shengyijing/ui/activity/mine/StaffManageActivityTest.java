/*
 * Loads the staff screen against a list answer with two staff and a delete answer, then checks the
 * first row's name and mobile. It then deletes the first staff member through the row's menu and
 * its confirmation dialog. Completion is detected by the list being requested a second time, after
 * which the delete's id parameter and the success toast are checked.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Staff management: the staff list loads, and a confirmed delete is sent and reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class StaffManageActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void staffLoadAndOneIsDeleted() {
        String list = MerchantSession.path("auth/staff/manage/queryStaffList");
        String delete = MerchantSession.path("auth/staff/manage/deleteStaff");
        // Two entries with different state values give the list two rows to count and bind.
        server.answer(list, "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"id\":\"st-1\",\"name\":\"王五\",\"mobile\":\"13900000001\",\"roleName\":\"店员\",\"state\":0},"
                + "{\"id\":\"st-2\",\"name\":\"赵六\",\"mobile\":\"13900000002\",\"roleName\":\"店长\",\"state\":1}]}");
        server.answer(delete, "{\"state\":true,\"code\":\"200\",\"msg\":\"success\"}");
        MerchantSession.signIn("tk-1", "shop-7");

        StaffManageActivity activity = Robolectric.buildActivity(StaffManageActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerView);
        // Two children means both staff rows are bound, so the first row can be read.
        StandInServerRule.waitFor(() -> recycler.getChildCount() == 2);
        assertEquals("王五", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The mobile is shown inside full-width parentheses.
        assertEquals("（13900000001）", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_mobile)).getText().toString());

        // right_menu_1 on the first row is the delete action, and it opens a confirmation dialog
        // rather than sending the request at once.
        recycler.getChildAt(0).findViewById(R.id.right_menu_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确认删除该员工吗?", ((TextView) dialog.findViewById(R.id.okno_call_tv1)).getText().toString());
        // Only confirming the dialog sends the delete request.
        dialog.findViewById(R.id.btn_ok1).performClick();
        // Two list requests are the first load plus the reload that follows the delete, so waiting
        // on the count means the delete has finished.
        StandInServerRule.waitFor(() -> server.requests(list).size() == 2);

        // The delete carries the id of the row that was clicked, st-1.
        assertEquals("st-1", server.requests(delete).get(0).param("id"));
        assertTrue(ShadowToast.showedToast("删除成功"));
    }
}
