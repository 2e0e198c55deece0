/*
 * View callbacks the upload presenter invokes after a video upload and after a successful save.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpVideoBean;

public interface UpPictureContract$View extends BaseView {
    void backRefresh();
    void backData(UpVideoBean upVideoBean);
}
