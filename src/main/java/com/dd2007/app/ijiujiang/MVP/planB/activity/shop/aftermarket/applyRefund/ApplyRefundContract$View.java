package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCountMoneyBean;

/**
 * The presenter calls these only after a reply parses and its state flag is true. Replies with a
 * false state go to showMsg instead. Replies that fail to parse reach none of these.
 */
public interface ApplyRefundContract$View extends BaseView {


    /**
     * 文件上传
     *
     * @param fileUploadBean
     */
    void setFileUpload(PutImageBean fileUploadBean);


    /**
     * 申请订单退款
     *
     * @param result
     */
    void setApplyOrderRefund(BaseResult result);


    /**
     * 计算订单可退款金额
     *
     * @param countMoneyBean
     */
    void calculateRefundMoney(RefundCountMoneyBean countMoneyBean);


    /**
     * 查询当前订单可选退款原因
     *
     * @param causeBean
     */
    void appQueryRefundReason(RefundCauseBean causeBean);
}
