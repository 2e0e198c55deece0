package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;

/**
 * The presenter passes the parsed result of a successful file upload to the activity through this
 * method.
 */
public interface UpPopAdContract$View extends BaseView {

    public abstract void backData(UpFileBean bean);
}
