/*
 * Declares the scan screen's view, presenter and model sides. The presenter turns a scanned code
 * id, device number or QR url into a model request, and each model call reports back through a
 * presenter callback. The view then receives the matching outcome, such as socket charging info,
 * smart-chair data, a card-binding result or a temporary payment to start.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;

import java.util.Map;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface ScanContact {
    interface View extends BaseView {

    	void showBindingCardResult(boolean isSuccess, String content);

    	/**
    	 * There are two overloads, one for RechargeSocketInfo data and one for
    	 * DDYRechargeSocketInfo data, and Java picks between them by argument type. A bare null
    	 * argument would be ambiguous and would not compile.
    	 */
    	void getScanResultSuccess(RechargeSocketInfo.DataBean bean);

    	void getScanResultSuccess(DDYRechargeSocketInfo.DataDTO bean);

    	void getScanResultFailed(String message);

    	void getSmartChairSuccess(SmartChairResponseBean.DataBean bean);

    	/**
    	 * @description 传递过来businessType, trancode
    	 */
    	void startTempPayActivity(Map<String, String> params, String businessType, String trancode);

    	void setOperatorInfo(String clubId, String operatorId);

    	void setClubId(String clubId);

    	void dueros(BaseResult response);

    	void startProcessor();

    	void qrcodes(DDYScanQrcodesResponse.DataDTO bean, String trancode);

    }

    /**
     * Requests the scan screen makes; results come back through the View.
     */
    interface Presenter {

    	void getSmartChairScanInfo(String codeId);

    	void queryHouseIdByCodeId(String codeId);

    	void getCostSentr(String deviceNum, String subType);

    	/**
    	 * This overload sends a map of extra string data along with the code id.
    	 */
    	void queryHouseIdByCodeId(Map<String, String> data, String codeId);

    	void findClubCard(String orgId, String codeId);

    	void qrcodes(String qrCodeUrl);

    	void queryRechargeSocketInfo(String codeId, String cardNo);

    	/**
    	 * This overload takes a ready-built parameter map in place of the code id and card number,
    	 * and the Model has the same pair.
    	 */
    	void queryRechargeSocketInfo(Map<String, String> params);

    	void bindingCard(String params);

    	/**
    	 * The presenter receives address, landlord info id, mobile and project id, while the model
    	 * call takes an access token, device id, project id and space id. The two sets of
    	 * arguments therefore differ.
    	 */
    	void dueros(String address, String landlordInfoId, String mobile, String projectId);

    	void ddyBindingCard(String params);
    }

    interface Model {

    	void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	/**
    	 * @description 根据codeId查询房屋信息
    	 */
    	void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	/**
    	 * @description 获取该操作员的所以俱乐部卡
    	 */
    	void findClubCard(String operatorId, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void queryRechargeSocketInfo(Map<String, String> map, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void bindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void dueros(String apiAccessToken, String deviceId, String projectId, String spaceId, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void ddyBindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	void qrcodes(Map<String, String> params, BasePresenter<ScanContact.View>.MyStringCallBack callback);

    	/**
    	 * The model form takes one url in place of deviceNum and subType.
    	 */
    	void getCostSentr(String url, BasePresenter<ScanContact.View>.MyStringCallBack callback);
    }
}
