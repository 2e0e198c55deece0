/*
 * Checks the evaluations screen without any answered request. After the main looper idles, the
 * TabLayout must hold four tabs, with the second labelled 好评(31). Once laid out, the RecyclerView
 * on the first pager page must hold ten items, and the reply action of row 0 must show a toast
 * naming that row.
 */
package com.dd2007.app.shengyijing.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Evaluations: the four rating tabs, the list of the first tab and the reply action of a row. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void tabsShowAndARowCanBeAnswered() {
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        // Idles the main looper so work posted during setup, such as the tabs and the first page,
        // is in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab_evaluate);
        assertEquals(4, tabs.getTabCount());
        assertEquals("好评(31)", tabs.getTabAt(1).getText().toString());

        ViewPager pager = activity.findViewById(R.id.vp_evaluate);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Ten items are expected on the first page even though no request was answered.
        assertEquals(10, list.getAdapter().getItemCount());

        View row = list.getLayoutManager().findViewByPosition(0);
        row.performClick();
        row.findViewById(R.id.ll_Evaluate_reply).performClick();
        // The toast text ends with the row position, 0 for the first row.
        assertTrue(ShadowToast.showedToast("回复0"));
    }
}
