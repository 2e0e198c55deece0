package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

/**
 * No presenter methods are declared; the presenter's public methods are used directly.
 */
interface AuthenticationIdentityContract$Presenter{
}
