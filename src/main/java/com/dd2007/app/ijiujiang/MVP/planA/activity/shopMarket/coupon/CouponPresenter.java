/*
 * Links both coupon screens to CouponModel. queryCoupon passes the state to the model along with
 * an inline callback. That callback hides the progress bar, parses the reply as a DiscountBaen,
 * and then either pushes its list to the view or shows the reply's message. The view is reached
 * through getView() from BasePresenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter, BasePresenter.DDStringCallBack {

    private CouponContract.Model mModel;

    /**
     * The tag is forwarded to CouponModel, which passes it to its BaseModel constructor.
     */
    public CouponPresenter(String tag) { mModel = new CouponModel(tag); }

    public void queryCoupon(String state) {
        mModel.queryCoupon(state, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Runs first, so the bar clears even when parsing fails or the list is empty.
                getView().hideProgressBar();
                DiscountBaen entity = BaseEntity.parseToT(response, DiscountBaen.class);
                // A null result from parseToT ends handling without any message to the user.
                if (entity == null) return;
                if (entity.isState()) {
                    List<PreferentialListBean> entityList = entity.getData();
                    // A null or empty list is not forwarded, so the view keeps its current rows or
                    // its empty view.
                    if (entityList == null || entityList.isEmpty()) return;
                    getView().setCouponList(entityList);
                }else {
                    // When isState is false no list is pushed, and the reply's msg is shown
                    // unchanged.
                    getView().showMsg(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void onError(String ClassName, int type, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
