/*
 * Fetches the user's integral overview through the model and passes the result to the view. A
 * parsed state of true calls setUserIntehral, and a state of false shows the server message. A
 * response that fails to parse is silently dropped.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

import okhttp3.Call;

public class MainHomeTopWyPresenter extends BasePresenter<MainHomeTopWyContract.View> implements MainHomeTopWyContract.Presenter {
    /**
     * Built in the constructor with the same class name the fragment uses as its request tag.
     */
    private MainHomeTopWyContract.Model mModel;

    public MainHomeTopWyPresenter(String className) {
        super(false);
        mModel = new MainHomeTopWyModel(className);
    }

    public void getUserIntehral() {
        mModel.getUserIntehral(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                IntegralOverviewBean integralOverviewBean = BaseEntity.parseToT(response, IntegralOverviewBean.class);
                // A null parse result ends here with no message to the user.
                if (integralOverviewBean == null) return;
                if (!integralOverviewBean.isState()) {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null on.
                    getView().showErrorMsg(integralOverviewBean.getMsg() + "");
                    return;
                }
                getView().setUserIntehral(integralOverviewBean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are left entirely to the base callback; nothing is shown to the view from
                // here.
                super.onError(call, e, id);
            }
        });
    }
}
