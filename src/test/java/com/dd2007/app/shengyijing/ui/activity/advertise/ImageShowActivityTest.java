/*
 * Checks the image preview screen in its two modes. Given a VPIMAGE list of three refund images
 * and position "2", it shows the ViewPager, hides the single ImageView and opens on the third
 * page. Given only an imagePath extra, it shows one picture, and a click on it finishes the
 * activity.
 */
package com.dd2007.app.shengyijing.ui.activity.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.StandInServerRule;
import com.dd2007.app.shengyijing.MerchantSession;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;

/** Image preview: a gallery opens at the tapped picture; a single picture closes when tapped. */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    @Rule
    public final StandInServerRule rule = new StandInServerRule();

    @Test
    public void galleryOpensAtTheTappedPicture() {
        // The TypeToken keeps the element type, so Gson yields RefundExplainBean items rather than
        // maps.
        ArrayList<RefundListBean.RefundExplainBean> images = GsonUtils.getInstance().fromJson(
                "[{\"credentialsPath\":\"/img/1.jpg\"},{\"credentialsPath\":\"/img/2.jpg\"},{\"credentialsPath\":\"/img/3.jpg\"}]",
                new TypeToken<ArrayList<RefundListBean.RefundExplainBean>>() { }.getType());
        // The list is put in as a Serializable extra, and position is passed as the string "2",
        // not an int.
        Intent intent = new Intent().putExtra("VPIMAGE", (Serializable) images).putExtra("position", "2");

        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.vp_imageVp);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // With a list present, the single-picture view is gone and only the pager shows.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_image).getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        // The pager starts on item 2, the third of the three pictures, as named by the position
        // extra.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void singlePictureClosesWhenTapped() {
        Intent intent = new Intent().putExtra("imagePath", "/img/1.jpg");

        ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        activity.findViewById(R.id.iv_image).performClick();
        // Idling the main looper runs the work posted by the click before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
