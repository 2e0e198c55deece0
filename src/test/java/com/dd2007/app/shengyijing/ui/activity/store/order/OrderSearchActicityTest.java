package com.dd2007.app.shengyijing.ui.activity.store.order;

import static org.junit.Assert.assertTrue;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order search: the back arrow and the bar's cancel both leave the screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActicityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void backArrowAndCancelCloseTheScreen() {
        OrderSearchActicity back = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        back.findViewById(R.id.image_back).performClick();
        OrderSearchActicity cancel = Robolectric.buildActivity(OrderSearchActicity.class).setup().get();
        cancel.findViewById(R.id.rl_cancel).performClick();

        assertTrue(back.isFinishing());
        assertTrue(cancel.isFinishing());
    }
}
