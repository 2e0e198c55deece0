/*
 * Shows a five-column grid of property-service shortcuts, built from the list handed to
 * newInstance. A tap first checks that a user is logged in and, for most entries, that a home is
 * bound. It then logs an analytics event and opens either a native screen or a web page whose URL
 * carries the project, user and token data. The integral entry instead asks the presenter for the
 * user's integral overview, and the presenter calls back setUserIntehral to open the shop. When
 * the page goes from visible to hidden, requests tagged with ClassName are cancelled.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.call_property.CallPropertyActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin.LocalLiveTypeListBianMinActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integral.IntegralShopActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew.FaceCollectHomeNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare.MyKeysShareActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMainHomeTypeNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IntegralOverviewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.WyTopModelResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup.AuthenticationPopups;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//主页面首页
public class MainHomeTopWyFragment extends BaseFragment<MainHomeTopWyContract.View, MainHomeTopWyPresenter> implements MainHomeTopWyContract.View, DDialog.OnClickListener {


    private ListMainHomeTypeNewAdapter typeAdapter;
    private View parentView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The list is stored under the key "type", which initViews reads back. The cast to
     * Serializable fails at runtime unless the list implementation is serializable. Creating the
     * fragment any other way leaves getArguments() null, and initViews then throws.
     */
    public static MainHomeTopWyFragment newInstance(List<WyTopModelResponse.DataBean.ChooseDataBean> chooseDataList) {
        MainHomeTopWyFragment newInstanceFirst = new MainHomeTopWyFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", (Serializable) chooseDataList);
        newInstanceFirst.setArguments(args);
        return newInstanceFirst;
    }

    /**
     * Tracks whether the page was last reported visible, so the hidden branch runs only on a real
     * visible-to-hidden change and not on every false hint.
     */
    private boolean isFragmentVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints can arrive before onCreateView has inflated the layout. Until then there is
        // nothing to update, so the hint is ignored and the flag stays unchanged.
        if (parentView == null) {
            return;
        }
        // 可见
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        //由可见-->不可见
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_top_wy, container, false);
        // Binding has to happen before initViews, because initViews uses the bound recyclerView.
        // initEvents must come after initViews, because it attaches its listener to the adapter
        // that initViews creates.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected MainHomeTopWyPresenter createPresenter() {
        // The presenter passes this same ClassName to its model, and onFragmentVisiableChange uses
        // the same value as the tag it cancels.
        return new MainHomeTopWyPresenter(ClassName);
    }

    //  不可见时取消本页发出的请求
    private void onFragmentVisiableChange(boolean isVisible) {
        if (!isVisible) {
            OkHttpUtils.getInstance().cancelTag(ClassName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        List<WyTopModelResponse.DataBean.ChooseDataBean> chooseDataList = (List<WyTopModelResponse.DataBean.ChooseDataBean>) getArguments().getSerializable("type");
        // Five columns, so ten entries fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        typeAdapter = new ListMainHomeTypeNewAdapter(chooseDataList);
        recyclerView.setAdapter(typeAdapter);
    }

    @Override
    protected void initEvents() {
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                WyTopModelResponse.DataBean.ChooseDataBean item = typeAdapter.getData().get(position);
                String itemUrl = "";
                String localMsg = "";
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();

                UserBean user = BaseApplication.getUser_2();
                // Without a logged-in user, nothing below runs, including analytics, and only the
                // login popup is shown.
                if (ObjectUtils.isEmpty(user)) {
                    loginPopupwindow();
                    return;
                }
                // These three entries work without a bound home. An empty DataBean stands in so
                // that the getProjectId and getSpaceId calls below have an object to read. Every
                // other entry needs a bound home and shows the authentication popup if none
                // exists.
                if ("一刻便民".equals(item.getName()) || "政务服务".equals(item.getName()) || "业委会".equals(item.getName())) {
                    homeDetailBean = new UserHomeBean.DataBean();
                } else {
                    if (ObjectUtils.isEmpty(homeDetailBean)) {
                        attestation();
                        return;
                    }
                }
                // Analytics payload for this tap. Some cases below add a "type" key, and the
                // "费用查缴" branch later replaces userId.
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", user.getUserId());
                maps.put("projectId", homeDetailBean.getProjectId());
                maps.put("dateTime", TimeUtils.getNowString());
                // Each case does one of two things: it opens a native screen right away, or it
                // sets itemUrl for the web page opened at the end. A case that leaves itemUrl
                // empty, including default, still sends its analytics event but opens no page.
                switch (item.getName()) {
                    case "呼叫物业":
                        // The home is read again here rather than using homeDetailBean, so this
                        // check looks at the live application value.
                        if (BaseApplication.getHomeDetailBean() != null) {
                            startActivity(CallPropertyActivity.class);
                        } else {
                            attestation();
                        }
                        break;
                    case "小区活动":
                        maps.put("type", "modular009");
                        itemUrl = UrlStore.M_DDYSQ + "pages/property/communityActivities?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "小区动态":
                        maps.put("type", "modular010");
                        itemUrl = UrlStore.M_DDYSQ + "pages/property/communityDynamic?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "投票表决":
                        maps.put("type", "modular011");
                        itemUrl = UrlStore.M_DDYSQ + "pages/property/questionnaire?projectId=" + homeDetailBean.getProjectId() + "&questionnaireType=" + "1";
                        break;
                    case "满意度调查":
                        maps.put("type", "modular012");
                        itemUrl = UrlStore.M_DDYSQ + "pages/property/questionnaire?projectId=" + homeDetailBean.getProjectId() + "&questionnaireType=" + "0";
                        break;
                    case "人脸采集":
                        //用户操作统计
                        AppTools.userOperationStats(getContext(), "modular052", "1edzuseh900k102hn4n6312sukfd");
                        if (BaseApplication.getHomeDetailBean() != null) {
                            startActivity(FaceCollectHomeNewActivity.class);
                        } else {
                            attestation();
                        }
                        break;
                    case "积分签到":
                        //用户操作统计
                        AppTools.userOperationStats(getContext(), "modular054", "1edzuseh900k102hn4n6312sukfd");
                        if (BaseApplication.getHomeDetailBean() != null) {
                            // The screen opens later, from setUserIntehral, once the presenter's
                            // request succeeds.
                            mPresenter.getUserIntehral();
                        } else {
                            attestation();
                        }
                        break;
                    case "咨询建议":
                        itemUrl = UrlStore.M_DDYSQ + "pages/dindoLifeApp/consultationAdvice/consultationAdvice?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "投诉举报":
                        maps.put("type", "modular005");
                        itemUrl = UrlStore.M_DDYSQ + "pages/dindoLifeApp/complaintReporting/complaintReporting?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "报事报修":
                        maps.put("type", "modular006");
                        itemUrl = UrlStore.M_DDYSQ + "pages/dindoLifeApp/reportAboutRepair/reportAboutRepairProblem?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "一刻便民":
                        startActivity(LocalLiveTypeListBianMinActivity.class);
                        break;
                    case "公告通知":
                        maps.put("type", "modular004");
                        itemUrl = UrlStore.M_DDYSQ + "pages/property/notiece?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "访客邀约":
                        if (BaseApplication.getHomeDetailBean() != null) {
                            startActivity(MyKeysShareActivity.class);
                        } else {
                            attestation();
                        }
                        break;
                    case "费用查缴":
                        itemUrl = UrlStore.M_DDYSQ + "pages/inquirePay/inquirePay?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "党建引领":
                        itemUrl = UrlStore.M_DDYSQ + "pages/news/index?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "政务服务":
                        itemUrl = UrlStore.M_DDYSQ + "pages/gov/server?projectId=" + homeDetailBean.getProjectId();
                        break;
                    case "业委会":
                        itemUrl = "http://203.0.113.10/hoa/#/?projectId=" + homeDetailBean.getProjectId();
                        break;
                    default:
                        showMsg("该功能暂未开通");
                        break;
                }

                // "费用查缴" is logged with the Dianduyun user id under its own event id. Every other
                // entry goes through the shared event below.
                if ("费用查缴".equals(item.getName())) {
                    maps.put("userId", user.getDianduyunUserId());
                    String paramJson = GsonUtils.getInstance().toJson(maps);
                    Map<String, Object> map = new HashMap<>();
                    map.put("param", paramJson);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900k102hn4n678o0kfd", map);
                } else {
                    // These two entries show a notice and stop before logging, so the URL set in
                    // their cases is never opened.
                    if ("政务服务".equals(item.getName()) || "党建引领".equals(item.getName())) {
                        showMsg("敬请期待！");
                        return;
                    }
                    String paramJson = GsonUtils.getInstance().toJson(maps);
                    Map<String, Object> map = new HashMap<>();
                    map.put("param", paramJson);
                    MobclickAgent.onEventObject(getContext(), "1edzuseh900b102hn4n6312rpdad", map);
                }

                if (!TextUtils.isEmpty(itemUrl)) {

                    // 如果物业的URL不是http开头,toast提示,不能打开H5
                    if (!itemUrl.startsWith("http")) {
                        showMsg("物业信息不全");
                        return;
                    }
                    //如果token过期时间小于10分钟的话,就刷新token
                    if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())
                            && ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getExpiresTime())
                            && TimeUtils.string2Millis(BaseApplication.getUser_2().getExpiresTime()) - System.currentTimeMillis() < 10 * 60 * 1000) {
                        BaseApplication.getInstance().refreshToken();
                    }
                    // The parameters start with "&" because every base URL above already contains
                    // "?projectId=". roomName joins the project name and full name with no
                    // separator. The access token is sent both as token and as mobileToken.
                    itemUrl = itemUrl + "&appType=ZXQ&appVersionName=" + AppUtils.getAppVersionName() + "&mobile=" + user.getPhone()
                            + "&appUserId=" + user.getDianduyunUserId() + "&appUserName=" + user.getDianduyunUserName() + "&spaceId=" + homeDetailBean.getSpaceId()
                            + "&roomName=" + homeDetailBean.getProjectName() + homeDetailBean.getFullName()
                            + "&token=" + user.getAccessToken() + "&mobileToken=" + user.getAccessToken() + "&typeForH5=Android";
                    Intent intentWY = new Intent(getActivity(), WebWYActivity.class);
                    intentWY.putExtra("wy_url", itemUrl);
                    if (!TextUtils.isEmpty(localMsg)) {
                        intentWY.putExtra("url_right_title", localMsg);
                        intentWY.putExtra("right_title", localMsg);
                    }
                    // With SINGLE_TOP, a second launch while the web activity is already on top
                    // reuses that instance and does not stack a new one.
                    intentWY.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intentWY);
                }
            }
        });
    }

    private void attestation() {
        // Authentication popup shown when an entry needs a bound home. Disabling clipping lets the
        // window extend past the screen bounds. It is anchored at the centre of the activity's
        // decor view, so the fragment must be attached to an activity when this runs.
        AuthenticationPopups authenticationPopups = new AuthenticationPopups(getContext());
        authenticationPopups.setClippingEnabled(false);
        authenticationPopups.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void setUserIntehral(IntegralOverviewBean integralOverviewBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userIntehralResponse", integralOverviewBean);
        bundle.putString("IntegralName", DDSP.getIntegralName());
        startActivity(IntegralShopActivity.class, bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
