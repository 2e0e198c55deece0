package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

/**
 * All requests use base builders from BaseModel; the project id is passed straight to the base
 * class.
 */
public class NewMainHomeModel extends BaseModel implements NewMainHomeContract.Model{

    public NewMainHomeModel(String projectID) {
        super(projectID);
    }

    @Override
    public void findHome(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // With no logged-in user no request is sent, and the callback is never invoked, so callers
        // must not wait on it.
        UserBean user = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(user)){
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_app.listPropertys)
                    .addParams("mobile", user.getPhone())
                    .addParams("mobileToken", user.getMobileToken())
                    .addParams("type", "0")
                    .build()
                    .execute(myStringCallBack);
        }

    }

    @Override
    public void updateProperty(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack) {
        // The update is sent only when modeSwitch is 0; in any other mode the call does nothing
        // and the callback never fires.
        if (AppConfig.modeSwitch==0){
            PostStringBuilder builder = initBaseStringOkHttpPOST()
                    .url(UrlStore.DDY.dindo_chat.updateProperty);
            // The map is sent as a JSON body rather than form parameters, so its keys must match
            // the server's field names.
            builder.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
            builder.build().execute(myStringCallBack);
        }
    }

    @Override
    public void getHomeAdPicture(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // With no selected home, pid stays null and the request still goes out, with a null
        // projectId parameter.
        String pid = null;
        if (homeDetailBean!=null) {
            pid = homeDetailBean.getProjectId();
        }

        initBaseOkHttpCosGET()
                .url(UrlStore.DDY.ddlifeBannerList)
                .addParams("projectId", pid)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void findItemsGroup(String houseId, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // A null or empty house id is sent as an empty string, so the request always carries a
        // houseId parameter.
        String sdi="";
        if (ObjectUtils.isNotEmpty(houseId)){
            sdi=houseId;
        }
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.findItemsGroup)
                .addParams("houseId", sdi)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryUserMessages(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        PostStringBuilder content = initBaseStringOkHttpPOST()
                .url(UrlStore.DDY.dindo_message.getDdlifeMessageList);
        // The body holds only the shared base parameters from BaseMap; this call adds no fields of
        // its own.
        content.content(GsonUtils.getInstance().toJson(BaseMap.getInstance().getBaseMap()))
                .mediaType(MediaType.parse("application/json; charset=utf-8"));
        content.build().execute(myStringCallBack);
    }

    @Override
    public void findAppSet(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // The URL is built from the property base URL at call time, so a change to that base takes
        // effect on the next request.
        initBaseOkHttpCosPOST()
                .url(BaseApplication.getWYUrl()+"wx/appPageSet/findAppSet.do")
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void setIsRead(String ids, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // The ids string is passed through as given; any joining of several ids has to be done by
        // the caller.
        initBaseOkHttpGET()
                .url(UrlStore.DDY.dindo_message.editMsgReadState)
                .addParams("ids", ids)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Left empty: nothing is sent and the callback is never called.
     */
    @Override
    public void addPalyAndConsumptionByApp(String type, String id, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {

    }
}
