/*
 * Builds the requests behind the ToPay screen: a GET for a plan's fees by id, a GET for the
 * account balance, a form POST that uploads one file, and a form POST that submits the payment.
 * Each request reports to the presenter's MyStringCallBack.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class ToPayModel extends BaseModel implements ToPayContract.Model {

    //构造方法中传递ClassName
    public ToPayModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryPlayMoney(String id, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.queryPlayMoney)
                .addParams("id",id)
                .build()
                .execute(callBack);

    }

    @Override
    public void getAccountNum(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.getBalance)
                .build()
                .execute(callBack);

    }

    @Override
    public void upFile(String path, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.upFile)
                .addParams("type","dsp")
                .addParams("customPath","");
        // The file name is the part after the last "/"; for example, "/storage/pic/a.jpg" gives
        // "a.jpg". For a path made only of slashes, split returns an empty array, and the request
        // is sent without a file.
        String[] split = path.split("/");
        if (split.length>0){
            builder.addFile("file", split[split.length-1], new File(path));
        }

        builder.build().execute(callBack);
    }

    @Override
    public void up(String chargeType, String id, String imagePath, String payment, BasePresenter.MyStringCallBack callBack) {
        // up takes chargeType first, then id, imagePath and payment; each is added to the form
        // under its own parameter name.
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.payPlan)
                .addParams("chargeType",chargeType)
                .addParams("imagePath",imagePath)
                .addParams("payment",payment)
                .addParams("id",id)
                .build()
                .execute(callBack);

    }
}
