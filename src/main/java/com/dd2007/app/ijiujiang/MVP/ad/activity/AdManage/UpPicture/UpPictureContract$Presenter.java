/*
 * Empty presenter contract implemented by UpPicturePresenter; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

public interface UpPictureContract$Presenter {
}
