/*
 * Tests the money helpers: half-up rounding, default and explicit scales, sums, products, and
 * rejection of a negative scale.
 */
package com.dd2007.app.ijiujiang.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Money arithmetic the payment screens rest on. */
public class ArithTest {

    @Test
    public void roundsHalfUpFromTheDecimalText() {
        // The double nearest 1.005 lies just below it, so getting 1.01 shows the rounding starts
        // from the decimal text.
        assertEquals(1.01, Arith.round(1.005), 0);
        assertEquals("2.50", Arith.roundStr(2.5));
        assertEquals(0.3, Arith.round(Arith.add(0.1, 0.2)), 0);
        assertEquals(19.9, Arith.round(Arith.mul(9.95, 2), 1), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsANegativeScale() {
        Arith.round(1.0, -1);
    }
}
