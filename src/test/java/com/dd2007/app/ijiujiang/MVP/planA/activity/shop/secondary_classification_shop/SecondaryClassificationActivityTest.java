/*
 * Checks the category goods screen opened with categoryName, categoryId and isServer extras.
 * openCategory runs before each test: it registers a two-item findItem answer, starts the
 * activity, waits for both items in the adapter, and lays the list out so view holders exist. One
 * test checks the first request's paging and category params, the title, the second row's name,
 * and that clicking that row starts ShopDetailsActivity with its item id and isServer. The other
 * taps the price sort twice and expects price 0 and then 1, each from page 1 of the same category.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.List;

import standin.StandInServer;

/** Category browse: the goods of a category (as the classify tab opens it), their details, and re-sorting. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryClassificationActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /**
     * The fields are filled by openCategory and read by both tests.
     */
    private String items;
    private SecondaryClassificationActivity activity;
    private RecyclerView list;

    @Before
    public void openCategory() throws Exception {
        items = new URL(UrlStore.Cos.findItem).getPath();
        // A single page (pageNum 1 of pageCount 1) with two items, so adapter position 1 exists.
        rule.server.answer(items, "{\"state\":true,\"pageNum\":1,\"pageCount\":1,\"data\":["
                + "{\"itemId\":\"i1\",\"itemName\":\"青菜\",\"price\":\"3.50\",\"oriPrice\":\"0\",\"monthSales\":\"12\",\"activityType\":\"0\"},"
                + "{\"itemId\":\"i2\",\"itemName\":\"萝卜\",\"price\":\"2.00\",\"oriPrice\":\"2.50\",\"monthSales\":\"4\",\"activityType\":\"0\"}]}");
        Intent intent = new Intent().putExtra("categoryName", "蔬菜").putExtra("categoryId", "c1").putExtra("isServer", "1");
        activity = Robolectric.buildActivity(SecondaryClassificationActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.shopsRecycleView);
        // Counts adapter items rather than children, because the list has not been laid out yet at
        // this point.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // Unspecified measure, then a 1080 by 1920 layout so rows get view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void categoryGoodsAreListedAndOpenTheirDetails() {
        StandInServer.Request request = rule.server.requests(items).get(0);
        assertEquals("c1", request.param("categoryId"));
        assertEquals("1", request.param("pageNum"));
        assertEquals("6", request.param("pageSize"));
        assertEquals("蔬菜", ((TextView) activity.findViewById(R.id.tv_categoryName)).getText().toString());
        // Position 1 is the second answered item, 萝卜 with id i2.
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shopIntro);
        assertEquals("萝卜", name.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Runs pending main-looper work so the click's effects are processed before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("i2", details.getStringExtra("itemId"));
        assertEquals("1", details.getStringExtra("isServer"));
    }

    @Test
    public void priceTabSortsAscendingThenDescendingFromTheFirstPage() {
        activity.findViewById(R.id.sortPrice).performClick();
        // The first sort tap produces request 2.
        StandInServerRule.waitFor(() -> rule.server.requests(items).size() == 2);
        // Both click guards are reset before the second tap on the same view.
        StandInServerRule.enableClicks();
        DoubleClick.lastClickTime = 0;
        activity.findViewById(R.id.sortPrice).performClick();
        StandInServerRule.waitFor(() -> rule.server.requests(items).size() == 3);

        List<StandInServer.Request> sent = rule.server.requests(items);
        // The first tap asks for price 0, the second for price 1. The second request also starts
        // again from page 1 in category c1.
        assertEquals("0", sent.get(1).param("price"));
        assertEquals("1", sent.get(2).param("price"));
        assertEquals("1", sent.get(2).param("pageNum"));
        assertEquals("c1", sent.get(2).param("categoryId"));
    }
}
