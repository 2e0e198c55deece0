/*
 * View contract that adds nothing to BaseView; ShowPicturePresenter is typed on it.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;

import com.dd2007.app.ijiujiang.base.BaseView;

public interface ShowPictureContract$View extends BaseView {
}
