/*
 * Turns a scanned code into device, card and payment information by chaining requests through
 * ScanModel and reporting each outcome to the attached view. For one device type the chain is
 * queryHouseIdByCodeId, then findClubCard, then queryRechargeSocketInfo(codeId, cardNo), each step
 * started from the previous response. The other entry points are single requests: the map-based
 * socket query, smart chair, qrcodes, card binding and getCostSentr. findClubCard keeps its
 * successful response in cardBean for the later socket query. Only the two binding callbacks check
 * for a detached view before using getView().
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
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

    /**
     * Created once in the constructor and never replaced.
     */
    private ScanContact.Model mModel;
    /**
     * Written only by a successful findClubCard response and read by
     * queryRechargeSocketInfo(codeId, cardNo). A later lookup whose state is false clears it,
     * so it never carries a card over from an earlier device.
     */
    private ChairClubCardBean cardBean;

    public ScanPresenter(String baseUrl) {
        mModel = new ScanModel(baseUrl);
    }

    public void getSmartChairScanInfo(String codeId) {
        mModel.getSmartChairScanInfo(codeId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                SmartChairResponseBean bean = BaseEntity.parseToT(response, SmartChairResponseBean.class);
                // A null parse ends silently and the view receives no callback. A response whose
                // state is false sends its server message to getScanResultFailed.
                if (bean == null) {
                    return;
                }
                if (!bean.isState()) {
                    getView().getScanResultFailed(bean.getMsg());
                    return;
                }
                getView().getSmartChairSuccess(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    /**
     * The presenter itself is a DDStringCallBack; its response handler ignores the response.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String message, int id, int code) {
        // Any error delivered through this callback calls startProcessor, whatever the message or
        // code.
        getView().startProcessor();
    }


    public void queryHouseIdByCodeId(String codeId) {
        mModel.queryHouseIdByCodeId(codeId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                RechargeFacilityResponse bean = BaseEntity.parseToT(response, RechargeFacilityResponse.class);
                if (bean == null) {
                    return;
                }
                if (bean.isState()) {
                    // The response's project id is passed as setOperatorInfo's houseId. The chain
                    // then continues into findClubCard with the returned operator id and the
                    // original codeId.
                    getView().setOperatorInfo(bean.getData().getOperatorId(), bean.getData().getProjectId());
                    findClubCard(bean.getData().getOperatorId(), codeId);
                } else {
                    getView().getScanResultFailed(bean.getMsg());
                }
            }
        });
    }

    public void getCostSentr(String url, String type) {
        mModel.getCostSentr(url, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The body must be JSON with a boolean success. When success is true, every key of
                // data is copied into a flat string map: data {"amount":5,"no":"A1"} gives
                // {amount="5", no="A1"}, which goes with type to startTempPayActivity. A malformed
                // body or a missing key throws JSONException, which hides the progress bar and
                // shows the exception message as an error.
                Map<String, String> map = new HashMap<>();
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.getBoolean("success")) {
                        getView().hideProgressBar();
                        getView().showErrorMsg(object.getString("msg"));
                        return;
                    }
                    JSONObject jsonObject = object.getJSONObject("data");
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = jsonObject.getString(key);
                        map.put(key, value);
                    }
                    getView().startTempPayActivity(map, type);

                } catch (JSONException e) {
                    e.printStackTrace();
                    getView().hideProgressBar();
                    getView().showErrorMsg(e.getMessage());
                }
            }
        });
    }

    public void queryHouseIdByCodeId(Map<String, String> map, String codeId) {
        // Runs the map-based socket query only for a non-empty map; a null or empty map sends
        // nothing and the view hears nothing.
        if (ObjectUtils.isNotEmpty(map)) {
            queryRechargeSocketInfo(map);
        }
    }

    public void findClubCard(String operatorId, String codeId) {
        mModel.findClubCard(operatorId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                ChairClubCardBean bean = BaseEntity.parseToT(response, ChairClubCardBean.class);
                if (bean == null) {
                    return;
                }
                // State true stores the card, reports its id as the club id and queries the socket
                // with the card number, or with "" when the card has none. State false with an
                // empty message still queries with "". State false with a message is reported as a
                // failure.
                if (bean.isState()) {
                    cardBean = bean;
                    getView().setClubId(bean.getData().getId());
                    if (!TextUtils.isEmpty(bean.getData().getCardNo())) {
                        queryRechargeSocketInfo(codeId, bean.getData().getCardNo());
                    } else {
                        queryRechargeSocketInfo(codeId, "");
                    }
                } else {
                    cardBean = null;
                    if (TextUtils.isEmpty(bean.getMsg())) {
                        queryRechargeSocketInfo(codeId, "");
                    } else {
                        getView().getScanResultFailed(bean.getMsg());
                    }
                }
            }
        });
    }

    public void findCardById(String deviceNum, String deviceFactory) {
        setDialogShow(false);
        mModel.findCardById(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a request error, the exception message is parsed as a ChairClubCardBean body.
                // If that parse yields a result with success false, its msg is shown as a toast,
                // and any exception thrown while doing so is caught here.
                getView().onRefreshError();
                try {
                    if (ObjectUtils.isNotEmpty(e.getMessage())) {
                        ChairClubCardBean entity = BaseEntity.parseToT(e.getMessage(), ChairClubCardBean.class);
                        if (entity != null && !entity.isSuccess()) {
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }
                } catch (Exception e2) {
                    e.getLocalizedMessage();
                }


            }


            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                ChairClubCardBean entity = BaseEntity.parseToT(response, ChairClubCardBean.class);
                if (entity != null) {
                    if (entity.isSuccess()) {
                        ChairClubCardBean.DataBean detailBean = entity.getData();
                        // deviceNum and deviceFactory are not part of the request; they are only
                        // passed through to the view together with the card data.
                        getView().setOperatorInfoNew(detailBean, deviceNum, deviceFactory);
                    } else {
                        getView().showErrorMsg(entity.getMsg());
                        getView().onRefreshError();
                    }
                }
                getView().onRefreshError();

            }
        });
    }

    public void qrcodes(String qrCodeUrl) {
        Map<String, String> map = new HashMap<>();
        // The scanned url is the only parameter; the model drops it if it is empty.
        map.put("qrCodeUrl", qrCodeUrl);
        mModel.qrcodes(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DDYScanQrcodesResponse bean = BaseEntity.parseToT(response, DDYScanQrcodesResponse.class);
                // Every outcome, including a request error, calls the view's qrcodes with the
                // scanned url. Data is non-null only when the body parsed and success is true, so
                // the view can treat null as failure.
                if (ObjectUtils.isNotEmpty(bean)) {
                    if (bean.isSuccess()) {
                        getView().qrcodes(bean.getData(), qrCodeUrl);
                    } else {
                        getView().qrcodes(null, qrCodeUrl);
                        getView().showMsg(bean.getMsg());
                    }
                } else {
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

    public void queryRechargeSocketInfo(String codeId, String cardNo) {
        mModel.queryRechargeSocketInfo(codeId, cardNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // The body is parsed first as DataStringBean, and any non-null result counts as a
                // failure. Its data text is shown when data is non-empty and state is false;
                // otherwise its msg is shown. Only when that parse returns null is the body parsed
                // as RechargeSocketInfo.
                DataStringBean dataStringBean = BaseEntity.parseToT(response, DataStringBean.class);
                if (dataStringBean != null) {
                    if (!TextUtils.isEmpty(dataStringBean.getData()) && !dataStringBean.isState()) {
                        getView().getScanResultFailed(dataStringBean.getData());
                    } else {
                        getView().getScanResultFailed(dataStringBean.getMsg());
                    }


                } else {
                    RechargeSocketInfo info = BaseEntity.parseToT(response, RechargeSocketInfo.class);
                    if (info != null) {
                        if (info.isState() && info.getData() != null) {
                            // cardBean from an earlier findClubCard supplies operator and house
                            // ids, but only when it exists and has a non-empty house id.
                            if (ObjectUtils.isNotEmpty(cardBean) && !TextUtils.isEmpty(cardBean.getData().getHouseId())) {
                                getView().setOperatorInfo(cardBean.getData().getOperatorId(), cardBean.getData().getHouseId());
                            }
                            // A card id present in the socket info replaces the club id that
                            // findClubCard reported earlier.
                            if (!TextUtils.isEmpty(info.getData().getCardId())) {
                                getView().setClubId(info.getData().getCardId());
                            }
                            getView().getScanResultSuccess(info.getData());
                        } else {
                            getView().getScanResultFailed(info.getMsg());

                        }
                    } else {
                        // Neither response shape parsed, so the scan is reported as failed with a
                        // fixed message.
                        getView().getScanResultFailed("非本平台设备！");
                    }


                }


            }
        });
    }

    public void queryRechargeSocketInfo(Map<String, String> map) {
        mModel.queryRechargeSocketInfo(map, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DDYRechargeSocketInfo info = BaseEntity.parseToT(response, DDYRechargeSocketInfo.class);
                if (info != null) {
                    if (info.isSuccess() && info.getData() != null) {
                        // On this endpoint the socket's device number, when present, is what gets
                        // reported as the club id.
                        if (!TextUtils.isEmpty(info.getData().getDeviceSocketData().getDeviceNum())) {
                            getView().setClubId(info.getData().getDeviceSocketData().getDeviceNum());
                        }
                        getView().getScanResultSuccess(info.getData());
                    } else {
                        getView().getScanResultFailed(info.getMsg());
                    }
                } else {
                    getView().getScanResultFailed("非本平台设备！");
                }
            }

        });

    }

    public void bindingCard(String cardNo) {
        mModel.bindingCard(cardNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A request error always reports the binding as failed with a fixed message, after
                // hiding the progress bar.
                super.onError(call, e, id);
                getView().hideProgressBar();
                getView().showBindingCardResult(false, "绑定失败");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                // A body that does not parse shows an empty error message and leaves the progress
                // bar as it is. Otherwise the bar is hidden and the server's state and msg are
                // reported as the binding result.
                if (bean == null) {
                    getView().showErrorMsg("");
                    return;
                }
                getView().hideProgressBar();
                getView().showBindingCardResult(bean.isState(), bean.getMsg());
            }
        });
    }

    public void ddyBindingCard(String cardNo) {
        // Handles the response the same way as bindingCard, but errors go only to the base
        // handler. When the model skips the request for lack of a project id, neither callback
        // runs.
        mModel.ddyBindingCard(cardNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) return;
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null) {
                    getView().showErrorMsg("");
                    return;
                }
                getView().hideProgressBar();
                getView().showBindingCardResult(bean.isState(), bean.getMsg());
            }
        });
    }
}
