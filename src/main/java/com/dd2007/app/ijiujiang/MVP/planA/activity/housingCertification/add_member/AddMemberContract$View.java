package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;

/**
 * 综合的Contract$View类
 */
interface AddMemberContract$View extends BaseView {

    void setEmsCode(String emsCode);
    void showQRCode(DataStringBean bean);
    void showInsterResult(BaseResult bean);
    void updateAuthenticationCodeButton(long count);

}
