package com.dd2007.app.ijiujiang.MVP.ad.activity.ToServing;

/**
 * 广告开始服务视图显示的交互接口（Presenter）
 */
public interface ToServingContract$Presenter {

}
