package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

//P就是Presenter，定义了要调用的方法
public interface ToPayContract$Presenter {
}
