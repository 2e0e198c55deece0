/*
 * Sends the shop grid's requests through MainServeShopsModel, parses each reply and passes good
 * data on to the view. A reply that will not parse is dropped. A category reply with a false state
 * shows its message as a toast, while an item reply with a false state is dropped without notice.
 * Error callbacks only reach the base callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import okhttp3.Call;

public class MainServeShopsPresenter extends BasePresenter<MainServeShopsContract.View> implements
        MainServeShopsContract.Presenter {

    private MainServeShopsContract.Model mModel;

    public MainServeShopsPresenter(String tag) {
        super(false);
        mModel = new MainServeShopsModel(tag);
    }

    public void getCategory(String categoryId, int key) {
        mModel.getCategory(categoryId, key, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the reply is
                // dropped below.
                getView().hideProgressBar();
                ShopCategoryBean entity = BaseEntity.parseToT(response, ShopCategoryBean.class);
                if (entity == null) {
                    return;
                }
                if (!entity.isState()) {
                    ToastUtils.showShort(entity.getMsg());
                } else {
                    getView().showCategory(entity);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * position is captured by the callback and handed back with the shops, so the view can put
     * them into the matching row.
     */
    public void findItems(String categoryId, int position) {
        mModel.findItems(categoryId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ShopsBean entity = BaseEntity.parseToT(response, ShopsBean.class);
                if (entity == null) {
                    return;
                }
                if (entity.isState()) {
                    getView().showShops(entity, position);
                }
            }
        });
    }
}
