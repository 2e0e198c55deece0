/*
 * Builds and sends the GET requests behind the points-goods details screen: item details, the
 * user's address list and the exchange check. Each method only configures the request and hands
 * the raw response to the caller's callback. Parsing and deciding what to show happen in the
 * presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralGoodsDetails;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.GetBuilder;

public class IntegralGoodsDetailsModel extends BaseModel implements IntegralGoodsDetailsContract.Model {
    public IntegralGoodsDetailsModel(String tag) {
        super(tag);
    }

    /**
     * 商品详情
     *
     */
    public void itemDetail(String itemId,String type, BasePresenter.MyStringCallBack myStringCallBack){
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.itemDetail2)
                .addParams("itemId",itemId)
                .addParams("type",type)
                .build().execute(myStringCallBack);
    }
    /**
     * 地址列表
     *
     */
    public void getReveivingAddress(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build().execute(myStringCallBack);
    }
    /**
     * 验证商品后判断是否可以兑换
     *
     */
    public void volidItems(String address,String volidItems,String newPeople, BasePresenter.MyStringCallBack myStringCallBack){
        // A dash-separated address is split into separate region parameters, while one with no
        // dash is sent whole as address. For example, "A-B-C" sends province A, city B and county
        // C. "A-B-C-D" also sends town D. "Main Road" goes as address.
        String [] strList=address.split("-");
        GetBuilder builder=initBaseOkHttpCosGET().url(UrlStore.Cos.volidItems)
                .addParams("itemNums",volidItems)
                .addParams("newPeople",newPeople);
        if (strList.length>1){
            builder.addParams("province",strList[0])
                    .addParams("city",strList[1]);
            if (strList.length>2)
                builder.addParams("county",strList[2]);
            if (strList.length==4)
                builder.addParams("town",strList[3]);
        }else builder.addParams("address",address);
        builder.build().execute(myStringCallBack);
    }
}
