package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_new;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CheckIsNewUserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopCategoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.List;

/**
 * Callbacks the presenter invokes after a successful, parsed response; implementations run on
 * whatever thread the callback delivers on.
 */
public interface NewMainServeContract$View extends BaseView {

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
