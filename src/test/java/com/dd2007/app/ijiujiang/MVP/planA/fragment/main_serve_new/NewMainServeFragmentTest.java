/*
 * Opens the plan A and plan B NewMainServeActivity hosts. The first test answers the category
 * query with one category, then waits until the left topCategory list and the shops page's
 * recyclerView each hold one row. It checks that both rows show the category name. The second test
 * recreates the plan B host and counts the NewMainServeFragment instances in its fragment manager,
 * expecting exactly one.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import standin.StandInServer;

/** Serve tab (plan A), opened from a category page's 更多 cell: categories on the left, the category's shops page beside. */
@RunWith(RobolectricTestRunner.class)
public class NewMainServeFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Initialized after rule in declaration order, so rule.server already exists.
     */
    private final StandInServer server = rule.server;

    @Test
    public void categoriesShowAsRowsAndTheFirstCategorysShopsPageListsItsSubcategories() throws Exception {
        server.answer(new URL(UrlStore.Cos.getCategory).getPath(), "{\"state\":true,\"data\":[{\"id\":\"1\","
                + "\"category_id\":\"c1\",\"category_name\":\"家政\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMainServeActivity.class).putExtra("title", "家政");
        NewMainServeActivity activity = Robolectric.buildActivity(NewMainServeActivity.class, intent).setup().get();

        RecyclerView top = activity.findViewById(R.id.topCategory);
        // recyclerView belongs to the shops page, which may not exist yet, so each poll looks it
        // up again and checks it for null.
        StandInServerRule.waitFor(() -> top.getChildCount() == 1 && activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 1);
        assertEquals("家政", ((TextView) top.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        RecyclerView shops = activity.findViewById(R.id.recyclerView);
        assertEquals("家政", ((TextView) shops.getChildAt(0).findViewById(R.id.categoryName)).getText().toString());
    }

    @Test
    public void recreatedPlanBHostShowsOneServePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.NewMainServeActivity.class).putExtra("title", "家政");
        ActivityController<com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.NewMainServeActivity> controller =
                Robolectric.buildActivity(com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new.NewMainServeActivity.class, intent).setup();

        // recreate rebuilds the activity and the fragment manager restores the fragments it held.
        // A host that also added a new page on each create would then hold two.
        controller.recreate();
        // Runs the fragment transactions queued by the rebuild before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle();

        int pages = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewMainServeFragment) {
                pages++;
            }
        }
        assertEquals(1, pages);
    }
}
