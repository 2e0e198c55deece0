/*
 * Asks its model for a page of group items and turns the reply into view calls: parse failures and
 * replies that arrive after the view is gone are dropped, a false state shows the server message,
 * and success passes the parsed bean to showShopsItem.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.Map;

import okhttp3.Call;

public class MainHomeShopsPresenter extends BasePresenter<MainHomeShopsContract.View> implements MainHomeShopsContract.Presenter{

    private MainHomeShopsContract.Model mModel;

    public MainHomeShopsPresenter(String ClassName){
        super(false);
        mModel = new MainHomeShopsModel(ClassName);
    }

    public void findItems (Map<String, String> map){
        mModel.findItems(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The base handling runs first, before this reply is parsed.
                super.onResponse(response, id);
                ShopsBean shopsBean = BaseEntity.parseToT(response, ShopsBean.class);
                // A reply that cannot be parsed ends here without any call to the view.
                if (shopsBean == null) {
                    return;
                }
                // The view may have been detached while the request was in flight.
                if (getView() == null) {
                    return;
                }
                // A false state shows only the server message, so the list and pageNum stay
                // unchanged.
                if (!shopsBean.isState()) {
                    getView().showMsg(shopsBean.getMsg());
                    return;
                }
                getView().showShopsItem(shopsBean);
            }
        });
    }

}
