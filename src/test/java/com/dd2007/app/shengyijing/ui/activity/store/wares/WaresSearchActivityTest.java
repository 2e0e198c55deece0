package com.dd2007.app.shengyijing.ui.activity.store.wares;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Wares search: the back arrow leaves the screen; a found ware in the warehouse is deleted after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class WaresSearchActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void backArrowClosesTheScreen() {
        WaresSearchActivity activity = Robolectric.buildActivity(WaresSearchActivity.class).setup().get();
        activity.findViewById(R.id.image_back).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteControlDeletesTheWare() {
        MerchantSession.signIn("tk-1", "s1");
        // The found ware has state 0 and pageCount 1, which gives a single row.
        server.answer(MerchantSession.path("items/items/manage/queryItemsManageList"), "{\"code\":\"200\",\"state\":true,\"pageCount\":1,"
                + "\"data\":[{\"spuId\":\"p1\",\"itemName\":\"苹果\",\"price\":\"9.90\",\"itemStock\":\"12\",\"state\":0}]}");
        server.answer(MerchantSession.path("items/items/manage/updateItemsState"), "{\"code\":\"200\",\"state\":true}");
        WaresSearchActivity activity = Robolectric.buildActivity(WaresSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_search)).setText("苹果");
        activity.findViewById(R.id.tv_search).performClick();
        // The list is looked up once; the lambda below polls its adapter until the search answer
        // has been applied.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        StandInServerRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list creates the row view that findViewByPosition(0) needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_shanchu).performClick();
        // The delete control only asks for confirmation; the request goes out after the dialog's
        // OK button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok1).performClick();
        StandInServerRule.waitFor(() -> !server.requests("updateItemsState").isEmpty());

        // The state change is sent as a JSON body rather than as parameters, so the operation is
        // checked as text; the delete sends operType "5".
        assertTrue(server.requests("updateItemsState").get(0).body.contains("\"operType\":\"5\""));
    }
}
