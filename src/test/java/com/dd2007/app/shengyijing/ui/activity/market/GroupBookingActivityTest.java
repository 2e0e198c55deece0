/*
 * Robolectric tests for GroupBookingActivity. The first feeds a picked MarketItemBean straight
 * into onActivityResult. It then types a price into the first row and checks that the count text,
 * the item's edited price and its single sku's edited price all follow. The second switches to the
 * record tab, recreates the activity through its controller and uses shownTabs to count the
 * visible tab fragments.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Group booking (apply tab): a picked goods with one spec gets a row whose price is typed in place; a recreated screen shows one tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupBookingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void pickedSingleSpecGoodsTakesItsPriceInTheRow() {
        MerchantSession.signIn("tk-1", "shop-7");
        GroupBookingActivity activity = Robolectric.buildActivity(GroupBookingActivity.class).setup().get();
        MarketItemBean item = GsonUtils.getInstance().fromJson("{\"itemSpuId\":\"spu-1\",\"itemSpuName\":\"五常大米\","
                + "\"skuList\":[{\"skuId\":\"sku-1\",\"skuName\":\"5kg\",\"price\":\"49.90\"}]}", MarketItemBean.class);
        ArrayList<MarketItemBean> picked = new ArrayList<>();
        picked.add(item);

        // Calls the result handler directly with request code 10001 and the list under
        // "itemBeans", so no picker screen is started.
        activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("itemBeans", picked));
        // Lets the adapter lay out the new row before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        EditText price = list.getChildAt(0).findViewById(R.id.et_editsku);
        // Typing alone must copy the price into the bean and into its only sku, with no save tap.
        price.setText("39.9");
        assertEquals("参与商品（1）", ((TextView) activity.findViewById(R.id.tv_item_num)).getText().toString());
        assertEquals("39.9", item.getEdtPrice());
        assertEquals("39.9", item.getSkuList().get(0).getEdtPrice());
    }

    @Test
    public void recreatedScreenShowsOneTabOnly() {
        MerchantSession.signIn("tk-1", "shop-7");
        ActivityController<GroupBookingActivity> controller = Robolectric.buildActivity(GroupBookingActivity.class).setup();
        controller.get().findViewById(R.id.tv_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation restores fragments from saved state, and afterwards only one fragment in
        // fl_replace may be visible.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shownTabs(controller.get()));
    }

    /** How many tab pages the screen shows in fl_replace. */
    public static int shownTabs(FragmentActivity activity) {
        // Counts fragments whose container is fl_replace and that are added and not hidden, so
        // hidden tab pages still held by the manager are left out.
        int shown = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_replace && fragment.isAdded() && !fragment.isHidden()) shown++;
        }
        return shown;
    }
}
