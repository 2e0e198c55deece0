/*
 * Declares the network calls that the scan screen's presenter makes. Each method sends one request
 * and hands the raw response string to the presenter's callback instead of returning a value. The
 * two queryRechargeSocketInfo overloads hit different endpoints: one is keyed by a parameter map,
 * the other by code id and card number.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

public interface ScanContact$Model {

    void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void findCardById(BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void findClubCard(String operatorId, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void queryRechargeSocketInfo(Map<String, String> info, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void bindingCard(String text, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void ddyBindingCard(String text, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

    void qrcodes(Map<String, String> params, BasePresenter<ScanContact$View>.MyStringCallBack callback);

    void getCostSentr(String url, BasePresenter<ScanContact$View>.MyStringCallBack callBack);

}
