/*
 * Tests the repair form opened with ROOMID 10003. Before each test the ORM handle is cleared, and
 * one user and one house are stored in BaseApplication and through ORMUtils. That house is
 * selected in DDSP, the save URL is rebuilt, and the screen is built. The tests check that the
 * phone is prefilled and that a submit sends the repair type, content, property id and shown
 * appointment time, then closes the form. They also check that an empty problem sends nothing and
 * that the right button opens a screen titled "服务记录".
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.service_record.ServiceRecordActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.util.Collections;

import standin.StandInServer;

/** Native repair form (ROOMID 10003): the request sent for the stored house, and the service-record button. */
@RunWith(RobolectricTestRunner.class)
public class ComplainRepairsActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    private ComplainRepairsActivity activity;
    /**
     * Path of the save endpoint, set in open() and read by the tests.
     */
    private String save;

    @Before
    public void open() throws Exception {
        // Cleared before any save so this test does not reuse a handle set by an earlier one.
        ORMUtils.liteOrm = null;
        UserBean user = new UserBean();
        user.setUserName("Li");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The user is both set in BaseApplication and saved through ORMUtils.
        ORMUtils.saveUserInfo(user);
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setId("h1");
        house.setPropertyId("wp1");
        house.setHouseName("101");
        house.setWycompanyUrl("http://wy.example/");
        ORMUtils.saveHomeList(Collections.singletonList(house));
        // Selects "h1", the id of the house saved above.
        DDSP.setSelectHomeId("h1");
        BaseApplication.setHomeDetailBean(house);
        // UrlStore.wy is built once from the selected house's URL (the app restarts after a house
        // switch); rebuild the constant this screen uses as a start with this house would.
        UrlStore.wy.saveMultipleYJK = BaseApplication.getWYUrl() + "wx/saveMultipleYJK.dd";
        // Taken after the rebuild, so the answer below is registered for the URL the screen will
        // call.
        save = new URL(UrlStore.wy.saveMultipleYJK).getPath();
        // The reply is plain text, not JSON.
        server.answer(save, "rec-9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplainRepairsActivity.class)
                .putExtra("ROOMID", 10003);
        activity = Robolectric.buildActivity(ComplainRepairsActivity.class, intent).setup().get();
    }

    @Test
    public void repairIsSentForTheStoredHouseAndTheFormCloses() {
        // The phone field is filled from the stored user before any typing.
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.edt_phone)).getText().toString());
        ((EditText) activity.findViewById(R.id.edt_content)).setText("水管漏水");
        activity.findViewById(R.id.btn_submit).performClick();
        // The reply is asynchronous; finishing marks the success path.
        StandInServerRule.waitFor(activity::isFinishing);

        StandInServer.Request request = server.requests(save).get(0);
        assertEquals("报修", request.param("fuwuType"));
        assertEquals("水管漏水", request.param("Content"));
        assertEquals("wp1", request.param("PropertyId"));
        // The expected date is read from tv_time, so the test does not depend on which date the
        // form shows.
        assertEquals(((TextView) activity.findViewById(R.id.tv_time)).getText().toString(), request.param("yuyueDate"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyProblemIsRefusedWithoutARequest() {
        activity.findViewById(R.id.btn_submit).performClick();
        // No request is expected, so running posted work on the main looper is enough.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(server.requests(save).isEmpty());
    }

    @Test
    public void rightButtonOpensTheServiceRecords() {
        activity.findViewById(R.id.btnRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceRecordActivity.class.getName(), next.getComponent().getClassName());
        // Builds the started screen from its intent to read the title it shows.
        ServiceRecordActivity records = Robolectric.buildActivity(ServiceRecordActivity.class, next).setup().get();
        assertEquals("服务记录", ((TextView) records.findViewById(R.id.tvTitle)).getText().toString());
    }
}
