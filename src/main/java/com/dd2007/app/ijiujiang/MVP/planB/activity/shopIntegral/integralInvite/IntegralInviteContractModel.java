/*
 * Empty model contract for the invite screen; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralInvite;

interface IntegralInviteContractModel {
}
