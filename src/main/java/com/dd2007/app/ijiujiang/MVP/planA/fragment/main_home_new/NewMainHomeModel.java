/*
 * Builds and sends the home tab's network requests, each from one of BaseModel's POST or GET
 * builders, and passes the response straight to the presenter's callback without reading it.
 * Parameters come either from the arguments or from state kept in BaseApplication: the logged-in
 * user, the selected house and the property base URL. That state is read when each call runs, not
 * stored here, so the class keeps no state of its own. Whether a request worked is reported only
 * through the callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

import java.util.List;

/**
 * Requests of the home tab.
 */
public class NewMainHomeModel extends BaseModel implements NewMainHomeContract.Model {

    public NewMainHomeModel(String tag) {
        super(tag);
    }

    /**
     * The phone number and mobileToken are read from the user at call time, so a new login changes
     * what the next call sends. The type parameter is always the fixed string "0".
     */
    @Override
    public void findHome(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // With no logged-in user no request is sent, and the callback is never invoked.
        UserBean user = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(user)) {
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_app.listPropertys)
                    .addParams("mobile", user.getPhone())
                    .addParams("mobileToken", user.getMobileToken())
                    .addParams("type", "0")
                    .build()
                    .execute(myStringCallBack);
        }
    }

    /**
     * The projectId is taken from the house in BaseApplication when the call runs, so changing the
     * house changes which banners are asked for.
     */
    @Override
    public void getHomeAdPicture(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // The presenter only calls this with a selected house.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        initBaseOkHttpCosGET()
                .url(UrlStore.DDY.ddlifeBannerList)
                .addParams("projectId", homeDetailBean.getProjectId())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryMeterViewData(List<UserHomeBean.DataBean> entityList, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // Every house with a property and a property company counts, as "propertyId==companyId",
        // joined by commas.
        StringBuilder propertyIds = new StringBuilder();
        // A null list is handled the same as an empty one, and the request is still sent.
        if (entityList != null) {
            for (UserHomeBean.DataBean dataBean : entityList) {
                if (ObjectUtils.isNotEmpty(dataBean.getPropertyId()) && ObjectUtils.isNotEmpty(dataBean.getWycompanyId())) {
                    // A comma goes before every entry except the first. For example, houses
                    // (p1,c1), (p2,no company) and (p3,c3) give "p1==c1,p3==c3".
                    if (propertyIds.length() > 0) {
                        propertyIds.append(",");
                    }
                    propertyIds.append(dataBean.getPropertyId()).append("==").append(dataBean.getWycompanyId());
                }
            }
        }
        // If no house qualifies, the request still goes out with an empty propertyIds value.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Meterplat.queryMeterViewData)
                .addParams("propertyIds", propertyIds.toString())
                .build()
                .execute(myStringCallBack);
    }

    /**
     * The houseId is posted exactly as the caller passes it, with no check.
     */
    @Override
    public void findItemsGroup(String houseId, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.findItemsGroup)
                .addParams("houseId", houseId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * This request has no parameters, so the server has only the session that the builder supplies
     * to go on.
     */
    @Override
    public void queryUserMessages(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.UserCenter.queryUserMessage)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Left empty like the other screens' play records: nothing is sent and the callback is never
     * called.
     */
    @Override
    public void addPalyAndConsumptionByApp(String savePlay, String saveConsumption, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {

    }

    /**
     * The path is added straight after the stored base URL, so that URL must end with a slash for
     * the request URL to be well formed.
     */
    @Override
    public void findAppSet(BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        // The presenter checks that the property base URL starts with http before calling this.
        initBaseOkHttpCosPOST()
                .url(BaseApplication.getWYUrl() + "wx/appPageSet/findAppSet.do")
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Sends the id of one message, exactly as given.
     */
    @Override
    public void setIsRead(String id, BasePresenter<NewMainHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.setIsRead)
                .addParams("id", id)
                .build()
                .execute(myStringCallBack);
    }
}
