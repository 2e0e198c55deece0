/*
 * Presenter of the main screen. Each method sends one MainModel request and parses the answer
 * with the matching bean before it drives a MainContract.View callback. findHome carries the
 * screen's intent extras through to setHomeList / setHomeListFail, so the screen can go on with
 * its start-up once the house list is known. appQueryGuard and addOpenRecord only refresh the
 * door data and upload a stored Bluetooth open record; they have no view callback.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DDYUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataCheckUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataUnreadBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpdateBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private MainContract.Model mModel;

    public MainPresenter(String TAG, boolean showLoading) {
        super(showLoading);
        mModel = new MainModel(TAG);
    }

    /**
     * 查询房屋列表。Houses are kept when zySign is above 2 and state is 1, or when zySign is 2 or
     * less and auditState is 0 (the rule of the home tab). The stored house stays selected while
     * it is still among the kept ones, otherwise the first kept house is selected.
     */
    public void findHome(final Bundle mBundleExtra) {
        mModel.findHome(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().setHomeListFail(mBundleExtra);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DDYUserHomeBean ddyUserHomeBean = BaseEntity.parseToT(response, DDYUserHomeBean.class);
                if (ddyUserHomeBean == null) {
                    AppTools.isUserVisitor();
                    getView().setHomeListFail(mBundleExtra);
                    return;
                }
                if (!ddyUserHomeBean.isSuccess()) {
                    getView().setHomeListFail(mBundleExtra);
                    return;
                }
                String data = GsonUtils.getInstance().toJson(ddyUserHomeBean.getData());
                UserHomeBean userHomeBean = BaseEntity.parseToT(data, UserHomeBean.class);
                BaseApplication.setIdentity("houseUser");
                List<UserHomeBean.DataBean> allDatas = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(userHomeBean)) {
                    if (ObjectUtils.isNotEmpty(userHomeBean.getDindoyunPropertyList())) {
                        allDatas.addAll(userHomeBean.getDindoyunPropertyList());
                    }
                    if (ObjectUtils.isNotEmpty(userHomeBean.getIotParkList())) {
                        allDatas.addAll(userHomeBean.getIotParkList());
                    }
                    if (ObjectUtils.isNotEmpty(userHomeBean.getIotPropertyList())) {
                        allDatas.addAll(userHomeBean.getIotPropertyList());
                    }
                }
                List<UserHomeBean.DataBean> datas = new ArrayList<>();
                for (UserHomeBean.DataBean bean : allDatas) {
                    if (bean.getZySign() > 2) {
                        if (bean.getState() == 1) {
                            datas.add(bean);
                        }
                    } else {
                        if (bean.getAuditState() == 0) {
                            datas.add(bean);
                        }
                    }
                }
                if (!datas.isEmpty()) {
                    UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                    if (ObjectUtils.isEmpty(homeDetailBean)) {
                        BaseApplication.setHomeDetailBean(datas.get(0));
                    } else {
                        //判断本地记录是否在集合里
                        boolean flag = false;
                        for (UserHomeBean.DataBean bean : datas) {
                            if (TextUtils.equals(bean.getId(), homeDetailBean.getId())) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            BaseApplication.setHomeDetailBean(datas.get(0));
                        }
                    }
                }
                //保存数据
                AppTools.saveHomeList(allDatas);
                getView().setHomeList(datas, mBundleExtra);
            }
        });
    }

    /**
     * 判断用户是否拥有通知权限。The view is told only when the answer says the user is a notice
     * user of the selected project ("data": true).
     */
    public void checkShowNoticeUser() {
        mModel.checkShowNoticeUser(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (bean == null || !bean.isSuccess()) {
                    return;
                }
                if (Boolean.parseBoolean(bean.getData())) {
                    getView().checkShowNoticeUser(BaseEntity.parseToT(response, DataCheckUserBean.class));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 审核未通过的租户弹框。Only a non-empty list of refused certifications reaches the view.
     */
    public void checkExamineFailDialog() {
        mModel.checkExamineFailDialog(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserHomeBean bean = BaseEntity.parseToT(response, UserHomeBean.class);
                if (bean == null || !bean.isSuccess()) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    getView().checkExamineFailDialog(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 弹窗图片。An empty image URL shows nothing.
     */
    public void popImg() {
        mModel.popImg(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (bean == null || !bean.isSuccess()) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(bean.getData())) {
                    getView().popImg(bean.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 版本更新。A failed check stays silent on the main screen.
     */
    public void checkUpdate() {
        mModel.checkUpdate(AppUtils.getAppVersionName(), AppUtils.getAppPackageName(), String.valueOf(AppUtils.getAppVersionCode()), new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UpdateBean updateBean = BaseEntity.parseToT(response, UpdateBean.class);
                if (updateBean == null || !updateBean.isSuccess()) {
                    return;
                }
                getView().getUpdateUrl(updateBean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 获取Im账号信息
     */
    public void queryUserImAccount() {
        mModel.queryUserImAccount(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ImAccountResponse result = BaseEntity.parseToT(response, ImAccountResponse.class);
                if (result == null || !result.isSuccess()) {
                    return;
                }
                getView().setImAccountResponse(result);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 查询用户的消息未读数: planA asks the user centre (answer judged by "state"), planB the DDY
     * message service (judged by "success"). "data" holds the count.
     */
    public void queryNotReadCount() {
        if (AppConfig.modeSwitch == 0) {
            mModel.queryNotReadCount(new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                    if (bean == null || !bean.isState()) {
                        return;
                    }
                    getView().backNotReadCount(toCount(bean.getData()), BaseEntity.parseToT(response, DataUnreadBean.class));
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        } else {
            mModel.queryNotReadCountDDY(new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                    if (bean == null || !bean.isSuccess()) {
                        return;
                    }
                    getView().backNotReadCount(toCount(bean.getData()), BaseEntity.parseToT(response, DataUnreadBean.class));
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }
    }

    /**
     * A missing or non-numeric count counts as 0.
     */
    private int toCount(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        try {
            return Integer.parseInt(data.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 门禁信息数据缓存 (planA door guard; the model sends nothing when modeSwitch is 1).
     */
    public void appQueryGuard() {
        mModel.appQueryGuard(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                MyLocksNewResponse myLocksNewResponse = BaseEntity.parseToT(response, MyLocksNewResponse.class);
                if (myLocksNewResponse == null || !myLocksNewResponse.isState()) {
                    return;
                }
                if (myLocksNewResponse.getData() == null) {
                    return;
                }
                DDSP.saveSmartDoorData(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 补传蓝牙开门记录: the record the door screens saved before their upload is sent again and
     * cleared once the server confirms it.
     */
    public void addOpenRecord() {
        String record = DDSP.getBleDoorOpenRecord();
        if (TextUtils.isEmpty(record)) {
            return;
        }
        Map<String, String> recordMap = GsonUtils.getInstance().fromJson(record, new TypeToken<Map<String, String>>() {
        }.getType());
        if (ObjectUtils.isEmpty(recordMap)) {
            return;
        }
        mModel.addOpenRecord(recordMap, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null || !result.isState()) {
                    return;
                }
                DDSP.saveBleDoorOpenRecord("");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
