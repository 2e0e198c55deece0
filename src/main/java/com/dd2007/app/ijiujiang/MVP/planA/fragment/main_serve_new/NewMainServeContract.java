package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface NewMainServeContract {
    /**
     * Callbacks the presenter invokes after a successful, parsed response; implementations run on
     * whatever thread the callback delivers on.
     */
    interface View extends BaseView {

        /**
         * 显示服务类型
         * @param category 服务类型
         * @param level = 一级分类
        */
        void showCategory(ShopCategoryBean category, int level);


        /**
         * 显示商品或者商家中的数据
         * @param shopsBean
         * @param positon 根据第一个记录的positon去设置二级目录的id
         */
        void showShops(ShopsBean shopsBean,int positon);

        /**
         * 是否是新客
         * @param checkIsNewUserBean
         */
        void getCheckIsNewUser(CheckIsNewUserBean checkIsNewUserBean);

        /**
         * 设置新数据刷新
         * @param data
         */
        void initShopsViewPage(List<CosMainItemsGroupResponse.DataBean> data);

        /**
         * 添加商品成功后刷新小角标提示
         * @param money
         */
        void queryCartNum(String money);

    }

    /**
     * 服务分类
     */
    interface Presenter {

    }

    /**
     * Network contract for the service-category screen; every method is asynchronous and reports only
     * through the given callback, never by return value.
     */
    interface Model  {


        /**
         * 获取房子分类信息
         * @param category_id
         * @param level = 1
         * @param back
         */
        void getCategory(String category_id,int level,BasePresenter<NewMainServeContract.View>.MyStringCallBack back);

        /**
         * 分类信息
         * @param category_id 分类id
         * @param back
         */
        void findItems(String category_id, BasePresenter<NewMainServeContract.View>.MyStringCallBack back);

        /**
         * 检测是否是新用户
         * @param back
         */
        void setCheckIsNewUser(BasePresenter<NewMainServeContract.View>.MyStringCallBack back);

        /**
         * 获取到分组后的新数据
         * @param version
         * @param back
         */
        void findItemsGroup(String version,BasePresenter<NewMainServeContract.View>.MyStringCallBack back);

        /**
         * 查询当前购物车中数量
         * @param back
         */
        void queryCartNum(BasePresenter<NewMainServeContract.View>.MyStringCallBack back);
    }
}
