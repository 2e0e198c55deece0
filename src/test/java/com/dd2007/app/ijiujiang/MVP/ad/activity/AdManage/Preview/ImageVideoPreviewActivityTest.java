/*
 * Robolectric test for the material preview. An Intent carrying a picture and a video under "list"
 * opens the activity, and the page index label follows the ViewPager. Tapping the video page must
 * start the library's video player with that video's path.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.ad.AdTestSupport;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.luck.picture.lib.PictureVideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Preview: the material list the library passes is paged, and a video page opens the player. */
@RunWith(RobolectricTestRunner.class)
public class ImageVideoPreviewActivityTest {

    @Test
    public void pagesThroughTheMaterialAndPlaysTheVideo() {
        LooKTypeData.DataDTO picture = new LooKTypeData.DataDTO();
        picture.filePath = "http://oss/a.jpg";
        LooKTypeData.DataDTO video = new LooKTypeData.DataDTO();
        video.filePath = "http://oss/v.mp4";
        // Only the video entry is marked "video"; it is the page the test taps later.
        video.pictureType = "video";
        ArrayList<LooKTypeData.DataDTO> list = new ArrayList<>();
        list.add(picture);
        list.add(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageVideoPreviewActivity.class).putExtra("list", list);
        ImageVideoPreviewActivity activity = Robolectric.buildActivity(ImageVideoPreviewActivity.class, intent).setup().get();
        TextView index = activity.findViewById(R.id.preview_index);
        // The label is 1-based over the list size, and the activity starts on the first item.
        assertEquals("1/2", index.getText().toString());

        ViewPager pager = activity.findViewById(R.id.preview_pager);
        // Without smooth scrolling, ViewPager reports the page change at once, so the label
        // updates without the looper being run.
        pager.setCurrentItem(1, false);
        assertEquals("2/2", index.getText().toString());
        // The pager's second child is tapped as the video page, and the click helper idles the
        // main looper so that the start request is recorded.
        AdTestSupport.click(pager.getChildAt(1));

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the video's filePath under "video_path".
        assertEquals("http://oss/v.mp4", player.getStringExtra("video_path"));
    }
}
