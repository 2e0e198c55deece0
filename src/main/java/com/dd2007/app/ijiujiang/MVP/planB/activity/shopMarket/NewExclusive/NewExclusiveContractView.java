/*
 * View contract: the screen receives each successfully parsed page through setNewExclusive.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;

public interface NewExclusiveContractView extends BaseView {
    void setNewExclusive(NewExclusiveBean europeanTemplate);
}
