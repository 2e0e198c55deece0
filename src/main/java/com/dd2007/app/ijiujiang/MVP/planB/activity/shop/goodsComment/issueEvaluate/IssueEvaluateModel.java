package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

import java.io.File;

public class IssueEvaluateModel extends BaseModel implements IssueEvaluateConteract.Model {

    public IssueEvaluateModel(String className) {
        super(className);
    }

    /**
     * Same upload as the chat's picture upload: type 1, the file under "file" with its own name.
     */
    @Override
    public void uploadImage(File file, BasePresenter<IssueEvaluateConteract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.fileUpload)
                .addParams("type", "1")
                .addFile("file", file.getName(), file)
                .build()
                .execute(callBack);
    }

    /**
     * evaluates: JSON array with one entry per goods item (itemId, score, content, urls).
     */
    @Override
    public void addEvaluate(String orderNo, String shopId, String evaluates, BasePresenter<IssueEvaluateConteract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.Evaluate.addEvaluate)
                .addParams("orderNo", orderNo)
                .addParams("shopId", shopId)
                .addParams("evaluates", evaluates)
                .build()
                .execute(callBack);
    }
}
