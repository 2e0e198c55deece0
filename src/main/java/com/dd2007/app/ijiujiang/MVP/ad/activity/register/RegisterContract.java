/*
 * MVP contract for registration: the model declares three requests answering through a
 * MyStringCallBack, and the view gets jump and a PrivacyData callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.PrivacyData;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface RegisterContract {
    interface View extends BaseView {
            void jump();
            void backData(PrivacyData bean);
        }

    interface Presenter {

        }

    interface Model {
            /**
             * Strings follow registerType by position, so callers must keep the order qy, ggz, pp,
             * img.
             */
            void upInfo(int registerType, String qy,String ggz,String pp,String img,BasePresenter.MyStringCallBack mStringCallBack);
            void upFile(String imgPath,BasePresenter.MyStringCallBack mStringCallBack);
            void getPrivate(BasePresenter.MyStringCallBack mStringCallBack);
        }
}
