/*
 * Model that only forwards the class name to BaseModel and adds no requests of its own.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

import com.dd2007.app.ijiujiang.base.BaseModel;

public class ShowPictureModel extends BaseModel implements ShowPictureContract.Model {

    public ShowPictureModel(String className) {
        super(className);
    }
}
