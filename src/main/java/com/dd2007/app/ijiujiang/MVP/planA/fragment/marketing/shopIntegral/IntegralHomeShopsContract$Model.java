package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

 /**
  * Contract for loading one page of a points goods group. Map values are form fields, and the
  * callback is bound to this screen's view type.
  */
 interface IntegralHomeShopsContract$Model {
    void queryAppIntegralGroupItem(Map<String,String> map, BasePresenter<IntegralHomeShopsContract$View>.MyStringCallBack myStringCallBack);

}
