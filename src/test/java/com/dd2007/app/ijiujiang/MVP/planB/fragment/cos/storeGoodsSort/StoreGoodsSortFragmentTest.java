/*
 * Checks the goods tab of the store page. StoreInfoActivity, opened with shopId s1, lists the four
 * groups from findItemsGroupByStore, and tapping the row of group g2 sends a findItem request with
 * groupId g2. lastGroupAsked reads the groupId of the latest findItem request, so any findItem
 * request sent before the tap does not decide the result.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Store page, goods tab: a shop with four goods groups lists them as rows; a row asks for that group's goods. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsSortFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void goodsGroupsShowAsRowsAndARowAsksForItsGoods() throws Exception {
        String goods = new URL(UrlStore.Cos.findItem).getPath();
        server.answer(new URL(UrlStore.Cos.findItemsGroupByStore).getPath(), "{\"state\":true,\"data\":[{\"id\":\"g1\","
                + "\"groupName\":\"茶叶\"},{\"id\":\"g2\",\"groupName\":\"茶具\"},{\"id\":\"g3\",\"groupName\":\"礼盒\"},{\"id\":\"g4\",\"groupName\":\"特产\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtra("shopId", "s1");
        StoreInfoActivity activity = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();

        RecyclerView groups = activity.findViewById(R.id.goods_sort_recy);
        // Four groups give five rows, so the adapter holds one row more than the answer. The
        // second group, g2 (茶具), is therefore child 2.
        StandInServerRule.waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 5);
        groups.measure(0, 0);
        // Measuring and laying out creates the row views that getChildAt returns.
        groups.layout(0, 0, 1080, 1920);
        assertEquals("茶具", ((TextView) groups.getChildAt(2).findViewById(R.id.tv_content)).getText().toString());
        groups.getChildAt(2).performClick();
        StandInServerRule.waitFor(() -> "g2".equals(lastGroupAsked(goods)));
        assertEquals("g2", lastGroupAsked(goods));
    }

    private String lastGroupAsked(String goods) {
        // Takes the last recorded request to that path, so a group asked for earlier is ignored.
        return server.requests(goods).get(server.requests(goods).size() - 1).param("groupId");
    }
}
