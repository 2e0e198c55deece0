package com.dd2007.app.ijiujiang.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The money, day and key-password rules of AppTools that the meter, review and key screens show. */
@RunWith(RobolectricTestRunner.class)
public class AppToolsTest {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    @Test
    public void moneyShowsTwoDecimalsRoundedHalfUpLikeArith() {
        assertEquals("12.50", AppTools.double0Retain(12.5));
        assertEquals("0.00", AppTools.double0Retain(0));
        assertEquals("1234.57", AppTools.double0Retain(1234.567));
        assertEquals("-3.20", AppTools.double0Retain(-3.2));
        // half a fen rounds up (四舍五入), as the app's money rounding Arith.roundStr does
        assertEquals(Arith.roundStr(0.125), AppTools.double0Retain(0.125));
        assertEquals("0.13", AppTools.double0Retain(0.125));
        assertEquals("1.01", AppTools.double0Retain(1.005));
    }

    @Test
    public void waitingDaysAreWholeDaysSinceTheApplyTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = System.currentTimeMillis();

        assertEquals(3, AppTools.getDay(format.format(new Date(now - 3 * DAY - 2 * HOUR))));
        // under one day: the review list opens the plain review screen (time < 1)
        assertEquals(0, AppTools.getDay(format.format(new Date(now - 2 * HOUR))));
        assertEquals(0, AppTools.getDay("2024/01/01"));
    }

    @Test
    public void keyPasswordIsTooSimpleWhenAllDigitsAreEqualOrRunByOne() {
        assertFalse(AppTools.checkPassword("111111"));
        assertFalse(AppTools.checkPassword("123456"));
        assertFalse(AppTools.checkPassword("654321"));
        assertTrue(AppTools.checkPassword("135790"));
        assertTrue(AppTools.checkPassword("123465"));
        assertTrue(AppTools.checkPassword("111112"));
    }
}
