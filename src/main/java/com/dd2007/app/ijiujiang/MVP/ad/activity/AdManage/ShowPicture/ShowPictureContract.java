package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.ShowPicture;


import com.dd2007.app.ijiujiang.base.BaseView;


public interface ShowPictureContract {
    /*
     * View contract that adds nothing to BaseView; ShowPicturePresenter is typed on it.
     */
    interface View extends BaseView {
    }

    /*
     * Empty presenter contract implemented by ShowPicturePresenter; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Empty model contract paired with ShowPictureModel; it declares no methods.
     */
    interface Model  {

    }
}
