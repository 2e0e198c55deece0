/*
 * Draws a BadgeRadioButton onto an off-screen canvas that records every drawText call, so the test
 * can see which badge text appears for a count. It expects nothing for zero or a negative count,
 * the number itself up to 99, and 99+ above that.
 */
package com.dd2007.app.ijiujiang.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The unread badge of the bottom tabs: what text it draws for a count. */
@RunWith(RobolectricTestRunner.class)
public class BadgeRadioButtonTest {

    /** Draws a tab (no label of its own) with this count and returns the texts drawn. */
    private static List<String> badgeTexts(int count) {
        BadgeRadioButton button = new BadgeRadioButton(RuntimeEnvironment.getApplication());
        // An empty label keeps the tab's own text out of the recorded list, so only the badge is
        // left in it.
        button.setText("");
        // The view gets a fixed 200 by 100 size and layout before drawing, so the badge has bounds
        // to draw in.
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 100);
        button.setBadgeNumber(count);
        final List<String> texts = new ArrayList<>();
        // Subclassing Canvas captures each text drawn while still rendering it into the bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        };
        button.draw(canvas);
        return texts;
    }

    @Test
    public void badgeShowsTheCountUpTo99ThenNinetyNinePlusAndNothingForZero() {
        assertEquals(new ArrayList<String>(), badgeTexts(0));
        assertEquals(new ArrayList<String>(), badgeTexts(-2));
        assertEquals(java.util.Collections.singletonList("7"), badgeTexts(7));
        assertEquals(java.util.Collections.singletonList("99"), badgeTexts(99));
        assertEquals(java.util.Collections.singletonList("99+"), badgeTexts(100));
    }
}
