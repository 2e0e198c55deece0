package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

/**
 * 说明：房屋认证的Contract$Presenter类
 */
interface AddMemberContract$Presenter {
}
