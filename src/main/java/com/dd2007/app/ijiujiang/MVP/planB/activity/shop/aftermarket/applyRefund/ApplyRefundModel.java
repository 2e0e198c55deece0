/*
 * Builds the requests behind the refund application screen. Each method starts from BaseModel's
 * POST builder, sets a UrlStore.Cos endpoint, adds its arguments as form parameters under matching
 * names and runs the request with the presenter's callback. The class keeps no state of its own;
 * the uid is handed to BaseModel at construction.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

public class ApplyRefundModel extends BaseModel implements ApplyRefundContract.Model {
    public ApplyRefundModel(String uid) {
        super(uid);
    }

    @Override
    public void fileUpload(LocalMedia localMedia, String fileType, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpCosPOST().url(UrlStore.Cos.fileUpload)
                .addParams("type", fileType);

        // The part's file name is the text after the last slash: "/sdcard/DCIM/a.jpg" splits to
        // ["", "sdcard", "DCIM", "a.jpg"], giving "a.jpg".
        String path = localMedia.getPath();
        String[] split = path.split("/");
        // A path made only of slashes splits to an empty array, so the request is sent with the
        // type parameter and no file part.
        if (split.length > 0) {
            postFormBuilder.addFile("file", split[split.length - 1], new File(path));
        }
        postFormBuilder.build().execute(callBack);

    }

    @Override
    public void applyOrderRefund(String orderNo, String itemIds, String refundType,
                                 String refundReason, String refundAmount,
                                 String refundInstructions, String refundCredentials,
                                 BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // Each of the seven values is sent as given, with no checks here, so empty or null strings
        // reach the request builder unchanged.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.applyOrderRefund)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemIds)
                .addParams("refundType", refundType)
                .addParams("refundReason", refundReason)
                .addParams("refundAmount", refundAmount)
                .addParams("refundInstructions", refundInstructions)
                .addParams("refundCredentials", refundCredentials)
                .build().execute(callBack);
    }

    @Override
    public void calculateRefundMoney(String orderNo, String itemIds, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // Only the order number and item ids are sent; the amount comes back in the response for
        // the presenter to parse.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.calculateRefundMoney)
                .addParams("orderNo", orderNo)
                .addParams("itemIds", itemIds)
                .build().execute(callBack);
    }

    @Override
    public void appQueryRefundReason(String orderState, BasePresenter<ApplyRefundContract.View>.MyStringCallBack callBack) {
        // The order state goes as a string, so the caller decides which state's reasons are asked
        // for.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.appQueryRefundReason)
                .addParams("orderState", orderState)
                .build().execute(callBack);
    }
}
