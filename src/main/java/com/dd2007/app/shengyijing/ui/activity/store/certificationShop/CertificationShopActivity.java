/*
 * Shows the shop certification screen, which offers two choices: an internet shop and a local
 * shop. Each choice opens CreateShopBasicActivity with type 1 or 2. The State extra from the
 * launching intent is passed on unchanged. When State equals "1", the current shop details are
 * fetched first and cached on the App instance.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 功能描述：认证店铺界面
 */

public class CertificationShopActivity extends BaseActivity {
    TextView tvInternetShopCertificate;
    TextView tvLocalShopCertificate;
    /**
     * Defaults to "0" when the launching intent has no State extra; it is passed on with either
     * choice.
     */
    private String state = "0";

    @Override
    protected int initContentView() {
        return R.layout.activity_certification_shop_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("认证店铺");
        // Binds the two option views and routes their clicks to onViewClicked.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("State")) {
            state = getIntent().getStringExtra("State");
            // Only state "1" triggers the shop lookup; calling equals on the literal also copes
            // with a null extra.
            if ("1".equals(state)) {
                queryShopByRelationId();
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Called by the view binding for both option views; any other id leaves the bundle unused and
     * starts nothing.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        if (R.id.tv_internet_shop_certificate == view.getId()) {
            bundle.putInt("type",1);
            bundle.putString("State", state);
            startActivity(CreateShopBasicActivity.class,bundle);
        } else if (R.id.tv_local_shop_certificate == view.getId()) {
            bundle.putInt("type",2);
            bundle.putString("State", state);
            startActivity(CreateShopBasicActivity.class,bundle);
        }
    }

    /**
     * 店铺信息查询
     */
    private void queryShopByRelationId(){
        // The request is keyed only by the stored login token.
        LoginBean userBean=App.getInstance().getLoginBean();
        Map<String,Object> map=new HashMap<>();
        map.put("token",userBean.token);
        addSubscription(App.getmApi().shopDetailQuery(new Subscriber<ShopBean>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // A failed request shows only a short toast and leaves the cached values
                // untouched.
                Toast.makeText(CertificationShopActivity.this, "店铺信息查询失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(ShopBean bean) {
                // Only a non-null response with its state flag set updates the cached shop, shop
                // vice and merchant objects. Otherwise the cache keeps its old values and no
                // message is shown.
                if (bean!=null && bean.isState()){
                    App.getInstance().setShopListBean(bean.getData().getShop());
                    App.getInstance().setShopViceBean(bean.getData().getShopVice());
                    App.getInstance().setMerchantBean(bean.getData().getMerchant());
                }
            }
        }, map));
    }
}
