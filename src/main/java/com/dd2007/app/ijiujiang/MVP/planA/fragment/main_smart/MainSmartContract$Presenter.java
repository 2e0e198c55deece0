package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

/**
 * @描述 首页 Smart 模块
 */
public interface MainSmartContract$Presenter {
}
