/*
 * Keeps the list of uploaded items that will be saved and drives the two model calls. upFile
 * uploads one file; on a successful response it records the server link with the original link
 * fields and tells the view. upWl sends the whole list and closes the screen when a response
 * arrives. remove keeps this list aligned with the activity's rows. The class's own onResponse and
 * onError are empty, because each call handles its results in its own callback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;

public class UpPopAdPresenter extends BasePresenter<UpPopAdContract.View> implements UpPopAdContract.Presenter, BasePresenter.DDStringCallBack {
    private UpPopAdContract.Model mModel;
    /**
     * Items in upload order; index i matches row i in the activity.
     */
    private ArrayList<WlBean> path = new ArrayList<>();

    public UpPopAdPresenter(String className) {
        mModel = new UpPopAdModel(className);
    }

    public void remove(int index) {
        // ArrayList.remove throws IndexOutOfBoundsException if the index is outside the list.
        this.path.remove(index);
    }

    public void upFile(WlBean wlBean) {
        mModel.upFile(wlBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it also hides when the upload
                // reports failure.
                getView().hideProgressBar();
                UpFileBean parseToT = BaseEntity.parseToT(response, UpFileBean.class);
                // If parsing returns null or success is false, nothing is added and the view is
                // not told, so no new row appears.
                if (parseToT != null && parseToT.getSuccess()) {
                    // The skip type and URL are copied from the request bean, and the local path
                    // is replaced by the server link.
                    path.add(new WlBean(parseToT.getData().getLink(), "", wlBean.getSkipType(), wlBean.getSkipUrl(), "", "", ""));
                    getView().backData(parseToT);
                }
            }
        });
    }

    public void upWl() {
        mModel.upWl(path, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // The screen closes on any response passed here; this method does not read the
                // response body.
                getView().back();
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int id, int errorCord) {

    }
}
