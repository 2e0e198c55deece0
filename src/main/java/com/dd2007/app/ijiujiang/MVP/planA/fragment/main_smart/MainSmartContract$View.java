package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * @描述 首页 Smart 模块
 */
public interface MainSmartContract$View extends BaseView {
}
