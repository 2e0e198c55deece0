package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

/**
 * Marker interface with no methods; the presenter's operations are declared on the class itself.
 */
interface AuthenticationIdentityContract$Presenter {
}
