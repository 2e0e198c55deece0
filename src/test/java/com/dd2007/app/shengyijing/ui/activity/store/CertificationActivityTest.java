/*
 * Checks that the store certification screen, opened with only a refusal remark and no status
 * extra, still closes when its title bar's left button is clicked.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store certification screen, opened with extras but no status value, closes from its title's left button. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void leftButtonClosesTheScreenOpenedWithoutAStatus() {
        // The intent carries only refuseRemark, so any status the screen reads from its extras is
        // absent.
        Intent intent = new Intent().putExtra("refuseRemark", "blurred picture");
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class, intent).setup().get();

        certification.findViewById(R.id.main_iv_left).performClick();

        // isFinishing is true once the activity has called finish.
        assertTrue(certification.isFinishing());
    }
}
