/*
 * Checks that the coupon picker adapter marks only the selected row. A RecyclerView is built on a
 * bare Robolectric activity and given two empty coupons and selection index 1. After layout, each
 * row's radio drawable is compared by the resource id it was created from.
 */
package com.dd2007.app.shengyijing.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.CouponItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Coupon picker rows: the picked coupon shows the checked radio, the others the empty one. */
@RunWith(RobolectricTestRunner.class)
public class ImSelectCouponAdapterTest {

    @Test
    public void thePickedCouponShowsTheCheckedRadio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ImSelectCouponAdapter adapter = new ImSelectCouponAdapter();
        list.setAdapter(adapter);
        adapter.setNewData(new ArrayList<>(Arrays.asList(new CouponItemBean(), new CouponItemBean())));

        // The selection is set after the data and before layout, so both rows are bound with index
        // 1 already in place.
        adapter.setSelectIndex(1);
        // An exact 1080×1920 measure and layout make the RecyclerView create views for both rows;
        // without them findViewByPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(R.mipmap.ic_radio_false, radioOf(list, 0));
        assertEquals(R.mipmap.ic_radio_true, radioOf(list, 1));
    }

    /**
     * Returns the resource id the row's radio drawable was created from, read through
     * Robolectric's drawable shadow; the row at this position must already be laid out.
     */
    private static int radioOf(RecyclerView list, int position) {
        ImageView radio = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_radio);
        return shadowOf(radio.getDrawable()).getCreatedFromResId();
    }
}
