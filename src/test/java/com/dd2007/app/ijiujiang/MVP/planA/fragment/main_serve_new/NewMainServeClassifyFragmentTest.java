/*
 * Checks the subcategory grid of the category page, where ListMainHomeTypeAdapter's last cell
 * reads "更多". The first test loads two categories from the server into
 * NewMainServeClassifyActivity and finds the fragment's rv_classify_top once its view exists. It
 * then checks that the third cell keeps its text and the icon_serve_gengduo icon after
 * notifyDataSetChanged. The second test binds the adapter directly and expects setData's three
 * items, last one included, to be what the grid shows. layOut gives the grid a fixed 720 by 1280
 * size so RecyclerView creates its child views.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomeTypeAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/** Category page (plan A): the last cell of the subcategory grid keeps its "更多" text and icon when the grid is bound again. */
@RunWith(RobolectricTestRunner.class)
public class NewMainServeClassifyFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void lastCellStaysMoreAfterRebind() throws Exception {
        // Two categories plus the "更多" cell give the three children the wait expects.
        rule.server.answer(new URL(UrlStore.Cos.getCategory).getPath(), "{\"state\":true,\"data\":[{\"id\":\"1\","
                + "\"category_id\":\"c1\",\"category_name\":\"家政\"},{\"id\":\"2\",\"category_id\":\"c2\",\"category_name\":\"维修\"}]}");
        // the item rows each category asks for are answered too, so no late error reaches the next test
        rule.server.answer(new URL(UrlStore.Cos.findItem).getPath(), "{\"state\":true,\"data\":[]}");
        NewMainServeClassifyActivity activity = Robolectric.buildActivity(NewMainServeClassifyActivity.class).setup().get();
        // A one-element array lets the lambda store the grid, since lambdas can only capture
        // effectively final locals.
        RecyclerView[] grid = new RecyclerView[1];
        StandInServerRule.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The grid[0] == null check keeps the first grid found, so later polls do not
                // replace it.
                if (fragment instanceof NewMainServeClassifyFragment && fragment.getView() != null && grid[0] == null) {
                    grid[0] = fragment.getView().findViewById(R.id.rv_classify_top);
                }
            }
            // layOut always returns true; it sits in the condition so that every poll lays the
            // grid out before the children are counted.
            return grid[0] != null && layOut(grid[0]) && grid[0].getChildCount() == 3;
        });
        assertEquals("更多", lastText(grid[0]));

        // The rebind reuses the existing cells, which is the case the test guards.
        grid[0].getAdapter().notifyDataSetChanged();
        layOut(grid[0]);

        // after the rebind the last cell still shows "更多" with its own icon
        assertEquals("更多", lastText(grid[0]));
        ImageView icon = grid[0].getChildAt(2).findViewById(R.id.iv_type);
        assertNotNull(icon.getDrawable());
        // getCreatedFromResId reports the resource the drawable was loaded from, so this checks
        // the icon, not merely that one exists.
        assertEquals(R.drawable.icon_serve_gengduo, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridShowsTheListGivenToSetData() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 5));
        // The grid starts with two old items that setData has to replace.
        ListMainHomeTypeAdapter adapter = new ListMainHomeTypeAdapter(new ArrayList<>(Arrays.asList(
                new MainHomeTypeBean("", "旧一", "o1"), new MainHomeTypeBean("", "旧二", "o2"))), activity, 2);
        grid.setAdapter(adapter);

        // The third item has an empty name and id "0", and it is the one shown as "更多".
        adapter.setData(new ArrayList<>(Arrays.asList(new MainHomeTypeBean("", "家政", "c1"),
                new MainHomeTypeBean("", "维修", "c2"), new MainHomeTypeBean("", "", "0"))));
        layOut(grid);

        // Three cells, not the two old ones, show that setData replaced the list.
        assertEquals(3, grid.getChildCount());
        assertEquals("家政", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("更多", lastText(grid));
    }

    private static String lastText(RecyclerView grid) {
        return ((TextView) grid.getChildAt(2).findViewById(R.id.tv_type)).getText().toString();
    }

    private static boolean layOut(View view) {
        // EXACTLY specs at 720 by 1280 give the grid a real size, so it creates and positions its
        // children.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return true;
    }
}
