/*
 * View contract for the invite screen, adding nothing to BaseView.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

import com.dd2007.app.ijiujiang.base.BaseView;

interface IntegralInviteContractView extends BaseView {
}
