/*
 * Checks VieBuyingActivity's flash-sale sessions against StandInServer answers. The sessions path
 * returns one session, which should become a tab labelled by its start time and drive a goods
 * request carrying that session's start and end times. Clicking the row's remind button should
 * send the reminder request, with the goods' spuId, its current isRemind value and the signed-in
 * user's token, and then request the goods list a second time. The user is set before the activity
 * is built, because the token sent comes from it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/**
 * Flash sale: a tab per session, the session's goods are requested with its times, and "提醒我" sends the
 * reminder request for the item and reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class VieBuyingActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void sessionTabListsGoodsAndRemindMeSendsTheReminder() throws Exception {
        UserBean user = new UserBean();
        user.setMobileToken("mt");
        user.setPhone("13800000000");
        BaseApplication.setUser(user);
        String sessions = new URL(UrlStore.Market.DesenoPanicSession).getPath();
        String goods = new URL(UrlStore.Market.DesenoGoodsList).getPath();
        String remind = new URL(UrlStore.Market.DesenoGoodsRemind).getPath();
        // One session from 20:00 to 22:00; its startTime becomes the tab text, and both times go
        // with the goods request.
        server.answer(sessions, "{\"state\":true,\"data\":[{\"startTime\":\"20:00\",\"endTime\":\"22:00\",\"state\":2}]}");
        // followNum 12 is expected as "12人已关注", and isRemind 0 as a button reading "提醒我".
        server.answer(goods, "{\"state\":true,\"pageCount\":1,\"data\":[{\"itemId\":\"v1\",\"spuId\":\"sp1\","
                + "\"itemName\":\"秒杀牛奶\",\"price\":\"9.9\",\"oriPrice\":\"19.9\",\"followNum\":\"12\",\"isRemind\":0}]}");
        server.answer(remind, "{\"state\":true}");
        VieBuyingActivity activity = Robolectric.buildActivity(VieBuyingActivity.class).setup().get();
        // Waits for both the goods list and its bound row, since neither exists until the
        // session's goods have loaded.
        StandInServerRule.waitFor(() -> activity.findViewById(R.id.vie_buying_list_recyckerview) != null
                && activity.findViewById(R.id.vie_buying_list_recyckerview).findViewById(R.id.VieBuying_list_item_Concern) != null);
        RecyclerView list = activity.findViewById(R.id.vie_buying_list_recyckerview);

        TabLayout tabs = activity.findViewById(R.id.tab_vie_buying);
        assertEquals("20:00", tabs.getTabAt(0).getText().toString());
        assertEquals("20:00", server.requests(goods).get(0).param("startTime"));
        assertEquals("22:00", server.requests(goods).get(0).param("endTime"));
        assertEquals("12人已关注", ((TextView) list.findViewById(R.id.VieBuying_list_item_Concern)).getText().toString());
        TextView remindMe = list.findViewById(R.id.VieBuying_list_item_Remind);
        assertEquals("提醒我", remindMe.getText().toString());

        remindMe.performClick();
        // A second goods request is the reload that follows the reminder.
        StandInServerRule.waitFor(() -> server.requests(goods).size() == 2);
        // The reminder names the goods by spuId sp1, not by itemId v1.
        assertEquals("sp1", server.requests(remind).get(0).param("spuId"));
        // isRemind "0" is the value the row had when it was clicked.
        assertEquals("0", server.requests(remind).get(0).param("isRemind"));
        // The token is the signed-in user's mobile token.
        assertEquals("mt", server.requests(remind).get(0).param("token"));
        assertEquals(2, server.requests(goods).size());
    }
}
