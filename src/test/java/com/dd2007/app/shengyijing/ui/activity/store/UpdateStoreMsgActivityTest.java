/*
 * Opens UpdateStoreMsgActivity with a ShopListBean parsed from JSON that lacks distributionType
 * and checks that the form shows the shop name and the prompt text for the distribution type.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store information form opens for a shop the server sent without a distribution type, asking for one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateStoreMsgActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void shopWithoutDistributionTypeOpensAskingForOne() {
        // Built through the app's own GsonUtils, so the bean is shaped as it would be from a
        // server reply; distributionType is simply absent from the JSON.
        ShopBean.DataBean.ShopListBean shop = GsonUtils.getInstance().fromJson(
                "{\"id\":\"s1\",\"shopName\":\"Shop s1\",\"shopAddress\":\"1 Main Road\",\"longitude\":\"120.1,30.2\"}",
                ShopBean.DataBean.ShopListBean.class);
        // The intent carries only the "data" extra; buildActivity supplies the activity class.
        Intent intent = new Intent().putExtra("data", shop);

        UpdateStoreMsgActivity form = Robolectric.buildActivity(UpdateStoreMsgActivity.class, intent).setup().get();

        assertEquals("Shop s1", ((TextView) form.findViewById(R.id.et_store_name)).getText().toString());
        // With no distribution type in the bean, the label keeps its prompt text instead of a
        // chosen value.
        assertEquals("请选择", ((TextView) form.findViewById(R.id.tv_pei_song_way)).getText().toString());
    }
}
