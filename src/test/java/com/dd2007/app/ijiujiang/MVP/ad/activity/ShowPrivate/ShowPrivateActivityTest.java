/*
 * Drives ShowPrivateActivity under Robolectric with a title and a text passed as extras, while the
 * rule's server answers the getPrivate path with a bare success body that carries no data. The
 * test checks that both views show the extras and that the screen still sent its policy request.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/** Privacy text: the screen shows the title and text it is started with and asks for the policy. */
@RunWith(RobolectricTestRunner.class)
public class ShowPrivateActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void showsTheGivenPolicyText() throws Exception {
        // The rule's server matches answers and recorded requests by path only, so the full
        // UrlStore address is cut down to its path first.
        String path = new URL(UrlStore.GGHttp.getPrivate).getPath();
        rule.server.answer(path, "{\"success\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPrivateActivity.class)
                .putExtra("title", "认证广告主隐私政策").putExtra("info", "我们只收集必要信息");
        ShowPrivateActivity activity = Robolectric.buildActivity(ShowPrivateActivity.class, intent).setup().get();
        // Waiting for the request keeps the asserts from racing the background call; since the
        // answer has no data, the texts shown can only come from the extras.
        StandInServerRule.waitFor(() -> !rule.server.requests(path).isEmpty());

        assertEquals("认证广告主隐私政策", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("我们只收集必要信息", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        assertFalse(rule.server.requests(path).isEmpty());
    }
}
