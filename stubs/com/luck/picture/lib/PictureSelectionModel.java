/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served v2.7.3 lacks members the code calls (getPictureType, pictureToVideo, isShowCheckButton, ...). The picker settings. There is no picker screen here: forResult sends them as an Intent (action ACTION_PICK below) for the request code, and since nothing here answers it the caller gets no result unless something (e.g. a test) sends one back with PictureConfig.EXTRA_RESULT_SELECTION. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    public static final String ACTION_PICK = "com.luck.picture.lib.action.PICK";

    private final Activity activity;
    private final Intent intent = new Intent(ACTION_PICK);

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        intent.putExtra("mimeType", mimeType);
    }

    private PictureSelectionModel put(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    private PictureSelectionModel put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return put("maxSelectNum", maxSelectNum);
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return put("minSelectNum", minSelectNum);
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return put("imageSpanCount", imageSpanCount);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return put("selectionMode", selectionMode);
    }

    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        return put("videoMaxSecond", videoMaxSecond);
    }

    public PictureSelectionModel videoMinSecond(int videoMinSecond) {
        return put("videoMinSecond", videoMinSecond);
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return put("previewImage", enablePreview);
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return put("isCamera", isCamera);
    }

    public PictureSelectionModel compress(boolean isCompress) {
        return put("compress", isCompress);
    }

    public PictureSelectionModel isShowCheckButton(boolean show) {
        return put("isShowCheckButton", show);
    }

    public PictureSelectionModel isShowBottomControls(boolean show) {
        return put("isShowBottomControls", show);
    }

    public PictureSelectionModel isDirectReturnSingle(boolean directReturn) {
        return put("isDirectReturnSingle", directReturn);
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        intent.putExtra("selectionMedia", (Serializable) new ArrayList<>(selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia));
        return this;
    }

    public void forResult(int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // no picker installed: no result
        }
    }
}
