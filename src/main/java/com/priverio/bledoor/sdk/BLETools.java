package com.priverio.bledoor.sdk;

import android.text.TextUtils;

/**
 * Byte helpers of the BLE door packets.
 */
public class BLETools {

    private BLETools() {
    }

    /**
     * "0A1bFF" to {0x0A, 0x1B, 0xFF}; case and spaces do not matter, an odd last digit is
     * dropped. Null or empty gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return null;
        }
        String hex = hexString.replace(" ", "").toUpperCase();
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
