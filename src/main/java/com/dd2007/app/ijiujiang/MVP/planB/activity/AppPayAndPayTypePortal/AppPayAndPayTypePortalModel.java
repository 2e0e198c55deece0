/*
 * Builds and sends the pay portal's HTTP requests, each handing its reply to a callback supplied
 * by the presenter. The two POST payment calls copy every map entry into form parameters, compute
 * a sign header over that same map, add the current time in milliseconds as a requestTime header,
 * and use long timeouts. The password check is a GET, and the order-state query is a POST that
 * sets no sign or time headers here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class AppPayAndPayTypePortalModel extends BaseModel implements AppPayAndPayTypePortalContract.Model {
	public AppPayAndPayTypePortalModel(String simpleName) {
		super(simpleName);
	}

	@Override
	public void queryOtherPlatAccount(Map<String, String> parma, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		// Builds on initBaseOkHttpPOST, whereas payByPayMapBean builds on the NoParam variant.
		PostFormBuilder postFormBuilder = initBaseOkHttpPOST().url(UrlStore.payNew.DDYqueryOtherPlatAccount);
		// The timestamp goes out only as a header and is not put into the map that gets signed.
		String requestTime = String.valueOf(TimeUtils.getNowMills());
		for (Map.Entry<String, String> entry : parma.entrySet()) {
			// Concatenating with an empty string turns a null key or value into the text "null"
			// instead of passing null to addParams.
			postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
		}
		// The signature covers exactly the entries of parma that were just added as form fields,
		// so any change to the map after this line would make the two disagree.
		postFormBuilder.addHeader("sign", SignUtils.generateSignature(parma, "YOUR_SIGN_KEY"));
		postFormBuilder.addHeader("requestTime", requestTime);
		// 100_000 milliseconds gives a 100-second limit for connecting, reading and writing.
		postFormBuilder.build()
				.connTimeOut(100_000)
				.readTimeOut(100_000)
				.writeTimeOut(100_000)
				.execute(callback);
	}

	@Override
	public void payByPayMapBean(String url,Map<String, String> parma, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		// The URL comes from the caller, so this one signed path serves whichever payment endpoint
		// the presenter chooses.
		PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);
		String requestTime = String.valueOf(TimeUtils.getNowMills());
		for (Map.Entry<String, String> entry : parma.entrySet()) {
			postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
		}
		postFormBuilder.addHeader("sign", SignUtils.generateSignature(parma, "YOUR_SIGN_KEY"));
		postFormBuilder.addHeader("requestTime", requestTime);
		postFormBuilder
				.build()
				.connTimeOut(100_000)
				.readTimeOut(100_000)
				.writeTimeOut(100_000)
				.execute(callback);
	}

	@Override
	public void checkPwdable(String money, String payPassword, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		// Sends the password and amount as query parameters with default timeouts and no signature
		// header.
		initBaseOkHttpGET()
				.url(UrlStore.UserCenter.queryBalanceAndPayPassword)
				.addParams("payPassword", payPassword)
				.addParams("money", money)
				.build()
				.execute(callback);
	}

	@Override
	public void queryOrderState(String orderID, String tableDate, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.queryOrderState);
		// A null or empty orderID or tableDate is sent as an empty string, so both fields are
		// always present.
		postFormBuilder.addParams("orderId",!ObjectUtils.isNotEmpty(orderID)?"":orderID)
		.addParams("tableDate",!ObjectUtils.isNotEmpty(tableDate)?"":tableDate);
		postFormBuilder.build().execute(callback);
	}
}
