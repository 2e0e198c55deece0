package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYRechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeSocketInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartChairResponseBean;

import java.util.Map;

/**
 * Callbacks the presenter drives after each scan request finishes.
 */
public interface ScanContact$View extends BaseView {
	
	void showBindingCardResult(boolean isSuccess, String content);
	
	/**
	 * Two overloads carry different response types for the two charging-socket lookups; which one
	 * fires depends on the request made.
	 */
	void getScanResultSuccess(RechargeSocketInfo.DataBean bean);
	
	void getScanResultSuccess(DDYRechargeSocketInfo.DataDTO bean);
	
	/**
	 * Called with a displayable message when a socket lookup fails.
	 */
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
	
	/**
	 * trancode is passed through alongside the decoded qrcode data so the view can route on it.
	 */
	void qrcodes(DDYScanQrcodesResponse.DataDTO bean, String trancode);
	
}
