package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/** Community search, planB: the keyboard's search key sends the typed term and the answer fills every section. */
@RunWith(RobolectricTestRunner.class)
public class CommunitySearchActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    /** Types the text and presses the action key the field offers, as an input method does. */
    private static void typeAndPressKey(EditText field, String text) {
        // Focus comes first, as for a real keyboard.
        field.requestFocus();
        field.setText(text);
        EditorInfo ei = new EditorInfo();
        // onCreateInputConnection fills ei with the field's imeOptions. Masking with
        // IME_MASK_ACTION keeps only the action the field declares, so the key pressed is the
        // field's own and not a fixed one.
        InputConnection ic = field.onCreateInputConnection(ei);
        ic.performEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
    }

    /**
     * Builds a JSON array of n objects from one template. Each %1$s slot becomes name plus a
     * 1-based index, so every field in an object carries the same value. Example:
     * rows("{\"id\":\"%1$s\"}", 2, "管家") gives [{"id":"管家1"},{"id":"管家2"}].
     */
    private static String rows(String item, int n, String name) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 1; i <= n; i++) {
            // A comma goes only before the second and later objects.
            out.append(i > 1 ? "," : "").append(String.format(item, name + i));
        }
        return out.append("]").toString();
    }

    /**
     * Counts the child views the list has laid out, which is the number of rows drawn, not the
     * adapter's item count.
     */
    private static int rowsShown(CommunitySearchActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getChildCount();
    }

    @Test
    public void searchKeySendsTheTermAndEverySectionGetsItsRows() throws Exception {
        signInAtProject();
        String searchInfo = new URL(UrlStore.DDY.dindo_chat.searchInfo).getPath();
        // The reply holds 5 groups, 3 interests, 4 neighbours, 1 property contact and 3 questions.
        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{"
                + "\"groupList\":" + rows("{\"groupId\":\"%1$s\",\"groupName\":\"%1$s\"}", 5, "篮球群")
                + ",\"insertedList\":" + rows("{\"labelId\":\"%1$s\",\"labelName\":\"%1$s\",\"memberCount\":\"3\"}", 3, "篮球")
                + ",\"neighborList\":" + rows("{\"userId\":\"%1$s\",\"nickName\":\"%1$s\",\"sex\":1}", 4, "篮球迷")
                + ",\"propertyList\":" + rows("{\"id\":\"%1$s\",\"name\":\"%1$s\",\"isRegister\":\"1\"}", 1, "管家")
                + ",\"questionList\":" + rows("{\"questionId\":\"%1$s\",\"content\":\"%1$s\"}", 3, "篮球场") + "}}");
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_content);

        typeAndPressKey(field, "篮球");
        // Waits until the question section draws its 3 rows before the other sections are checked.
        StandInServerRule.waitFor(() -> rowsShown(activity, R.id.rv_q_and_a) == 3);

        assertEquals("篮球", rule.server.requests(searchInfo).get(0).param("condition"));
        // projectId comes from the current house set in signInAtProject.
        assertEquals("p1", rule.server.requests(searchInfo).get(0).param("projectId"));
        // The group section draws 4 of the 5 groups returned, while the sections with 4 or fewer
        // rows draw them all.
        assertEquals(4, rowsShown(activity, R.id.rv_group));
        assertEquals(3, rowsShown(activity, R.id.rv_interest));
        assertEquals(4, rowsShown(activity, R.id.rv_neighbor));
        assertEquals(1, rowsShown(activity, R.id.rv_property));
        assertEquals(3, rowsShown(activity, R.id.rv_q_and_a));

        // An empty data object for the second search.
        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{}}");
        typeAndPressKey(field, "读书");
        // Only the second request is awaited; its condition is checked below.
        StandInServerRule.waitFor(() -> rule.server.requests(searchInfo).size() == 2);

        assertEquals("读书", rule.server.requests(searchInfo).get(1).param("condition"));
    }

    private void signInAtProject() {
        AppConfig.modeSwitch = 1;
        UserBean user = new UserBean();
        user.setUserId("42");
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The house needs only its project id, which the search sends as projectId.
        UserHomeBean.DataBean house = new UserHomeBean.DataBean();
        house.setProjectId("p1");
        BaseApplication.setHomeDetailBean(house);
    }

    @Test
    public void namesWithoutTheTermStillShowAndAnEmptySectionHidesItsExpandButton() throws Exception {
        signInAtProject();
        String searchInfo = new URL(UrlStore.DDY.dindo_chat.searchInfo).getPath();
        // the server also matches by other fields, so some names do not contain the term
        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{"
                + "\"groupList\":[{\"groupId\":\"g1\",\"groupName\":\"球迷会\"}]"
                + ",\"insertedList\":" + rows("{\"labelId\":\"%1$s\",\"labelName\":\"%1$s\",\"memberCount\":\"3\"}", 5, "运动") + "}}");
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_content);

        typeAndPressKey(field, "篮球");
        // Five interests are returned and the section draws 4 of them.
        StandInServerRule.waitFor(() -> rowsShown(activity, R.id.rv_interest) == 4);

        // "球迷会" does not contain "篮球" but is shown all the same.
        assertEquals(1, rowsShown(activity, R.id.rv_group));
        assertEquals(4, rowsShown(activity, R.id.rv_interest));
        // With rows present, the interest section's txt_interest is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_interest).getVisibility());

        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{}}");
        typeAndPressKey(field, "读书");
        // Waiting for the emptied section as well as the request ensures the reply has been
        // applied before visibility is read.
        StandInServerRule.waitFor(() -> rule.server.requests(searchInfo).size() == 2
                && rowsShown(activity, R.id.rv_interest) == 0);

        // An empty section hides txt_interest entirely.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_interest).getVisibility());
    }

    @Test
    public void aRegisteredPropertyContactInThePreviewIsCheckedForTheChat() throws Exception {
        signInAtProject();
        String searchInfo = new URL(UrlStore.DDY.dindo_chat.searchInfo).getPath();
        String check = new URL(UrlStore.DDY.dindo_chat.check_user_register).getPath();
        // Two registered contacts with ids "管家1" and "管家2".
        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{\"propertyList\":"
                + rows("{\"id\":\"%1$s\",\"name\":\"%1$s\",\"isRegister\":\"1\"}", 2, "管家") + "}}");
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.search_content);
        typeAndPressKey(field, "管家");
        StandInServerRule.waitFor(() -> rowsShown(activity, R.id.rv_property) == 2);

        ((RecyclerView) activity.findViewById(R.id.rv_property)).getChildAt(1).performClick();
        StandInServerRule.waitFor(() -> rule.server.requests(check).size() == 1);

        assertEquals(1, rule.server.requests(check).size());
        // The check is sent as a JSON body carrying the tapped contact's id as checkUserId.
        String body = rule.server.requests(check).get(0).body;
        assertTrue(body, body.contains("\"checkUserId\":\"管家2\""));
    }

    @Test
    public void aNeighbourWithoutNicknameStillShows() throws Exception {
        signInAtProject();
        String searchInfo = new URL(UrlStore.DDY.dindo_chat.searchInfo).getPath();
        // The neighbour has a userId and sex but no nickName field.
        rule.server.answer(searchInfo, "{\"success\":true,\"data\":{\"neighborList\":[{\"userId\":\"u1\",\"sex\":1}]}}");
        CommunitySearchActivity activity = Robolectric.buildActivity(CommunitySearchActivity.class).setup().get();

        typeAndPressKey(activity.findViewById(R.id.search_content), "篮球");
        StandInServerRule.waitFor(() -> rowsShown(activity, R.id.rv_neighbor) == 1);

        assertEquals(1, rowsShown(activity, R.id.rv_neighbor));
    }
}
