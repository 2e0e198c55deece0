/*
 * getPrivate asks ShowPrivateModel for the content through an anonymous MyStringCallBack. On a
 * response, that callback hides the view's progress bar and logs the raw text. The
 * DDStringCallBack methods implemented on the class itself are empty.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.tools.LogUtils;

public class ShowPrivatePresenter extends BasePresenter<ShowPrivateContract.View> implements ShowPrivateContract.Presenter, BasePresenter.DDStringCallBack {
    private ShowPrivateContract.Model mModel;

    //构造函数，传递ClassName
    public ShowPrivatePresenter(String ClassName) {
        mModel = new ShowPrivateModel(ClassName);
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }

    public void getPrivate() {
        mModel.getPrivate(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // MyStringCallBack's own onResponse runs first. The response text is only logged
                // and is not passed to the view.
                super.onResponse(response, id);
                getView().hideProgressBar();
                LogUtils.i("======"+response);
            }
        });
    }
}
