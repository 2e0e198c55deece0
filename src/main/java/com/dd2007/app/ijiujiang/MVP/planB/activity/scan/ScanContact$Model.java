package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the scan screen; every result comes back through the presenter's string
 * callback rather than a return value.
 */
public interface ScanContact$Model {
	
	void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	/**
	 * @description 根据codeId查询房屋信息
	 */
	void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	/**
	 * @description 获取该操作员的所以俱乐部卡
	 */
	void findClubCard(String operatorId, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	/**
	 * This overload sends codeId and cardNo as form fields, while the map overload builds the
	 * request from path segments.
	 */
	void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	void queryRechargeSocketInfo(Map<String, String> map, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	void bindingCard(String cardNo, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	void dueros(String apiAccessToken, String deviceId, String projectId, String spaceId, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	void ddyBindingCard(String cardNo, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	/**
	 * Entries with empty values are not sent, so callers may pass optional keys with blank values.
	 */
	void qrcodes(Map<String, String> params, BasePresenter<ScanContact$View>.MyStringCallBack callback);
	
	void getCostSentr(String url, BasePresenter<ScanContact$View>.MyStringCallBack callback);
}
