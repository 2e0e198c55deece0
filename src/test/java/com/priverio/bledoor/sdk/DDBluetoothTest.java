/*
 * Opens the door screen with a door type, a MAC and an address code, after static credentials and
 * a home have been set, and inspects the packets it builds. The first packet is read through the
 * private macByte field and the others through their public getters. assertFrame checks the frame
 * the bsk packets share, while the frtk packet is compared whole. The later tests drive
 * Robolectric's Bluetooth shadows: a granted scan reports devices, the matching one is connected,
 * and the writes to its services or the state text are checked.
 */
package com.priverio.bledoor.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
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
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The BLE door packets DDBluetooth builds when the door is opened by a click: length byte,
 * FF FF 00, command, payload, 00 and an XOR check byte over everything before it. Also: the screen opens without a home, a bsk door keeps its
 * service while another brand advertises, and the scan timeout doesn't restart a pending connection,
 * while retry does.
 */
@RunWith(RobolectricTestRunner.class)
public class DDBluetoothTest {

    private static final int FF = 0xFF;

    @Before
    public void credentials() {
        // The static ORM handle is cleared before each test so that no test inherits one set by an
        // earlier test.
        ORMUtils.liteOrm = null;
        // These credentials reappear in the packets: the rfid and the BLE password in the first
        // packet, cell01 in the auth packet, and the two times in the time packet.
        AppUserWX.wx_rfid = "A1B2C3D4";
        AppUserWX.wx_blepwd = "0102030405FF";
        AppUserWX.cell01 = new byte[]{0x33, 0x44};
        AppUserWX.startTime = new byte[]{0x18, 0x01, 0x02, 0x03};
        AppUserWX.stopTime = new byte[]{0x19, 0x04, 0x05, 0x06};
        UserHomeBean.DataBean home = new UserHomeBean.DataBean();
        home.setHouseName("示例小区");
        // The floor packet and the floor label in the elevator test are derived from the property
        // name "1502".
        home.setPropertyName("1502");
        BaseApplication.setHomeDetailBean(home);
    }

    @After
    public void neutral() {
        // The statics outlive each activity, so they are reset here to keep one test's credentials
        // out of the next.
        AppUserWX.wx_rfid = "00000000";
        AppUserWX.wx_blepwd = "000000000000";
        AppUserWX.cell01 = new byte[2];
        AppUserWX.startTime = new byte[4];
        AppUserWX.stopTime = new byte[4];
        BaseApplication.setHomeDetailBean(null);
    }

    private static DDBluetooth open(String doorType, String mac, String addressCode) {
        // Every test opens with open_type "click_open"; house_name becomes the on-screen house
        // label, and the address code must have four characters, as the wrong-length test shows.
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
        // macByte is private, so it is read by reflection after setAccessible.
        Field field = DDBluetooth.class.getDeclaredField("macByte");
        field.setAccessible(true);
        return (byte[]) field.get(activity);
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each value is cut to its low 8 bits, so 0xFF can be written as FF instead of -1.
            result[i] = (byte) values[i];
        }
        return result;
    }

    /** Length byte = bytes after it, header FF FF 00 + command, 00 before the check byte, XOR of the whole packet 0. */
    private static void assertFrame(byte[] packet, int command) {
        // The length byte counts every byte after itself, so an 11-byte packet starts with 0x0A.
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
        // Bytes 5 to 14 of the first packet are the rfid A1B2C3D4 followed by the BLE password
        // 0102030405FF, with each hex pair turned into one byte.
        assertFrame(first, 0x18);
        assertArrayEquals(bytes(0xA1, 0xB2, 0xC3, 0xD4, 0x01, 0x02, 0x03, 0x04, 0x05, FF),
                java.util.Arrays.copyOfRange(first, 5, 15));

        // 0A FF FF 00 19 | cell 33 44 | address 01 02 | 00 | 0A^19^33^44^01^02 = 67
        assertArrayEquals(bytes(0x0A, FF, FF, 0x00, 0x19, 0x33, 0x44, 0x01, 0x02, 0x00, 0x67),
                activity.GetOpenDoorAuthBytes());

        // The time packet carries startTime and then stopTime, four bytes each, at bytes 5 to 12.
        byte[] time = activity.GetOpenDoorTimeBytes();
        assertFrame(time, 0x20);
        assertArrayEquals(bytes(0x18, 0x01, 0x02, 0x03, 0x19, 0x04, 0x05, 0x06),
                java.util.Arrays.copyOfRange(time, 5, 13));

        // room 1502 is on floor 15: bit 15 of the 64-floor map, counted from the last byte
        byte[] floor = activity.GetOpenDoorFloorBytes();
        assertFrame(floor, 0x22);
        // Counting floor 1 as bit 0, floor 15 is bit 14: the second byte from the end (byte 6 of
        // 8), with mask 1 << 6 = 0x40.
        assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0x40, 0), java.util.Arrays.copyOfRange(floor, 5, 13));
        // The label is the floor number taken from the property name, followed by a space and "楼".
        assertEquals("15 楼", activity.mTvFloor.getText().toString());
        assertEquals("3号楼门禁", activity.mTvBluetoothHouse.getText().toString());
    }

    @Test
    public void doorControllerGetsNoFloorBit() {
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "0102");

        byte[] floor = activity.GetOpenDoorFloorBytes();
        assertFrame(floor, 0x22);
        // The door-controller type leaves all eight floor bytes at zero, even though the home's
        // property name is the same.
        assertArrayEquals(new byte[8], java.util.Arrays.copyOfRange(floor, 5, 13));
    }

    @Test
    public void frtkPacketCarriesTheMacWrittenEitherWay() throws Exception {
        byte[] expected = bytes(FF, 0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F, 0x34, 0x02, 0x01, 0x09, 0xFE);

        // The frtk packet is FF, then the six MAC bytes 0A 1B 2C 3D 4E 5F in order; colons and
        // letter case in the MAC make no difference.
        assertArrayEquals(expected, firstPacket(open("frtk_door", "0A:1B:2C:3D:4E:5F", "0102")));
        assertArrayEquals(expected, firstPacket(open("frtk_door", "0a1b2c3d4e5f", "0102")));
    }

    @Test
    public void addressCodeOfWrongLengthIsRefusedAndTheScreenCloses() {
        // "012" has three characters, one short of the four that the toast demands.
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "012");

        assertTrue(LatestToast.shown("设备地址长度有误，必须为4"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickOpenWithoutASelectedHomeOpensTheScreen() {
        BaseApplication.setHomeDetailBean(null);

        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "0102");

        assertFalse(activity.isFinishing());
        assertEquals("3号楼门禁", activity.mTvBluetoothHouse.getText().toString());
    }

    /** Bluetooth on, location allowed and on: the scan starts and its callback is returned. */
    private static BluetoothAdapter.LeScanCallback startScan(DDBluetooth activity) {
        // The preconditions the scan waits on are met in turn: location permissions, an enabled
        // GPS provider, and an OK answer to the Bluetooth enable request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(activity).receiveResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                Activity.RESULT_OK, null);
        // The shadow hands back the single registered scan callback, and the tests feed devices
        // through it.
        return shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback();
    }

    private static BluetoothDevice device(String mac, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        return device;
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, String service, String id) {
        // The 16-bit id is placed into the Bluetooth base UUID, so "ffe5" becomes
        // 0000ffe5-0000-1000-8000-00805f9b34fb.
        BluetoothGattService gattService = new BluetoothGattService(
                UUID.fromString("0000" + service + "-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        gattService.addCharacteristic(characteristic);
        // Registering the service as discoverable makes it part of what the gatt's service
        // discovery finds after connecting.
        shadowOf(gatt).addDiscoverableService(gattService);
        return characteristic;
    }

    @Test
    public void clickOpenOfABskDoorWritesItsServiceWhileAnotherBrandAdvertises() throws Exception {
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "0102");
        BluetoothAdapter.LeScanCallback scan = startScan(activity);

        // A device of another brand is reported before the door; the checks below show that the
        // door's bsk service still receives the packet.
        scan.onLeScan(device("11:22:33:44:55:66", "FRTC-01"), -50, new byte[31]);
        BluetoothDevice door = device("AA:BB:CC:DD:EE:FF", "bledoor");
        scan.onLeScan(door, -50, new byte[31]);
        // Idling runs the connection started by the door's scan result, so the door has a gatt to
        // fetch.
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothGatt gatt = shadowOf(door).getBluetoothGatts().get(0);
        // Both services must be registered before the connection change, since service discovery
        // runs after the connection is made.
        BluetoothGattCharacteristic bsk = characteristic(gatt, "ffe5", "ffe9");
        BluetoothGattCharacteristic frtk = characteristic(gatt, "fff0", "fff6");
        shadowOf(door).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        assertArrayEquals(firstPacket(activity), bsk.getValue());
        // The frtk characteristic was never written, so its value stays null.
        assertNull(frtk.getValue());
    }

    @Test
    public void aConnectionStillRunningAtTheFiveSecondMarkIsNotRestartedButRetryRestartsIt() {
        DDBluetooth activity = open("bsk_door_menjin", "AA:BB:CC:DD:EE:FF", "0102");
        BluetoothAdapter.LeScanCallback scan = startScan(activity);

        scan.onLeScan(device("AA:BB:CC:DD:EE:FF", "bledoor"), -50, new byte[31]);
        // Six seconds runs past the five-second scan timeout while the connection is still
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);

        // The state text still shows the connecting message, so the timeout did not restart the
        // connection.
        assertEquals("蓝牙设备连接中,请稍等...如果长时间未反应请点击重试", activity.mTvBluetoothState.getText().toString());

        // Clicks are enabled through the rule before the retry control is pressed.
        StandInServerRule.enableClicks();
        activity.findViewById(R.id.ll_bluetooth_redo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The retry starts a fresh scan, so the scan's preconditions are met again before the
        // scanning text is checked.
        startScan(activity);
        assertEquals("蓝牙设备扫描中...", activity.mTvBluetoothState.getText().toString());
    }
}
