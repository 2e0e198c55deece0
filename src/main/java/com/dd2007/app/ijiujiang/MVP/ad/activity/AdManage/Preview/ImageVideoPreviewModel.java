/*
 * Model for the preview screen. It only passes ClassName to BaseModel and sends no requests.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class ImageVideoPreviewModel extends BaseModel implements ImageVideoPreviewContract.Model {

    //构造方法中传递ClassName
    public ImageVideoPreviewModel(String ClassName) {
        super(ClassName);
    }
}
