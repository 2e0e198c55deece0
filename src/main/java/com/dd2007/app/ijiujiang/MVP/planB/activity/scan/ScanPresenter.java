/*
 * Presenter for the scan screen that turns each request into a call on the model and sends the
 * parsed reply to the view. Each method gives the model a MyStringCallBack. That callback parses
 * the response string with BaseEntity.parseToT and then calls the view with a success result, a
 * failure message, or the view's startProcessor when parsing or the request fails. The charging
 * flow is a chain: queryHouseIdByCodeId(codeId) leads to findClubCard, which leads to
 * queryRechargeSocketInfo(codeId, cardNo). The cardBean field carries the card from the second
 * step to the third. The binding methods report their outcome through showBindingCardResult or the
 * view's dueros method.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeFacilityResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPresenter extends BasePresenter<ScanContact.View> implements ScanContact.Presenter, BasePresenter.DDStringCallBack {
    private ScanContact.Model mModel;
    /**
     * Written only by the findClubCard callback: set when the card query's state is true, cleared
     * when it is false, and left unchanged when parsing returns null.
     * queryRechargeSocketInfo(codeId, cardNo) reads it, so a card from an earlier scan stays in
     * place unless findClubCard replaces or clears it.
     */
    private ChairClubCardBean cardBean;

    public ScanPresenter(String tag) {
        super();
        // Every request in this presenter goes through this one model, built with the caller's
        // tag.
        mModel = new ScanModel(tag);
    }

    /**
     * * 智能蹭座二维码查询详情
     *
     * @param codeId
     */
    @Override
    public void getSmartChairScanInfo(String codeId) {
        // A network error and a null parse result both fall back to startProcessor. A parsed reply
        // with state false shows the server message instead.
        mModel.getSmartChairScanInfo(codeId,new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().startProcessor();
            }

            @Override
            public void onResponse(String token, int id) {
                SmartChairResponseBean smartChairResponseBean=BaseEntity.parseToT(token,SmartChairResponseBean.class);
                if (smartChairResponseBean==null){
                    getView().startProcessor();
                }else{
                    if(smartChairResponseBean.isState()){
                        getView().getSmartChairSuccess(smartChairResponseBean.getData());
                    }else {
                        getView().getScanResultFailed(smartChairResponseBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 智能充电 公共扫码方法查询用户正在使用的电器
     *
     * @param codeId
     */
    @Override
    public void queryHouseIdByCodeId(String codeId) {
        mModel.queryHouseIdByCodeId(codeId, new MyStringCallBack() {

            @Override
            public void onResponse(String token, int id) {
                RechargeFacilityResponse rechargeFacilityResponse=BaseEntity.parseToT(token,RechargeFacilityResponse.class);
                if (rechargeFacilityResponse == null) {
                    getView().startProcessor();
                    return;
                }
                if (rechargeFacilityResponse.isState()){
                    // The operator and project ids reach the view before the card lookup starts.
                    // The operator id is then used as the orgId for findClubCard, and the same
                    // codeId is carried forward to the socket query.
                    getView().setOperatorInfo(rechargeFacilityResponse.getData().getOperatorId(),
                            rechargeFacilityResponse.getData().getProjectId());
                    findClubCard(rechargeFacilityResponse.getData().getOperatorId(), codeId);
                }else{
                    getView().getScanResultFailed(rechargeFacilityResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().startProcessor();
            }
        });
    }

    @Override
    public void getCostSentr(String deviceNum, String subType) {

        // subType is not sent to the model; it only passes through to startTempPayActivity.
        mModel.getCostSentr(deviceNum, new MyStringCallBack() {
            @Override
            public void onResponse(String token, int id) {
                // Copies every key of the "data" object into a flat string map. For example, a
                // data object with key "a" and number 1 gives an entry "a" mapped to "1", because
                // JSONObject.getString turns non-string values into text.
                Map<String, String> mCostSetTitles = new HashMap<>();
                try {
                    JSONObject jsonObject = new JSONObject(token);
                    // getBoolean throws when "success" is missing or not a boolean, which sends
                    // control to the catch block below.
                    if (!jsonObject.getBoolean("success")) {
                        getView().hideProgressBar();

                        getView().showErrorMsg(jsonObject.getString("msg"));
                        getView().startProcessor();
                        return;
                    }
                    JSONObject dataObj = jsonObject.getJSONObject("data");

                    Iterator<String> iterator = dataObj.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        mCostSetTitles.put(key, dataObj.getString(key));
                    }

                    // The view gets both the parsed map and the full raw response string.
                    getView().startTempPayActivity(mCostSetTitles, token, subType);
                } catch (JSONException e) {
                    getView().hideProgressBar();
                    getView().startProcessor();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().startProcessor();
            }
        });
    }

    /**
     * 智能充电 查询正在使用插座
     *
     * @param data
     */
    @Override
    public void queryHouseIdByCodeId(Map<String, String> data, final String codeId) {
        // ObjectUtils.isNotEmpty is false for both a null map and an empty map. Either case goes
        // straight to startProcessor, and codeId plays no part in this overload.
        if (ObjectUtils.isNotEmpty(data)) {
            queryRechargeSocketInfo(data);
        } else {
            getView().startProcessor();
        }
    }

    /**
     * 智能充电 查询会员卡信息
     *
     * @param orgId
     */
    @Override
    public void findClubCard(String orgId, String codeId) {
        // Only orgId is sent to the server; codeId is kept in the closure for the socket query
        // that follows.
        mModel.findClubCard(orgId, new MyStringCallBack() {
            @Override
            public void onResponse(String token, int id) {
                super.onResponse(token, id);
                ChairClubCardBean bean=BaseEntity.parseToT(token,ChairClubCardBean.class);
                if (bean == null) {
                    getView().startProcessor();
                    return;
                }
                if (bean.isState()) {
                    // The card is stored so the later socket reply can send its operator and house
                    // ids to the view.
                    cardBean = bean;
                    getView().setClubId(bean.getData().getId());
                    // The socket query runs whether or not a card number exists; an empty card
                    // number is sent as "".
                    if (!TextUtils.isEmpty(bean.getData().getCardNo())) {
                        // 有会员卡信息
                        queryRechargeSocketInfo(codeId, bean.getData().getCardNo());
                    } else {
                        // 无会员卡信息
                        queryRechargeSocketInfo(codeId, "");
                    }
                } else {
                    cardBean = null;
                    // A failed state with no message is treated as "no card", and the flow goes on
                    // with an empty card number. A failed state with a message ends the flow and
                    // shows that message.
                    if (TextUtils.isEmpty(bean.getMsg())) {
                        // 无会员卡信息
                        queryRechargeSocketInfo(codeId, "");
                    } else {
                        getView().getScanResultFailed(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().startProcessor();
            }
        });
    }

    /**
     * dueros内二维码解析
     */
    @Override
    public void qrcodes(String qrCodeUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("qrCodeUrl", qrCodeUrl);
        // The view's qrcodes is called on every path: with data on success and with null
        // otherwise, always paired with the original URL. A message is shown only when the reply
        // parses but reports failure.
        mModel.qrcodes(map, new MyStringCallBack() {
            @Override
            public void onResponse(String token, int id) {
                super.onResponse(token, id);

                DDYScanQrcodesResponse response = BaseEntity.parseToT(token, DDYScanQrcodesResponse.class);

                if (ObjectUtils.isNotEmpty(response)){
                    if (response.isSuccess()){
                        getView().qrcodes(response.getData(),qrCodeUrl);
                    }else{
                        getView().qrcodes(null, qrCodeUrl);
                        getView().showMsg(response.getMsg());
                    }
                }else{
                    getView().qrcodes(null, qrCodeUrl);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().qrcodes(null, qrCodeUrl);
            }
        });

    }

    /**
     * 根据二维码和会员卡号查询插座信息
     *
     * @param codeId
     * @param cardNo
     */
    @Override
    public void queryRechargeSocketInfo(String codeId, String cardNo) {
        // This callback has no onError override, so request failures get only the base
        // MyStringCallBack handling.
        mModel.queryRechargeSocketInfo(codeId, cardNo, new MyStringCallBack() {
            @Override
            public void onResponse(String token, int id) {

                getView().hideProgressBar();
                // The reply is first tried as a DataStringBean. If that parse succeeds, the scan
                // always counts as a failure: the data text is shown when it is non-empty and
                // state is false, otherwise msg is shown. For example, state false with data "x"
                // shows "x". The RechargeSocketInfo parse runs only when this first parse returns
                // null.
                DataStringBean dataStringBean = BaseEntity.parseToT(token, DataStringBean.class);
                if (dataStringBean != null) {
                    if (!TextUtils.isEmpty(dataStringBean.getData()) && !dataStringBean.isState()) {
                        getView().getScanResultFailed(dataStringBean.getData());
                    } else {
                        getView().getScanResultFailed(dataStringBean.getMsg());
                    }
                    return;
                }
                RechargeSocketInfo rechargeSocketInfo = BaseEntity.parseToT(token, RechargeSocketInfo.class);

                if (rechargeSocketInfo != null) {
                    if (!rechargeSocketInfo.isState() || rechargeSocketInfo.getData() == null) {
                        getView().getScanResultFailed(rechargeSocketInfo.getMsg());
                        return;
                    }

                    // Operator and house ids from the stored card are sent only when a card is
                    // held and its house id is non-empty.
                    if (ObjectUtils.isNotEmpty(cardBean) &&
                            !TextUtils.isEmpty(cardBean.getData().getHouseId())) {
                        getView().setOperatorInfo(cardBean.getData().getOperatorId(),
                                cardBean.getData().getHouseId());
                    }
                    // A non-empty card id in the socket data replaces the club id that
                    // findClubCard set earlier.
                    if (!TextUtils.isEmpty(rechargeSocketInfo.getData().getCardId())) {
                        getView().setClubId(rechargeSocketInfo.getData().getCardId());
                    }

                    getView().getScanResultSuccess(rechargeSocketInfo.getData());
                } else {
                    // When neither parse gives an object, a fixed message is shown saying the
                    // device does not belong to this platform.
                    getView().getScanResultFailed("非本平台设备！");
                }
            }
        });
    }

    /**
     * 查询本卡下插座信息接口
     *
     * @param params
     */
    @Override
    public void queryRechargeSocketInfo(Map<String, String> params) {

        // This overload checks isSuccess rather than isState, and it never reads or writes
        // cardBean.
        mModel.queryRechargeSocketInfo(params, new MyStringCallBack() {
            @Override
            public void onResponse(String token, int id) {

                getView().hideProgressBar();
                DDYRechargeSocketInfo ddyRechargeSocketInfo = BaseEntity.parseToT(token, DDYRechargeSocketInfo.class);

                if (ddyRechargeSocketInfo != null) {
                    if (!ddyRechargeSocketInfo.isSuccess() || ddyRechargeSocketInfo.getData() == null) {
                        getView().getScanResultFailed(ddyRechargeSocketInfo.getMsg());
                        return;
                    }

                    // The socket's device number, not a card id, is what goes to setClubId here.
                    if (!TextUtils.isEmpty(ddyRechargeSocketInfo.getData().getDeviceSocketData().getDeviceNum())) {
                        getView().setClubId(ddyRechargeSocketInfo.getData().getDeviceSocketData().getDeviceNum());
                    }

                    getView().getScanResultSuccess(ddyRechargeSocketInfo.getData());
                } else {
                    getView().getScanResultFailed("非本平台设备！");
                }
            }
        });
    }

    /**
     * 车辆绑定
     *
     * @param params
     */
    @Override
    public void bindingCard(String params) {
        // On a request error the progress bar is hidden and the view gets a fixed failure result.
        mModel.bindingCard(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showBindingCardResult(false, "绑定失败");
            }

            @Override
            public void onResponse(String token, int id) {
                super.onResponse(token, id);
                // The view may be gone by the time the reply arrives; in that case the method
                // returns without updating anything.
                if (getView() == null) {
                    return;
                }
                BaseResult result = BaseEntity.parseToT(token, BaseResult.class);
                // A reply that cannot be parsed shows an empty error message. The progress bar is
                // hidden only on the parsed path.
                if (result == null) {
                    getView().showErrorMsg("");
                } else {
                    getView().hideProgressBar();
                    getView().showBindingCardResult(result.isState(), result.getMsg());
                }
            }
        });
    }

    /**
     * dueros卡片绑定
     *
     * @param address
     * @param landlordInfoId
     * @param mobile
     * @param projectId
     */
    @Override
    public void dueros(String address, String landlordInfoId, String mobile, String projectId) {
        mModel.dueros(address, landlordInfoId, mobile, projectId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
                // Builds a BaseResult marked unsuccessful with a fixed message, so the view
                // receives the same type on failure as on a real reply.
                BaseResult baseResult = new BaseResult();
                baseResult.setMsg("绑定失败");
                baseResult.setSuccess(false);
                getView().dueros(baseResult);
            }

            @Override
            public void onResponse(String token, int id) {
                super.onResponse(token, id);
                if (getView() == null) {
                    return;
                }
                BaseResult result = BaseEntity.parseToT(token, BaseResult.class);
                if (result == null) {
                    getView().showErrorMsg("");
                } else {
                    getView().hideProgressBar();
                    getView().dueros(result);
                }
            }

        });
    }

    @Override
    public void ddyBindingCard(String params) {
        // Follows the same steps as bindingCard with a different model call, except that its error
        // path does not hide the progress bar.
        mModel.ddyBindingCard(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().showBindingCardResult(false, "绑定失败");
            }

            @Override
            public void onResponse(String token, int id) {

                super.onResponse(token, id);
                if (getView() == null) {
                    return;
                }
                BaseResult result = BaseEntity.parseToT(token, BaseResult.class);
                if (result == null) {
                    getView().showErrorMsg("");
                } else {
                    getView().hideProgressBar();
                    getView().showBindingCardResult(result.isState(), result.getMsg());
                }
            }
        });
    }

    /**
     * Calls startProcessor whatever the error text, id or code.
     */
    @Override
    public void onError(String e, int id, int code) {
        getView().startProcessor();
    }

    /**
     * Empty; replies that come through this direct callback are ignored.
     */
    @Override
    public void onResponse(String result, int id) {

    }
}
