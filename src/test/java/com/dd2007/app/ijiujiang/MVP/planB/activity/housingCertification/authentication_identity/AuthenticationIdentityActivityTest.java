/*
 * Opens the identity screen for a project. The info answer lists two spaces: the first with an
 * owner role, the second with none. After layout, the first row shows the role after its name and
 * a disabled first radio. Deleting that row through the confirm dialog sends a move-out for its
 * space id. Once the list shrinks to one row, the space without a role must have all four role
 * radios enabled. This shows the row view does not keep the disabled state of the moved-out room.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/** Identity certification: the user's rooms in the project are listed, and a room can be moved out of. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationIdentityActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /**
     * Exact specs give the list a fixed 1080 by 1920 size so it binds its rows; this is called
     * again after each data change so the rows are rebound.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aRoomWithoutARoleShownInTheRowOfAMovedOutRoomHasItsRoleButtonsOpen() throws Exception {
        String info = new URL(UrlStore.DDY.dindo_user.getUserPropertyInfo).getPath();
        String moveOut = new URL(UrlStore.DDY.dindo_user.userMoveOut).getPath();
        rule.server.answer(info, "{\"success\":true,\"data\":{\"spaceList\":["
                + "{\"id\":\"s1\",\"fullName\":\"1栋101\",\"personType\":\"owner\"},{\"id\":\"s2\",\"fullName\":\"1栋102\"}]}}");
        // The move-out answer is scripted up front because the request follows the dialog confirm.
        rule.server.answer(moveOut, "{\"success\":true}");
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        ProjectBean.DataBean project = new Gson().fromJson("{\"projectId\":\"p1\",\"projectName\":\"花园小区\"}", ProjectBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationIdentityActivity.class).putExtra("project", project);
        AuthenticationIdentityActivity activity = Robolectric.buildActivity(AuthenticationIdentityActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_identity);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter holds both spaces only after the info answer is handled.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 2);
        layout(list);
        // For the owner personType, the role is shown in brackets after the full name.
        assertEquals("1栋101(业主)", ((TextView) list.getChildAt(0).findViewById(R.id.txt_project_name)).getText().toString());
        // The first role radio is disabled for the room that already has a role.
        assertTrue(!list.getChildAt(0).findViewById(R.id.radio1).isEnabled());

        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // The delete tap shows a confirm dialog, found as the latest one; only its confirm button
        // sends the move-out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogConfirm).performClick();
        // The count dropping from 2 to 1 marks that the move-out answer removed the row.
        StandInServerRule.waitFor(() -> adapter.getData().size() == 1);
        layout(list);

        // The move-out request carries the space id of the deleted row.
        assertEquals("s1", rule.server.requests(moveOut).get(0).param("spaceId"));
        // Index 0 may now be the view that showed the removed room, so its radios show whether
        // state from the earlier bind was cleared.
        View row = list.getChildAt(0);
        assertEquals("1栋102", ((TextView) row.findViewById(R.id.txt_project_name)).getText().toString());
        for (int id : new int[]{R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4}) {
            assertTrue(row.findViewById(id).isEnabled());
        }
    }
}
