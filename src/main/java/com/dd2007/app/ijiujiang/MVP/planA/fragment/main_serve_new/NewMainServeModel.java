/*
 * Builds and sends the network requests behind the service-category screen, one method per call,
 * each handing the raw reply to the presenter's callback. Catalogue and cart requests go through
 * the Cos GET/POST builders, while the new-user check uses the plain POST builder.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class NewMainServeModel extends BaseModel implements NewMainServeContract.Model {


    public NewMainServeModel(String classname) {
        super(classname);
    }

    @Override
    public void getCategory(String category_id,int level,BasePresenter<NewMainServeContract.View>.MyStringCallBack back) {
            initBaseOkHttpCosGET()
                    .url(UrlStore.Cos.getCategory)
                    .addParams("categoryId",category_id)
                    .addParams("level",level+"")
                    .addParams("shopType", "1")
                    .build().execute(back);
    }

    /**
     * Always asks for only the first page of six items, and tags the request "findItem".
     */
    @Override
    public void findItems(String category_id, BasePresenter<NewMainServeContract.View>.MyStringCallBack back) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findItem)
                .addParams("categoryId",category_id)
                .addParams("pageSize","6")
                .addParams("pageNum","1")
                .tag("findItem")
                .build().execute(back);
    }


    /**
     * The user id is read from BaseApplication when the request is built rather than passed in.
     */
    @Override
    public void setCheckIsNewUser(BasePresenter<NewMainServeContract.View>.MyStringCallBack back) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.checkIsNewUser)
                .addParams("userId", BaseApplication.getUserId_2())
                .build().execute(back);
    }

    /**
     * The version argument is sent as the houseId parameter.
     */
    @Override
    public void findItemsGroup(String version, BasePresenter.MyStringCallBack back) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.findItemsGroup).addParams("houseId",version).build().execute(back);
    }

    /**
     * Sends no parameters beyond what the base builder adds.
     */
    @Override
    public void queryCartNum(BasePresenter.MyStringCallBack back) {
        initBaseOkHttpCosPOST().url(UrlStore.order.queryCartNum).build().execute(back);
    }
}
