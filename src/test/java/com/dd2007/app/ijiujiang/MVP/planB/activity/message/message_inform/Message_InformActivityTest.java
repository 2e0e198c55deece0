package com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.message.settingsCare.CareSettingsActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Message centre, planB: the messages of one module as the message centre opens it. */
@RunWith(RobolectricTestRunner.class)
public class Message_InformActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Before
    public void signIn() {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        // Stored globally before the screen is built in the test.
        BaseApplication.setUser(user);
    }

    @Test
    public void showsTheModuleMessagesAndOpensTheCareSettings() throws Exception {
        String page = new URL(UrlStore.DDY.dindo_message.getDdlifeMessagePage).getPath();
        server.answer(page, "{\"success\":true,\"data\":{\"pages\":1,\"records\":[{\"id\":\"m1\",\"msgStyle\":\"icon_title_context\","
                + "\"msgTitle\":\"门禁提醒\",\"msgContent\":\"家人已回家\",\"createTime\":\"\",\"isConsult\":\"1\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Message_InformActivity.class)
                .putExtra("titles", "智能提醒").putExtra("systemModuleId", "intelligence_remind");
        Message_InformActivity activity = Robolectric.buildActivity(Message_InformActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_message_info);
        // Waits on the adapter's data rather than on drawn rows, because the list is not laid out
        // until after the reply.
        StandInServerRule.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Unspecified specs and a fixed layout create the row that findViewById searches.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The module id travels in the JSON request body, not as a query parameter.
        assertTrue(server.requests(page).get(0).body.contains("\"systemModuleId\":\"intelligence_remind\""));
        // The search returns the first match, which belongs to the single row.
        assertEquals("门禁提醒", ((TextView) list.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("家人已回家", ((TextView) list.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("消息设置", activity.btnRight.getText().toString());

        activity.btnRight.performClick();

        assertEquals(CareSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
