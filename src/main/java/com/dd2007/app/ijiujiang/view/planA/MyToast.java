/*
 * A Toast subclass whose static show builds a centered toast from the loading layout, with its
 * image hidden and only the text showing. The factory returns the toast without displaying it, so
 * callers still call show(), which also starts mPlayer when isSound is true.
 */
package com.dd2007.app.ijiujiang.view.planA;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dd2007.app.ijiujiang.R;

@SuppressLint("InflateParams")
public class MyToast extends Toast {
    private MediaPlayer mPlayer;
    private boolean isSound;
    public MyToast(Context context) {
        super(context);
    }
    public static MyToast show(Context context, CharSequence text, int duration) {

        MyToast result = new MyToast(context);
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        View v = inflate.inflate(R.layout.layout_loading, null);
        ImageView mImageView = (ImageView) v.findViewById(R.id.loading);
        TextView mTextView = (TextView) v.findViewById(R.id.loading_tips);
        mTextView.setText(text);
        // Hides the loading image so the layout shows only the message.
        mImageView.setVisibility(View.GONE);
        result.setView(v);

        // duration is passed through unchanged, so it takes Toast's LENGTH_SHORT or LENGTH_LONG.
        result.setDuration(duration);
        result.setGravity(Gravity.CENTER, 0, 0);

        return result;

    }

    @Override
    public void show() {
        super.show();
        if (isSound) {
            mPlayer.start();
        }
    }
}
