package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Incoming video call: accepting it swaps the snapshot for the live remote video view. */
@RunWith(RobolectricTestRunner.class)
public class CallZZWActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Before
    public void fresh() {
        ORMUtils.liteOrm = null;
        AppConfig.modeSwitch = 0;
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // the phone has a ringtone to play while the call rings
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void acceptingTheCallShowsTheRemoteVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallZZWActivity.class)
                .putExtra("homeId", "room-1").putExtra("homeUri", rule.server.url() + "/android")
                .putExtra("callName", "1号楼门口").putExtra("serialNumber", "SN-1").putExtra("intercomId", "ic-1");
        CallZZWActivity activity = Robolectric.buildActivity(CallZZWActivity.class, intent).setup().get();

        // the accept control shows a few seconds into the ring
        View accept = activity.findViewById(R.id.ll_accept_call);
        accept.setVisibility(View.VISIBLE);
        DoubleClick.lastClickTime = 0;
        accept.performClick();

        // checked right after the tap: the call service it binds gives no binder under Robolectric
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remote_render).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_remote_render).getVisibility());
    }
}
