package com.dd2007.app.ijiujiang.MVP.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Shared steps of the ad module's job tests. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /** The text of the latest toast: blankj ToastUtils puts it into the toast view's android.R.id.message. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife enables clicks again). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of data a list's adapter holds (getItemCount counts the empty view as a row). */
    public static int dataSize(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lays a list out so that its rows exist, and returns the row at this position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the picker Intent the activity started last with one picked file, as the picker would. */
    public static void pick(Activity activity, String suffix) throws Exception {
        pick(activity, media("pick", suffix));
    }

    /** A picked file: a temp file with this prefix and suffix, holding a few bytes. */
    public static LocalMedia media(String prefix, String suffix) throws Exception {
        File file = File.createTempFile(prefix, suffix);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        return media;
    }

    /** Answers the picker Intent the activity started last with these picked files, as the picker would. */
    public static void pick(Activity activity, LocalMedia... picked) {
        ArrayList<LocalMedia> selection = new ArrayList<>(Arrays.asList(picked));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
    }
}
