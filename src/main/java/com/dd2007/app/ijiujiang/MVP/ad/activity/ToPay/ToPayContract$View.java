package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ToPayBean;

//V就是View，定义了要回调的方法
public interface ToPayContract$View extends BaseView {
    /**
     * Gets the fee items and the total for the plan.
     */
    void backData(ToPayBean toPayBean);

    void backBalance(String balance);

    /**
     * Despite its name, contentLength carries the image address to show.
     */
    void backImg(String contentLength);

    void backUp();
}
