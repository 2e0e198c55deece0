/*
 * Checks that the welcome screen's two consent texts carry clickable links to the agreement pages.
 * clickLink finds a link title inside a TextView's Spanned text, requires exactly one
 * ClickableSpan on its first character, and clicks it. It then returns the wy_url extra of the
 * WebWYActivity intent that the click started. The test compares that URL for the user agreement
 * link and for the privacy link.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Privacy and agreement texts: the consent overlay's links open WebWYActivity with the agreement URLs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityAgreementLinksTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void freshStore() {
        // The static liteOrm field is cleared before each test, as in the other welcome-screen
        // test.
        ORMUtils.liteOrm = null;
    }

    private WelcomeActivity open() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** The user agreement link of the first text and the privacy link of the second open the agreement pages. */
    @Test
    public void consentLinksOpenTheAgreementPages() {
        WelcomeActivity activity = open();

        assertEquals("https://www.app.example/agreement/2.html", clickLink(activity, R.id.txt_protocol, "《爱九江用户协议》"));
        assertEquals("https://www.app.example/agreement/3.html", clickLink(activity, R.id.txt_protocol2, "《隐私政策》"));
    }

    private static String clickLink(WelcomeActivity activity, int textId, String title) {
        TextView text = activity.findViewById(textId);
        Spanned spanned = (Spanned) text.getText();
        // indexOf finds the first occurrence of the title, and the span lookup below covers only
        // its first character.
        int at = spanned.toString().indexOf(title);
        ClickableSpan[] spans = spanned.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(text);
        // Clicking the span starts an activity from this screen, so the next started intent on its
        // shadow is the link's target.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebWYActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("wy_url");
    }
}
