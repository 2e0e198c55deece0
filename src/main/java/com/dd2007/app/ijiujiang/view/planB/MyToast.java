/*
 * Builds a centred toast from the loading layout with its spinner image hidden, so only the given
 * text shows. The overridden show also starts a media player when the sound flag is set.
 */
package com.dd2007.app.ijiujiang.view.planB;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dd2007.app.ijiujiang.R;

public class MyToast extends Toast {

    private boolean isSound;
    private MediaPlayer mPlayer;


    public MyToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        if (isSound) {
            mPlayer.start();
        }
    }

    /**
     * Only builds and returns the toast, so the caller still has to call show() on the result.
     * type goes straight to setDuration, so it is meant to be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static MyToast show(Context context, CharSequence text, int type) {
        MyToast toast = new MyToast(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        View loadingView = inflater.inflate(R.layout.layout_loading, null);
        ImageView image = loadingView.findViewById(R.id.loading);

        TextView textView = loadingView.findViewById(R.id.loading_tips);
        textView.setText(text);
        // Hiding the image leaves only the text of the reused loading layout visible.
        image.setVisibility(View.GONE);

        toast.setView(loadingView);
        toast.setDuration(type);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

}
