/*
 * Checks the city chooser. queryAppHouseCity is answered with two letter groups holding three
 * cities, a merchant is signed in through MerchantSession, and the activity is started with type
 * 100. Once the ListView holds its rows, the test reads row 2 and taps its city name. It then
 * checks that the activity finishes with RESULT_OK and returns the tapped city as a serializable
 * extra.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OpenCityBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** Choose city: the house cities load grouped by letter and a tapped city is handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void houseCitiesLoadAndTheTappedCityIsReturned() {
        String path = MerchantSession.path("market/market/home/queryAppHouseCity");
        server.answer(path, "{\"state\":true,\"code\":\"200\",\"data\":["
                + "{\"FIRST_LETTER\":\"B\",\"citys\":[{\"id\":\"c1\",\"text\":\"北京\"}]},"
                + "{\"FIRST_LETTER\":\"S\",\"citys\":[{\"id\":\"c2\",\"text\":\"上海\"},{\"id\":\"c3\",\"text\":\"深圳\"}]}]}");
        // Signed in after the answer is set and before the activity is built, so the load happens
        // with a token and a shop in place.
        MerchantSession.signIn("tk-1", "shop-7");
        Intent intent = new Intent().putExtra("type", "100");

        ChooseCityActivity activity = Robolectric.buildActivity(ChooseCityActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Waits until the adapter reports 4 rows, one more than the three cities answered.
        StandInServerRule.waitFor(() -> list.getAdapter().getCount() == 4);

        assertEquals(1, server.requests(path).size());
        // getView with a null convertView inflates a fresh row for position 2, the first S city,
        // without laying out the list.
        View row = list.getAdapter().getView(2, null, list);
        TextView name = row.findViewById(R.id.tv_city_name);
        assertEquals("上海", name.getText().toString());
        // The row also carries its group's letter, S for 上海.
        assertEquals("S", ((TextView) row.findViewById(R.id.tv_index_word)).getText().toString());

        name.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result key is CitysBean, and the city comes back as a serialized bean whose id, c2,
        // matches the answer.
        OpenCityBean.CitysBean city = (OpenCityBean.CitysBean) shadow.getResultIntent().getSerializableExtra("CitysBean");
        assertEquals("c2", city.getId());
    }
}
