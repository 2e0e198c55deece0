/*
 * Callbacks through which the presenter hands scan outcomes back to the screen. Success callbacks
 * receive parsed response data and failure callbacks receive a message string. setOperatorInfo and
 * setClubId let the presenter push ids as they arrive. The two getScanResultSuccess overloads take
 * the data types of the two socket-info endpoints, and startProcessor is invoked from the
 * presenter's error callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;

import java.util.Map;

public interface ScanContact$View extends BaseView{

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
