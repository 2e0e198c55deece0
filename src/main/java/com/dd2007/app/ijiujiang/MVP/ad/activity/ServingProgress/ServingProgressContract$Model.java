package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress;

//Model继承的接口，定义方法
public interface ServingProgressContract$Model {
}
