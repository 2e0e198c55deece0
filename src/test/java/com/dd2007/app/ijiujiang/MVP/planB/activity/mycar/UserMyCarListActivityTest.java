/*
 * Checks the car list screen against the car-list path of the rule's server. A success reply with
 * one car must fill a row with the plate, the car park name, the month-card state, and a nested
 * label list. The row's pay button opens the card screen with the car's data attached, and the add
 * button opens the add screen. A refusal shows its message and leaves the list without rows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.carInfo.add.CarAddActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCard;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import standin.StandInServer;

/** My cars: the list of the user's cars, adding a car, and a car's month-card button. */
@RunWith(RobolectricTestRunner.class)
public class UserMyCarListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;
    /**
     * Path of the car-list URL, set in the setup method because both tests answer it with
     * different replies.
     */
    private String path;

    @Before
    public void signIn() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("u1");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        path = new URL(UrlStore.DDY.dindo_parking.queryMineCarList).getPath();
    }

    @Test
    public void carsAreListedAndTheirButtonsOpenTheMonthCardAndAddScreens() {
        // One car whose label list has one entry and whose month-card status is given; with this
        // reply the row's pay button must read the renewal label.
        server.answer(path, "{\"success\":true,\"data\":[{\"carNumber\":\"赣A12345\",\"parkingName\":\"东门车场\","
                + "\"projectName\":\"小区一\",\"operationType\":\"2\",\"label\":[{\"colour\":\"#FF0000\",\"word\":\"月卡\"}],"
                + "\"monthCardStatusVO\":{\"colour\":\"#00FF00\",\"word\":\"生效中\"}}]}");
        UserMyCarListActivity activity = Robolectric.buildActivity(UserMyCarListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_my_car);
        // Rows arrive only after the async reply, so the test waits until a plate view exists
        // inside the list.
        StandInServerRule.waitFor(() -> list.findViewById(R.id.tv_title_pack) != null);
        // Under Robolectric the list has no real window, so it is measured and laid out by hand;
        // without that getChildAt(0) would return no row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The first child is the row for the only car in the reply.
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("赣A12345", text(row, R.id.tv_title_pack));
        // The car park name is shown with a fixed prefix before it.
        assertEquals("车场名称：东门车场", text(row, R.id.tv_my_car_title));
        assertEquals("生效中", text(row, R.id.txt_my_car_state));
        // The label list nested in the row needs its own measure and layout before its first label
        // view exists.
        RecyclerView labels = row.findViewById(R.id.rv_my_car_color);
        labels.measure(0, 0);
        labels.layout(0, 0, 1080, 200);
        assertEquals("月卡", text((ViewGroup) labels.getChildAt(0), R.id.tv_my_car_type));
        View pay = row.findViewById(R.id.gotoPayCarPackFee);
        assertEquals("月卡续费", ((TextView) pay).getText().toString());

        pay.performClick();
        Intent apply = shadowOf(activity).getNextStartedActivity();
        // The pay button starts the card screen and passes the whole car entry as a serializable
        // extra under "DataDTO".
        assertEquals(ApplyCarCard.class.getName(), apply.getComponent().getClassName());
        assertEquals("赣A12345", ((QueryMineCarListBean.DataDTO) apply.getSerializableExtra("DataDTO")).getCarNumber());

        activity.findViewById(R.id.tv_add_car_info).performClick();
        // The add button is on the activity, not on a row, and starts the car add screen.
        assertEquals(CarAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Text of the row's own view with the id (the row's label list holds views with the same ids). */
    private static String text(ViewGroup row, int id) {
        // Only direct children are checked, so views deeper in the row, such as those in the
        // nested label list, are never matched.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getId() == id) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        // Throws instead of returning null, so a missing view fails with its id in the message.
        throw new AssertionError("no view " + id);
    }

    @Test
    public void aRefusalFromTheServerIsShownAndTheListStaysEmpty() {
        server.answer(path, "{\"success\":false,\"msg\":\"登录已失效\"}");
        // The controller is kept so the activity can be read after the wait.
        ActivityController<UserMyCarListActivity> controller = Robolectric.buildActivity(UserMyCarListActivity.class).setup();
        StandInServerRule.waitFor(() -> LatestToast.shown("登录已失效"));
        assertTrue(LatestToast.shown("登录已失效"));
        RecyclerView list = controller.get().findViewById(R.id.recycler_my_car);
        // No plate view anywhere in the list means no row was added from the refused reply.
        assertEquals(null, list.findViewById(R.id.tv_title_pack));
    }
}
