package com.priverio.bledoor.sdk;

/**
 * Credentials of the app user on the door controllers, written into the BLE open-door packets:
 * the card number and BLE password (hex strings), the cell code and the validity window.
 * The vendor's values are not in the source; these are neutral placeholders of the right sizes
 * (wx_rfid 4 bytes, wx_blepwd 6 bytes, cell01 2 bytes, startTime/stopTime 4 bytes each).
 */
public class AppUserWX {

    public static String wx_rfid = "00000000";

    public static String wx_blepwd = "000000000000";

    public static byte[] cell01 = new byte[]{0x00, 0x00};

    public static byte[] startTime = new byte[]{0x00, 0x00, 0x00, 0x00};

    public static byte[] stopTime = new byte[]{0x00, 0x00, 0x00, 0x00};

    private AppUserWX() {
    }
}
