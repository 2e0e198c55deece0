package com.priverio.bledoor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The BLE door packets DDBluetooth builds when the door is opened by a click: length byte,
 * FF FF 00, command, payload, 00 and an XOR check byte over everything before it.
 */
@RunWith(RobolectricTestRunner.class)
public class DDBluetoothTest {

    private static final int FF = 0xFF;

    @Before
    public void credentials() {
        ORMUtils.liteOrm = null;
        AppUserWX.wx_rfid = "A1B2C3D4";
        AppUserWX.wx_blepwd = "0102030405FF";
        AppUserWX.cell01 = new byte[]{0x33, 0x44};
        AppUserWX.startTime = new byte[]{0x18, 0x01, 0x02, 0x03};
        AppUserWX.stopTime = new byte[]{0x19, 0x04, 0x05, 0x06};
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setHouseName("示例小区");
        home.setPropertyName("1502");
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void neutral() {
        AppUserWX.wx_rfid = "00000000";
        AppUserWX.wx_blepwd = "000000000000";
        AppUserWX.cell01 = new byte[2];
        AppUserWX.startTime = new byte[4];
        AppUserWX.stopTime = new byte[4];
        BaseApplication.setHomeDetailBean(null);
    }

    private static DDBluetooth open(String doorType, String mac, String addressCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDBluetooth.class)
                .putExtra("open_type", "click_open")
                .putExtra("door_type", doorType)
                .putExtra("device_mac", mac)
                .putExtra("house_name", "3号楼门禁")
                .putExtra("设备地址码", addressCode);
        return Robolectric.buildActivity(DDBluetooth.class, intent).setup().get();
    }

    /** The first packet, written right after service discovery (built from the MAC when the screen opens). */
    private static byte[] firstPacket(DDBluetooth activity) throws Exception {
        Field field = DDBluetooth.class.getDeclaredField("macByte");
        field.setAccessible(true);
        return (byte[]) field.get(activity);
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Length byte = bytes after it, header FF FF 00 + command, 00 before the check byte, XOR of the whole packet 0. */
    private static void assertFrame(byte[] packet, int command) {
        assertEquals(packet.length - 1, packet[0]);
        assertEquals((byte) FF, packet[1]);
        assertEquals((byte) FF, packet[2]);
        assertEquals(0, packet[3]);
        assertEquals(command, packet[4]);
        assertEquals(0, packet[packet.length - 2]);
        byte xor = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            xor ^= packet[i];
        }
        assertEquals(xor, packet[packet.length - 1]);
    }

    @Test
    public void elevatorPacketsCarryCredentialsAddressTimesAndFloorBit() throws Exception {
        DDBluetooth activity = open("bsk_door_tikong", "AA:BB:CC:DD:EE:FF", "0102");

        byte[] first = firstPacket(activity);
        assertFrame(first, 0x18);
        assertArrayEquals(bytes(0xA1, 0xB2, 0xC3, 0xD4, 0x01, 0x02, 0x03, 0x04, 0x05, FF),
                java.util.Arrays.copyOfRange(first, 5, 15));

        // 0A FF FF 00 19 | cell 33 44 | address 01 02 | 00 | 0A^19^33^44^01^02 = 67
        assertArrayEquals(bytes(0x0A, FF, FF, 0x00, 0x19, 0x33, 0x44, 0x01, 0x02, 0x00, 0x67),
                activity.GetOpenDoorAuthBytes());

        byte[] time = activity.GetOpenDoorTimeBytes();
        assertFrame(time, 0x20);
        assertArrayEquals(bytes(0x18, 0x01, 0x02, 0x03, 0x19, 0x04, 0x05, 0x06),
                java.util.Arrays.copyOfRange(time, 5, 13));

        // room 1502 is on floor 15: bit 15 of the 64-floor map, counted from the last byte
        byte[] floor = activity.GetOpenDoorFloorBytes();
        assertFrame(floor, 0x22);
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0x40, 0), java.util.Arrays.copyOfRange(floor, 5, 13));
        assertEquals("15 楼", activity.mTvFloor.getText().toString());
        assertEquals("3号楼门禁", activity.mTvBluetoothHouse.getText().toString());
    }

    @Test
    public void doorControllerGetsNoFloorBit() {
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "0102");

        byte[] floor = activity.GetOpenDoorFloorBytes();
        assertFrame(floor, 0x22);
        assertArrayEquals(new byte[8], java.util.Arrays.copyOfRange(floor, 5, 13));
    }

    @Test
    public void frtkPacketCarriesTheMacWrittenEitherWay() throws Exception {
        byte[] expected = bytes(FF, 0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F, 0x34, 0x02, 0x01, 0x09, 0xFE);

        assertArrayEquals(expected, firstPacket(open("frtk_door", "0A:1B:2C:3D:4E:5F", "0102")));
        assertArrayEquals(expected, firstPacket(open("frtk_door", "0a1b2c3d4e5f", "0102")));
    }

    @Test
    public void addressCodeOfWrongLengthIsRefusedAndTheScreenCloses() {
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "012");

        assertTrue(LatestToast.shown("设备地址长度有误，必须为4"));
        assertTrue(activity.isFinishing());
    }
}
