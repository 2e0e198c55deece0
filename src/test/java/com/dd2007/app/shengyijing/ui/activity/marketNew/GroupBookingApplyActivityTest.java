/*
 * Robolectric tests for GroupBookingApplyActivity's batch price dialog. batchEdit signs in and
 * passes one ware priced 50.00, with a single sku, through onActivityResult. It then opens the
 * dialog, picks the way by its radio id, types the amount and confirms. It returns the bean so the
 * tests can read the prices written into it.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Group booking sign-up: a batch discount of zero written as "0.0" is refused and sets no price; a batch cut takes two decimals. */
@RunWith(RobolectricTestRunner.class)
public class GroupBookingApplyActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void batchDiscountOfZeroWithADecimalPointIsRefused() {
        // Zero written with a decimal point must still be read as zero and refused.
        MarketItemBean item = batchEdit(R.id.rb_discount, "0.0");

        assertTrue(ShadowToast.showedToast("批量设置价格输入需大于0"));
        // A refused batch leaves both edited prices unset.
        assertNull(item.getEdtPrice());
        assertNull(item.getSkuList().get(0).getEdtPrice());
    }

    @Test
    public void batchCutWithTwoDecimalsIsTakenWhole() {
        MarketItemBean item = batchEdit(R.id.rb_subtract, "2.55");

        // A cut of 2.55 from 50.00 gives 47.45, with both decimals kept rather than rounded.
        assertEquals("47.45", item.getEdtPrice());
        assertEquals("47.45", item.getSkuList().get(0).getEdtPrice());
    }

    /** Picks one ware of 50.00 and enters the amount in the batch edit dialog, in the given way. */
    private static MarketItemBean batchEdit(int way, String amount) {
        MerchantSession.signIn("tk-1", "shop-7");
        GroupBookingApplyActivity activity = Robolectric.buildActivity(GroupBookingApplyActivity.class).setup().get();
        MarketItemBean item = GsonUtils.getInstance().fromJson("{\"spuId\":\"spu-1\",\"itemInfo\":\"五常大米\",\"price\":\"50.00\","
                + "\"skuList\":[{\"skuId\":\"sku-1\",\"skuName\":\"5kg\",\"price\":\"50.00\"}]}", MarketItemBean.class);
        ArrayList<MarketItemBean> picked = new ArrayList<>();
        picked.add(item);
        // Called directly with request code 10001 and the list under "itemBeans".
        activity.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("itemBeans", picked));
        // Idles so the picked ware is in the list before the batch edit opens.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tv_batch_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // way is the radio button id that picks either a discount or a cut.
        dialog.findViewById(way).performClick();
        ((EditText) dialog.findViewById(R.id.edt_money)).setText(amount);
        dialog.findViewById(R.id.btn_ok1).performClick();
        // Lets the dialog's confirm handling finish before the bean is read.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }
}
