/*
 * Checks the points order confirmation screen opened with one shop order holding one goods line.
 * The line's refund label should read 申请退款, and tapping it should start ApplyRefundActivity with
 * that line as itemsBean. The screen gets all its data from the shopList extra. layOut gives the
 * order list a fixed size so its rows exist.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralConfirmOrder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund.ApplyRefundActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;

/** Points order confirmation (plan A): tapping a goods line's "申请退款" label opens the refund form. */
@RunWith(RobolectricTestRunner.class)
public class IntegralConfirmOrderActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void refundLabelOpensTheRefundForm() {
        UserBean user = new UserBean();
        user.setMobileToken("mt");
        BaseApplication.setUser(user);
        // The order number O-1 sits on the shop. The single item has refundState -1 and no orderNo
        // of its own.
        ArrayList<CosOrderInfoBean> shops = new Gson().fromJson("[{\"shopName\":\"九江小店\",\"orderNo\":\"O-1\",\"orderState\":1,"
                + "\"items\":[{\"itemId\":\"g1\",\"itemPrice\":\"5.00\",\"itemNum\":1,\"refundState\":-1}]}]",
                new TypeToken<ArrayList<CosOrderInfoBean>>() {}.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralConfirmOrderActivity.class)
                .putExtra("shopList", (Serializable) shops);
        IntegralConfirmOrderActivity activity = Robolectric.buildActivity(IntegralConfirmOrderActivity.class, intent).setup().get();
        RecyclerView orders = activity.findViewById(R.id.ordersView);
        // layOut always returns true, so it only lays the list out again on each check. The real
        // condition is one row holding tv_refund_state.
        StandInServerRule.waitFor(() -> layOut(orders) && orders.getChildCount() == 1
                && orders.getChildAt(0).findViewById(R.id.tv_refund_state) != null);

        TextView label = orders.getChildAt(0).findViewById(R.id.tv_refund_state);
        assertEquals("申请退款", label.getText().toString());
        label.performClick();

        // Read from the application's shadow after the label click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), next.getComponent().getClassName());
        // The item JSON has no orderNo, so O-1 on the passed line must have come from its shop.
        assertEquals("O-1", ((CosOrderInfoBean.ItemsBean) next.getSerializableExtra("itemsBean")).getOrderNo());
    }

    /**
     * Returns true only so it can sit inside a waitFor condition joined with &&.
     */
    private static boolean layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return true;
    }
}
