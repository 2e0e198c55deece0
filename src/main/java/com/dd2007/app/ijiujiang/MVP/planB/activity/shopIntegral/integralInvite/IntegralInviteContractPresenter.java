/*
 * Empty presenter contract for the invite screen, declaring no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

interface IntegralInviteContractPresenter {
}
