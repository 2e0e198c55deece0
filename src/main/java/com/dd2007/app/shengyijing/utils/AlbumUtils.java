/*
 * Builds preconfigured image-picker wrappers from the Album library. Each method returns before
 * the picker starts, so the caller still attaches its result callback and calls start. Both
 * pickers show a three-column grid that includes a camera entry.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

import java.util.ArrayList;

/**
 * 相册选图（yanzhenjie Album）：返回配置好的 wrapper，调用方接着 onResult(...).start()
 */
public class AlbumUtils {

    /**
     * 单选图片（可拍照）
     *
     * @param requestCode 调用方区分来源用的请求码，选图结果经 onResult 回调返回
     */
    public static ImageSingleWrapper imgSinglePick(Context context, int requestCode) {
        return Album.image(context)
                .singleChoice()
                .camera(true)
                .columnCount(3);
    }

    /**
     * 多选图片（可拍照），checkedList 为已选中的图片，maxCount 为最多可选张数
     */
    public static ImageMultipleWrapper imgMultiplePick(Context context, ArrayList<AlbumFile> checkedList, int maxCount) {
        // selectCount caps how many images can be picked, and checkedList marks the passed images
        // as already selected when the picker opens.
        return Album.image(context)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(maxCount)
                .checkedList(checkedList);
    }
}
