package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network contract for the service-category screen; every method is asynchronous and reports only
 * through the given callback, never by return value.
 */
public interface NewMainServeContract$Model  {


    /**
     * 获取房子分类信息
     * @param category_id
     * @param level = 1
     * @param back
     */
    void getCategory(String category_id,int level,BasePresenter<NewMainServeContract$View>.MyStringCallBack back);

    /**
     * 分类信息
     * @param category_id 分类id
     * @param back
     */
    void findItems(String category_id, BasePresenter<NewMainServeContract$View>.MyStringCallBack back);

    /**
     * 检测是否是新用户
     * @param back
     */
    void setCheckIsNewUser(BasePresenter<NewMainServeContract$View>.MyStringCallBack back);

    /**
     * 获取到分组后的新数据
     * @param version
     * @param back
     */
    void findItemsGroup(String version,BasePresenter<NewMainServeContract$View>.MyStringCallBack back);

    /**
     * 查询当前购物车中数量
     * @param back
     */
    void queryCartNum(BasePresenter<NewMainServeContract$View>.MyStringCallBack back);
}
