/*
 * Covers certification in three parts: CertificationShopActivity launching
 * CreateShopBasicActivity, the basic form's local checks, and resubmitting a shop held on App. The
 * first test takes the intent the certification screen recorded and builds the form from it, so
 * the extras are exactly those the app sends. The other two tests build the form from hand-made
 * intents carrying "type" and "State". The validation tests assert that the server recorded
 * nothing, while the resubmit test reads the StoreBean passed on to the next screen.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Certify a store, as the store tab's "认证" opens it (no State extra): picking the internet shop opens the
 * basic-info form for type 1, which refuses to go on without the shop picture (the picture comes from the
 * album and an upload, which the stand-ins don't provide) and asks for the subject type before the category.
 * Resubmitting (State "1") a shop that delivers to chosen areas carries those areas on untouched.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationShopActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void internetShopOpensTheBasicFormWhichChecksItsFields() {
        CertificationShopActivity certification = Robolectric.buildActivity(CertificationShopActivity.class).setup().get();
        certification.findViewById(R.id.tv_internet_shop_certificate).performClick();
        // getNextStartedActivity returns the intent Robolectric recorded for startActivity; the
        // next screen is not launched by it.
        Intent next = shadowOf(certification).getNextStartedActivity();
        assertEquals(CreateShopBasicActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing "type" extra fail instead of passing by chance.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("0", next.getStringExtra("State"));
        // Runs posted main-thread work before the form is built from the recorded intent.
        shadowOf(Looper.getMainLooper()).idle();

        CreateShopBasicActivity form = Robolectric.buildActivity(CreateShopBasicActivity.class, next).setup().get();
        // This click must be refused with the subject-type toast while no subject type has been
        // chosen.
        form.findViewById(R.id.tv_main_type_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请选择主体类型"));
        // No shop picture can be chosen here, so the next button must stop at the picture check.
        form.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请选择店铺图片"));
        // No requests at all show that both checks ran locally.
        assertTrue(rule.server.requests().isEmpty());
    }

    @Test
    public void aLoneSignInTheServiceRangeIsRefusedWithoutACrash() {
        // These extras match what the certification screen sends for the internet shop in the
        // first test.
        Intent intent = new Intent().putExtra("type", 1).putExtra("State", "0");
        CreateShopBasicActivity form = Robolectric.buildActivity(CreateShopBasicActivity.class, intent).setup().get();

        ((EditText) form.findViewById(R.id.et_shangmen_location)).setText("-");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("您服务的范围过大，请重新输入"));
    }

    @Test
    public void resubmittingAShopWithChosenAreasKeepsThem() {
        // Signs in with shop id s1, the same id as the shop bean stored next.
        MerchantSession.signIn("tk-1", "s1");
        // The shop is placed on the App singleton, not in the intent; distributionType "1" with
        // whetherNationalArea 1 is the chosen-areas case under test.
        App.getInstance().setShopListBean(GsonUtils.getInstance().fromJson(
                "{\"id\":\"s1\",\"shopName\":\"Shop s1\",\"shopType\":1,\"subjectType\":1,\"shopLogo\":\"/none/logo.png\","
                        + "\"mainCategory\":\"c1\",\"mainCategoryName\":\"Food\",\"distributionType\":\"1\",\"shopAddress\":\"1 Main Road\","
                        + "\"longitude\":\"120.1,30.2\",\"serviceMobile\":\"13800000000\",\"whetherNationalArea\":1}",
                ShopBean.DataBean.ShopListBean.class));
        Intent intent = new Intent().putExtra("type", 1).putExtra("State", "1");
        CreateShopBasicActivity form = Robolectric.buildActivity(CreateShopBasicActivity.class, intent).setup().get();

        // With State "1", the district label must already show the chosen text without the picker
        // being opened.
        assertEquals("已选择", ((TextView) form.findViewById(R.id.tv_select_express_distribution_district)).getText().toString());
        form.findViewById(R.id.tv_next).performClick();
        // The next click starts another activity with a StoreBean in the "data" extra, read here
        // from the recorded intent.
        StoreBean sent = (StoreBean) shadowOf(form).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("s1", sent.shopId);
        // The bean must carry no whetherNationalArea at all rather than the 1 the shop had, which
        // is what leaves the chosen areas untouched.
        assertNull(sent.whetherNationalArea);
    }
}
