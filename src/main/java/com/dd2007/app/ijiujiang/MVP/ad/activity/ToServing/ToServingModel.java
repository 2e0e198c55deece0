/*
 * Sends the ad serving requests over OkHttp and passes each raw reply to the caller's callback.
 * The three POST calls start from BaseMap's base map, add the ad and project lists (and, for
 * changePlan, the plan id), log the map as JSON and post that same JSON as the body. The two GET
 * calls send a single planId query parameter instead. The constructor hands its string straight to
 * BaseModel.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 广告购买特色服务的具体实现（Model）
 */
public class ToServingModel extends BaseModel implements ToServingContract.Model {

    public ToServingModel(String className) {
        super(className);
    }

    //费用计算
    @Override
    public void playMoney(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList, BasePresenter.MyStringCallBack myStringCallBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.GGHttp.playMoney);
        Map map = BaseMap.getInstance().getBaseMap();
        map.put("planAdvertList",planAdvertList);
        map.put("projectList",projectList);
        // The map is serialised once for the log line and again for the body, so both contain the
        // same JSON.
        LogUtils.i("###playMoney=" + GsonUtils.getInstance().toJson(map));
        // The body is posted as UTF-8 JSON, not as form fields.
        postStringBuilder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(myStringCallBack);
    }

    //保存广告计划
    @Override
    public void savePlan(List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList,BasePresenter.MyStringCallBack myStringCallBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        // Builds the same body as playMoney; only the endpoint differs.
        postStringBuilder.url(UrlStore.GGHttp.savePlan);
        Map map = BaseMap.getInstance().getBaseMap();
        map.put("planAdvertList",planAdvertList);
        map.put("projectList",projectList);
        LogUtils.i("###savePlan=" + GsonUtils.getInstance().toJson(map));
        postStringBuilder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(myStringCallBack);
    }

    //查询广告-计划详细信息
    @Override
    public void planInfo(String planId, BasePresenter.MyStringCallBack myStringCallBack) {
        // planId travels as a query parameter rather than in a JSON body.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.planInfo)
                .addParams("planId", planId)
                .build().execute(myStringCallBack);
    }

    //修改广告计划
    @Override
    public void changePlan(String planId,List<PlanInfoBean.Data> planAdvertList,List<PlanInfoBean.ProjectList> projectList, BasePresenter.MyStringCallBack myStringCallBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.GGHttp.changePlan);
        Map map = BaseMap.getInstance().getBaseMap();
        // The body differs from savePlan's only by the plan id under the key "id".
        map.put("id",planId);
        map.put("planAdvertList",planAdvertList);
        map.put("projectList",projectList);
        LogUtils.i("###changePlan=" + GsonUtils.getInstance().toJson(map));
        postStringBuilder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(myStringCallBack);
    }

    //地址管理
    @Override
    public void addressMeange(String id, BasePresenter.MyStringCallBack myStringCallBack) {
        // The id argument is sent under the key "planId", the same key planInfo uses.
        initBaseOkHttpGET()
                .url(UrlStore.GGHttp.addressMenage)
                .addParams("planId", id)
                .build().execute(myStringCallBack);
    }

}
