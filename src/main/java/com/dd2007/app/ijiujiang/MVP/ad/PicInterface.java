/*
 * Hands a picked list of LocalMedia items back to the implementer.
 */
package com.dd2007.app.ijiujiang.MVP.ad;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择结果回传
 */
public interface PicInterface {
    void picList(List<LocalMedia> list);
}
