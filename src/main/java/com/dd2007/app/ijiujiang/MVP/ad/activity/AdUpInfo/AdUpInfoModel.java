package com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class AdUpInfoModel extends BaseModel implements AdUpInfoContract.Model {

    //构造方法中传递ClassName
    public AdUpInfoModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void adUp(String id, String imagePath, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.GGHttp.adUp)
                .addParams("id", id)
                .addParams("imagePath", imagePath)
                .build()
                .execute(callBack);
    }
}
