package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Contract of the screen where a finished order's goods are rated and reviewed with photos.
 */
public interface IssueEvaluateConteract {

    interface View extends BaseView {
        /**
         * Opens the camera for a review photo; IssueEvaluateAdapter calls it once the camera and
         * storage permissions are granted.
         */
        void openCamera();
    }
}
