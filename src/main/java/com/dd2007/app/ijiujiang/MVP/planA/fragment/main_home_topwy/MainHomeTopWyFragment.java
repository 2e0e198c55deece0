/*
 * Shows the property-service icons given to newInstance as a four-column grid and sends each tap
 * to an external browser, an in-app property web page, a native screen or a presenter request. A
 * tap first needs a logged-in user, a selected home and a property base URL that starts with
 * "http". The icon's page type then picks the branch. Presenter results come back through
 * showCallPropertyResult, startMyKeyShare and setUserIntehral. Requests tagged with ClassName are
 * cancelled when the fragment goes from visible to hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integral.IntegralShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomeTypeNewAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge.MainSmartRechargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CallPropertyResultBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.CallPropertyDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.NewUserPopup.AuthenticationPopups;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainHomeTopWyFragment extends BaseFragment<MainHomeTopWyContract.View, MainHomeTopWyPresenter>
        implements MainHomeTopWyContract.View, DDialog.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView. While it is null, visibility hints are ignored because there is no view
     * yet.
     */
    private View parentView;
    private ListMainHomeTypeNewAdapter typeAdapter;

    /**
     * True after a visible hint. Hiding cancels requests only on a visible-to-hidden change, not
     * on every hidden hint.
     */
    private boolean isFragmentVisible;

    /**
     * Stores the icon list in the arguments under "type", and initViews reads it back from there.
     * The list passed in must really be Serializable, because it is cast to Serializable here.
     */
    public static MainHomeTopWyFragment newInstance(List<WyTopModelResponse.DataBean.ChooseDataBean> type) {

        MainHomeTopWyFragment mainHome2Fragment = new MainHomeTopWyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", (Serializable) type);
        mainHome2Fragment.setArguments(bundle);
        return mainHome2Fragment;

    }

    /**
     * 使用setUserVisibleHint回调Fragment是否可见的状态
     **/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /*视图尚未创建*/
        if (parentView == null) {
            // Hints can arrive before onCreateView, and they are dropped until parentView exists.
            return;
        }
        /**可见*/
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            // Each visible hint sets the flag again, even if the fragment was already visible.
            isFragmentVisible = true;
            return;
        }
        /**由可见——>不可见*/
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    /**
     * 创建视图
     **/
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initViews uses recyclerView. initViews must run before
        // initEvents, because it creates the typeAdapter that initEvents attaches its listener to.
        parentView = inflater.inflate(R.layout.fragment_top_wy, container, false);
        /**绑定控件**/
        ButterKnife.bind(this, parentView);
        /**初始化View控件**/
        initViews();
        /**初始化点击相关事件**/
        initEvents();
        /**返回整个parentView**/
        return parentView;
    }

    @Override
    protected MainHomeTopWyPresenter createPresenter() {
        // The fragment's ClassName goes to the presenter, and the same value is the tag cancelled
        // in onFragmentVisiableChange.
        return new MainHomeTopWyPresenter(ClassName);
    }

    /**
     * 不可见时取消本页的网络请求
     **/
    private void onFragmentVisiableChange(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            // Only hiding does something here; becoming visible starts no request.
            OkHttpUtils.getInstance().cancelTag(ClassName);
        }
    }

    /**
     * 销毁时回调
     **/
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * override to set ui components.
     **/
    @Override
    protected void initViews() {


        // Needs the arguments set by newInstance, since getArguments() is read with no null check.
        List<WyTopModelResponse.DataBean.ChooseDataBean> activityIconDatas = (List<WyTopModelResponse.DataBean.ChooseDataBean>) getArguments().getSerializable("type");

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        typeAdapter = new ListMainHomeTypeNewAdapter(activityIconDatas);
        recyclerView.setAdapter(typeAdapter);
    }

    /**
     * override to add listeners.
     **/
    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // The click goes on only when DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                WyTopModelResponse.DataBean.ChooseDataBean chooseDataBean = typeAdapter.getData().get(position);

                UserHomeBean.DataBean homeDetailBean = ORMUtils.getSelectedHomeInfo();
                UserBean user = BaseApplication.getUser_2();
                // The checks run in order: no user shows the login popup, no selected home shows
                // the owner authentication popup, and a bad base URL shows a message. Only then is
                // the icon handled.
                if (user == null) {
                    loginPopupwindow();
                    return;
                }
                if (homeDetailBean == null) {
                    /** 业主身份认证弹窗**/
                    attestation();
                    return;
                }

                // Every route below builds on this base address. Taps stop here when it does not
                // start with "http", for example when it is empty.
                if (!BaseApplication.getWYUrl().startsWith("http")) {
                    showMsg("房间信息异常");
                    return;
                }

                /** 外部链接或物业H5跳转*/
                if (chooseDataBean.getPageType() == 1) {
                    // An empty jump path does nothing. A full http address opens in whatever app
                    // handles ACTION_VIEW, and anything else is treated as a path under the
                    // property base URL by startWyH5.
                    if (!TextUtils.isEmpty(chooseDataBean.getJumpPath())) {
                        if (chooseDataBean.getJumpPath().startsWith("http")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(chooseDataBean.getJumpPath());
                            intent.setData(content_url);
                            startActivity(intent);
                        } else {
                            startWyH5(chooseDataBean);
                        }
                    }
                } else if (chooseDataBean.getPageType() == 2) {
                    /** 按图标ID跳转原生页面*/
                    int modular = -1;
                    // Icon IDs outside these five leave modular at -1. That matches no case below,
                    // so the tap does nothing. Page types other than 0, 1 and 2 are ignored the
                    // same way.
                    switch (chooseDataBean.getIconId()) {
                        case "app_fangkeyaoyue":
                            modular = 0;
                            break;
                        case "app_hujiaowuye":
                            modular = 1;
                            break;
                        case "app_renliancaiji":
                            modular = 3;
                            break;
                        case "app_jifenqiandao":
                            modular = 2;
                            break;
                        case "app_saomachongdian":
                            modular = 4;
                            break;
                    }
                    switch (modular) {
                        case 0:
                            // Visitor invitation needs home details whose zySign is not 2;
                            // otherwise the authentication popup is shown instead.
                            if (BaseApplication.getHomeDetailBean() != null
                                    && BaseApplication.getHomeDetailBean().getZySign() != 2) {
                                mPresenter.checkVisiter();
                            } else {
                                attestation();
                            }
                            break;
                        case 1:
                            // The phone numbers come back through showCallPropertyResult.
                            mPresenter.queryHousePhone(homeDetailBean.getPropertyId());
                            break;
                        case 2:
                            // The operation is recorded before the home check, so it is counted
                            // even when the authentication popup appears instead.
                            AppTools.userOperationStats(getContext(), "modular054", "1edzuseh900k102hn4n6312sukfd");
                            if (BaseApplication.getHomeDetailBean() != null) {
                                // The result arrives in setUserIntehral, which opens the points
                                // shop.
                                mPresenter.getUserIntehral();
                            } else {
                                attestation();
                            }
                            break;
                        case 3:
                            AppTools.userOperationStats(getContext(), "modular052", "1edzuseh900k102hn4n6312sukfd");
                            if (BaseApplication.getHomeDetailBean() != null) {
                                startActivity(FaceCollectHomeNewActivity.class);
                            } else {
                                attestation();
                            }
                            break;
                        case 4:
                            if (BaseApplication.getHomeDetailBean() != null) {
                                startActivity(MainSmartRechargeActivity.class);
                            } else {
                                attestation();
                            }
                            break;
                    }
                } else if (chooseDataBean.getPageType() == 0) {
                    // Page type 0 is matched on the icon's display name, not its ID. map collects
                    // the fields for the usage event sent after the switch; projectId is filled
                    // from the house ID.
                    String WYUrl = BaseApplication.getWYUrl();
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", user.getUserId());
                    map.put("projectId", homeDetailBean.getHouseId());//项目id
                    map.put("dateTime", TimeUtils.getNowString());

                    // Names not listed leave modular at -1. No URL is built and nothing opens, but
                    // the usage event below is still sent.
                    int modular = -1;
                    switch (chooseDataBean.getName()) {
                        case "公告通知":
                            modular = 0;
                            break;
                        case "报事报修":
                            modular = 2;
                            break;
                        case "费用查缴":
                            modular = 4;
                            break;
                        case "呼叫物业":
                            modular = 3;
                            break;
                        case "投诉举报":
                            modular = 1;
                            break;
                        case "小区活动":
                            modular = 5;
                            break;
                        case "小区动态":
                            modular = 6;
                            break;
                        case "投票表决":
                            modular = 7;
                            break;
                        case "问卷调查":
                            modular = 8;
                            break;
                        case "访客邀约":
                            modular = 9;
                            break;
                        case "人脸采集":
                            modular = 10;
                            break;
                        case "积分签到":
                            modular = 11;
                            break;
                    }

                    // url stays empty for modules 3, 9, 10 and 11, which call the presenter or
                    // open native screens. An empty url skips the web-page launch at the end.
                    String url = "";
                    String url_right_name = "";
                    String url_right = "";
                    switch (modular) {
                        case 0:
                            map.put("type", "modular004");
                            /**公告通知*/
                            url = WYUrl + "wxOrApp/index.do?userId=" + user.getUserId() + "&type=2&pid=" + homeDetailBean.getPropertyId()
                                    + "&moduleType=4&typeForH5=Android";
                            break;
                        case 1:
                            map.put("type", "modular005");
                            // Modules 1 and 2 also get a right-hand link to the service record
                            // list. WebWYActivity receives it as "url_right_title", with
                            // url_right_name as its caption.
                            url_right = BaseApplication.getWYUrl() + "cr/app/service/serviceIndex.do?appUserId=" + user.getDianduyunUserId()
                                    + "&pid=" + homeDetailBean.getPropertyId() + "&typeForH5=Android&phone=" + user.getPhone()
                                    + "&isWxOrApp=2";
                            url_right_name = "服务记录";
                            /**投诉举报*/
                            url = WYUrl + "CrApp/index.do?userId=" + user.getUserId() + "&phone=" + user.getPhone()
                                    + "&propertyId=" + homeDetailBean.getPropertyId() + "&moduleType=1&typeForH5=Android";
                            break;
                        case 2:
                            map.put("type", "modular006");
                            url_right = BaseApplication.getWYUrl() + "cr/app/service/serviceIndex.do?appUserId=" + user.getDianduyunUserId()
                                    + "&pid=" + homeDetailBean.getPropertyId() + "&typeForH5=Android&phone=" + user.getPhone()
                                    + "&isWxOrApp=2";
                            url_right_name = "服务记录";
                            /** 报事报修*/
                            url = WYUrl + "CrApp/index.do?userId=" + user.getUserId() + "&phone=" + user.getPhone()
                                    + "&propertyId=" + homeDetailBean.getPropertyId() + "&moduleType=2&typeForH5=Android";
                            break;
                        case 3:
                            map.put("type", "modular007");
                            /**呼叫物业*/
                            mPresenter.queryHousePhone(homeDetailBean.getPropertyId());
                            break;
                        case 4:
                            /**费用查缴*/
                            url = WYUrl + "CrApp/index.do?userId=" + user.getUserId() + "&phone=" + user.getPhone()
                                    + "&propertyId=" + homeDetailBean.getPropertyId() + "&moduleType=3&typeForH5=Android";
                            break;
                        case 5:
                            map.put("type", "modular009");
                            /**小区活动*/
                            url = WYUrl + "wxOrApp/index.do?userId=" + user.getUserId() + "&type=2&pid=" + homeDetailBean.getPropertyId()
                                    + "&moduleType=1&typeForH5=Android";
                            break;
                        case 6:
                            map.put("type", "modular010");
                            /**小区动态*/
                            url = WYUrl + "wxOrApp/index.do?userId=" + user.getUserId() + "&type=2&pid=" + homeDetailBean.getPropertyId()
                                    + "&moduleType=5&typeForH5=Android";
                            break;
                        case 7:
                            // For voting and surveys, the nickname is passed through Uri.encode so
                            // spaces and non-ASCII characters stay valid in the query. The phone
                            // is appended as is.
                            map.put("type", "modular011");
                            /**投票表决*/
                            url = WYUrl + "wxOrApp/index.do?userId=" + user.getUserId() + "&type=2&pid=" + homeDetailBean.getPropertyId()
                                    + "&moduleType=2&typeForH5=Android" + "&phone=" + user.getPhone() + "&nickname=" + Uri.encode(user.getUserName());
                            break;
                        case 8:
                            map.put("type", "modular012");

                            /**问卷调查*/
                            url = WYUrl + "wxOrApp/index.do?userId=" + user.getUserId() + "&type=2&pid=" + homeDetailBean.getPropertyId()
                                    + "&moduleType=3&typeForH5=Android" + "&phone=" + user.getPhone() + "&nickname=" + Uri.encode(user.getUserName());
                            break;
                        case 9:
                            // Same rule as the icon-ID route: the visitor check runs only for home
                            // details whose zySign is not 2.
                            if (BaseApplication.getHomeDetailBean() != null
                                    && BaseApplication.getHomeDetailBean().getZySign() != 2) {
                                map.put("type", "modular013");
                                mPresenter.checkVisiter();
                            } else {
                                attestation();
                            }
                            break;
                        case 10:
                            AppTools.userOperationStats(getContext(), "modular052", "1edzuseh900k102hn4n6312sukfd");

                            if (BaseApplication.getHomeDetailBean() != null) {
                                startActivity(FaceCollectHomeNewActivity.class);
                            } else {
                                attestation();
                            }
                            break;
                        case 11:
                            AppTools.userOperationStats(getContext(), "modular054", "1edzuseh900k102hn4n6312sukfd");
                            if (BaseApplication.getHomeDetailBean() != null) {
                                mPresenter.getUserIntehral();
                            } else {
                                attestation();
                            }
                            break;
                    }
                    /** 用户行为统计*/
                    if ("费用查缴".equals(chooseDataBean.getName())) {
                        map.put("userId", user.getDianduyunUserId());
                        String param = GsonUtils.getInstance().toJson(map);
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("param", param);
                        MobclickAgent.onEventObject(getContext(), "1edzuseh900k102hn4n678o0kfd", map1);
                    } else {
                        String param = GsonUtils.getInstance().toJson(map);
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("param", param);
                        MobclickAgent.onEventObject(getContext(), "1edzuseh900b102hn4n6312rpdad", map2);
                    }
                    // appType and the app version are added after the module's own query, so every
                    // web module ends with them.
                    if (!TextUtils.isEmpty(url)) {
                        if (url.startsWith("http")) {
                            String wy_url = url + "&appType=ZXQ"
                                    + "&appVersionName=" + AppUtils.getAppVersionName();

                            Intent intent = new Intent(getActivity(), WebWYActivity.class);
                            intent.putExtra("wy_url", wy_url);
                            // The right-hand link extras are set only for modules that built
                            // url_right, which are 1 and 2.
                            if (!TextUtils.isEmpty(url_right)) {
                                intent.putExtra("url_right_title", url_right);
                                intent.putExtra("right_title", url_right_name);
                            }
                            // If a WebWYActivity is already on top of the task, that one is reused
                            // instead of stacking a second copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else {
                            showMsg("物业信息不全");
                        }
                    }
                }
            }
        });
    }

    /**
     * 业主身份认证弹窗
     **/
    private void attestation() {
        // setClippingEnabled(false) lets the popup extend past the window bounds. It is centred on
        // the activity's decor view, so the fragment must be attached to an activity.
        PopupWindow popupWindow = new AuthenticationPopups(getContext());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void showCallPropertyResult(CallPropertyResultBean.DataBean propertyPhone) {

        String pMobile = propertyPhone.getpMobile();
        String hMobile = propertyPhone.gethMobile();
        // The dialog appears when at least one number is set, and the other one may be empty. When
        // both are empty, only a toast is shown.
        if (TextUtils.isEmpty(pMobile) && TextUtils.isEmpty(hMobile)) {
            ToastUtils.showShort("物业暂未设置");
        } else {
            new CallPropertyDialog.Builder(getContext())
                    .setPropertyPhone(pMobile)
                    .setKeeperPhone(hMobile)
                    .create()
                    .show();
        }
    }

    @Override
    public void startMyKeyShare() {
        startActivity(MyKeysShareActivity.class);
    }

    @Override
    public void setUserIntehral(IntegralOverviewBean bean) {
        // IntegralShopActivity receives the overview under "userIntehralResponse" and the points
        // display name from DDSP under "IntegralName".
        Bundle bundle = new Bundle();
        bundle.putSerializable("userIntehralResponse", bean);
        bundle.putString("IntegralName", DDSP.getIntegralName());
        startActivity(IntegralShopActivity.class, bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Called only from the page type 1 branch, after the user, home and base URL checks have
     * passed. That is why user and homeDetailBean are read again here without null checks.
     */
    private void startWyH5(WyTopModelResponse.DataBean.ChooseDataBean chooseDataBean) {
        String url;
        String url_right = "";
        String url_right_name = "";
        UserBean user = BaseApplication.getUser_2();
        url = BaseApplication.getWYUrl() + chooseDataBean.getJumpPath();

        UserHomeBean.DataBean homeDetailBean = ORMUtils.getSelectedHomeInfo();

        // pid and propertyId both carry the property ID. appType and the version are added here
        // directly, because this path skips the shared launch code in the click listener.
        url = url + "&userId=" + user.getUserId() + "&pid=" +
                homeDetailBean.getPropertyId() + "&phone=" + user.getPhone()
                + "&propertyId=" + homeDetailBean.getPropertyId()
                + "&nickname=" + Uri.encode(user.getUserName()) + "&typeForH5=Android"
                + "&appType=ZXQ"
                + "&appVersionName=" + AppUtils.getAppVersionName();

        // The right-hand link is set up only when the icon defines righTopUrl, with righTopName as
        // its caption.
        if (!TextUtils.isEmpty(chooseDataBean.getRighTopUrl())) {
            url_right = BaseApplication.getWYUrl() + chooseDataBean.getRighTopUrl() + "&appUserId=" + user.getDianduyunUserId()
                    + "&pid=" + homeDetailBean.getPropertyId() + "&typeForH5=Android&phone=" + user.getPhone()
                    + "&isWxOrApp=2";
            url_right_name = chooseDataBean.getRighTopName();
        }


        Intent intent = new Intent(getActivity(), WebWYActivity.class);
        intent.putExtra("wy_url", url);
        if (!TextUtils.isEmpty(url_right)) {
            intent.putExtra("url_right_title", url_right);
            intent.putExtra("right_title", url_right_name);
        }

        // As with the page type 0 route, an existing WebWYActivity on top of the task is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }
}
