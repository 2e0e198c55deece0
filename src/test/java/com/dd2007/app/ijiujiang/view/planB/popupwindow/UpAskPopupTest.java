/*
 * Opens the question popup and picks pictures twice, feeding each pick through the static
 * MainActivity.listener after calling select(). It then types a question and taps send. The
 * callback given to setClickListener must receive all five pictures in the order they were picked.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpImgBean;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Asking a question in the community Q&A: the pictures picked in the gallery go with it. */
@RunWith(RobolectricTestRunner.class)
public class UpAskPopupTest {

    /**
     * Builds gallery results that carry only a file path, which is all the check reads.
     */
    private static List<LocalMedia> picked(String... paths) {
        List<LocalMedia> list = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            list.add(media);
        }
        return list;
    }

    @Test
    public void secondGalleryPickKeepsTheEarlierPictures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpAskPopup popup = new UpAskPopup(activity);
        List<UpImgBean> sent = new ArrayList<>();
        // The send callback copies the pictures it receives, so they can be checked after the
        // click.
        popup.setClickListener((et, data) -> sent.addAll(data));

        popup.select();
        MainActivity.listener.picList(picked("a.jpg", "b.jpg"));
        // This second select() must add to the first pick, not replace it.
        popup.select();
        MainActivity.listener.picList(picked("c.jpg", "d.jpg", "e.jpg"));
        ((EditText) popup.mMenuView.findViewById(R.id.et)).setText("Where is the parcel room?");
        popup.mMenuView.findViewById(R.id.up).performClick();

        List<String> paths = new ArrayList<>();
        for (UpImgBean bean : sent) {
            paths.add(bean.img.getPath());
        }
        assertEquals("[a.jpg, b.jpg, c.jpg, d.jpg, e.jpg]", paths.toString());
    }
}
