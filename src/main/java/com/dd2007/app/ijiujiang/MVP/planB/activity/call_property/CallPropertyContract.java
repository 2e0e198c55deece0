package com.dd2007.app.ijiujiang.MVP.planB.activity.call_property;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyBean;

import java.util.List;

/**
 * Contract of the call-property screen: the property phone numbers of the user's houses, each
 * with the houses it serves.
 */
public interface CallPropertyContract {

    interface View extends BaseView {
        void setPropertyPhones(List<CallPropertyBean.DataDTO> list);
    }

    interface Presenter {
        void queryPropertyMobile();
    }

    interface Model {
        void queryPropertyMobile(BasePresenter<View>.MyStringCallBack callBack);
    }
}
