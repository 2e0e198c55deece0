/*
 * Checks that tapping a tile on the property home grid starts WebWYActivity with a URL built from
 * the selected house and the signed-in user, and that nothing starts when no house is selected.
 * signIn resets static state and stores a user before each test. Each test then sets or clears the
 * house, and tapTile hosts the fragment with one tile of the given name and clicks it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Property H5 services: a home tile opens WebWYActivity with the property page of the selected house. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTopWyFragmentTest {

    private AppCompatActivity host;

    @Before
    public void signIn() {
        // Static fields outlive a test in the same sandbox, so the ORM instance and click throttle
        // are cleared to keep an earlier test's values out of this one.
        ORMUtils.liteOrm = null;
        DoubleClick.locationId = -1;
        // The phone, access token and setDianduyunUserId value reappear in the URL checked below;
        // the mobile token is not asserted there.
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        user.setAccessToken("at");
        user.setDianduyunUserId("d-7");
        BaseApplication.setUser(user);
    }

    private void tapTile(String name) {
        List<WyTopModelResponse.DataBean.ChooseDataBean> tiles = new ArrayList<>();
        WyTopModelResponse.DataBean.ChooseDataBean tile = new WyTopModelResponse.DataBean.ChooseDataBean();
        tile.setName(name);
        tiles.add(tile);
        // host is kept in a field so the tests can ask its shadow for the started activity after
        // the click.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MainHomeTopWyFragment.newInstance(tiles)).commitNow();
        RecyclerView grid = host.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView binds no children, and
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 400);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Work posted by the click runs here, before the test reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticeTileOpensTheNoticePageOfTheSelectedHouse() {
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setProjectId("p1");
        house.setSpaceId("s1");
        house.setProjectName("九江花园");
        house.setFullName("1栋101");
        BaseApplication.setHomeDetailBean(house);

        tapTile("公告通知");

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WebWYActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("wy_url");
        assertTrue(url, url.startsWith(UrlStore.M_DDYSQ + "pages/property/notiece?projectId=p1&appType=ZXQ"));
        assertTrue(url, url.contains("&mobile=13800000000&appUserId=d-7"));
        // roomName is projectName followed directly by fullName with no separator, so project "X"
        // and unit "Y" give "XY".
        assertTrue(url, url.contains("&spaceId=s1&roomName=九江花园1栋101&token=at"));
    }

    @Test
    public void withoutAHouseNoPageIsOpened() {
        BaseApplication.setHomeDetailBean(null);

        tapTile("报事报修");

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
