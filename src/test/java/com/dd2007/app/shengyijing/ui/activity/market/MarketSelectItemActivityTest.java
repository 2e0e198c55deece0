/*
 * Robolectric tests for MarketSelectItemActivity's goods list, each answering the list endpoint
 * with generated goods. The tick helper scrolls by 100 pixels and idles the main looper until a
 * row is bound, so the tests can tick rows far enough apart for RecyclerView to reuse their views.
 * The first two tests read back the checkbox state, the selected-count text and the result
 * intent's "itemBeans" list after save. The third fires the keyboard's action on the search field
 * and checks the second request and the rows it brought back.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;

import standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Goods picker: goods ticked screens apart stay ticked when their rows are recycled, and both come back; tapping unavailable goods leaves the ticked ones as they are. */
@RunWith(RobolectricTestRunner.class)
public class MarketSelectItemActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /** Scrolls row by row, as a finger does, until the row at this position is on screen, and ticks it. */
    private static void tick(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null while the row is not laid out, so the loop
        // scrolls down until it is; it only scrolls down and has no other exit.
        while (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollBy(0, 100);
            // Idling the main looper lets layout bind the newly exposed rows.
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox).performClick();
    }

    @Test
    public void goodsTickedFarApartStayTickedAndBothComeBack() {
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // Twelve goods with ids spu-0 to spu-11, each with one 1kg spec; every object except
            // the first is preceded by a comma.
            goods.append(i == 0 ? "" : ",").append("{\"spuId\":\"spu-").append(i).append("\",\"skuList\":[{\"specValue\":\"1kg\"}]}");
        }
        rule.server.answer(MerchantSession.path("market/market/Activity/queryitemSpuApp"),
                "{\"state\":true,\"pageCount\":1,\"data\":[" + goods + "]}");
        MerchantSession.signIn("tk-1", "shop-7");
        MarketSelectItemActivity activity = Robolectric.buildActivity(MarketSelectItemActivity.class,
                new Intent().putExtra("activityType", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() >= 12);

        tick(list, 0);
        // Rows 0 and 9 are far enough apart that reaching 9 pushes row 0 off screen, where its
        // view can be reused.
        tick(list, 9);
        // Scrolls back to the top, where row 0 is bound again and must still show as ticked.
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
        // Two ticked goods give the count text with 2.
        assertEquals("已经选中2个商品", ((TextView) activity.findViewById(R.id.tv_select_num)).getText().toString());
        activity.findViewById(R.id.tv_save_wares).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<MarketItemBean> picked = (ArrayList<MarketItemBean>) result.getSerializableExtra("itemBeans");
        assertEquals(2, picked.size());
        // The second picked entry is spu-9, which is both the later tick and the later row.
        assertEquals("spu-9", picked.get(1).getSpuId());
    }

    @Test
    public void tappingUnavailableGoodsOnRecycledRowsKeepsTheTickedOnesAsTheyAre() {
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // append(i < 6) writes true or false, so spu-0 to spu-5 have state true and spu-6 to
            // spu-11 have state false.
            goods.append(i == 0 ? "" : ",").append("{\"spuId\":\"spu-").append(i).append("\",\"state\":").append(i < 6)
                    .append(",\"skuList\":[{\"specValue\":\"1kg\"}]}");
        }
        rule.server.answer(MerchantSession.path("market/market/Activity/queryitemSpuApp"),
                "{\"state\":true,\"pageCount\":1,\"data\":[" + goods + "]}");
        MerchantSession.signIn("tk-1", "shop-7");
        MarketSelectItemActivity activity = Robolectric.buildActivity(MarketSelectItemActivity.class,
                new Intent().putExtra("activityType", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() >= 12);

        tick(list, 0);
        // each unavailable row is tapped once, as soon as it is on screen
        int tapped = 6;
        // tapped holds the next row to tap, from 6 to 11. Rows off screen are scrolled to first,
        // and running out of scroll fails with that row's position.
        while (tapped < 12) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(tapped);
            if (row != null) {
                // Taps the row body, not its checkbox.
                row.itemView.findViewById(R.id.ll_item_home).performClick();
                tapped++;
            } else {
                assertTrue("row " + tapped + " never came on screen", list.canScrollVertically(1));
                list.scrollBy(0, 100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        activity.findViewById(R.id.tv_save_wares).performClick();
        ArrayList<MarketItemBean> picked = (ArrayList<MarketItemBean>) shadowOf(activity).getResultIntent().getSerializableExtra("itemBeans");
        // Only spu-0, the one ticked row, is returned, so the taps on unavailable goods neither
        // add nor remove anything.
        assertEquals(1, picked.size());
        assertEquals("spu-0", picked.get(0).getSpuId());
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheTypedNameAndShowsWhatCameBack() {
        String path = MerchantSession.path("market/market/Activity/queryitemSpuApp");
        rule.server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"spuId\":\"spu-1\",\"itemInfo\":\"大米\",\"skuList\":[{\"specValue\":\"1kg\"}]}]}");
        MerchantSession.signIn("tk-1", "shop-7");
        MarketSelectItemActivity activity = Robolectric.buildActivity(MarketSelectItemActivity.class,
                new Intent().putExtra("activityType", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the first load, which is one request and one row.
        StandInServerRule.waitFor(() -> rule.server.requests("queryitemSpuApp").size() == 1 && adapter.getData().size() == 1);
        // Re-answered before the search so that the next request gets the two-row reply.
        rule.server.answer(path, "{\"state\":true,\"pageCount\":1,\"data\":[{\"spuId\":\"spu-2\",\"itemInfo\":\"铁棍山药\",\"skuList\":[{\"specValue\":\"1kg\"}]},{\"spuId\":\"spu-3\",\"itemInfo\":\"紫山药\",\"skuList\":[{\"specValue\":\"1kg\"}]}]}");

        EditText field = activity.findViewById(R.id.edt_search);
        field.setText("山药");
        EditorInfo ei = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(ei);
        // The masked bits of imeOptions are the action the field set up, so this acts as the
        // keyboard's own action key would.
        ic.performEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
        shadowOf(Looper.getMainLooper()).idle();

        // Two or more requests and two rows mean the search reply has replaced the first list.
        StandInServerRule.waitFor(() -> rule.server.requests("queryitemSpuApp").size() >= 2 && adapter.getData().size() == 2);
        List<StandInServer.Request> sent = rule.server.requests("queryitemSpuApp");
        // The last request carries the typed name under nameOrpageNum.
        assertEquals("山药", sent.get(sent.size() - 1).param("nameOrpageNum"));
        assertEquals("铁棍山药", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemName)).getText().toString());
        // Row 1 may sit below the screen, so scrolling stops once it is bound or nothing is left
        // to scroll.
        while (list.findViewHolderForAdapterPosition(1) == null && list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("紫山药", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_itemName)).getText().toString());
    }
}
