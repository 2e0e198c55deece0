/*
 * Fills in the sign-up tab of the home recommendation screen. Project scope is picked and a
 * project is returned from the picker; the scope is then switched to nationwide and back, which
 * drops that project. With the name, the period and one item set, applying must show the "请选择小区"
 * toast and must send no sign-up request.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;
import com.dd2007.app.shengyijing.ui.activity.market.HomeRecommendActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandInServer;

/** Home recommendation sign-up tab: projects dropped by a switch to nationwide scope are not sent afterwards. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendApplyFragmentTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();
    private final StandInServer server = rule.server;

    @Test
    public void projectsClearedByNationwideScopeAreNotSent() {
        String path = MerchantSession.path("market/market/home/saveMarketHomeSignUps");
        server.answer(path, "{\"state\":true,\"code\":\"200\"}");
        MerchantSession.signIn("tk-1", "shop-7");
        HomeRecommendActivity activity = Robolectric.buildActivity(HomeRecommendActivity.class).setup().get();
        // The tab is found by its "TAB_APPLY" tag, and every control below is looked up in its
        // view.
        View tab = activity.getSupportFragmentManager().findFragmentByTag("TAB_APPLY").getView();

        tab.findViewById(R.id.rb_aty_project).performClick();
        ArrayList<MarketProjectBean> projects = new ArrayList<>();
        projects.add(GsonUtils.getInstance().fromJson("{\"houseId\":\"h-1\",\"name\":\"阳光小区\"}", MarketProjectBean.class));
        tab.findViewById(R.id.tv_add_project).performClick();
        // receiveResult answers the picker that the add-project click just started, so the click
        // must come first; the projects are passed in the "MarketProjectBeans" extra.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("MarketProjectBeans", projects));
        // Switching to nationwide and back to project scope is the step that should empty the
        // picked projects.
        tab.findViewById(R.id.rb_aty_nationwide).performClick();
        tab.findViewById(R.id.rb_aty_project).performClick();

        ((EditText) tab.findViewById(R.id.edt_group_name)).setText("周末推荐");
        tab.findViewById(R.id.rb_long_date).performClick();
        ArrayList<MarketItemBean> items = new ArrayList<>();
        items.add(GsonUtils.getInstance().fromJson("{\"spuId\":\"spu-1\",\"itemInfo\":\"五常大米\",\"price\":\"50.00\","
                + "\"skuList\":[{\"skuId\":\"sku-1\",\"skuName\":\"5kg\",\"price\":\"50.00\"}]}", MarketItemBean.class));
        // Idling lets pending main-thread work run before the item picker is opened.
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.tv_addItem).performClick();
        // The item comes back in the "itemBeans" extra with one SKU, so the project list is the
        // only thing missing when applying.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("itemBeans", items));
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.tv_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("请选择小区"));
        // Nothing was posted to the sign-up path, so the check stopped the apply before any
        // request was sent.
        assertTrue(server.requests(path).isEmpty());
    }
}
