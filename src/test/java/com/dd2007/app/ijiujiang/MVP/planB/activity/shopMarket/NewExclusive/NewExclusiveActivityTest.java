package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** New-user exclusive: the first page is listed and a tap opens the goods details as type "2". */
@RunWith(RobolectricTestRunner.class)
public class NewExclusiveActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void listsNewUserGoodsAndOpensTheTappedOne() throws Exception {
        String path = new URL(UrlStore.Market.NewExclusive).getPath();
        server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"itemId\":\"n1\",\"itemName\":\"新人礼包\","
                + "\"price\":\"0.99\",\"oriPrice\":\"19.90\"}]}");
        NewExclusiveActivity activity = Robolectric.buildActivity(NewExclusiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.new_exclusive_recyclerview);
        StandInServerRule.waitFor(() -> list.findViewById(R.id.newexclusive_list_item_name) != null);

        assertNull(server.requests(path).get(0).param("keyWord"));
        assertEquals("新人礼包", ((TextView) list.findViewById(R.id.newexclusive_list_item_name)).getText().toString());
        assertEquals("￥0.99", ((TextView) list.findViewById(R.id.newexclusive_list_item_price)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("itemId"));
        assertEquals("2", next.getStringExtra("type"));
    }
}
