/*
 * Builds UpdateShopMsgActivity from a shop bean passed in the "data" extra, presses next and reads
 * the parameters of the shopDetailUpdate request the StandInServer recorded. The answer and the
 * sign-in come before the activity is built, so the save finds both in place.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The shop form, as the store tab opens it: saving a shop that delivers to chosen areas keeps those areas. */
@RunWith(RobolectricTestRunner.class)
public class UpdateShopMsgActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void savingWithoutPickingAreasKeepsTheChosenAreas() {
        // The same path string registers the answer and later looks up the recorded requests, so
        // both refer to one endpoint.
        String update = MerchantSession.path("shop/shop/store/v2/shopDetailUpdate");
        rule.server.answer(update, "{\"state\":true,\"code\":\"200\"}");
        MerchantSession.signIn("tk-1", "s1");
        ShopBean.DataBean.ShopListBean shop = GsonUtils.getInstance().fromJson(
                "{\"id\":\"s1\",\"shopName\":\"Shop s1\",\"shopType\":1,\"subjectType\":1,\"mainCategory\":\"c1\","
                        + "\"mainCategoryName\":\"Food\",\"distributionType\":\"1\",\"shopAddress\":\"1 Main Road\","
                        + "\"longitude\":\"120.1,30.2\",\"serviceMobile\":\"13800000000\",\"whetherNationalArea\":1}",
                ShopBean.DataBean.ShopListBean.class);
        UpdateShopMsgActivity form = Robolectric.buildActivity(UpdateShopMsgActivity.class,
                new Intent().putExtra("data", shop)).setup().get();

        // The chosen-areas label is filled from the bean's distributionType "1" and
        // whetherNationalArea 1 when the form opens.
        assertEquals("已选择", ((TextView) form.findViewById(R.id.tv_select_express_distribution_district)).getText().toString());
        form.findViewById(R.id.tv_next).performClick();
        // Saving sends its request asynchronously, so the test waits until at least one request is
        // recorded.
        StandInServerRule.waitFor(() -> !rule.server.requests(update).isEmpty());

        StandInServer.Request request = rule.server.requests(update).get(0);
        // shopId comes from the bean's id, s1.
        assertEquals("s1", request.param("shopId"));
        // whetherNationalArea must be left out of the request entirely instead of being sent as 1.
        assertNull(request.param("whetherNationalArea"));
    }
}
