/*
 * Opens ImageShowActivity with three image paths, a start position of 1 and "image_list" set to
 * "image". It checks the page counter as the pager moves, then clicks a page to close the viewer.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Image viewer: opened the way the goods pages open it (list, position, "image_list"). */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @Test
    public void pagesFromTheTappedImageAndClosesOnTap() {
        // Three paths are built; each PathsBean gets a full URL made from the loop's file name.
        ArrayList<ShopDetailsBean.DataBean.PathsBean> paths = new ArrayList<>();
        for (String p : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ShopDetailsBean.DataBean.PathsBean bean = new ShopDetailsBean.DataBean.PathsBean();
            bean.setPath("http://127.0.0.1/" + p);
            paths.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                .putExtra("images", paths).putExtra("position", 1).putExtra("image_list", "image");
        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        TextView index = activity.findViewById(R.id.tv_index);
        ViewPager pager = activity.findViewById(R.id.vp_image);

        // Position 1 is zero-based, so the counter reads one more over the total: 1 + 1 = 2 of 3.
        assertEquals("2/3", index.getText().toString());
        // Moving to index 2 updates the counter to 3/3 once the main looper runs the page-change
        // work.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", index.getText().toString());

        // Clicking a page's view finishes the viewer.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());
    }
}
