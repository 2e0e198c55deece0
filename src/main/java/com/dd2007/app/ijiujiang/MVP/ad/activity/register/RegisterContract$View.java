package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.PrivacyData;

/**
 * Callbacks that the presenter invokes on the screen.
 */
public interface RegisterContract$View extends BaseView {
        void jump();
        void backData(PrivacyData bean);
    }
