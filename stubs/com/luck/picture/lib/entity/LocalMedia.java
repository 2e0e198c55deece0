/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served v2.7.3 lacks members the code calls (getPictureType, pictureToVideo, isShowCheckButton, ...). One picked media file with its compressed / cropped copies. */
package com.luck.picture.lib.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private String cutPath;
    private boolean isCut;
    private boolean compressed;
    private int mimeType;
    private String pictureType;
    private boolean isChecked;
    private int width;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getMimeType() {
        return mimeType;
    }

    /** The MIME type, "image/jpeg" when none was set. */
    public String getPictureType() {
        if (TextUtils.isEmpty(pictureType)) {
            pictureType = "image/jpeg";
        }
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getWidth() {
        return width;
    }
}
