/*
 * Drives the pay portal screen: each method starts one model request and turns the parsed JSON
 * reply into view calls. queryOtherPlatAccount loads the payment options and opens the pay-way
 * board. payByPayMapBean submits a payment and either reports a result directly or launches one of
 * several client payment flows. checkPwdable gates the balance payment (yuePay), and
 * queryOrderState reports the final outcome. In the first three flows, network errors, unparseable
 * replies and rejected states end with getView().back().
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AppUnifiedorderResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.OtherPlatAccountResponse;

import java.util.Map;

import okhttp3.Call;

public class AppPayAndPayTypePortalPresenter extends BasePresenter<AppPayAndPayTypePortalContract.View> implements AppPayAndPayTypePortalContract.Presenter {
	private AppPayAndPayTypePortalContract.Model mModel;

	public AppPayAndPayTypePortalPresenter(String simpleName) {
		mModel = new AppPayAndPayTypePortalModel(simpleName);
	}

	@Override
	public void queryOtherPlatAccount(Map<String, String> parma) {
		mModel.queryOtherPlatAccount(parma, new MyStringCallBack() {
			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
				getView().back();
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				// The progress bar is hidden before parsing, so every reply path clears it.
				getView().hideProgressBar();
				OtherPlatAccountResponse baseEntity = BaseEntity.parseToT(response, OtherPlatAccountResponse.class);
				if (baseEntity == null) {
					getView().back();
					return;
				}
				if (!baseEntity.isState()) {
					getView().showErrorMsg(baseEntity.getMsg());
					getView().back();
					return;
				}

				//弹出支付方式
				if (null == baseEntity.getData() || baseEntity.getData().isEmpty()) {
					getView().showErrorMsg("物业未设置支付");
					getView().back();
				} else {
					// Passes the raw response string to the view, not the parsed object.
					getView().startPayWayBoard(response);
				}
			}
		});
	}

	/**
	 * 支付
	 */
	@Override
	public void payByPayMapBean(OtherPlatAccountResponse.DataBean payBean ,String url, Map<String, String> parma) {
		// Read before the request, because the callback branches on it later. A null value falls
		// to the non-"8" branch, since "8".equals(null) is false.
		String userPayType = parma.get("userPayType");
		mModel.payByPayMapBean(url, parma, new MyStringCallBack() {
			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
				getView().back();
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				DataStringBean parseToT = BaseEntity.parseToT(response, DataStringBean.class);
				if (null != parseToT) {
					//success 为 false 且 data 为 research 时直接回传结果
					if(!parseToT.isSuccess() && !TextUtils.isEmpty(parseToT.getData()) && "research".equals(parseToT.getData())) {
						getView().sendEvent(parseToT.isSuccess(), parseToT.getMsg());
						return;
					}
				}
				if ("8".equals(userPayType)) {
					// baseResult is null-checked here, like the parse above and the other
					// branch.
					BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
					if (baseResult == null) {
						getView().back();
						return;
					}
					if (baseResult.isSuccess()) {
						getView().showMsg("支付成功");
						getView().sendEvent(baseResult.isSuccess(),"支付成功");
					} else {
						// A reply with success false but state true still counts as paid; for
						// example, success=false and state=true shows the success message and
						// sends true.
						if (baseResult.isState()) {//下单成功
							getView().showMsg("支付成功");
							getView().sendEvent(true,"支付成功");
						} else {
							getView().showMsg(baseResult.getMsg());
							getView().back();
						}
					}
				} else {
					AppUnifiedorderResponse baseEntity = BaseEntity.parseToT(response, AppUnifiedorderResponse.class);
					if (baseEntity == null) {
						getView().back();
						return;
					}
					// Continues when either flag is true, so success=false with state=true goes on
					// to launch a payment.
					if (!baseEntity.isSuccess() && !baseEntity.isState()) {
						getView().showErrorMsg(baseEntity.getMsg());
						getView().back();
						return;
					}
					//支付宝
					AppUnifiedorderResponse.DataBean data = baseEntity.getData();
					// The order of these checks sets their priority. If a reply carries both
					// PAYURL and appid, startAliH5Pay runs and startWxPay does not.
					if (!TextUtils.isEmpty(data.getAliPayResult())) {
						getView().startAliPay(data.getAliPayResult());
					} else if (!TextUtils.isEmpty(data.getPAYURL())) {
						getView().startAliH5Pay(data);
					} else if (!TextUtils.isEmpty(data.getUrl())) {
						getView().startGDWeb(data.getUrl());
					} else if (null != data.getAppPayRequest()) {
						getView().startYinlianPay(data);
					} else if (!TextUtils.isEmpty(data.getAppid())) {
						getView().startWxPay(data);
					} else {
						// Used when no other field is set; this is the only place the caller's
						// payBean is used.
						getView().startWXMiniPay(payBean, data);
					}
				}
			}
		});
	}

	@Override
	public void checkPwdable(String money, String payPassword) {
		mModel.checkPwdable(money, payPassword, new MyStringCallBack() {
			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
				getView().back();
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				// Only isState decides whether the check passes; the success flag is not read.
				BaseResult baseEntity = BaseEntity.parseToT(response, BaseResult.class);
				if (baseEntity == null) {
					getView().back();
					return;
				}
				if (!baseEntity.isState()) {
					getView().showErrorMsg(baseEntity.getMsg());
					getView().back();
					return;
				}
				getView().yuePay();
			}
		});
	}

	/**
	 * 查询订单状态
	 */
	@Override
	public void queryOrderState(String orderID,String tableDate) {
		mModel.queryOrderState(orderID, tableDate,new BasePresenter<AppPayAndPayTypePortalContract.View>.MyStringCallBack(){

			@Override
			public void onError(Call call, Exception e, int id) {
				// Unlike the other flows, a network error here leaves the screen open and sends no
				// event.
				super.onError(call, e, id);
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
				// An unparseable reply is dropped silently, with no message and no event.
				if (baseResult == null) {
					return;
				}
				// Any reply with state false is reported as a failed payment through
				// sendEvent(false, ...).
				if (baseResult.isState()){
					getView().showMsg("支付成功");
					getView().sendEvent(true,"支付成功");
				}else{
					getView().showMsg("支付失败");
					getView().sendEvent(false,"支付失败");
				}
			}
		});
	}
}
