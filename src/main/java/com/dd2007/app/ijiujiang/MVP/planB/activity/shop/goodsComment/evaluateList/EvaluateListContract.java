package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.evaluateList;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.EvaluateListResponse;

/**
 * Contract of the full review list of one goods item (by spu id), loaded page by page.
 */
public interface EvaluateListContract {

    interface View extends BaseView {
        void showEvaluates(EvaluateListResponse response);

        void loadEvaluatesFail();
    }

    interface Presenter {
        void queryEvaluateData(String spuId, int pageNum);
    }

    interface Model {
        void queryEvaluateData(String spuId, int pageNum, BasePresenter<View>.MyStringCallBack callBack);
    }
}
