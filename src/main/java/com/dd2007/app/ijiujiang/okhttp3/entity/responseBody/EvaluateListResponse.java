package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;

import java.util.List;

/**
 * One page of a goods item's reviews (queryEvaluateData); each review has the shape the goods
 * details show for their latest review.
 */
public class EvaluateListResponse extends BaseResult {

    private List<ShopDetailsBean.DataBean.EvaluatesBean> data;

    public List<ShopDetailsBean.DataBean.EvaluatesBean> getData() {
        return data;
    }
}
