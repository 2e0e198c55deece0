/*
 * Connects the parking-ticket screens to ParkingTicketModel: each public method starts one request
 * and supplies an anonymous MyStringCallBack that turns the raw string into a typed bean and calls
 * the matching view method. Every callback keeps one order: hide the progress bar first, stop with
 * an empty error message if parsing gave null, stop with the server's message if isSuccess() is
 * false, and only then pass the data on. Transport errors go through the base onError before the
 * bar is hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountRepertoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketCountBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ParkingTicketPresenter extends BasePresenter<ParkingTicketContact.View> implements ParkingTicketContact.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Created in the constructor and never replaced, so all requests of one presenter go through
     * the same model.
     */
    private ParkingTicketContact.Model mModel;

    public ParkingTicketPresenter(String ClassName) {
        // ClassName is forwarded to the model, which hands it on to BaseModel.
        mModel = new ParkingTicketModel(ClassName);
    }

    /**
     * 找到该小区的金额列表
     *
     * @param merchantId 商户id
     */
    public void parkingDiscountType(String merchantId) {
        // On success the view receives a list of ParkingTicketRechargeBean.DataDTO for the
        // merchant.
        mModel.parkingDiscountType(merchantId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                // super.onError runs before the bar is hidden so the base error handling still
                // happens.
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                // The bar is hidden before any check, so it disappears on every outcome, including
                // an unparsable body.
                getView().hideProgressBar();
                ParkingTicketRechargeBean resultData = BaseEntity.parseToT(response, ParkingTicketRechargeBean.class);
                // A null bean gets an empty error message, as there is no server text to show.
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                // A parsed but failed reply shows the server's own message and stops before the
                // view is updated.
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().parkingDiscountType(resultData.getData());
            }
        });
    }

    /**
     * 修改金额规则
     * @param map
     */
    public void updateDiscountTypeRule(Map<String, Object> map,List<RechargeMoneyItemBean> list) {
        // The list is not sent; the callback holds it and hands it back to the view unchanged once
        // the server accepts the map, because BaseResult carries no data.
        mModel.updateDiscountTypeRule(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult resultData = BaseEntity.parseToT(response, BaseResult.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().updateDiscountTypeRule(list);
            }
        });
    }

    /**
     * 新增或编辑抵用券
     *
     * @param map
     */
    public void saveParkingDiscountTick(Map<String, Object> map) {
        // The reply is read only for its status and message.
        mModel.saveParkingDiscountTick(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                BaseResult resultData = BaseEntity.parseToT(response, BaseResult.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                // The server's message is shown as confirmation before the view is told the save
                // finished.
                getView().showMsg(resultData.getMsg());
                getView().saveParkingDiscountTick();
            }
        });

    }

    /**
     * 获取抵用券剩余库存列表
     *
     * @param discountType
     * @param merchantId
     * @param parkingId
     */
    public void merchantDataCount(String discountType, String merchantId, String parkingId) {
        // On success the view gets a single ParkingTicketCountBean.DataDTO, not a list.
        mModel.merchantDataCount(discountType, merchantId, parkingId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                ParkingTicketCountBean resultData = BaseEntity.parseToT(response, ParkingTicketCountBean.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().merchantDataCount(resultData.getData());
            }
        });
    }

    /**
     * 查看二维码详情
     *
     * @param discountQrId
     */
    public void getDiscountQrCodeInfo(String discountQrId) {
        // The view gets the code's stored settings, which the QR screen uses to refill its form.
        mModel.getDiscountQrCodeInfo(discountQrId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DiscountQrCodeInfoBean resultData = BaseEntity.parseToT(response, DiscountQrCodeInfoBean.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().getDiscountQrCodeInfo(resultData.getData());
            }
        });
    }

    /**
     * 获取抵用券库存
     *
     * @param discountType
     * @param merchantId
     * @param parkingId
     */
    public void getDiscountRepertory(String discountType, String merchantId, String parkingId) {
        mModel.getDiscountRepertory(discountType, merchantId, parkingId, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // DataDTOX holds the unit name, valid time and stock count that the QR screen
                // shows.
                DiscountRepertoryBean resultData = BaseEntity.parseToT(response, DiscountRepertoryBean.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().getDiscountRepertory(resultData.getData());
            }
        });
    }

    /**
     * 生成停车券二维码
     *
     * @param map
     */
    public void createOrUpdateDiscountQrCode(Map<String, Object> map) {
        mModel.createOrUpdateDiscountQrCode(map, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                // The create/update reply is read with the same DiscountRepertoryBean as the stock
                // lookup; its DataDTOX also carries the new QR URL and id.
                DiscountRepertoryBean resultData = BaseEntity.parseToT(response, DiscountRepertoryBean.class);
                if (resultData == null) {
                    getView().showErrorMsg("");
                    return;
                }
                if (!resultData.isSuccess()) {
                    getView().showErrorMsg(resultData.getMsg());
                    return;
                }
                getView().createOrUpdateDiscountQrCode(resultData.getData());
            }
        });
    }

    /**
     * Required by DDStringCallBack; empty, since each request above supplies its own callback.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    /**
     * Also empty for the same reason; errors are handled in each request's own onError.
     */
    @Override
    public void onError(String error, int code, int id) {

    }
}
