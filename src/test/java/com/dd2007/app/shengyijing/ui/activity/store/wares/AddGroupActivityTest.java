/*
 * Checks that goods ticked far apart in a RecyclerView keep their ticks when rows scroll off
 * screen and are reused. This is tested in GroupAddWaresActivity, picking goods for a new group,
 * and in AddGroupActivity, editing an existing group. The small screen set by @Config leaves later
 * rows off screen, so tick scrolls step by step to reach a position and scrollToTop scrolls back,
 * forcing views to be recycled and rebound. Assertions read the spuIds parameter the server
 * recorded.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Goods groups: goods ticked rows apart stay ticked when their rows are recycled, in the goods picker and in a group's own list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddGroupActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /** Twelve goods, spu-0 to spu-11. */
    private void answerTwelveGoods() {
        // Comma-joined JSON objects for the goods.
        StringBuilder goods = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // No comma goes before the first object, which keeps the array valid; the ids run from
            // spu-0 to spu-11.
            goods.append(i == 0 ? "" : ",").append("{\"spuId\":\"spu-").append(i).append("\",\"itemName\":\"goods ").append(i).append("\"}");
        }
        // The same reply serves the picker in the first test and the group's goods list in the
        // second.
        rule.server.answer(MerchantSession.path("items/items/itemsgroup/syjAppQueryItems"), "{\"code\":\"200\",\"state\":true,\"data\":[" + goods + "]}");
    }

    /** Scrolls row by row, as a finger does, until the row at this position is on screen, and ticks it. */
    private static void tick(RecyclerView list, int position) {
        // Loops until a holder exists for the position; it never ends if the position can never be
        // reached.
        while (list.findViewHolderForAdapterPosition(position) == null) {
            // Scrolling 100 pixels at a time recycles the rows leaving the top, which is the
            // condition under test.
            list.scrollBy(0, 100);
            // Idling runs posted layout work, so the next lookup sees the newly bound rows.
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox).performClick();
    }

    private static void scrollToTop(RecyclerView list) {
        // Stops once the list cannot scroll up, so row 0 is bound again from a recycled view.
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodsPickedFarApartAreBothSavedToTheNewGroup() {
        answerTwelveGoods();
        rule.server.answer(MerchantSession.path("items/items/itemsgroup/insertItems"), "{\"code\":\"200\",\"state\":true}");
        MerchantSession.signIn("tk-1", "s1");
        AddGroupActivity add = Robolectric.buildActivity(AddGroupActivity.class).setup().get();
        add.findViewById(R.id.tv_add_wares).performClick();
        // The picker is started for result; the test builds it from the recorded intent and hands
        // its result back by hand later.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        GroupAddWaresActivity pick = Robolectric.buildActivity(GroupAddWaresActivity.class, picker.intent).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        // Waiting for at least twelve items allows for any extra adapter item beyond the goods.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() >= 12);

        tick(list, 0);
        tick(list, 10);
        scrollToTop(list);

        // Row 0 has been rebound after scrolling back up, and its box must still be ticked.
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
        // The count label must reflect both ticks, including the one on the row that scrolled
        // away.
        assertEquals("已选择2个", ((TextView) pick.findViewById(R.id.tv_select_num)).getText().toString());
        pick.findViewById(R.id.tv_save_wares).performClick();
        // Robolectric does not pass results between activities built separately, so the picker's
        // result intent is given to receiveResult with the original request intent.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.edt_groupName)).setText("水果");
        // main_tv_right saves the new group, which sends insertItems.
        add.findViewById(R.id.main_tv_right).performClick();
        StandInServerRule.waitFor(() -> LatestToast.shown("新增成功"));
        // Only spu-0 and spu-10, in list order and joined by a comma.
        assertEquals("spu-0,spu-10", rule.server.requests("insertItems").get(0).param("spuIds"));
    }

    @Test
    public void deleteRemovesGoodsTickedFarApartFromTheGroup() {
        answerTwelveGoods();
        rule.server.answer(MerchantSession.path("items/items/itemsgroup/updateItems"), "{\"code\":\"200\",\"state\":true}");
        MerchantSession.signIn("tk-1", "s1");
        // Passing a GroupBean with id g1 opens the screen on an existing group, whose goods list
        // loads from the same answer.
        AddGroupActivity edit = Robolectric.buildActivity(AddGroupActivity.class, new Intent().putExtra("GroupBean",
                GsonUtils.getInstance().fromJson("{\"id\":\"g1\",\"groupName\":\"水果\"}", WaresGroupCategoryBean.class))).setup().get();
        RecyclerView list = edit.findViewById(R.id.recyclerView);
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() >= 12);

        tick(list, 3);
        tick(list, 9);
        scrollToTop(list);
        // Delete is clicked with rows 3 and 9 ticked and the list back at the top.
        edit.findViewById(R.id.tv_delete_wares).performClick();

        StandInServerRule.waitFor(() -> LatestToast.shown("删除成功"));
        // updateItems carries the goods that remain: all twelve minus spu-3 and spu-9.
        assertEquals("spu-0,spu-1,spu-2,spu-4,spu-5,spu-6,spu-7,spu-8,spu-10,spu-11",
                rule.server.requests("updateItems").get(0).param("spuIds"));
    }
}
