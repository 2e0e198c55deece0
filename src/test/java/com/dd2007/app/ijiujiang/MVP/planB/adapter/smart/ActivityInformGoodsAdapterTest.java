/*
 * Checks one row of ActivityInformGoodsAdapter built from a bean with price 59.90 and marketPrice
 * 39.90. The text showing ￥59.90 must carry the strike-through paint flag and the text showing
 * ￥39.90 must not. The row is created in a RecyclerView inside a plain host activity, then
 * measured and laid out so it exists. struck finds each price view by its text, so the test does
 * not fix which of tv_price and tv_price2 holds which price.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ActivityInformGoodsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Goods of an activity notice: the activity price (marketPrice) is the current one, the original price is struck through. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInformGoodsAdapterTest {

    @Test
    public void originalPriceIsStruckThroughAndTheActivityPriceIsNot() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        ActivityInformGoodsAdapter adapter = new ActivityInformGoodsAdapter();
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(
                "{\"itemSpuName\":\"大米\",\"price\":\"59.90\",\"marketPrice\":\"39.90\"}", ActivityInformGoodsBean.DataBean.class)));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertTrue(struck(row, "￥59.90"));
        assertFalse(struck(row, "￥39.90"));
    }

    /** Whether the price text view of the row that shows the text is struck through. */
    private static boolean struck(View row, String text) {
        for (int id : new int[]{R.id.tv_price, R.id.tv_price2}) {
            TextView price = row.findViewById(id);
            if (text.equals(price.getText().toString())) {
                // The flag is tested with a bitwise and, because the paint flags hold other bits
                // as well.
                return (price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
            }
        }
        // If neither view shows the text, the test fails and names the missing price, instead of
        // passing on a false result.
        throw new AssertionError("no price " + text);
    }
}
