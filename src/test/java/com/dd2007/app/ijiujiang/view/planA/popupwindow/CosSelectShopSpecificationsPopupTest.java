/*
 * Builds a goods record with one spec and one in-stock SKU and opens the spec popup for it. It
 * checks that the SKU's own price is shown. It also checks that tapping add-to-cart passes that
 * SKU to the callback once, with count 1 and type value 1.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Shop goods: the spec sheet shows the goods' only SKU picked and hands it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class CosSelectShopSpecificationsPopupTest {

    @Test
    public void theOnlySkuIsShownAndAddedToTheCart() {
        // The SKU price 12.50 differs from the goods price, the single price and the activity
        // price, so the shown ¥12.50 proves which field the header reads.
        ShopDetailsBean.DataBean goods = new Gson().fromJson("{\"price\":\"15.00\",\"distributionType\":\"1\",\"specList\":[{}],"
                + "\"specSku\":[{\"skuInfo\":\"s1\",\"spec\":[\"红色\"],\"price\":\"12.50\",\"singlePrice\":\"13.00\","
                + "\"activityPrice\":\"9.90\",\"stock\":\"有库存\"}]}", ShopDetailsBean.DataBean.class);
        List<Object[]> picked = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CosSelectShopSpecificationsPopup popup = new CosSelectShopSpecificationsPopup(activity, goods,
                (sku, num, type) -> picked.add(new Object[]{sku.getSkuInfo(), num, type}));

        assertEquals("¥12.50", ((TextView) popup.mMenuView.findViewById(R.id.shopPrice)).getText().toString());
        popup.mMenuView.findViewById(R.id.tv_addCart).performClick();
        assertEquals(1, picked.size());
        assertEquals("s1", picked.get(0)[0]);
        assertEquals(1, picked.get(0)[1]);
        assertEquals(1, picked.get(0)[2]);
    }
}
