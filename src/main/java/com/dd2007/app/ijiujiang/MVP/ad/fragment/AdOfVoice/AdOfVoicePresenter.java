package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfVoice;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

/**
 * Relays the view's list request to AdOfVoiceModel and parses the reply with BaseEntity.parseToT.
 * The callback runs the base onResponse and hides the progress bar first; only a successful bean
 * reaches backData.
 */
public class AdOfVoicePresenter extends BasePresenter<AdOfVoiceContract.View> implements AdOfVoiceContract.Presenter, BasePresenter.DDStringCallBack {
    private AdOfVoiceContract.Model mModel;

    //构造函数，传递ClassName
    public AdOfVoicePresenter(String ClassName) {
        // The model receives the same ClassName the fragment passes in.
        mModel = new AdOfVoiceModel(ClassName);
    }

    @Override
    public void getList(String advertType) {
        mModel.getList(advertType, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                WlBigListBean bean = BaseEntity.parseToT(response, WlBigListBean.class);
                // An unparsable response ends here silently; a parsed failure shows the server
                // message as a toast instead of calling the view.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backData(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
