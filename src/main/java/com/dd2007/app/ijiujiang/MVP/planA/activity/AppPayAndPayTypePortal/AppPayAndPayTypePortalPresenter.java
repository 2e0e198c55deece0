package com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal;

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
					getView().startPayWayBoard(response);
				}
			}
		});
	}

	/**
	 * 支付
	 */
	@Override
	public void payByPayMapBean(String url, Map<String, String> parma) {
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
					if (!parseToT.isSuccess() && "research".equals(parseToT.getData())) {
						getView().sendEvent(parseToT.isSuccess(), parseToT.getMsg());
						return;
					}
				}
				if ("8".equals(userPayType)) {//余额支付
					BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
					if (baseResult == null) {
						getView().back();
						return;
					}
					if (baseResult.isSuccess() || baseResult.isState()) {//下单成功
						getView().showMsg("支付成功");
						getView().sendEvent(true, "支付成功");
					} else {
						getView().showMsg(baseResult.getMsg());
						getView().back();
					}
				} else {
					AppUnifiedorderResponse baseEntity = BaseEntity.parseToT(response, AppUnifiedorderResponse.class);
					if (baseEntity == null) {
						getView().back();
						return;
					}
					if (!baseEntity.isSuccess() && !baseEntity.isState()) {
						getView().showErrorMsg(baseEntity.getMsg());
						getView().back();
						return;
					}
					AppUnifiedorderResponse.DataBean data = baseEntity.getData();
					if (!TextUtils.isEmpty(data.getAliPayResult())) {//支付宝
						getView().startAliPay(data.getAliPayResult());
					} else if (!TextUtils.isEmpty(data.getPAYURL())) {//智选区支付宝H5
						getView().startAliH5Pay(data);
					} else if (!TextUtils.isEmpty(data.getUrl())) {
						getView().startGDWeb(data.getUrl());
					} else if (null != data.getAppPayRequest()) {//银联
						getView().startYinlianPay(data);
					} else {//微信（原生或H5）
						getView().startWxPay(data);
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
	public void queryOrderState(String orderID, String tableDate) {
		mModel.queryOrderState(orderID, tableDate, new MyStringCallBack() {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
				if (baseResult != null && baseResult.isState()) {
					getView().showMsg("支付成功");
					getView().sendEvent(true, "支付成功");
				} else {
					getView().showMsg("支付失败");
					getView().sendEvent(false, "支付失败");
				}
			}
		});
	}
}
