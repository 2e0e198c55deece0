package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Open a door from the smart-door tab: the keys' guards are tried over Bluetooth when that last worked. */
@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void aBluetoothGuardStartsTheBluetoothFlow() {
        AppConfig.modeSwitch = 1;
        DDSP.setOpenDoorState(OpenDoor.bleTargetId);
        // as MainSmartDoorNewFragment starts it, with the key list it loaded
        String keys = "{\"data\":[{\"projectName\":\"花园小区\",\"listGuardDevices\":[{\"guardId\":\"g1\",\"guardName\":\"东门\","
                + "\"type\":\"guardType2\",\"mac\":\"AA:BB:CC:DD:EE:FF\",\"deviceAddress\":\"0001\",\"cloudOpenSupport\":1}]}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenDoor.class)
                .putExtra("OpenDoorBean", keys).putExtra("activity_type", "MainSmartDoorNewFragment");
        OpenDoor activity = Robolectric.buildActivity(OpenDoor.class, intent).setup().get();

        // Bluetooth is off here, so the Bluetooth flow first asks to switch it on
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, next == null ? null : next.getAction());
    }
}
