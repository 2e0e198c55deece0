package com.dd2007.app.ijiujiang.MVP.planB.activity.im.conversationList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform.Message_InformActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Message centre (opened from the home page and the Mine tab): the modules with unread counts, one opened. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void showsTheModulesAndOpensTheMessagesOfOne() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // Answered before the screen is built, because the counts are requested while it sets up.
        server.answer(new URL(UrlStore.DDY.dindo_message.getDdlifeNoReadNum).getPath(),
                "{\"success\":true,\"data\":[{\"systemModule\":\"订单消息\",\"noNum\":\"3\",\"systemModuleId\":\"order_notice\"},"
                        + "{\"systemModule\":\"活动消息\",\"noNum\":\"0\",\"systemModuleId\":\"activity_notice\"}]}");
        ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_conversation_list);
        // The reply arrives asynchronously; two adapter items means both modules were parsed.
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Unspecified specs and a fixed layout create the row views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        TextView firstCount = list.getChildAt(0).findViewById(R.id.tv_conversation_list_message_num);
        TextView secondCount = list.getChildAt(1).findViewById(R.id.tv_conversation_list_message_num);
        assertEquals("订单消息", ((TextView) list.getChildAt(0).findViewById(R.id.tv_conversation_list_title)).getText().toString());
        assertEquals("3", firstCount.getText().toString());
        assertEquals(View.VISIBLE, firstCount.getVisibility());
        // A "0" count hides the badge as INVISIBLE, not GONE, so the row keeps its space.
        assertEquals(View.INVISIBLE, secondCount.getVisibility());

        list.getChildAt(0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Message_InformActivity.class.getName(), next.getComponent().getClassName());
        // The title extra comes from systemModule and the id extra from systemModuleId of the
        // tapped row.
        assertEquals("订单消息", next.getStringExtra("titles"));
        assertEquals("order_notice", next.getStringExtra("systemModuleId"));
    }
}
