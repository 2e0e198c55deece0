package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

/**
 * 服务分类
 */
public interface NewMainServeContract$Presenter {

}
