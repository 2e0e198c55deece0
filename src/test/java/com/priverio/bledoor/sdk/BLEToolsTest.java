package com.priverio.bledoor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hex text the door credentials (card number, BLE password) are kept in, turned into packet bytes. */
@RunWith(RobolectricTestRunner.class)
public class BLEToolsTest {

    @Test
    public void hexTextBecomesOneBytePerDigitPair() {
        assertArrayEquals(new byte[]{0x0A, 0x1B, (byte) 0xFF}, BLETools.hexStringToBytes("0A1bFF"));
        assertArrayEquals(new byte[]{(byte) 0xA1, (byte) 0xB2}, BLETools.hexStringToBytes("a1 b2"));
        assertArrayEquals(new byte[]{0x12}, BLETools.hexStringToBytes("123"));
        assertNull(BLETools.hexStringToBytes(""));
        assertNull(BLETools.hexStringToBytes(null));
    }
}
