/*
 * Covers RegisterActivity opened without extras: checks made before any request, personal and
 * company registration, the qualification upload that comes before a company registration, the
 * privacy link built from getPrivate, and two kinds of server refusal. Each test answers the
 * endpoints it needs, builds the screen, fills its fields and presses up_info. Success shows as
 * the screen finishing, and in the personal case as AdMainActivity starting. A refusal shows as
 * the server's msg in a toast, with the screen left open.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain.AdMainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import standin.StandInServer;

/** Advertiser register (opened from the Mine tab without extras) and its privacy link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    /**
     * Server answers and recorded requests are keyed by path, so every UrlStore address is cut
     * down to its path.
     */
    private static String path(String url) throws Exception {
        return new URL(url).getPath();
    }

    @Test
    public void emptyCompanyNameIsRefusedAndNothingIsSent() throws Exception {
        // Built without extras; with no type clicked the company form applies, so the empty field
        // reported is the company name.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        AdTestSupport.click(activity.findViewById(R.id.up_info));
        // Drains the main looper so that work posted by the click, such as the toast, has run
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入企业名称", AdTestSupport.toast());
        // The check stops before any network step: neither the upload nor the registration is
        // requested.
        assertTrue(server.requests(path(UrlStore.GGHttp.advertiserRegister)).isEmpty());
        assertTrue(server.requests(path(UrlStore.GGHttp.upFile)).isEmpty());
    }

    @Test
    public void personalAdvertiserRegistersAndOpensTheAdvertiserHome() throws Exception {
        String register = path(UrlStore.GGHttp.advertiserRegister);
        server.answer(register, "{\"success\":true,\"data\":{\"state\":true}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        // register_type2 switches to the personal form, which sends advertiserType "2" and takes
        // the name from et_ggz rather than et_qy.
        AdTestSupport.click(activity.findViewById(R.id.register_type2));
        ((EditText) activity.findViewById(R.id.et_ggz)).setText("老王广告");
        ((EditText) activity.findViewById(R.id.et_pp)).setText("老王");
        AdTestSupport.click(activity.findViewById(R.id.up_info));
        // Finishing marks success; the request body and the started AdMainActivity are checked
        // afterwards.
        StandInServerRule.waitFor(activity::isFinishing);

        String body = server.requests(register).get(0).body;
        assertTrue(body, body.contains("\"advertiserName\":\"老王广告\""));
        assertTrue(body, body.contains("\"advertiserType\":\"2\""));
        assertTrue(body, body.contains("\"brandName\":\"老王\""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicyTheServerGave() throws Exception {
        server.answer(path(UrlStore.GGHttp.getPrivate),
                "{\"success\":true,\"data\":{\"title\":\"隐私政策\",\"copyContent\":\"<p>条款</p>\"}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The link is clicked only once bean, filled from the getPrivate answer, is non-null.
        StandInServerRule.waitFor(() -> activity.bean != null);

        AdTestSupport.click(activity.findViewById(R.id.pri));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebWYActivity.class.getName(), next.getComponent().getClassName());
        // The policy's copyContent HTML travels as the "wy_url" extra and its title as "title".
        assertEquals("<p>条款</p>", next.getStringExtra("wy_url"));
        assertEquals("隐私政策", next.getStringExtra("title"));
    }

    @Test
    public void companyQualificationIsUploadedBeforeTheRegistration() throws Exception {
        String upFile = path(UrlStore.GGHttp.upFile);
        String register = path(UrlStore.GGHttp.advertiserRegister);
        server.answer(upFile, "{\"success\":true,\"data\":{\"link\":\"http://oss/licence.jpg\"}}");
        server.answer(register, "{\"success\":true,\"data\":{\"state\":true}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_qy)).setText("九江广告有限公司");
        ((EditText) activity.findViewById(R.id.et_pp)).setText("九广");
        AdTestSupport.click(activity.findViewById(R.id.up_img));
        // Picks a .jpg through the helper; the upload's multipart body then names a file starting
        // with "pick".
        AdTestSupport.pick(activity, ".jpg");
        AdTestSupport.click(activity.findViewById(R.id.up_info));
        StandInServerRule.waitFor(activity::isFinishing);

        assertTrue(server.requests(upFile).get(0).body.contains("filename=\"pick"));
        String body = server.requests(register).get(0).body;
        assertTrue(body, body.contains("\"advertiserType\":\"1\""));
        assertTrue(body, body.contains("\"advertiserName\":\"九江广告有限公司\""));
        // The link from the upFile answer is sent as enterpriseImage, so the registration follows
        // the finished upload; with no type clicked, advertiserType is "1".
        assertTrue(body, body.contains("\"enterpriseImage\":\"http://oss/licence.jpg\""));
    }

    /** Answers the registration with this, then submits "老王广告" as a personal advertiser without a brand. */
    private RegisterActivity registerPersonallyAnswered(String answer) throws Exception {
        server.answer(path(UrlStore.GGHttp.advertiserRegister), answer);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

        AdTestSupport.click(activity.findViewById(R.id.register_type2));
        ((EditText) activity.findViewById(R.id.et_ggz)).setText("老王广告");
        AdTestSupport.click(activity.findViewById(R.id.up_info));
        return activity;
    }

    @Test
    public void refusedRegistrationShowsTheServerMessageAndStays() throws Exception {
        // success is true but data.state is false; the msg is toasted and the screen neither
        // finishes nor starts anything.
        RegisterActivity activity = registerPersonallyAnswered("{\"success\":true,\"msg\":\"该名称已被注册\",\"data\":{\"state\":false}}");
        StandInServerRule.waitFor(() -> "该名称已被注册".equals(AdTestSupport.toast()));

        assertEquals("该名称已被注册", AdTestSupport.toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedRegistrationWithoutDataShowsTheServerMessageAndStays() throws Exception {
        // Here success is false and there is no data at all; the msg is still toasted and the
        // screen is kept.
        RegisterActivity activity = registerPersonallyAnswered("{\"success\":false,\"msg\":\"系统繁忙，请稍后再试\"}");
        StandInServerRule.waitFor(() -> "系统繁忙，请稍后再试".equals(AdTestSupport.toast()));

        assertEquals("系统繁忙，请稍后再试", AdTestSupport.toast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
