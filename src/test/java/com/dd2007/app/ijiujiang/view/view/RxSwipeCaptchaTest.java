/*
 * Lays out a 600 by 300 captcha, tries every swipe value from 0 to the maximum and records where a
 * match succeeds. The matches must form one unbroken run that starts after 0. That run must cover
 * at least 3 values and at most about 20 dp.
 */
package com.dd2007.app.ijiujiang.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The slider captcha of the phone-binding screen: where sliding the piece counts as a match. */
@RunWith(RobolectricTestRunner.class)
public class RxSwipeCaptchaTest {

    /**
     * Holds the callback results of the latest match attempt; they are cleared before each
     * attempt.
     */
    private final List<String> results = new ArrayList<>();

    private RxSwipeCaptcha captcha(int width, int height) {
        RxSwipeCaptcha captcha = new RxSwipeCaptcha(RuntimeEnvironment.getApplication());
        captcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                results.add("success");
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                results.add("failed");
            }
        });
        // An exact measure and layout give the view its 600 by 300 size before any swipe value is
        // tried.
        captcha.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        captcha.layout(0, 0, width, height);
        return captcha;
    }

    /**
     * Sets the slider position, runs one match and expects exactly one callback; true means that
     * callback was success.
     */
    private boolean matchesAt(RxSwipeCaptcha captcha, int value) {
        results.clear();
        captcha.setCurrentSwipeValue(value);
        captcha.matchCaptcha();
        assertEquals(1, results.size());
        return "success".equals(results.get(0));
    }

    @Test
    public void onlyPositionsAFewDpAroundTheGapMatch() {
        RxSwipeCaptcha captcha = captcha(600, 300);
        // Pixels per dp on the test screen, so the width bound scales with density.
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        int first = -1;
        int last = -1;
        int count = 0;
        for (int value = 0; value <= captcha.getMaxSwipeValue(); value++) {
            if (matchesAt(captcha, value)) {
                if (first < 0) {
                    first = value;
                }
                last = value;
                count++;
            }
        }
        // the gap can be reached by sliding, is not where the piece starts, and matches in one
        // stretch of a few dp around it
        assertTrue(first > 0);
        // A run from first to last with no gaps has exactly last - first + 1 matches; for example,
        // first 120 and last 130 give 11.
        assertEquals(last - first + 1, count);
        assertTrue(count >= 3);
        assertTrue(count <= 20 * dp + 1);
        assertFalse(matchesAt(captcha, 0));
    }
}
