/*
 * Robolectric test for MarketSelectProjectActivity. The area lookup and the first projects reply
 * are answered before the activity opens, and that first reply claims two pages. A city picked
 * through onActivityResult then causes a second request carrying that city's id. The shown list
 * must then hold only the new city's single project.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;
import com.dd2007.app.shengyijing.bean.OpenCityBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The projects of a newly picked city replace those of the first city, even when it had several pages. */
@RunWith(RobolectricTestRunner.class)
public class MarketSelectProjectActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void anotherCityReplacesTheProjectsOfTheFirst() {
        String path = MerchantSession.path("market/market/home/queryAppTypeHouseByCity");
        // Answers the area lookup path with an area id.
        rule.server.answer(MerchantSession.path("system/ptarea/queryPtAreaId"), "{\"state\":true,\"data\":\"320100\"}");
        // pageCount 2 marks more pages to come, which is the case where old rows could stay
        // behind.
        rule.server.answer(path, "{\"state\":true,\"pageCount\":2,\"data\":[{\"houseId\":\"h-1\",\"houseName\":\"东园\"},{\"houseId\":\"h-2\",\"houseName\":\"西园\"}]}");
        MerchantSession.signIn("tk-1", "shop-7");
        MarketSelectProjectActivity activity = Robolectric.buildActivity(MarketSelectProjectActivity.class,
                new Intent().putExtra("isApplyType", "0")).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 2);
        // Re-answered before the city change, so the second request gets one project on a single
        // page.
        rule.server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"houseId\":\"h-9\",\"houseName\":\"南苑\"}]}");

        OpenCityBean.CitysBean city = GsonUtils.getInstance().fromJson("{\"id\":\"330100\",\"text\":\"杭州\"}", OpenCityBean.CitysBean.class);
        // Request code 10001 with the city under "CitysBean" is handed straight to the result
        // handler.
        activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("CitysBean", city));
        // Waits until the last row is h-9, which holds whether rows were replaced or appended; the
        // size check below tells the two apart.
        StandInServerRule.waitFor(() -> rule.server.requests("queryAppTypeHouseByCity").size() == 2
                && "h-9".equals(((MarketProjectBean) adapter.getData().get(adapter.getData().size() - 1)).getHouseId()));

        List<?> shown = adapter.getData();
        // The city's id, 330100, is sent as shiCode.
        assertEquals("330100", rule.server.requests("queryAppTypeHouseByCity").get(1).param("shiCode"));
        assertEquals(1, shown.size());
        assertEquals("南苑", ((MarketProjectBean) shown.get(0)).getHouseName());
    }
}
