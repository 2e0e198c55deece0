/*
 * Drives MainActivity in plan A to the smart tab, rb_hardware, with house h1 selected, and
 * inspects the view_pager_main_hw pager and the meter query. The house, the hasMeter flag and the
 * mode switch are static on BaseApplication and AppConfig, so they are set before each test and
 * reset after it. The first test answers the meter query with an empty list, waits for isHasMeter
 * and checks the five cloud page titles. The second starts with hasMeter true, moves to the sixth
 * page, and reads the first electric meter row digit by digit.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** planA smart tab: the pager shows the cloud pages of the selected house and asks whether it has meters; the meter page shows a positive balance without a sign. */
@RunWith(RobolectricTestRunner.class)
public class MainSmartFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void planA() {
        ORMUtils.liteOrm = null;
        DDSP.setIsFirstGo(false);
        AppConfig.modeSwitch = 0;
        BaseApplication.setHasMeter(false);
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setPropertyId("pr1");
        home.setWycompanyId("wy1");
        home.setHouseId("h1");
        // This house's property and company ids are what the meter query sends, joined as
        // "pr1==wy1".
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void reset() {
        // These values outlive the test, so they are reset for whatever test runs next.
        AppConfig.modeSwitch = 1;
        BaseApplication.setHasMeter(false);
        BaseApplication.setHomeDetailBean(null);
    }

    @Test
    public void smartTabShowsTheCloudPagesAndTheMeterAnswerSetsHasMeter() throws Exception {
        String meter = new URL(UrlStore.Smart.Meterplat.queryMeterViewData).getPath();
        rule.server.answer(meter, "{\"success\":true,\"state\":true,\"data\":[]}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued during setup before the tab is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rb_hardware).performClick();
        // The meter answer is handled asynchronously, so the test polls the static flag until it
        // turns true.
        StandInServerRule.waitFor(BaseApplication::isHasMeter);

        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.view_pager_main_hw)).getAdapter();
        List<String> titles = new ArrayList<>();
        // Titles are read from the adapter, so all pages count, not only those already created.
        for (int i = 0; i < pages.getCount(); i++) titles.add(String.valueOf(pages.getPageTitle(i)));
        assertEquals(Arrays.asList("云门禁", "云对讲", "云停车", "云充电", "云监控"), titles);
        assertEquals("pr1==wy1", rule.server.requests(meter).get(0).param("propertyIds"));
        assertTrue(BaseApplication.isHasMeter());
    }

    @Test
    public void meterPageShowsAPositiveElectricityBalanceWithoutASign() throws Exception {
        // hasMeter is set before the activity is built so that the pager includes the meter page.
        BaseApplication.setHasMeter(true);
        String meter = new URL(UrlStore.Smart.Meterplat.queryMeterViewData).getPath();
        rule.server.answer(meter, "{\"success\":true,\"state\":true,\"data\":[{\"meterType\":0,\"detailList\":[{\"meterNo\":\"E-07\",\"deviceMargin\":12.5}]}]}");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rb_hardware).performClick();
        ViewPager pager = activity.findViewById(R.id.view_pager_main_hw);
        pager.setCurrentItem(5, false); // the meter page comes sixth once the house has meters
        shadowOf(Looper.getMainLooper()).idle();
        // The meter list is created with its page and filled only when the answer arrives, so the
        // test waits for both.
        StandInServerRule.waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_meter_electric);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.rv_meter_electric);
        // An EXACTLY measure and layout are needed before findViewByPosition can return the first
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(0);

        StringBuilder shown = new StringBuilder();
        // The eight cells read left to right; deviceMargin 12.5 shows as "00001250", that is 12.50
        // without the point, with zeros in front.
        for (int id : new int[]{R.id.tv_code0, R.id.tv_code1, R.id.tv_code2, R.id.tv_code3,
                R.id.tv_code4, R.id.tv_code5, R.id.tv_code6, R.id.tv_code7}) {
            shown.append(((TextView) row.findViewById(id)).getText());
        }
        assertEquals("00001250", shown.toString());
    }
}
