/*
 * Empty presenter contract implemented by ShowPicturePresenter; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

public interface ShowPictureContract$Presenter {
}
