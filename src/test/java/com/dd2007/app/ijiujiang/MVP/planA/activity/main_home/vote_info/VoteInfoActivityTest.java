/*
 * Checks the vote screen opened with a vote bean and vote type. The screen loads the vote through
 * tpResult and labels itself 参与投票 with the scope built from the answer. Tapping the yes button
 * sends a vote through canjiaToupiao, after which the label turns to 投票结果 and the tally shows.
 * Because the user's home URL feeds BaseApplication.getWYUrl, the home is set before the two
 * UrlStore.wy constants are rebuilt. Both answers are registered before the activity starts.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.google.gson.Gson;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import standin.StandInServer;

/** Voting (planA): an open vote shows the ballot; a vote is sent and the tally is shown. */
@RunWith(RobolectricTestRunner.class)
public class VoteInfoActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void castVoteIsSentAndTheResultShown() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setWycompanyUrl("http://wy.example/");
        // Must come before the URL rebuild below, since getWYUrl is read from the home set here.
        BaseApplication.setHomeDetailBean(house);
        // UrlStore.wy is built once from the selected house's URL (the app restarts after a house
        // switch); rebuild the constants this screen uses as a start with this house would.
        UrlStore.wy.tpResult = BaseApplication.getWYUrl() + "yjk/tpResult.dd";
        UrlStore.wy.canjiaToupiao = BaseApplication.getWYUrl() + "yjk/canjiaToupiao.dd";
        String join = new URL(UrlStore.wy.canjiaToupiao).getPath();
        // With peopleNumber 4 and yes 1, the tally works out to 1 of 4, which is the 25% asserted
        // at the end. The house and build fields make up the scope text.
        server.answer(new URL(UrlStore.wy.tpResult).getPath(), "{\"state\":true,\"data\":{\"id\":\"t1\",\"house\":\"九江花园\","
                + "\"build\":\"1栋\",\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2030-01-01 00:00:00\","
                + "\"remark\":\"修路\",\"vstate\":\"0\",\"peopleNumber\":4,\"yes\":1,\"no\":0,\"giveup\":0}}");
        server.answer(join, "{\"state\":true}");
        // Built through Gson from JSON. Its id t1 is the value expected back as tpid.
        VoteResponse vote = new Gson().fromJson("{\"id\":\"t1\",\"name\":\"修路表决\"}", VoteResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteInfoActivity.class)
                .putExtra("vote_bean", vote).putExtra("vote_type", 1);
        VoteInfoActivity activity = Robolectric.buildActivity(VoteInfoActivity.class, intent).setup().get();
        TextView type = activity.findViewById(R.id.tv_vote_type);
        // The label switching to 参与投票 shows the tpResult answer has been applied before anything
        // is asserted.
        StandInServerRule.waitFor(() -> "参与投票".contentEquals(type.getText()));
        // The scope joins house 九江花园 and build 1栋 from the answer.
        assertEquals("投票范围：九江花园1栋所有业主", ((TextView) activity.findViewById(R.id.tv_vote_scope)).getText().toString());

        activity.findViewById(R.id.btn_yes).performClick();
        // The label turning to 投票结果 is the sign that the join answer was handled.
        StandInServerRule.waitFor(() -> "投票结果".contentEquals(type.getText()));

        StandInServer.Request request = server.requests(join).get(0);
        assertEquals("t1", request.param("tpid"));
        // Tapping btn_yes is expected to send 同意 as the choice.
        assertEquals("同意", request.param("canyutp"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_vote_result).getVisibility());
        // 1 yes out of peopleNumber 4 gives 1/4 = 25%.
        assertEquals("1人同意占(25%)", ((TextView) activity.findViewById(R.id.tv_vote_yes)).getText().toString());
    }
}
