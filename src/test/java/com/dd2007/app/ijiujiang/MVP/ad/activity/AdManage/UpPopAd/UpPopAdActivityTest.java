/*
 * Tests the pop-ad screen, which is opened without extras. A picture is added through the
 * LinkImgPopups popup together with a link type and a link, the uploaded picture is listed, and
 * the save request body is checked. A second case confirms the popup without a picture and expects
 * only a toast and no request at all. The popup is reached by reflection on the activity's "popup"
 * field, and its controls are looked up in the popup's mMenuView.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.LinkImgPopups;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;

import standin.StandInServer;

/** Pop ad (opened from the advertiser home without extras): picture with a link is uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class UpPopAdActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    /**
     * This is declared after the rule so that rule.server already exists when this field is
     * initialized.
     */
    private final StandInServer server = rule.server;

    @Test
    public void popAdWithShopLinkIsUploadedListedAndSaved() throws Exception {
        String upFile = new URL(UrlStore.GGHttp.upFile).getPath();
        String wlUp = new URL(UrlStore.GGHttp.wlUp).getPath();
        // This screen uploads to the single-file endpoint, whose data is one object rather than a
        // list.
        server.answer(upFile, "{\"success\":true,\"data\":{\"link\":\"http://oss/pop.jpg\"}}");
        server.answer(wlUp, "{\"success\":true}");
        // No intent is given, so the material type in the save body below comes from the activity
        // itself.
        UpPopAdActivity activity = Robolectric.buildActivity(UpPopAdActivity.class).setup().get();

        AdTestSupport.click(activity.findViewById(R.id.add));
        LinkImgPopups popup = ReflectionHelpers.getField(activity, "popup");
        // This add is the one inside the popup's menu view, a different view from the screen's add
        // button that opened the popup.
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.add));
        AdTestSupport.pick(activity, ".jpg");
        // Choosing t3 is what produces the row's link-type label and the "2" sent as skipType.
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.t3));
        ((EditText) popup.mMenuView.findViewById(R.id.et_link)).setText("shop-7");
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.sure));
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The row appears only after confirming the popup and the upload answering, so the
        // adapter's data is polled.
        StandInServerRule.waitFor(() -> AdTestSupport.dataSize(list) == 1);

        assertEquals("店铺", ((TextView) AdTestSupport.row(list, 0).findViewById(R.id.item_address)).getText().toString());
        assertEquals("shop-7", ((TextView) AdTestSupport.row(list, 0).findViewById(R.id.item_link)).getText().toString());

        AdTestSupport.click(activity.findViewById(R.id.save));
        StandInServerRule.waitFor(activity::isFinishing);
        // The save body is read only after the screen finishes, so the save request has been
        // recorded.
        String body = server.requests(wlUp).get(0).body;
        assertTrue(body, body.contains("\"materialType\":\"12010205\""));
        assertTrue(body, body.contains("\"filePath\":\"http://oss/pop.jpg\""));
        assertTrue(body, body.contains("\"skipType\":\"2\""));
        assertTrue(body, body.contains("\"skipUrl\":\"shop-7\""));
    }

    @Test
    public void confirmingWithoutAPictureIsRefusedAndNothingIsUploaded() {
        UpPopAdActivity activity = Robolectric.buildActivity(UpPopAdActivity.class).setup().get();

        AdTestSupport.click(activity.findViewById(R.id.add));
        LinkImgPopups popup = ReflectionHelpers.getField(activity, "popup");
        ((EditText) popup.mMenuView.findViewById(R.id.et_link)).setText("http://a.example");
        AdTestSupport.click(popup.mMenuView.findViewById(R.id.sure));

        assertEquals("请选择广告图片", AdTestSupport.toast());
        // requests() without a path lists every recorded request, so an empty list means neither
        // an upload nor a save was sent.
        assertTrue(server.requests().isEmpty());
    }
}
