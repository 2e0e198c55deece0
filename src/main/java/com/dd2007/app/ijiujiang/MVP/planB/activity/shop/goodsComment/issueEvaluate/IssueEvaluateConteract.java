package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

import java.io.File;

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

        /**
         * One photo is stored on the server; url is where it can be fetched.
         */
        void imageUploaded(String url);

        /**
         * A photo could not be stored; the review is not sent.
         */
        void imageUploadFail();

        void addEvaluateSuccess();
    }

    interface Presenter {
        void uploadImage(String path);

        void addEvaluate(String orderNo, String shopId, String evaluates);
    }

    interface Model {
        void uploadImage(File file, BasePresenter<View>.MyStringCallBack callBack);

        void addEvaluate(String orderNo, String shopId, String evaluates, BasePresenter<View>.MyStringCallBack callBack);
    }
}
