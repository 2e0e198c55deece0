/*
 * Presenter for the new home screen. Each public method asks the model for one piece of home data
 * (houses, ads, meter data, item groups, messages, app settings, read state), parses the reply and
 * passes it to view callbacks, hiding the progress bar on success and on error. State is shared
 * through BaseApplication and DDSP. findHome sets the user identity and the current house
 * (homeDetailBean). getHomeAdPicture reads that house and clears the banners when none is stored
 * yet, so the house list has to be loaded before ads can appear. Ad data is cached in DDSP so some
 * display indexes survive each refresh.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_new;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DDYUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewMainHomePresenter extends BasePresenter<NewMainHomeContract.View> implements NewMainHomeContract.Presenter {

    /**
     * Built from the constructor's tag; every network request in this presenter goes through this
     * model.
     */
    private NewMainHomeContract.Model mModel;

    /**
     * isLoadingDialog goes to BasePresenter, while tag is only forwarded to NewMainHomeModel.
     */
    public NewMainHomePresenter(String tag, boolean isLoadingDialog) {
        super(isLoadingDialog);
        mModel = new NewMainHomeModel(tag);
    }

    @Override
    public void findHome() {
        getView().showProgressBar();
        mModel.findHome(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only a non-zero callback id reports the empty house state; with id 0 the view
                // just loses its progress bar.
                if (id != 0) {
                    //错误的情况就不要显示房屋认证的状态了,仅当认证列表为0的时候才显示
                    getView().userHouseInfoEmpty(false);
                }
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DDYUserHomeBean userHome = BaseEntity.parseToT(response, DDYUserHomeBean.class);

                // An unparsable reply is treated as "no houses, nothing pending";
                // AppTools.isUserVisitor() is called but its return value is not used here.
                if (userHome == null) {
                    //如果房子数量为0的话,设置标题文字
                    getView().userHouseInfoEmpty(false);
                    AppTools.isUserVisitor();
                    return;
                }
                if (userHome.isSuccess()) {
                    UserHomeBean userHomeBean = BaseEntity.parseToT(GsonUtils.getInstance().toJson(userHome.getData()), UserHomeBean.class);
                    // Read before the next line overwrites the identity; checked afterwards, the
                    // visitor test at the end would always see "houseUser" and never persist the
                    // change.
                    boolean wasVisitor = "visitor".equals(BaseApplication.getIdentity());
                    //设置为房屋身份
                    BaseApplication.setIdentity("houseUser");

                    // The merge order is Dindoyun property, IoT park, then IoT property, so the
                    // default house is the first certified entry in that order.
                    List<UserHomeBean.DataBean> lists = new ArrayList<>();

                    if (ObjectUtils.isNotEmpty(userHomeBean)) {
                        if (ObjectUtils.isNotEmpty(userHomeBean.getDindoyunPropertyList())) {
                            lists.addAll(userHomeBean.getDindoyunPropertyList());
                        }
                        if (ObjectUtils.isNotEmpty(userHomeBean.getIotParkList())) {
                            lists.addAll(userHomeBean.getIotParkList());
                        }
                        if (ObjectUtils.isNotEmpty(userHomeBean.getIotPropertyList())) {
                            lists.addAll(userHomeBean.getIotPropertyList());
                        }
                    }

                    List<UserHomeBean.DataBean> identityList = new ArrayList<>();

                    // The flag is overwritten on every pass, so only the last merged house decides
                    // it. For example [pending, certified] gives false and [certified, pending]
                    // gives true; an empty list leaves it false.
                    boolean isHaveWaitCert = false;//是否有待认证房子(取列表中最后一套房子的状态)
                    for (int i = 0; i < lists.size(); i++) {
                        // A zySign above 2 uses state, where 1 means certified; otherwise
                        // auditState is used, where 0 means certified.
                        if (lists.get(i).getZySign() > 2) {
                            //此时执行业委家模式
                            isHaveWaitCert = lists.get(i).getState() != 1;
                        } else {
                            //此时执行统一接口模板
                            isHaveWaitCert = lists.get(i).getAuditState() != 0;
                        }
                    }

                    // Same two rules as the loop above, but collecting every certified house
                    // rather than tracking the last status.
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getZySign() > 2) {
                            //此时执行业委家模式
                            if (lists.get(i).getState() == 1)
                                identityList.add(lists.get(i));
                        } else {
                            //此时执行统一接口模板
                            if (lists.get(i).getAuditState() == 0)
                                identityList.add(lists.get(i));
                        }
                    }


                    // With at least one certified house, the cached current house is kept only if
                    // its id is still in the certified list; otherwise the first certified house
                    // replaces it.
                    if (ObjectUtils.isNotEmpty(identityList) && identityList.size() > 0) {
                        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                        if (ObjectUtils.isEmpty(homeDetailBean)) {
                            BaseApplication.setHomeDetailBean(identityList.get(0));
                        } else {
                            //如果当前缓存的房子不为空,那就开始判断当前缓存的房子是否在房子列表中(可能在房子审核后房子列表会发生变化)
                            boolean isContain = false;
                            // The scan does not stop at a match; it only records whether the
                            // cached id appeared at all.
                            for (int i = 0; i < identityList.size(); i++) {
                                if (identityList.get(i).getId().equals(homeDetailBean.getId())) {
                                    isContain = true;
                                }
                            }
                            //如果房子列表中不包含缓存中的房子并且房子列表中有房子,那就切换为第一套房子
                            if (!isContain && ObjectUtils.isNotEmpty(identityList)) {
                                BaseApplication.setHomeDetailBean(identityList.get(0));
                            }
                        }
                        //如果房子数量大于0个,不显示标题


                        getView().setHomeList(identityList);
                    } else {
                        //如果房子数量为0的话,设置标题文字
                        getView().userHouseInfoEmpty(isHaveWaitCert);
                    }
                    // Saves every merged house, including uncertified ones, whichever branch ran
                    // above.
                    AppTools.saveHomeList(lists);

                    //如果用户是游客身份,切换为房屋身份
                    if (wasVisitor) {
                        //设置当前的身份为房屋业主
                        BaseApplication.setIdentity("houseUser");
                        // The in-memory user object gets the new identity, is stored back, then
                        // persisted through ORMUtils so the saved user matches the session.
                        UserBean loginUser = BaseApplication.getUser_2();
                        loginUser.setIdentity("houseUser");
                        BaseApplication.setUser(loginUser);
                        //修改完身份后将用户信息保存到数据库
                        ORMUtils.saveUserInfo(loginUser);
                    }
                } else {
                    //房子列表获取失败
                    getView().userHouseInfoEmpty(false);
                    // On a failed reply the banner gets null, while the ad methods below pass
                    // empty lists.
                    getView().setBannerPath(null);
                }
            }
        });
    }


    @Override
    public void getHomeAdPicture() {
        // Without a current house no request is made; the cached ad data is cleared and both
        // banners get empty lists.
        if (BaseApplication.getHomeDetailBean() == null) {
            getView().hideProgressBar();
            DDSP.saveHomeAdsenseData(""); //清空
            getView().setBannerPath(new ArrayList<>());

            getView().setBanner2Path(new ArrayList<>());

        } else {
            // Every failure here (network error, unparsable reply, failed state or null data)
            // clears the DDSP ad cache and empties both banners.
            mModel.getHomeAdPicture(new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    getView().hideProgressBar();
                    DDSP.saveHomeAdsenseData(""); //清空
                    getView().setBannerPath(new ArrayList<>());

                    getView().setBanner2Path(new ArrayList<>());

                }

                @Override
                public void onResponse(String response, int id) {
                    getView().hideProgressBar();
                    AdListResponse adListResponse = BaseEntity.parseToT(response, AdListResponse.class);
                    if (adListResponse == null) {
                        DDSP.saveHomeAdsenseData(""); //清空
                        getView().setBannerPath(new ArrayList<>());

                        getView().setBanner2Path(new ArrayList<>());
                    } else {
                        if (adListResponse.isState() && adListResponse.getData() != null) {


                            //保留缓存中启动页、弹窗、详情页的索引
                            if (!TextUtils.isEmpty(DDSP.getHomeAdsenseData())) {

                                AdListResponse adListResponse1 = BaseEntity.parseToT(DDSP.getHomeAdsenseData(), AdListResponse.class);
                                AdListResponse.DataBean oldDataBean = adListResponse1.getData();

                                AdListResponse.DataBean newDataBean = adListResponse.getData();

                                newDataBean.setPopupIndex(oldDataBean.getPopupIndex());
                                newDataBean.setStartPageIndex(oldDataBean.getStartPageIndex());
                                newDataBean.setDetailspageIndex(oldDataBean.getDetailspageIndex());

                            }

                            // Saved only after the merge above. On success the view receives the
                            // data through saveHomeAd rather than through setBannerPath.
                            DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(adListResponse));


                            getView().saveHomeAd(adListResponse.getData());
                        } else {
                            DDSP.saveHomeAdsenseData(""); //清空
                            getView().setBannerPath(new ArrayList<>());

                            getView().setBanner2Path(new ArrayList<>());
                        }
                    }


                }

            });
        }
    }

    @Override
    public void queryMeterViewData(List<UserHomeBean.DataBean> entityList) {
        // The only lasting effect is setting hasMeter to true on a successful reply; a failed
        // state, bad parse or error never resets it to false.
        mModel.queryMeterViewData(entityList, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                MeterViewDataResponse meterViewDataResponse = BaseEntity.parseToT(response, MeterViewDataResponse.class);
                if (meterViewDataResponse == null) {
                    return;
                }
                if (meterViewDataResponse.isState()) {
                    //当用户有表的时候缓存中标志位设置为true
                    BaseApplication.setHasMeter(true);

                }

            }
        });
    }

    @Override
    public void findItemsGroup(String groupId) {
        // An empty groupId sends no request and leaves the shop pager untouched.
        if (ObjectUtils.isEmpty(groupId)) {
            getView().hideProgressBar();
        } else {
            mModel.findItemsGroup(groupId, new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    getView().hideProgressBar();
                    CosMainItemsGroupResponse cosMainItemsGroupResponse = BaseEntity.parseToT(response, CosMainItemsGroupResponse.class);
                    if (cosMainItemsGroupResponse == null) {
                        return;
                    }
                    // An unparsable or failed reply leaves the pager as it is, whereas a network
                    // error below resets it to an empty list.
                    if (!cosMainItemsGroupResponse.isState()) {
                        return;
                    }

                    getView().initShopsViewPage(cosMainItemsGroupResponse.getData());
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    getView().initShopsViewPage(new ArrayList<>());
                    getView().hideProgressBar();
                }
            });

        }
    }

    @Override
    public void queryUserMessages() {
        // A null or failed reply calls onRefreshError; a network error only hides the progress
        // bar.
        mModel.queryUserMessages(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                UserMessagesResponse userMessagesResponse = BaseEntity.parseToT(response, UserMessagesResponse.class);

                if (userMessagesResponse == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!userMessagesResponse.isState())
                    getView().onRefreshError();
                else {
                    getView().setMessages(userMessagesResponse.getData());

                }
            }
        });
    }

    @Override
    public void addPalyAndConsumptionByApp(String savePlay, String saveConsumption) {
        // The reply body is ignored; both callbacks only hide the progress bar.
        mModel.addPalyAndConsumptionByApp(savePlay, saveConsumption, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void findAppSet() {
        // A request is sent only when the WY URL is set and starts with "http". In that case, as
        // in every failure path below, the view gets showWyTopModel(null) as its "no model"
        // signal.
        if (TextUtils.isEmpty(BaseApplication.getWYUrl()) || !BaseApplication.getWYUrl().startsWith("http")) {
            getView().showWyTopModel(null);
            getView().hideProgressBar();
        } else {
            mModel.findAppSet(new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    getView().hideProgressBar();
                    WyTopModelResponse wyTopModelResponse = BaseEntity.parseToT(response, WyTopModelResponse.class);
                    if (wyTopModelResponse == null) {
                        getView().showWyTopModel(null);
                        return;
                    }
                    if (!wyTopModelResponse.isState()) {
                        getView().showWyTopModel(null);
                    } else {
                        getView().showWyTopModel(wyTopModelResponse);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    getView().hideProgressBar();
                    getView().showWyTopModel(null);
                }
            });
        }
    }

    @Override
    public void setIsRead(String id) {
        // Inside the callbacks the int id parameter shadows this method's String id. Any reply,
        // whatever its content, calls onRefreshError, while an error only hides the progress bar.
        mModel.setIsRead(id, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                getView().onRefreshError();
            }
        });
    }

}
