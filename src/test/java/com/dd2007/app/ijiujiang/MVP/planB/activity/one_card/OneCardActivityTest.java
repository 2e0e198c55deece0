/*
 * Checks the card screen against the rule's server. A reply with one enabled card must show the
 * disable label on the card's state view and hide the empty view. Tapping that view sends the card
 * number with the opposite state to the switch path and then asks for the card list again, so two
 * card-list requests are recorded in the end.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

/** One-card pass: the user's card is shown with the switch it offers; switching sends the new state and reloads. */
@RunWith(RobolectricTestRunner.class)
public class OneCardActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void showsTheCardAndDisablingItSendsTheNewStateAndReloads() throws Exception {
        UserBean user = new UserBean();
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        String myCard = new URL(UrlStore.DDY.dindo_card.myCard).getPath();
        String enDisable = new URL(UrlStore.DDY.dindo_card.enDisableCard).getPath();
        // One card with disableState 0 and a balance, enough for the screen to show a card instead
        // of the empty view.
        server.answer(myCard, "{\"success\":true,\"data\":[{\"cardNo\":\"C001\",\"cardNum\":\"8001\",\"disableState\":0,"
                + "\"chargeBalance\":\"30.00\"}]}");
        server.answer(enDisable, "{\"success\":true}");
        // The user must be signed in before setup, since the card list is requested on opening.
        OneCardActivity activity = Robolectric.buildActivity(OneCardActivity.class).setup().get();
        TextView state = activity.findViewById(R.id.tv_card_state);
        // The label is set only after the async reply, so the test waits for it.
        StandInServerRule.waitFor(() -> "禁用".contentEquals(state.getText()));

        assertEquals("禁用", state.getText().toString());
        // With one card in the reply the empty-state view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_card_empty).getVisibility());

        state.performClick();
        // A second card-list request is the sign the switch reply was handled and the screen
        // reloaded.
        StandInServerRule.waitFor(() -> server.requests(myCard).size() == 2);
        assertEquals("C001", server.requests(enDisable).get(0).param("cardNo"));
        // The card came with disableState 0 and the switch sends 1, the opposite state.
        assertEquals("1", server.requests(enDisable).get(0).param("disableState"));
        assertEquals(2, server.requests(myCard).size());
    }
}
