/*
 * Empty model contract paired with ShowPictureModel; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

public interface ShowPictureContract$Model  {

}
