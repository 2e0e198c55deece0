/*
 * Loads and updates the data behind the new home screen. Each public method sends one request
 * through the model and parses the JSON reply with BaseEntity.parseToT in the callback, then
 * passes either the result or an empty or null fallback to the view. State shared across calls
 * lives in BaseApplication (identity, user, selected home detail bean) and in DDSP preferences.
 * findHome picks the current house, and getHomeAdPicture skips its request when no house has been
 * picked, so findHome should finish first. Only findHome shows the progress bar, and every
 * callback hides it whether the call succeeds or fails.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DDYUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GroupBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.HomeADTopListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 新-首页
 */
public class NewMainHomePresenter extends BasePresenter<NewMainHomeContract.View> implements NewMainHomeContract.Presenter{

    /**
     * Created once in the constructor with the caller's TAG; every request in this presenter goes
     * through it.
     */
    private NewMainHomeContract.Model mModel;

    public NewMainHomePresenter(String TAG, boolean isShowPromptBox) {
        super(isShowPromptBox);
        mModel = new NewMainHomeModel(TAG);
    }

    @Override
    public void updateProperty(Map<String, String> map) {
        mModel.updateProperty(map, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                getView().hideProgressBar();
                GroupBaen groupBaen = BaseEntity.parseToT(response, GroupBaen.class);
                // Returns without touching the view if the reply did not parse or its data is
                // empty, even when the server reports success; the view is refreshed only when
                // data is present and isSuccess is true.
                if (!ObjectUtils.isNotEmpty(groupBaen) || !ObjectUtils.isNotEmpty(groupBaen.getData())) {
                    return;
                }
                if (!groupBaen.isSuccess()) {
                    return;
                }
                getView().updateProperty();
            }
        });
    }

    @Override
    public void findHome() {
        getView().showProgressBar();
        mModel.findHome(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // When the callback's int argument is 0, the empty-house state is not shown; only
                // the progress bar is hidden.
                if(i!=0){
                    getView().userHouseInfoEmpty(false);
                }
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String json, int i) {
                getView().hideProgressBar();
                DDYUserHomeBean DDYUserHomeBean = BaseEntity.parseToT(json, DDYUserHomeBean.class);
                // An unparseable reply is treated as having no house: the view gets the empty
                // state with flag false, and AppTools.isUserVisitor is called.
                if (DDYUserHomeBean == null) {
                    getView().userHouseInfoEmpty(false);
                    AppTools.isUserVisitor();
                    return;
                }

                if(DDYUserHomeBean.isSuccess()){
                    // The data field is turned back into JSON with Gson and parsed again, so
                    // whatever type getData returns is read as a UserHomeBean.
                    String data = GsonUtils.getInstance().toJson(DDYUserHomeBean.getData());
                    UserHomeBean userHomeBean = BaseEntity.parseToT(data,UserHomeBean.class);
                    // Read before the identity is overwritten on the next line; if this came
                    // after, the visitor-to-house-user upgrade below would never run.
                    boolean wasVisitor = "visitor".equals(BaseApplication.getIdentity());
                    BaseApplication.setIdentity("houseUser");
                    // Merges the three house lists in a fixed order: dindoyun property, IoT park,
                    // IoT property. A null or empty list is skipped, so allDatas can be empty.
                    List<UserHomeBean.DataBean> allDatas =new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(userHomeBean)) {
                        if(ObjectUtils.isNotEmpty(userHomeBean.getDindoyunPropertyList())){
                            allDatas.addAll(userHomeBean.getDindoyunPropertyList());
                        }
                        if(ObjectUtils.isNotEmpty(userHomeBean.getIotParkList())){
                            allDatas.addAll(userHomeBean.getIotParkList());
                        }
                        if(ObjectUtils.isNotEmpty(userHomeBean.getIotPropertyList())){
                            allDatas.addAll(userHomeBean.getIotPropertyList());
                        }
                    }
                    List<UserHomeBean.DataBean> datas =new ArrayList<>();
                    // Each pass overwrites the flag, so only the last entry decides it. For
                    // example, [zySign 3 with state 1, zySign 1 with auditState 2] gives true, and
                    // so does an entry with zySign 3 and state 0 alone.
                    boolean dataFailFlag=false;
                    for (int j = 0; j < allDatas.size(); j++) {
                        if(allDatas.get(j).getZySign()>2){
                            if(allDatas.get(j).getState()==1){
                                dataFailFlag=false;
                            }else{
                                dataFailFlag=true;
                            }
                        }else{
                            if(allDatas.get(j).getAuditState()==0){
                                dataFailFlag=false;
                            }else{
                                dataFailFlag=true;
                            }
                        }
                    }
                    // Keeps an entry when zySign > 2 and state == 1, or when zySign <= 2 and
                    // auditState == 0. For example, zySign 3 with state 0 is dropped, and zySign 2
                    // with auditState 0 is kept.
                    for (int j = 0; j < allDatas.size(); j++) {
                        if(allDatas.get(j).getZySign()>2){
                            if(allDatas.get(j).getState()==1){
                                datas.add(allDatas.get(j));
                            }
                        }else{
                            if(allDatas.get(j).getAuditState()==0){
                                datas.add(allDatas.get(j));
                            }
                        }
                    }
                    // With at least one valid house, the selection is checked and the list is
                    // shown; otherwise the view gets the empty state with the flag from the loop
                    // above.
                    if(ObjectUtils.isNotEmpty(datas)&&datas.size()>0){
                        //数据
                        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                        // No house stored yet, so the first valid entry in merge order becomes the
                        // current one.
                        if(ObjectUtils.isEmpty(homeDetailBean)){
                            BaseApplication.setHomeDetailBean(datas.get(0));
                        }else{
                            //判断本地记录是否在集合里
                            boolean flag=false;
                            // Looks up the stored house by id among the valid entries; equals is
                            // called on each entry's id, so entry ids must not be null.
                            for (int j = 0; j < datas.size(); j++) {
                                if(datas.get(j).getId().equals(homeDetailBean.getId())){
                                    flag=true;
                                }
                            }
                            // The stored house is no longer valid (removed, failed audit or
                            // inactive), so the selection falls back to the first valid entry.
                            if(!flag){
                                if(ObjectUtils.isNotEmpty(datas)){
                                    BaseApplication.setHomeDetailBean(datas.get(0));
                                }
                            }
                        }
                        //显示数据
                        getView().setHomeList(datas);
                    }else{
                        getView().userHouseInfoEmpty(dataFailFlag);
                    }
                    //保存数据
                    AppTools.saveHomeList(allDatas);
                    //获取选中的房子id
                    DDSP.getSelectHouseId();

                    // Only a user who was a visitor before this call has the stored user record
                    // changed to houseUser and saved through ORMUtils; getUser_2 must return a
                    // user here.
                    if(wasVisitor){
                        BaseApplication.setIdentity("houseUser");
                        UserBean user = BaseApplication.getUser_2();
                        user.setIdentity("houseUser");
                        BaseApplication.setUser(user);
                        ORMUtils.saveUserInfo(user);
                    }
                }else{
                    // The server reported failure: the view shows the empty-house state with flag
                    // false, and the banner is given null.
                    getView().userHouseInfoEmpty(false);
                    getView().setBannerPath(null);
                }
            }

        });
    }

    @Override
    public void getHomeAdPicture() {
        // With no selected house there is nothing to fetch ads for, so cached adsense data is
        // cleared and both banners get empty lists without a request.
        if (BaseApplication.getHomeDetailBean()==null) {
            getView().hideProgressBar();
            DDSP.saveHomeAdsenseData("");
            getView().setBannerPath(new ArrayList<>());
            getView().setBanner2Path(new ArrayList<>());
            return;
        }

        mModel.getHomeAdPicture(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Same fallback as a missing house: clear the cached adsense string and empty both
                // banners.
                getView().hideProgressBar();

                DDSP.saveHomeAdsenseData("");
                getView().setBannerPath(new ArrayList<>());
                getView().setBanner2Path(new ArrayList<>());
            }

            @Override
            public void onResponse(String json, int i) {
                getView().hideProgressBar();
                HomeADTopListBean homeADTopListBean = BaseEntity.parseToT(json, HomeADTopListBean.class);

                if (homeADTopListBean == null) {
                    DDSP.saveHomeAdsenseData("");
                    getView().setBannerPath(new ArrayList<>());
                    getView().setBanner2Path(new ArrayList<>());
                    return;
                }

                // A failed reply or one with null data resets the ads the same way as the network
                // error path.
                if (!homeADTopListBean.isSuccess() || homeADTopListBean.getData() == null) {
                    DDSP.saveHomeAdsenseData("");
                    getView().setBannerPath(new ArrayList<>());
                    getView().setBanner2Path(new ArrayList<>());
                    return;
                }
                // Any cached adsense string is cleared before the fresh ad data is handed on.
                if (!TextUtils.isEmpty(DDSP.getHomeAdsenseData())) {
                    AdListResponse bean = BaseEntity.parseToT(DDSP.getHomeAdsenseData(), AdListResponse.class);

                    DDSP.saveHomeAdsenseData("");
                }

                // The view receives the raw ad data and decides how to store and show it.
                getView().saveHomeAd(homeADTopListBean.getData());
            }

        });
    }

    @Override
    public void findItemsGroup(String type) {
        mModel.findItemsGroup(type,new MyStringCallBack() {
            @Override
            public void onResponse(String json, int i) {
                super.onResponse(json, i);
                getView().hideProgressBar();
                CosMainItemsGroupResponse cosMainItemsGroupResponse = BaseEntity.parseToT(json, CosMainItemsGroupResponse.class);
                if (cosMainItemsGroupResponse == null) {
                    return;
                }

                // This reply signals success through isState, not isSuccess; on failure the view
                // is left as it was.
                if (!cosMainItemsGroupResponse.isState()) {
                    return;
                }

                getView().initShopsViewPage(cosMainItemsGroupResponse.getData());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // On a network error the shop pager is still set up, but with an empty list.
                getView().initShopsViewPage(new ArrayList<>());
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void queryUserMessages() {
        mModel.queryUserMessages(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String json, int i) {
                getView().hideProgressBar();
                UserMessagesDDYHomeResponse userMessagesResponse = BaseEntity.parseToT(json, UserMessagesDDYHomeResponse.class);
                // An unparseable or failed reply is reported through onRefreshError so the view
                // can end its refresh state.
                if (userMessagesResponse == null) {
                    getView().onRefreshError();
                    return;
                }

                if (!userMessagesResponse.isSuccess()) {
                    getView().onRefreshError();
                    return;
                }


                getView().setMessages(userMessagesResponse.getData());
            }

        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String type,String count) {
        // The reply content is ignored; both callbacks only hide the progress bar.
        mModel.addPalyAndConsumptionByApp(type,count,new MyStringCallBack() {
            @Override
            public void onResponse(String response, int i) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void findAppSet() {
        // The request runs only when the WY URL is non-empty and starts with "http" (so "https"
        // also passes); otherwise the view gets null at once.
        if(TextUtils.isEmpty(BaseApplication.getWYUrl())||!BaseApplication.getWYUrl().startsWith("http")){
            getView().showWyTopModel(null);
            getView().hideProgressBar();
            return;
        }
        mModel.findAppSet(new MyStringCallBack() {
            @Override
            public void onResponse(String json, int i) {
                super.onResponse(json, i);
                getView().hideProgressBar();
                WyTopModelResponse wyTopModelBean = BaseEntity.parseToT(json, WyTopModelResponse.class);
                // A null parse, a false state and a network error all lead to
                // showWyTopModel(null), so the view must handle null.
                if(wyTopModelBean==null){
                    getView().showWyTopModel(null);
                    return;
                }

                if (!wyTopModelBean.isState()) {
                    getView().showWyTopModel(null);
                    return;
                }
                getView().showWyTopModel(wyTopModelBean);
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                getView().showWyTopModel(null);
                getView().hideProgressBar();
            }

        });
    }

    @Override
    public void setIsRead(String id) {
        // Errors only hide the progress bar, so a failed mark-as-read sends no event.
        mModel.setIsRead(id,new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String json, int i) {
                getView().hideProgressBar();
                // Any reply counts as done and its content is not checked. The view's
                // onRefreshError is called, then the string event "refreshNotReadCount" is posted
                // on the default EventBus for subscribers that track unread counts.
                getView().onRefreshError();
                EventBus.getDefault().post("refreshNotReadCount");
            }

        });
    }


}
