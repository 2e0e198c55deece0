/*
 * Opens InCheckActivity with "type" 0, the value ToPayActivity passes after a payment, and checks
 * the review message it shows. Pressing the back view must then finish the screen.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.incheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In-check: after a payment is submitted (ToPayActivity passes "type" 0) the screen says it awaits review. */
@RunWith(RobolectricTestRunner.class)
public class InCheckActivityTest {

    @Test
    public void saysThePaymentAwaitsReviewAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InCheckActivity.class).putExtra("type", 0);
        InCheckActivity activity = Robolectric.buildActivity(InCheckActivity.class, intent).setup().get();

        assertEquals("付款凭证已提交，请等待平台审核", ((TextView) activity.findViewById(R.id.in_check_text)).getText().toString());
        // Only finishing is checked here; no next activity is expected.
        AdTestSupport.click(activity.findViewById(R.id.in_check_back));
        assertTrue(activity.isFinishing());
    }
}
