package com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal;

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

	/**
	 * 查询支持的支付账户
	 */
	@Override
	public void queryOtherPlatAccount(Map<String, String> parma, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		PostFormBuilder postFormBuilder = initBaseOkHttpPOST().url(UrlStore.payNew.DDYqueryOtherPlatAccount);
		String requestTime = String.valueOf(TimeUtils.getNowMills());
		for (Map.Entry<String, String> entry : parma.entrySet()) {
			postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
		}
		postFormBuilder.addHeader("sign", SignUtils.generateSignature(parma, "YOUR_SIGN_KEY"));
		postFormBuilder.addHeader("requestTime", requestTime);
		postFormBuilder.build()
				.connTimeOut(100_000)
				.readTimeOut(100_000)
				.writeTimeOut(100_000)
				.execute(callback);
	}

	/**
	 * 按支付参数发起支付，url 由业务方传入
	 */
	@Override
	public void payByPayMapBean(String url, Map<String, String> parma, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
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

	/**
	 * 校验余额与支付密码
	 */
	@Override
	public void checkPwdable(String money, String payPassword, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		initBaseOkHttpGET()
				.url(UrlStore.UserCenter.queryBalanceAndPayPassword)
				.addParams("payPassword", payPassword)
				.addParams("money", money)
				.build()
				.execute(callback);
	}

	/**
	 * 查询订单状态
	 */
	@Override
	public void queryOrderState(String orderID, String tableDate, BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack callback) {
		PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.queryOrderState);
		postFormBuilder.addParams("orderId", !ObjectUtils.isNotEmpty(orderID) ? "" : orderID)
				.addParams("tableDate", !ObjectUtils.isNotEmpty(tableDate) ? "" : tableDate);
		postFormBuilder.build().execute(callback);
	}
}
