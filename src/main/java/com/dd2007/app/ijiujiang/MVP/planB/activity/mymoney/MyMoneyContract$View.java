package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;

import java.util.List;

/**
 * Callbacks the presenter uses to push balance and record pages into the screen.
 */
public interface MyMoneyContract$View extends BaseView {
    void setMoneyAndScore(MoneyAndScoreResponse.DataBean dataBean);

    /**
     * A null recordList means an empty page, and pageCount is then 1.
     */
    void setOwnerDealRecordList(List<OwnerDealRecordResponse.DataBean> recordList, int pageCount);
}
