/*
 * Presenter for the search screen: it asks the model for search terms and passes the parsed result
 * back to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SearchHotBean;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter, BasePresenter.DDStringCallBack {

    private SearchContract.Model mModel;

    public SearchPresenter(String className) {
        mModel = new SearchModel(className);
    }

    /**
     * The callback hides the progress bar on every response and then parses it into a
     * SearchHotBean. If the parse result is null or its data is null, it returns without telling
     * the view. If state is false, the server message is shown. Otherwise the view receives the
     * original searchType along with the bean, so one method can serve every term type.
     */
    public void getQueryAppSearchTerms(int searchType){
        mModel.setQueryAppSearchTerms(searchType,new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                SearchHotBean entity = BaseEntity.parseToT(response, SearchHotBean.class);
                if (entity == null) return;
                if (entity.isState()) {
                    if (entity.getData() == null) return;
                    getView().setQueryAppSearchTerms(searchType,entity);
                }else{
                    getView().showErrorMsg(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void onError(String message, int code, int id) {

    }

    @Override
    public void onResponse(String response, int code) {

    }
}
