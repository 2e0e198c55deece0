/*
 * Validates the advertiser registration form, drives its requests through RegisterModel and
 * reports back to the screen. The activity keeps registerType and mCheck current through setType
 * and setCheck, then calls upInfo. Enterprise registration first uploads the qualification image
 * and then submits the info with the returned link; the other type submits the info directly. A
 * true state in the response leads to the view's jump. getPrivate loads the privacy policy for the
 * view, and getDrawable supplies the tab icons.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.register;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.PrivacyData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;
import com.dd2007.app.ijiujiang.tools.LogUtils;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter, BasePresenter.DDStringCallBack {

    private RegisterContract.Model mModel;
    /**
     * Starts as 1 (enterprise); any value other than 1 is handled as advertiser registration.
     */
    private int registerType = 1;
    /**
     * Consent flag mirrored from the activity's checkbox; submission stops while it is false.
     */
    private boolean mCheck;

    public RegisterPresenter(String className) {
        mModel = new RegisterModel(className);
    }

    public void setType(int registerType) {
        this.registerType = registerType;
    }

    public void setCheck(boolean b) {
        this.mCheck = b;
    }

    /**
     * registerType 为 1 时按企业注册，需先上传企业资质图片；
     * 其他类型按广告主名称提交
     */
    public void upInfo(String qy, String ggz, String pp, String img) {
        // Checks run in order and stop at the first failure with a toast: name, brand, image, then
        // consent. Lengths are counted in chars, so a one-character name such as "A" is rejected
        // and "AB" passes.
        if (registerType == 1) {
            if (TextUtils.isEmpty(qy)) {
                ToastUtils.showShort("请输入企业名称");
                return;
            } else if (qy.length() < 2) {
                ToastUtils.showShort("请输入正确的企业名称");
                return;
            } else if (TextUtils.isEmpty(pp)) {
                ToastUtils.showShort("请输入品牌名称");
                return;
            } else if (pp.length() < 2) {
                ToastUtils.showShort("请输入正确的品牌名称");
                return;
            } else if (TextUtils.isEmpty(img)) {
                ToastUtils.showShort("请上传企业资质");
                return;
            } if (!mCheck) {
                ToastUtils.showShort("请同意底部《认证广告主隐私政策》");
                return;
            }
            // The image must be uploaded first because the info request carries the link from the
            // upload response.
            mModel.upFile(img, new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    UpFileBean bean = BaseEntity.parseToT(response, UpFileBean.class);
                    // A response that cannot be parsed, or one without success, ends the chain
                    // with no further call.
                    if (bean == null) return;
                    if (bean.getSuccess()) {
                        // ggz is sent empty here because type 1 uses the enterprise name.
                        mModel.upInfo(registerType, qy, "", pp, bean.getData().getLink(), new MyStringCallBack() {
                            @Override
                            public void onResponse(String response, int id) {
                                super.onResponse(response, id);
                                getView().hideProgressBar();
                                AdBaseBean base = BaseEntity.parseToT(response, AdBaseBean.class);
                                if (base == null) return;
                                // Registration counts as done only when data is present and its
                                // state is true; otherwise the server message is shown.
                                if (base.getData() != null && base.getData().getState()) {
                                    getView().jump();
                                } else {
                                    ToastUtils.showShort(base.getMsg());
                                }
                            }
                        });
                    }
                }
            });


        } else {
            // Only the advertiser name and consent are checked here; the brand name is passed as
            // entered, possibly empty.
            if (TextUtils.isEmpty(ggz)) {
                ToastUtils.showShort("请输入广告主名称");
                return;
            } else if (ggz.length() < 2) {
                ToastUtils.showShort("请输入正确的广告主名称");
                return;
            } if (!mCheck) {
                ToastUtils.showShort("请同意底部《认证广告主隐私政策》");
                return;
            }
            mModel.upInfo(registerType, "", ggz, pp, "", new MyStringCallBack() {
                @Override
                public void onResponse(String response, int id) {
                    super.onResponse(response, id);
                    getView().hideProgressBar();
                    AdBaseBean bean = BaseEntity.parseToT(response, AdBaseBean.class);
                    if (bean == null) return;
                    if (bean.getData() != null && bean.getData().getState()) {
                        getView().jump();
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            });

        }

    }

    public Drawable getDrawable(int state, Activity activity) {

        // Both icons are loaded and sized to their minimum dimensions on each call, because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.gg_choose2);

        //设定图片大小
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());

        Drawable d1 = ContextCompat.getDrawable(activity, R.drawable.gg_choose1);
        d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());

        // State 1 returns gg_choose2, the icon for the tapped tab; any other state returns
        // gg_choose1.
        if (state == 1) {
            return d;
        } else {
            return d1;
        }
    }

    public void getPrivate() {
        mModel.getPrivate(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                LogUtils.i("======" + response);
                getView().hideProgressBar();
                PrivacyData bean = BaseEntity.parseToT(response, PrivacyData.class);
                if (bean == null) return;
                // Only a successful response reaches backData. A failure shows its message, and
                // the activity keeps a null bean.
                if (bean.getSuccess()) {
                    getView().backData(bean);
                } else {
                    getView().showErrorMsg(bean.getMsg());
                }
            }
        });
    }


    /**
     * Each request here passes its own anonymous MyStringCallBack, so these interface methods are
     * left empty.
     */
    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String error, int code, int id) {

    }
}
