package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;

/**
 * The presenter first uploads single material files, then saves the collected list; both calls
 * report through a MyStringCallBack.
 */
public interface UpPopAdContract$Model {

    public abstract void upFile(WlBean wlBean, BasePresenter.MyStringCallBack back);

    public abstract void upWl(ArrayList<WlBean> list, BasePresenter.MyStringCallBack back);
}
