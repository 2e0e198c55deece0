/*
 * Drives MainActivity in plan B to the serve tab and checks the cart badge and the house ids that
 * the product-group requests carry. It also checks the offset of the indicator line and how the
 * shop ViewPager keeps a valid page when the groups reload with fewer entries. Each test signs in
 * at house h9 of project p1, starts the activity, clicks the serve button and polls with waitFor
 * until the network answers are on screen. serve finds the fragment through the fragment manager,
 * and houseIdsAsked reads the houseId parameter of each recorded group request.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_serve_new;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

/** Serve tab (plan B): opening it asks for the house's product groups and shows the cart count. */
@RunWith(RobolectricTestRunner.class)
public class MainServe720FragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * Taken from the rule so that both name the same server, which the rule starts and stops
     * around each test.
     */
    private final StandInServer server = rule.server;

    private static TextView serveBadge(MainActivity activity) {
        MainServe720Fragment serve = serve(activity);
        // Returns null until the serve fragment exists with a view, so the waitFor condition can
        // be polled before the tab has built it.
        return serve == null ? null : serve.getView().findViewById(R.id.bar_num);
    }

    /** Plan B, with the user signed in at house "h9" of project "p1"; returns the signed-in user. */
    private static UserBean signInAtTheHouse() {
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setPhone("13800000000");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The house is parsed from JSON, so only projectId and houseId are set; "h9" is what the
        // serve tab sends, and "p1" is what the first test expects from the other requests.
        BaseApplication.setHomeDetailBean(new Gson().fromJson("{\"projectId\":\"p1\",\"houseId\":\"h9\"}",
                UserHomeBean.DataBean.class));
        return user;
    }

    @Test
    public void serveTabShowsTheCartCountAndAsksForTheHousesGroups() throws Exception {
        signInAtTheHouse();
        // Answers are registered by path, so only the path part of each full endpoint URL is used.
        String cartPath = new URL(UrlStore.order.queryCartNum).getPath();
        String groupsPath = new URL(UrlStore.Cos.findItemsGroup).getPath();
        // Only the cart count gets an answer; the group requests are just recorded and checked by
        // their parameters.
        server.answer(cartPath, "{\"state\":true,\"data\":\"3\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.findViewById(R.id.rb_serve).performClick();
        // Both are awaited together because the badge and the group request come from separate
        // network calls that may finish in either order.
        StandInServerRule.waitFor(() -> serveBadge(activity) != null && "3".contentEquals(serveBadge(activity).getText())
                && houseIdsAsked(groupsPath).contains("h9"));

        TextView badge = serveBadge(activity);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        // the home tab asks for the same groups by the project (plan B), in whatever order the answers race in
        List<String> asked = houseIdsAsked(groupsPath);
        // For example, asked = [p1, h9] gives one h9 and size - 1 = 1 p1, so every request other
        // than the serve tab's single one carries the project id.
        assertEquals(asked.toString(), 1, Collections.frequency(asked, "h9"));
        assertEquals(asked.toString(), asked.size() - 1, Collections.frequency(asked, "p1"));
        // the type row fits the screen, so its indicator line stays at the start of its track
        View line = badge.getRootView().findViewById(R.id.main_line);
        assertEquals(0f, line.getTranslationX(), 0f);
    }

    private static MainServe720Fragment serve(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The view check skips a fragment that is added but has no view yet or no longer has
            // one.
            if (fragment instanceof MainServe720Fragment && fragment.getView() != null) {
                return (MainServe720Fragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void shopGroupsSwipeWhileLoggedOutAndReloadWithFewerGroups() throws Exception {
        UserBean user = signInAtTheHouse();
        String groupsPath = new URL(UrlStore.Cos.findItemsGroup).getPath();
        // Three groups make index 2 a valid selection before the reload.
        server.answer(groupsPath, "{\"state\":true,\"data\":[{\"id\":\"g1\",\"groupName\":\"生鲜\"},"
                + "{\"id\":\"g2\",\"groupName\":\"日用\"},{\"id\":\"g3\",\"groupName\":\"家电\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_serve).performClick();
        // The adapter is set only after the groups arrive, so the condition checks for it before
        // reading its count.
        StandInServerRule.waitFor(() -> serve(activity) != null && serve(activity).shopsViewPage.getAdapter() != null
                && serve(activity).shopsViewPage.getAdapter().getCount() == 3);
        MainServe720Fragment serve = serve(activity);
        serve.shopsViewPage.setCurrentItem(2);

        // the user logs out and swipes to another group
        BaseApplication.setUser(null);
        // With no user, the pager must still move to page 1.
        serve.shopsViewPage.setCurrentItem(1);
        assertEquals(1, serve.shopsViewPage.getCurrentItem());

        // logged in again, the groups reload with fewer entries than the selected index
        BaseApplication.setUser(user);
        server.answer(groupsPath, "{\"state\":true,\"data\":[{\"id\":\"g1\",\"groupName\":\"生鲜\"}]}");
        // This call reloads the groups, and the server now answers with a single group.
        serve.anewLoginData("anewLogin");
        StandInServerRule.waitFor(() -> serve.shopsViewPage.getAdapter().getCount() == 1);

        assertEquals(1, serve.shopsViewPage.getAdapter().getCount());
        // With one group the only valid index is 0, so page 1, which was left selected during the
        // logout, cannot remain.
        assertEquals(0, serve.shopsViewPage.getCurrentItem());
    }

    /**
     * Returns the houseId of each group request in the order the server recorded them.
     */
    private List<String> houseIdsAsked(String groupsPath) {
        List<String> asked = new ArrayList<>();
        for (StandInServer.Request request : server.requests(groupsPath)) {
            asked.add(request.param("houseId"));
        }
        return asked;
    }
}
