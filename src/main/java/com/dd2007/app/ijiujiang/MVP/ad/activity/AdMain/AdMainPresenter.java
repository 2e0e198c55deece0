/*
 * Turns each home-screen request into a Model call with an anonymous MyStringCallBack that parses
 * the reply and routes it to the View. Every callback follows the same steps: run the base
 * onResponse, hide the progress bar, parse the reply into the expected bean with
 * BaseEntity.parseToT, and stop silently on a null result. After that it calls the View on
 * success, or shows the server's msg as a toast. The four plan actions all parse GGBaseBean and
 * end in backRefresh, so the View cannot tell which action finished. The class-level
 * DDStringCallBack methods are empty, so all handling lives in the per-request callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdMain;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.BalanceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;

public class AdMainPresenter extends BasePresenter<AdMainContract.View> implements AdMainContract.Presenter, BasePresenter.DDStringCallBack {
    /**
     * Created once in the constructor and used for every request this presenter makes.
     */
    private AdMainContract.Model mModel;

    //构造函数，传递ClassName
    public AdMainPresenter(String ClassName) {
        mModel = new AdMainModel(ClassName);
    }

    @Override
    public void getBalance() {
        mModel.getBalance(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it also closes when the reply
                // cannot be parsed or reports failure.
                getView().hideProgressBar();
                BalanceBean bean = BaseEntity.parseToT(response, BalanceBean.class);
                // A null bean ends the callback with no toast and no View call, so the balance
                // text keeps its old value.
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backBalance(bean);
                } else {
                    // On failure the server's msg text is shown and the View is not called.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void projectList() {
        mModel.projectList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                AdServingBean bean = BaseEntity.parseToT(response, AdServingBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backProjects(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void planList(String current) {
        // The page string goes to the Model unchanged. On the View side the reply replaces the
        // plan list rather than adding to it.
        mModel.planList(current, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PlanListBean bean = BaseEntity.parseToT(response, PlanListBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backPlanList(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void startPlan(String id) {
        mModel.startPlan(id, new MyStringCallBack() {
            // The callback's int id is the request id and shadows the plan id argument; the plan
            // id is no longer needed once the request has been sent.
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    // Success passes the bean on, but the activity uses it only as a signal to
                    // reload page 1.
                    getView().backRefresh(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void stopPlan(String id) {
        mModel.stopPlan(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backRefresh(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void deletePlan(String id) {
        mModel.deletePlan(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backRefresh(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    public void backPlan(String id) {
        mModel.backPlan(id, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                GGBaseBean bean = BaseEntity.parseToT(response, GGBaseBean.class);
                if (bean == null) return;
                if (bean.getSuccess()) {
                    getView().backRefresh(bean);
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    /**
     * Empty; every request in this presenter reports through its own MyStringCallBack instance
     * instead.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    /**
     * Empty as well, so errors are not handled anywhere in this class.
     */
    @Override
    public void onError(String e, int statusCode, int id) {

    }
}
