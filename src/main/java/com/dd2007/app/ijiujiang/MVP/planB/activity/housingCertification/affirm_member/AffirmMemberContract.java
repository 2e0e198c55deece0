package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import java.util.Map;

/**
 * Contract of the screen that confirms a member or tenant from a scanned invitation QR code. The
 * requests are those of the add-member screen (AddMemberModel).
 */
public interface AffirmMemberContract {
    interface View extends BaseView {
        /**
         * The answer of the member/tenant insert; null when it could not be read.
         */
        void getInsertResult(ReviewerBean reviewerBean);

        void gotoMyHouseAty();

        /**
         * The answer of the face photo upload; its data is the URL of the stored photo.
         */
        void upUserFaceFile(BaseResponse response);

        /**
         * The identity details already known for the user's phone.
         */
        void certifyInfoEcho(CertifyInfoEchoBean.DataDTOX dataDTOX);
    }

    interface Presenter {
        void certifyInfoEcho(String mobile);

        void upUserFaceFile(String projectId, String facePath, String mobile);

        void insertTenantByQrCode(Map<String, String> map);

        void insertMemberByQrCode(Map<String, String> map);
    }
}
