/*
 * Sends three home-screen requests through a model built from the given interface type: the
 * property phone for a room, the user's points overview, and a visitor-invite check. Each request
 * passes an anonymous MyStringCallBack that parses the JSON reply with BaseEntity.parseToT and
 * then either updates the view or reports an error. The view is reached through getView() inside
 * these asynchronous callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyResultBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;

import okhttp3.Call;

public class MainHomeTopWyPresenter extends BasePresenter<MainHomeTopWyContract.View> implements MainHomeTopWyContract.Presenter {

    private MainHomeTopWyContract.Model mModel;

    public MainHomeTopWyPresenter(String interfacetype) {
        super(false);
        // The interface type is handed to the model only, so all three requests share it for the
        // presenter's lifetime.
        mModel = new MainHomeTopWyModel(interfacetype);

    }

    @Override
    public void queryHousePhone(String roomId) {
        mModel.queryHousePhone(roomId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it is dismissed on the failure
                // path as well; of the three requests, only this one hides it.
                getView().hideProgressBar();
                CallPropertyResultBean mCallPropertyResultBean = BaseEntity.parseToT(response, CallPropertyResultBean.class);
                // A parse failure, a false state and missing data all end in the same short toast,
                // and the view is not called.
                if(mCallPropertyResultBean == null || !mCallPropertyResultBean.isState() ||
                        mCallPropertyResultBean.getData() == null) {
                    ToastUtils.showShort("物业暂未设置");
                    return;
                }
                getView().showCallPropertyResult(mCallPropertyResultBean.getData());
            }
        });
    }


    @Override
    public void getUserIntehral() {
        mModel.getUserIntehral(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {


                IntegralOverviewBean integralOverviewBean = BaseEntity.parseToT(response, IntegralOverviewBean.class);

                // A reply that cannot be parsed is dropped without any message to the user.
                if (integralOverviewBean == null) {
                    return;
                }
                if (!integralOverviewBean.isState()) {
                    // Concatenating with "" means a null message reaches the view as the text
                    // "null".
                    getView().showErrorMsg("" + integralOverviewBean.getMsg());
                    return;
                }


                getView().setUserIntehral(integralOverviewBean);




            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    public void checkVisiter() {
        mModel.checkVisiter(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);

                if (baseResult == null) return;
                if (!baseResult.isState()) {
                    // When the server sends no message, a fixed fallback text is shown instead.
                    getView().showErrorMsg(TextUtils.isEmpty(baseResult.getMsg()) ? "该小区无云门禁不可邀请" : baseResult.getMsg());
                    return;
                }

                // The key-sharing screen opens only after a successful check.
                getView().startMyKeyShare();
            }
        });
    }
}
