package com.dd2007.app.ijiujiang.MVP.planB.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.LatestToast;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop.SecondaryClassificationActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

/** Search: a typed term (or the server's suggested term) opens the results screen and is kept in history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    private String terms;

    @Before
    public void setUp() throws Exception {
        // Clearing the history first means the history check in the typed-term test passes only if
        // that search saved the term.
        DDSP.putSearchRecord(null);
        // Only the path is kept, because answers and recorded requests are looked up by path.
        terms = new URL(UrlStore.Cos.queryAppSearchTerms).getPath();
    }

    private SearchActivity open() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The count must reach exactly 2 before returning, so later reads of the requests see both
        // term queries.
        StandInServerRule.waitFor(() -> rule.server.requests(terms).size() == 2);
        return activity;
    }

    private static Intent search(SearchActivity activity) {
        activity.findViewById(R.id.btn_search).performClick();
        // Idling runs the work the click posted to the main looper before the started intent is
        // read; getNextStartedActivity gives null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void typedTermOpensTheResultsAndIsKeptInHistory() {
        rule.server.answer(terms, "{\"state\":true,\"data\":{\"hotSearch\":[\"鸡蛋\"],\"search\":[\"牛奶\"]}}");
        SearchActivity activity = open();
        ((EditText) activity.findViewById(R.id.edt_search)).setText(" 大米 ");

        // The field holds " 大米 " with spaces, while both extras carry "大米", so the screen trims
        // the term before searching.
        Intent results = search(activity);

        assertEquals(SecondaryClassificationActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("大米", results.getStringExtra("searchName"));
        assertEquals("大米", results.getStringExtra("categoryName"));
        assertTrue(DDSP.getSearchRecord().contains("大米"));
        // The two requests that open() waited for carry searchType "0" and "1", one of each.
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), rule.server.requests(terms).stream()
                .map(r -> r.param("searchType")).collect(Collectors.toSet()));
    }

    @Test
    public void emptyFieldSearchesTheSuggestedTermOrAsksForOne() {
        rule.server.answer(terms, "{\"state\":true,\"data\":{\"hotSearch\":[],\"search\":[\"牛奶\"]}}");
        SearchActivity suggested = open();
        // The hint arrives asynchronously from the answer's "search" list; waiting for it ensures
        // the empty-field click searches "牛奶".
        StandInServerRule.waitFor(() -> "牛奶".contentEquals(((EditText) suggested.findViewById(R.id.edt_search)).getHint()));
        assertEquals("牛奶", search(suggested).getStringExtra("searchName"));

        // A failed answer leaves the second screen without a suggestion, so an empty field has
        // nothing to search.
        rule.server.answer(terms, "{\"state\":false,\"msg\":\"x\"}");
        SearchActivity plain = open();
        // Reset before this click because it presses the same button id that was already clicked
        // on the first activity.
        DoubleClick.locationId = -1;
        // A null intent means no results screen was started.
        assertNull(search(plain));
        assertTrue(LatestToast.shown("请输入搜索内容"));
    }
}
