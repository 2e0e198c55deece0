package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;

import java.util.Map;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface ScanContact {
    /*
     * Callbacks through which the presenter hands scan outcomes back to the screen. Success callbacks
     * receive parsed response data and failure callbacks receive a message string. setOperatorInfo and
     * setClubId let the presenter push ids as they arrive. The two getScanResultSuccess overloads take
     * the data types of the two socket-info endpoints, and startProcessor is invoked from the
     * presenter's error callback.
     */
    interface View extends BaseView{

        void getScanResultSuccess(RechargeSocketInfo.DataBean bean);

        void getSmartChairSuccess(SmartChairResponseBean.DataBean data);

        void getScanResultSuccess(DDYRechargeSocketInfo.DataDTO data);

        void getScanResultFailed(String msg);

        void setOperatorInfo(String operatorId, String houseId);

        void setOperatorInfoNew(ChairClubCardBean.DataBean data, String deviceNum, String deviceFactory);

        void showBindingCardResult(boolean success, String msg);

        void setClubId(String cardNo);

        void startTempPayActivity(Map<String, String> map, String type);

        void qrcodes(DDYScanQrcodesResponse.DataDTO data, String qrCodeUrl);

        void startProcessor();
    }

    /*
     * Empty interface that ScanPresenter implements; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Declares the network calls that the scan screen's presenter makes. Each method sends one request
     * and hands the raw response string to the presenter's callback instead of returning a value. The
     * two queryRechargeSocketInfo overloads hit different endpoints: one is keyed by a parameter map,
     * the other by code id and card number.
     */
    interface Model {

        void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void findCardById(BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void findClubCard(String operatorId, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void queryRechargeSocketInfo(Map<String, String> info, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void bindingCard(String text, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void ddyBindingCard(String text, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

        void qrcodes(Map<String, String> params, BasePresenter<ScanContact.View>.MyStringCallBack callback);

        void getCostSentr(String url, BasePresenter<ScanContact.View>.MyStringCallBack callBack);

    }
}
