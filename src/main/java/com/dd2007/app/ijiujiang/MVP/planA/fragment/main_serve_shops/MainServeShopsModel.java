/*
 * Builds the two GET requests behind the shop grid and hands each response to the presenter's
 * callback. getCategory sends the category id, the level as decimal text (2 becomes "2") and a
 * fixed shopType of "1". findItems asks for page 1 with six items of one category and tags the
 * call "findItem".
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainServeShopsModel extends BaseModel implements MainServeShopsContract.Model {

    public MainServeShopsModel(String tag) {
        super(tag);
    }

    @Override
    public void getCategory(String categoryId, int key, BasePresenter<MainServeShopsContract.View>.MyStringCallBack basePresenter) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getCategory)
                .addParams("categoryId", categoryId)
                .addParams("level", key + "")
                .addParams("shopType", "1")
                .build()
                .execute(basePresenter);
    }

    @Override
    public void findItems(String categoryId, BasePresenter<MainServeShopsContract.View>.MyStringCallBack basePresenter) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findItem)
                .addParams("categoryId", categoryId)
                .addParams("pageSize", "6")
                .addParams("pageNum", "1")
                .tag("findItem")
                .build()
                .execute(basePresenter);
    }
}
