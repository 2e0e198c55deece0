/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: picking several images, up to selectCount, starting from checkedList. */
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public final class ImageMultipleWrapper extends BasicChoiceWrapper<ImageMultipleWrapper> {

    private int mLimitCount = Integer.MAX_VALUE;
    private ArrayList<AlbumFile> mChecked;

    public ImageMultipleWrapper(Context context) {
        super(context);
    }

    public ImageMultipleWrapper selectCount(int count) {
        mLimitCount = count;
        return this;
    }

    public ImageMultipleWrapper checkedList(ArrayList<AlbumFile> checked) {
        mChecked = checked;
        return this;
    }
}
