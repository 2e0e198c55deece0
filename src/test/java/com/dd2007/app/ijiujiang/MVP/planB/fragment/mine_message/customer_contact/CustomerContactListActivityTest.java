/*
 * Opens CustomerContactListActivity against a local server that answers its paged contact request.
 * It checks how one row lays out its key-value lines and its WeChat button, and that a failed
 * load-more is retried for the same page number. Rows and the page count come from the records and
 * pages fields of the answer. Both tests wait until the adapter holds the expected rows, then lay
 * out the list so that its children exist.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_message.customer_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.view.planB.dialog.AddWXDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/** Contact customer service: each contact row lists name, type, hours and phones, and shows a WeChat button that opens the add-WeChat dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomerContactListActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void rowsShowTheContactsOfTheAnswer() throws Exception {
        String page = new URL(UrlStore.DDY.DDY_QUESTION.clientPage).getPath();
        rule.server.answer(page, "{\"success\":true,\"data\":{\"pages\":1,\"records\":["
                + "{\"name\":\"小王\",\"serviceType\":1,\"workStartTime\":\"09:00\",\"workEndTime\":\"18:00\",\"phone\":\"13900000001\",\"telPhone\":\"0792-1234\"},"
                + "{\"name\":\"小李\",\"serviceType\":2,\"workStartTime\":\"08:00\",\"workEndTime\":\"17:00\",\"phone\":\"13900000002\"}]}}");
        // as Message_InformActivity starts it: no extras
        CustomerContactListActivity activity = Robolectric.buildActivity(CustomerContactListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.m_recycler_customer);
        // The adapter fills after the answer arrives on a network thread, so the size is polled
        // rather than read once.
        StandInServerRule.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // A measure and layout pass at 1080 by 1920 creates the row views that getChildAt reads
        // below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("1", rule.server.requests(page).get(0).param("current"));
        // Each contact row holds its own list of lines, one per key and value pair.
        RecyclerView lines = list.getChildAt(0).findViewById(R.id.tv_customer_contact);
        // The hours line joins workStartTime and workEndTime with a hyphen, and serviceType 1 is
        // shown by its label rather than by its number.
        String[] expected = {"客服姓名小王", "客服类型销售咨询", "工作时间09:00-18:00", "手机号码13900000001", "电话号码0792-1234"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) lines.getChildAt(i).findViewById(R.id.tv_key)).getText().toString()
                    + ((TextView) lines.getChildAt(i).findViewById(R.id.tv_value)).getText());
        }
        View wx = list.getChildAt(0).findViewById(R.id.iv_customer_contact_wx);
        // A zero width or height would mean the button is laid out hidden or collapsed.
        assertTrue(wx.getWidth() > 0 && wx.getHeight() > 0);
        wx.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddWXDialog);
    }

    @Test
    public void aFailedLoadMoreIsRetriedForTheSamePage() throws Exception {
        String page = new URL(UrlStore.DDY.DDY_QUESTION.clientPage).getPath();
        // a full first page, so the load-more footer stays below the screen until the list is scrolled
        String rows = String.join(",", java.util.Collections.nCopies(20, "{\"name\":\"小王\"}"));
        // Since pages is 3, the list expects more after page 1 and shows a load-more footer.
        rule.server.answer(page, "{\"success\":true,\"data\":{\"pages\":3,\"records\":[" + rows + "]}}");
        CustomerContactListActivity activity = Robolectric.buildActivity(CustomerContactListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.m_recycler_customer);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 20);
        // A single request shows that the first page did not start a load-more by itself.
        assertEquals(1, rule.server.requests(page).size());

        rule.server.answer(page, "{\"success\":false}");
        // Position 20 is the footer after the 20 rows, and bringing it on screen starts the load
        // of page 2.
        list.scrollToPosition(20);
        // Waits for the failed second request and for the adapter to leave its loading state, so
        // the footer is in its failed state before it is clicked.
        StandInServerRule.waitFor(() -> rule.server.requests(page).size() == 2 && !adapter.isLoading());
        rule.server.answer(page, "{\"success\":true,\"data\":{\"pages\":3,\"records\":[{\"name\":\"小李\"}]}}");
        // Clicking the footer in its failed state asks again, and the answer now carries one more
        // record.
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        StandInServerRule.waitFor(() -> adapter.getData().size() == 21);

        assertEquals("2", rule.server.requests(page).get(1).param("current"));
        // The failed request and its retry both ask for page 2, so the failure did not advance the
        // page counter; 20 rows plus 1 gives the 21 awaited above.
        assertEquals("2", rule.server.requests(page).get(2).param("current"));
    }
}
