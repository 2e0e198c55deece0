/*
 * Sends the scan screen's network requests for chairs, charging sockets, club cards, card binding,
 * device linking and QR code lookups. Each method builds a request from a BaseModel builder, fires
 * it, and hands the response to the presenter's callback, so nothing is returned directly and
 * results arrive through that callback. Some parameters come from shared app state rather than
 * from arguments: the stored operator and house ids, the logged-in user, and the current home
 * detail.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.scan;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;

public class ScanModel extends BaseModel implements ScanContact.Model {
	
	public ScanModel(String url) {
		super(url);
	}
	
	@Override
	public void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		initBaseOkHttpPOST()
				.url(UrlStore.Smart.ChairNew.getChairInfo)
				.addParams("codeId", codeId)
				.build().execute(callback);
	}
	
	@Override
	public void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		initBaseOkHttpPOST()
				.url(UrlStore.Smart.RechargeNew.queryHouseIdByCodeId)
				.addParams("codeId", codeId)
				.build().execute(callback);
	}
	
	@Override
	public void findClubCard(String operatorId, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		// The request always sends type "0" and userType "app", along with the caller's
		// operatorId.
		initBaseOkHttpPOST()
				.url(UrlStore.Smart.RechargeNew.findClubCard)
				.addParams("type", "0")
				.addParams("operatorId", operatorId)
				.addParams("userType", "app")
				.build().execute(callback);
	}
	
	@Override
	public void queryRechargeSocketInfo(Map<String, String> params, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		// The three map values become path segments, not body fields. For example, deviceFactory
		// "A", deviceNum "12" and socketNum "3" give ".../queryUserDeviceData/A/12/3". A missing
		// key is concatenated as the text "null".
		initBaseOkHttpPOST()
				.url(UrlStore.DDY.dindo_charge.queryUserDeviceData +"/" +
						params.get("deviceFactory") +"/" +
						params.get("deviceNum") +"/" +
						params.get("socketNum"))
				.build().execute(callback);
		
	}
	
	@Override
	public void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		// operatorId and houseId are read from stored preferences, so they must be saved before
		// this call.
		initBaseOkHttpPOST()
				.url(UrlStore.Smart.RechargeNew.querySocketInfo)
				.addParams("codeId", codeId)
				.addParams("cardNo", cardNo)
				.addParams("operatorId", DDSP.getSmartOperatorId())
				.addParams("houseId", DDSP.getSmartHouseId())
				.build().execute(callback);
	}
	
	@Override
	public void bindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		
		// The current user is fetched three times, so a user must be set on BaseApplication before
		// binding.
		String appUserId = BaseApplication.getUser_2().getUserId();
		String appUserName = BaseApplication.getUser_2().getUserName();
		String appPhoneNo = BaseApplication.getUser_2().getPhone();
		
		initBaseOkHttpPOST()
				.url(UrlStore.OneCardPass.bindingCard)
				.addParams("appUserId", appUserId)
				.addParams("appUserName", appUserName)
				.addParams("phoneNo", appPhoneNo)
				.addParams("cardNo", cardNo)
				.build().execute(callback);
		
	}
	
	@Override
	public void dueros(String apiAccessToken, String deviceId, String projectId, String spaceId, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		
		PostStringBuilder content = initBaseStringOkHttpPOST();
		content.url(UrlStore.DDY.dindo_user.dueros);
		
		// The shared base parameters plus these five keys are serialized into one JSON object.
		Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
		baseMap.put("apiAccessToken", apiAccessToken);
		baseMap.put("deviceId", deviceId);
		baseMap.put("projectId", projectId);
		baseMap.put("spaceId", spaceId);
		baseMap.put("clientType", "jiujiang-ddlife");
		
		String params = GsonUtils.getInstance().toJson(baseMap);
		
		// Unlike the form-posted methods, this request sends its JSON as a raw body with a JSON
		// media type.
		content.content(params).mediaType(MediaType.parse("application/json; charset=utf-8"));
		
		content.build().execute(callback);
	}
	
	@Override
	public void ddyBindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		
		// If there is no home detail, or its project id is empty, no request is sent and the
		// callback is never invoked. Callers get no signal in that case.
		if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
			if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
				initBaseOkHttpPOST()
						.url(UrlStore.DDY.dindo_card.bindingCardUser)
						.addParams("personId", BaseApplication.getHomeDetailBean().getPersonId())
						.addParams("projectId", BaseApplication.getHomeDetailBean().getProjectId())
						.addParams("cardNo", cardNo)
						.build().execute(callback);
			}
		}
	}
	
	@Override
	public void qrcodes(Map<String, String> params, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		// This is a GET request built without the base parameters, so only the entries added below
		// are sent.
		GetBuilder url = initBaseOkHttpNoParamGET().url(UrlStore.DDY.qrcodes);
		Set<Map.Entry<String, String>> entries = params.entrySet();
		// only non-empty values are sent as query parameters
		for (Map.Entry<String, String> entry : entries) {
			if (ObjectUtils.isNotEmpty(entry.getValue())) {
				// The concatenation sends keys and values as strings. For example, the map {a:"1",
				// b:""} produces only the query a=1.
				url.addParams("" + entry.getKey(), "" + entry.getValue());
			}
		}
		url.build().execute(callback);
	}
	
	@Override
	public void getCostSentr(String url, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
		// The caller supplies the full URL. Only what initBaseOkHttpPOST adds itself is posted.
		initBaseOkHttpPOST()
				.url(url)
				.build().execute(callback);
	}
}
