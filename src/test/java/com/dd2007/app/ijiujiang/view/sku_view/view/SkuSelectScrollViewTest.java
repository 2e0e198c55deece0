/*
 * Builds the spec-chip view from a colour-and-size goods record with four SKUs, logs what the view
 * reports to its listener and finds chips by their text. One test checks which chips are enabled
 * before and after a pick. The other checks that the SKU is reported only once every spec has a
 * value, and that unselecting a chip is reported too.
 */
package com.dd2007.app.ijiujiang.view.sku_view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The spec chips of the goods spec popup: which values are offered and when the SKU is reported. */
@RunWith(RobolectricTestRunner.class)
public class SkuSelectScrollViewTest {

    /**
     * Holds the listener calls in order as short text, so a whole sequence can be compared at
     * once.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Holds the last SKU handed to onSkuSelected; it stays null until every spec is chosen.
     */
    private ShopDetailsBean.DataBean.SpecSkuBean chosen;

    /** Colour x size as the goods detail sends them: red/S and blue/M in stock, red/M and green/L sold out. */
    private static ShopDetailsBean.DataBean item() {
        // The two specList entries match the two values, colour then size, in each SKU's spec
        // array.
        return new Gson().fromJson("{\"specList\":[{},{}],\"specSku\":["
                + "{\"skuInfo\":\"red-S\",\"spec\":[\"红\",\"S\"],\"stock\":\"有库存\"},"
                + "{\"skuInfo\":\"red-M\",\"spec\":[\"红\",\"M\"],\"stock\":\"无库存\"},"
                + "{\"skuInfo\":\"blue-M\",\"spec\":[\"蓝\",\"M\"],\"stock\":\"有库存\"},"
                + "{\"skuInfo\":\"green-L\",\"spec\":[\"绿\",\"L\"],\"stock\":\"无库存\"}]}",
                ShopDetailsBean.DataBean.class);
    }

    private SkuSelectScrollView view(ShopDetailsBean.DataBean item) {
        SkuSelectScrollView view = new SkuSelectScrollView(RuntimeEnvironment.getApplication());
        view.setSkuList(item.getSpecSku(), item.getSpecList());
        view.setListener(new OnSkuListener() {
            @Override
            public void onSelect(SkuAttribute selectAttribute) {
                events.add("select " + selectAttribute.getValue());
            }

            @Override
            public void onUnselected(SkuAttribute unselectedAttribute) {
                events.add("unselect " + unselectedAttribute.getValue());
            }

            @Override
            public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku) {
                events.add("sku " + sku.getSkuInfo());
                chosen = sku;
            }
        });
        return view;
    }

    /**
     * Searches depth-first for the first TextView whose text equals the value, and returns null
     * when none matches.
     */
    private static TextView chip(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = chip(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void onlyValuesOfAnInStockSkuWithTheSelectionAreOffered() {
        SkuSelectScrollView view = view(item());

        // Before any pick, a value is enabled only if some in-stock SKU uses it. Green and L
        // appear only in the sold-out green-L, so both stay disabled.
        assertTrue(chip(view, "红").isEnabled());
        assertTrue(chip(view, "M").isEnabled());
        assertFalse(chip(view, "绿").isEnabled());
        assertFalse(chip(view, "L").isEnabled());

        chip(view, "红").performClick();
        assertTrue(chip(view, "红").isSelected());
        // With red picked, S stays open through red-S, while M closes because red-M is sold out.
        assertTrue(chip(view, "S").isEnabled());
        assertFalse(chip(view, "M").isEnabled());
        assertTrue(chip(view, "蓝").isEnabled()); // switching colour stays possible
    }

    @Test
    public void listenerGetsTheSkuOnceEverySpecIsChosenAndLosesItOnUnselect() {
        ShopDetailsBean.DataBean item = item();
        SkuSelectScrollView view = view(item);

        // Picking a size alone is not enough to report a SKU.
        chip(view, "M").performClick();
        assertNull(chosen);
        chip(view, "蓝").performClick();
        // Blue with M matches blue-M, the third SKU, and the very object from the list is passed
        // on.
        assertSame(item.getSpecSku().get(2), chosen);
        // Tapping a selected chip again unselects it.
        chip(view, "蓝").performClick();

        // Choosing the last missing value reports the SKU instead of a select event for that
        // value.
        assertEquals("[select M, sku blue-M, unselect 蓝]", events.toString());
        assertFalse(chip(view, "蓝").isSelected());
        assertTrue(chip(view, "M").isSelected());
    }
}
