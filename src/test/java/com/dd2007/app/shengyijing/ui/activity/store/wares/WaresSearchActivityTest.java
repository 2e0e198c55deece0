package com.dd2007.app.shengyijing.ui.activity.store.wares;

import static org.junit.Assert.assertTrue;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wares search: the back arrow leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class WaresSearchActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void backArrowClosesTheScreen() {
        WaresSearchActivity activity = Robolectric.buildActivity(WaresSearchActivity.class).setup().get();
        activity.findViewById(R.id.image_back).performClick();

        assertTrue(activity.isFinishing());
    }
}
