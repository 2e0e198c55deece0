/*
 * Drives a store home screen: on load and on pull-to-refresh it fetches the logged-in account's
 * shop details, order counters and the first page of market sign-up entries, and writes them into
 * views bound by ButterKnife. The shop query saves the shop into the App singleton and rewrites
 * the login bean's personalState from the shop's audit state. It then starts the store-list query
 * and re-renders the audit banner through initStateData. Clicks route by view id to other screens,
 * and a drop-down popup lets the user switch shop, after which shop details and order counts
 * reload. String messages on EventBus trigger partial reloads, and shop and order queries and all
 * click handling are skipped while personalState is "9".
 */
package com.dd2007.app.shengyijing.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.EnrollAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.MainShopDataBean;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.bean.MulStoresSelectBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.aftermarket.AftermarketActivity;
import com.dd2007.app.shengyijing.ui.activity.market.MarketHomeActivity;
import com.dd2007.app.shengyijing.ui.activity.market.UniversalActivity;
import com.dd2007.app.shengyijing.ui.activity.store.certificationShop.CertificationShopActivity;
import com.dd2007.app.shengyijing.ui.activity.store.certificationShop.UpdateShopMsgActivity;
import com.dd2007.app.shengyijing.ui.activity.store.order.OrderHomeActivity;
import com.dd2007.app.shengyijing.ui.activity.store.order.ScanActivity;
import com.dd2007.app.shengyijing.ui.activity.store.wares.WaresHomeActivity;
import com.dd2007.app.shengyijing.ui.popupwindow.HomeShopPopup;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.sku_view.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class StoreFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.rl_authentication_home)
    LinearLayout rlAuthenticationHome;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_wares)
    LinearLayout llWares;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.rv_enroll_recyclerview)
    RecyclerView rvEnrollRecyclerview;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_now_order_number)
    TextView tvNowOrderNumber;
    @BindView(R.id.tv_buyers_number)
    TextView tvBuyersNumber;
    @BindView(R.id.tv_customer_price)
    TextView tvCustomerPrice;
    @BindView(R.id.tv_quantity_order_number)
    TextView tvQuantityOrderNumber;
    @BindView(R.id.tv_pay_pack_number)
    TextView tvPayPackNumber;
    @BindView(R.id.tv_dsh_number)
    TextView tvDshNumber;
    @BindView(R.id.ll_dsh)
    LinearLayout llDsh;
    @BindView(R.id.tv_dfh_number)
    TextView tvDfhNumber;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.tv_dfk_number)
    TextView tvDfkNumber;
    @BindView(R.id.ll_dfk)
    LinearLayout llDfk;
    @BindView(R.id.tv_dfw_number)
    TextView tvDfwNumber;
    @BindView(R.id.ll_dfw)
    LinearLayout llDfw;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.ll_enroll_examine_more)
    LinearLayout llEnrollExamineMore;
    @BindView(R.id.ll_clientele)
    LinearLayout llClientele;
    @BindView(R.id.iv_app_download)
    ImageView ivAppDownload;
    @BindView(R.id.tv_refuse_remark)
    TextView tvRefuseRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_verify_failed)
    LinearLayout llVerifyFailed;
    /**
     * Last successful shop detail response; assigned only in the shop query's onNext when the
     * response state is true.
     */
    private ShopBean shopBean;
    private ShopBean.DataBean.ShopListBean shopListBean;
    private EnrollAdapter enrollAdapter;
    /**
     * Id of the current shop, copied from shopListBean after each shop query; queryMulStoresSelect
     * compares every store entry against it to mark the selected one.
     */
    private String getShopId;
    /**
     * Created lazily on the first tap on the shop name and reused afterwards; later store-list
     * results are pushed into it with setList rather than by rebuilding it.
     */
    private HomeShopPopup shopPopup;
    /**
     * Stays null until queryMulStoresSelect succeeds; the popup is built with whatever value this
     * holds at the first tap.
     */
    private List<MulStoresSelectBean> beanList;
    /**
     * Title text taken from the layout in initUI, so state "0" can restore it after state "1" has
     * replaced it with a notice.
     */
    private CharSequence defaultTitle;


    @Override
    public int initContentView() {
        // Registration happens each time the layout id is requested, and EventBus throws if the
        // same subscriber registers twice, so the check guards repeated view creation.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_store_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initContentView, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers here take a String event, so every posted String reaches both methods; each
     * reacts only to its own value and ignores the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeRefresh(String msgType) {
        if ("shopInfo".equals(msgType)) {
            // A "shopInfo" message reloads shop details, which in turn reloads the store list and
            // re-renders the banner.
            queryShopByRelationId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msgType) {
        if ("marketRefresh".equals(msgType)) {
            // A "marketRefresh" message reloads only the market sign-up list.
            queryCustomActivity();
        }
    }


    @Override
    public void initUI(View view) {
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Read before any state handling can overwrite the title text.
        defaultTitle = tvTitle.getText();
    }

    @Override
    public void initData() {
        LoginBean loginBean = App.getInstance().getLoginBean();
        if (loginBean != null) {
            // In state "9" neither shop details nor order counts are requested, but the market
            // list below is still loaded.
            if (!"9".equals(loginBean.personalState)) {
                queryShopByRelationId();//查询
                queryOrderNumber();
            }
        }
        // The market list is requested only after enrollAdapter exists, because its callback
        // writes straight into the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvEnrollRecyclerview.setLayoutManager(manager);
        //设置适配器
        enrollAdapter = new EnrollAdapter();
        rvEnrollRecyclerview.setAdapter(enrollAdapter);

        enrollAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same screen; the tapped position is not passed on.
                startActivity(UniversalActivity.class);
            }
        });

        queryCustomActivity();
    }

    @Override
    public void getBundle(Bundle bundle) {
    }

    @OnClick({R.id.ll_wares, R.id.ll_order, R.id.ll_store, R.id.ll_market, R.id.ll_dfk, R.id.ll_dfh,
            R.id.ll_dfw, R.id.ll_dsh, R.id.iv_scan, R.id.iv_app_download, R.id.ll_enroll_examine_more,
            R.id.tv_authentication, R.id.tv_resubmit, R.id.iv_left, R.id.ll_name,R.id.tv_shopName})
    public void onViewClicked(View view) {
        LoginBean loginBean = App.getInstance().getLoginBean();
        Bundle bundle = new Bundle();
        // Any tap is ignored while personalState is "9".
        if (!"9".equals(loginBean.personalState)) {
            if (R.id.ll_wares == view.getId()) {
                // shopListBean is null until the shop query has returned, so ll_wares and
                // ll_store check it for null first.
                if (shopListBean != null) {
                    bundle.putString("shopId", shopListBean.getId());
                    startActivity(WaresHomeActivity.class, bundle);
                }
            } else if (R.id.ll_order == view.getId()) {
                startActivity(OrderHomeActivity.class);
            } else if (R.id.ll_store == view.getId()) {
                if (shopListBean != null) {
                    bundle.putSerializable("data", shopListBean);
                    startActivity(UpdateShopMsgActivity.class, bundle);
                }
            } else if (R.id.ll_market == view.getId()) {
                startActivity(MarketHomeActivity.class);
            } else if (R.id.ll_dfk == view.getId()) {
                // OrderHomeActivity reads showNum; ll_dfk, ll_dfh and ll_dfw pass 5, 0 and 1,
                // while ll_order opens it with no bundle at all.
                bundle.putInt("showNum", 5);
                startActivity(OrderHomeActivity.class, bundle);
            } else if (R.id.ll_dfh == view.getId()) {
                bundle.putInt("showNum", 0);
                startActivity(OrderHomeActivity.class, bundle);
            } else if (R.id.ll_dfw == view.getId()) {
                bundle.putInt("showNum", 1);
                startActivity(OrderHomeActivity.class, bundle);
            } else if (R.id.ll_dsh == view.getId()) {
                startActivity(AftermarketActivity.class);
            } else if (R.id.iv_scan == view.getId()) {
                startActivity(ScanActivity.class);
            } else if (R.id.iv_app_download == view.getId()) {
                // Opens the download address with a VIEW intent, so the system chooses which
                // installed app handles it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://downloads.example/app/client.apk");
                intent.setData(content_url);
                startActivity(intent);
            } else if (R.id.ll_enroll_examine_more == view.getId()) {
                startActivity(UniversalActivity.class);
            } else if (R.id.tv_authentication == view.getId()) {//没有认证
                // The screen opens only in state "0"; in any other state this tap does nothing.
                if ("0".equals(loginBean.personalState)) {
                    startActivity(CertificationShopActivity.class);
                }
            } else if (R.id.tv_resubmit == view.getId()) {//审核失败
                // The "State" extra of "1" is handed to CertificationShopActivity when details are
                // resubmitted after a refusal.
                bundle.putString("State", "1");
                startActivity(CertificationShopActivity.class, bundle);
            } else if (R.id.iv_left == view.getId()) {
                activity.finish();
            }  else if (R.id.ll_name == view.getId() || R.id.tv_shopName == view.getId()) {
                if (shopPopup != null) {
                    // The popup drops below the shop name, shifted left by a fifth of the screen
                    // width and down by 10 dp; on a 1080 px wide screen the left shift is 216 px.
                    shopPopup.showAsDropDown(tvShopName, -ScreenUtils.getScreenWidth(getContext()) / 5, ScreenUtils.dp2PxInt(getContext(), 10));
                } else {
                    shopPopup = new HomeShopPopup(getActivity(), beanList, new HomeShopPopup.OnHomeShopListener() {
                        @Override
                        public void onHomeShopListener(MulStoresSelectBean selectBean) {
                            // Choosing a shop in the popup sends its id to the switch request; the
                            // popup closes only if that request succeeds.
                            appSwitchShop(selectBean.getId());
                        }
                    });
                    shopPopup.showAsDropDown(tvShopName, -ScreenUtils.getScreenWidth(getContext()) / 5, ScreenUtils.dp2PxInt(getContext(), 10));
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-rendering on every resume keeps the banner matched to the current personalState each
        // time the fragment returns to the foreground.
        initStateData();
    }

    private void initStateData() {
        LoginBean loginBean = App.getInstance().getLoginBean();
        if (loginBean != null) {
            // Only the values "0", "1", "2", "3" and "9" are handled; any other value leaves every
            // view as it was.
            switch (loginBean.personalState) {
                case "0" ://信息未提交
                    tvTitle.setText(defaultTitle);
                    tvAuthentication.setVisibility(View.VISIBLE);
                    rlAuthenticationHome.setVisibility(View.VISIBLE);
                    llVerifyFailed.setVisibility(View.GONE);
                    break;
                case "1":
                    // State "1" replaces the title with a notice and hides the authentication
                    // button; state "2" hides the banner without restoring the title.
                    tvTitle.setText("您提交的店铺资料经审核后，将会收到通知");
                    tvAuthentication.setVisibility(View.GONE);
                    rlAuthenticationHome.setVisibility(View.VISIBLE);
                    llVerifyFailed.setVisibility(View.GONE);
                    break;
                case "2"://通过
                    rlAuthenticationHome.setVisibility(View.GONE);
                    llVerifyFailed.setVisibility(View.GONE);
                    break;
                case "3"://拒绝
                    String refuseRemark = App.getInstance().getLoginBean().refuseRemark;
                    // The refusal remark is shown only when checkStr accepts it; otherwise the
                    // label keeps its previous text.
                    if (StringUtil.checkStr(refuseRemark)) {
                        tvRefuseRemark.setText(refuseRemark.toString());
                    }
                    rlAuthenticationHome.setVisibility(View.GONE);
                    llVerifyFailed.setVisibility(View.VISIBLE);
                    break;
                case "9":
                    // In state "9" no banner view changes; the refresh indicator is only closed.
                    mSmartRefreshLayout.finishRefresh();
                    break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LoginBean loginBean = App.getInstance().getLoginBean();
        if (loginBean != null) {
            if (!"9".equals(loginBean.personalState)) {
                // In state "9" none of these start. This handler then closes the refresh indicator
                // itself.
                queryShopByRelationId();
                queryOrderNumber();//刷新订单数量
                queryCustomActivity();//获取市场报名列表
                return;
            }
        }
        // Reached when there is no login bean or the state is "9", since no query is then started
        // to close the indicator.
        refreshLayout.finishRefresh();
    }


    /**
     * 获取店铺详情
     */
    private void queryShopByRelationId() {
        LoginBean loginBean = App.getInstance().getLoginBean();
        Map<String, Object> map = new HashMap<>();
        // The shop detail request is keyed only by the login token.
        map.put("token", loginBean.token);
        addSubscription(App.getmApi().shopDetailQuery(new Subscriber<ShopBean>() {
            @Override
            public void onCompleted() {
                // Completion and error both close the refresh indicator, and this is the only
                // query that does so, so a pull-to-refresh ends when the shop query ends, whatever
                // the order and market queries are still doing.
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onNext(ShopBean bean) {
                if (bean != null) {
                    // A response with a false state leaves the previously loaded shop and all App
                    // values untouched.
                    if (bean.isState()) {
                        StoreFragment.this.shopBean = bean;
                        shopListBean = shopBean.getData().getShop();
                        App.getInstance().setShopListBean(shopListBean);
                        App.getInstance().setShopViceBean(shopBean.getData().getShopVice());
                        App.getInstance().setMerchantBean(shopBean.getData().getMerchant());
                        // The audit state is turned into text, so an audit state of 2 becomes "2"
                        // and drives the switch in initStateData and every "9" check.
                        App.getInstance().getLoginBean().personalState = shopListBean.getAuditState() + "";
                        // A distPlatCommon value of 2 shows a fixed platform label instead of the
                        // shop's own name.
                        if (shopListBean.getDistPlatCommon() == 2) {
                            tvShopName.setText("平台店铺");
                        } else {
                            tvShopName.setText(shopListBean.getShopName());
                        }

                        // getShopId has to be set before the store-list query starts, because that
                        // query's callback compares entries against it.
                        getShopId = shopListBean.getId();
                        queryMulStoresSelect();
                        // Runs after personalState has been rewritten above, so the banner
                        // reflects the audit state just received.
                        initStateData();

                    }
                }
            }
        }, map));

    }

    /**
     * 获取订单各类数量
     */
    private void queryOrderNumber() {
        // Failures here are dropped without notice, and the counters keep their last values.
        addSubscription(App.getmApi().queryOrderNumber(new Subscriber<HttpResult<MainShopDataBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<MainShopDataBean> result) {
                if (result != null) {
                    MainShopDataBean mainShopDataBean = result.data;
                    if (result.state) {
                        if (mainShopDataBean != null) {
                            tvBuyersNumber.setText(mainShopDataBean.getBuyersNumber());
                            tvCustomerPrice.setText(mainShopDataBean.getCustomerPrice());
                            tvNowOrderNumber.setText(mainShopDataBean.getNowOrderNumber());
                            tvPayMoney.setText(mainShopDataBean.getPayMoney());
                            tvPayPackNumber.setText(mainShopDataBean.getPayPackNumber());
                            tvQuantityOrderNumber.setText(mainShopDataBean.getQuantityOrderNumber());

                            tvDfhNumber.setText(mainShopDataBean.getDfhNumber());
                            tvDfkNumber.setText(mainShopDataBean.getDfkNumber());
                            tvDfwNumber.setText(mainShopDataBean.getDfwNumber());
                            tvDshNumber.setText(mainShopDataBean.getDshNumber());
                        }
                    }
                }
            }
        }));
    }

    /**
     * 获取市场报名列表
     */
    private void queryCustomActivity() {
        Map<String, Object> map = new HashMap<>();
        // Requests only the first page with a page size of three, so the home list shows at most
        // three entries.
        map.put("pageNum", "1");
        map.put("pageSize", "3");
        addSubscription(App.getmApi().queryCustomActivity(new Subscriber<HttpResult<List<MarketActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<List<MarketActivityBean>> result) {
                if (result != null) {
                    if (result.state) {
                        List<MarketActivityBean> list = result.data;
                        // setNewData replaces the whole list rather than appending, so each reload
                        // shows only the latest page.
                        enrollAdapter.setNewData(list);
                    }
                }

            }
        }, map));
    }


    /**
     * 查询全部门店下拉
     */
    private void queryMulStoresSelect() {
        addSubscription(App.getmApi().queryMulStoresSelect(new Subscriber<HttpResult<List<MulStoresSelectBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<List<MulStoresSelectBean>> result) {
                if (result != null) {
                    if (result.state) {
                        for (int i = 0; i < result.data.size(); i++) {
                            // Marks as clicked only the entry whose id equals the current shop's
                            // id; with entries A, B, C and current shop B the flags become false,
                            // true, false.
                            result.data.get(i).setClick(getShopId.equals(result.data.get(i).getId()));
                        }

                        beanList = result.data;
                        // If the popup already exists it gets the new list; otherwise the popup is
                        // built from beanList on the first tap.
                        if (shopPopup != null) {
                            shopPopup.setList(beanList);
                        }
                    } else {
                        // A failed response shows its message as a short toast, and the old list
                        // is kept.
                        T.showShort(result.msg);
                    }
                }
            }
        }));
    }

    /**
     * 店铺变化
     */
    private void appSwitchShop(String shopId) {
        // The selected shop id is passed as the request's last argument.
        addSubscription(App.getmApi().appSwitchShop(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {//修改成功
                        // On success the popup closes, then shop details (and through them the
                        // current shop id, store list and banner) and order counts reload; the
                        // market list is not reloaded here.
                        shopPopup.dismiss();
                        queryShopByRelationId();
                        queryOrderNumber();
                    }
                }
            }
        }, shopId));
    }

}
