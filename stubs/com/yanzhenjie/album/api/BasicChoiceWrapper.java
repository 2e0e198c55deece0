/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: the picker settings shared by single and multiple picking. There is no album screen here: start() reports cancel (on the main thread) and never a result. */
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class BasicChoiceWrapper<Returner extends BasicChoiceWrapper> {

    protected final Context mContext;
    protected Action<ArrayList<AlbumFile>> mResult;
    protected Action<String> mCancel;
    protected boolean mHasCamera = true;
    protected int mColumnCount = 2;

    protected BasicChoiceWrapper(Context context) {
        mContext = context;
    }

    public Returner onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return (Returner) this;
    }

    public Returner onCancel(Action<String> cancel) {
        mCancel = cancel;
        return (Returner) this;
    }

    public Returner camera(boolean hasCamera) {
        mHasCamera = hasCamera;
        return (Returner) this;
    }

    public Returner columnCount(int count) {
        mColumnCount = count;
        return (Returner) this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mCancel != null) {
                    mCancel.onAction("The album is not available.");
                }
            }
        });
    }
}
