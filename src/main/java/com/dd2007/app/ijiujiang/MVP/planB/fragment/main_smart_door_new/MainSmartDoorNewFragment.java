/*
 * Home-tab fragment that offers three door actions in a two-column grid: a key list, one-tap
 * opening and open records. Each tap first passes a fast-click check and a login check. The key
 * list and the records then open their activities directly. One-tap opening instead asks the
 * presenter for the user's keys, and the presenter calls setMyLocksNewData back with the raw JSON.
 * That callback rotates the stored popup advert and starts OpenDoor with the keys and a screen
 * tag. An EventBus event carrying the same tag later makes the presenter upload an open record.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.MyKeysListNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.QueryRecord.QueryRecordNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.MainSmartDoorNewAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart.MainSmartFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MainSmartResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartDoorNewFragment extends BaseFragment<MainSmartDoorNewContract.View, MainSmartDoorNewPresenter> implements MainSmartDoorNewContract.View {

    /**
     * Bound by the view binding in onCreateView and used from initViews onward, which
     * onViewCreated runs after binding.
     */
    RecyclerView rv_main_hw_door;
    private MainSmartFragment mParentFragment;
    private MainSmartDoorNewAdapter adapter;
    /**
     * Raw key-list JSON from the last successful appQueryGuard; it is null until then, and is
     * passed as-is to MyKeysListNewActivity.
     */
    private String response;
    private Activity mActivity;
    private View parentView;
    /**
     * Last value passed to onHiddenChanged.
     */
    private boolean hidden;

    /**
     * True from onResume until onPause; starts true.
     */
    boolean isLook = true;

    public MainSmartDoorNewFragment() {
    }

    /**
     * The title goes into the fragment arguments under the key "type", so it survives re-creation
     * of the fragment.
     */
    public static MainSmartDoorNewFragment newInstance(String title) {
        MainSmartDoorNewFragment fragment = new MainSmartDoorNewFragment();
        Bundle args = new Bundle();
        args.putString("type", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_hw_door_ddy, container, false);
        ButterKnife.bind(this, parentView);
        // The isRegistered check avoids a second register call for the same instance, which
        // EventBus rejects, when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view stops addOpenRecord events once the view is gone;
        // onCreateView registers again if the view is rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initEvents, because initEvents attaches its listener to the
        // adapter that initViews creates.
        initViews();
        initEvents();
    }

    //不被显示到用户，也就是隐藏fragment时调用。
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    protected void initViews() {
        rv_main_hw_door.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MainSmartDoorNewAdapter();
        rv_main_hw_door.setAdapter(adapter);
        List<MainSmartResponse> mainSmartResponses = new ArrayList<>();
        // The three arrays are read by the same index, so they must keep the same length and
        // order; positions 0, 1 and 2 are what the click switch below keys on.
        String[] titles = {"我的钥匙", "一键开门", "开门记录"};
        String[] content = {"查看拥有的钥匙", "手动一键开门", "查看开门记录"};
        int[] icon = {R.drawable.icon_door_my_keys, R.drawable.icon_door_keys_home, R.drawable.icon_door_query_record};
        for (int i = 0; i < titles.length; i++) {
            MainSmartResponse mainSmartResponse = new MainSmartResponse();
            mainSmartResponse.setContent(content[i]);
            mainSmartResponse.setTitle(titles[i]);
            mainSmartResponse.setIcon(icon[i]);
            mainSmartResponses.add(mainSmartResponse);
        }
        adapter.setNewData(mainSmartResponses);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when DoubleClick.isFastClick returns true for this view
                // id; otherwise it is dropped.
                if (!DoubleClick.isFastClick(view.getId())) {
                    return;
                }
                // With no logged-in user the login popup is shown and nothing else runs, so
                // appQueryGuard, which reads the user's phone, is not reached.
                if (BaseApplication.getUser_2() == null) {
                    loginPopupwindow();
                    return;
                }
                // leiType stays empty for one-tap opening, so no stat is sent here; that case
                // sends its own stat in setMyLocksNewData once the keys arrive.
                String leiType = "";
                Bundle bundle = new Bundle();
                switch (position) {
                    case 0:
                        bundle.putString("MyLocksNewBean", response);
                        startActivity(MyKeysListNewActivity.class, bundle);
                        leiType = "modular030";
                        break;
                    case 1: //一键开门
                        // Asynchronous: the result comes back through setMyLocksNewData, and only
                        // when the key list is non-empty.
                        mPresenter.appQueryGuard();
                        break;
                    case 2: //开门记录
                        // The bundle is empty here, so the records screen gets no extras.
                        startActivity(QueryRecordNewActivity.class, bundle);
                        leiType = "modular028";
                        break;
                }
                if (!TextUtils.isEmpty(leiType)) {
                    AppTools.userOperationStats(getContext(), leiType, "1edzuseh900p103hn4n6313nadzt");
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("MainSmartDoorNewFragment", "isVisibleToUser:" + isVisibleToUser);

    }

    @Override
    public void onResume() {
        isLook = true;
        LogUtils.i("MainSmartDoorNewFragment", "onResume:" + isLook);
        super.onResume();
    }

    @Override
    public void onPause() {
        isLook = false;
        LogUtils.i("MainSmartDoorNewFragment", "onPause:" + isLook);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // Null when there is no parent or the parent is planA's MainSmartFragment, which also hosts
        // this page.
        mParentFragment = getParentFragment() instanceof MainSmartFragment ? (MainSmartFragment) getParentFragment() : null;
    }

    @Override
    protected MainSmartDoorNewPresenter createPresenter() {
        return new MainSmartDoorNewPresenter(ClassName);
    }

    @Override
    public void setMyLocksNewData(String mKeysNewBean) {
        // Keeping the JSON lets the key-list item reuse it later without another request.
        response = mKeysNewBean;
        Bundle bundle = new Bundle();
        // Advances the saved popup index by one and wraps it to 0, then saves both the updated ad
        // data and the chosen item. For example, a saved index of 2 with 3 items gives 3, which
        // wraps to 0, so item 0 is shown and 0 is stored for the next call.
        String data = DDSP.getHomeAdsenseData();
        if (!TextUtils.isEmpty(data)) {
            AdListResponse listResponse = BaseEntity.parseToT(data, AdListResponse.class);
            AdListResponse.DataBean data1 = listResponse.getData();
            if (data1 != null) {
                List<AdListResponse.DataBean.AdsenseItemBean> adsensePositionPopup = data1.getAdsensePositionPopup();
                if (adsensePositionPopup != null && !adsensePositionPopup.isEmpty()) {
                    int popupIndex = data1.getPopupIndex();
                    popupIndex++;
                    if (popupIndex >= adsensePositionPopup.size()) {
                        popupIndex = 0;
                    }
                    data1.setPopupIndex(popupIndex);
                    listResponse.setData(data1);
                    DDSP.saveHomeAdsenseData(GsonUtils.getInstance().toJson(listResponse));
                    AdListResponse.DataBean.AdsenseItemBean adsenseItemBean = adsensePositionPopup.get(popupIndex);
                    DDSP.saveAdsensePositionPopup(GsonUtils.getInstance().toJson(adsenseItemBean));
                    // Only adverts whose upload type is 3 report a play to the presenter, with "2"
                    // as the type argument.
                    if (adsenseItemBean.getAdsenseUpType() == 3) {
                        mPresenter.addPalyAndConsumptionByApp(adsenseItemBean.getPutofrecord(), "2");
                    }
                } else {
                    // When there is no popup list, no data or no saved ad data, the literal string
                    // "null" is stored as the popup.
                    DDSP.saveAdsensePositionPopup("null");
                }
            } else {
                DDSP.saveAdsensePositionPopup("null");
            }
        } else {
            DDSP.saveAdsensePositionPopup("null");
        }
        // activity_type tags the launch with this class's name, which addOpenRecord below matches
        // when the open-record event arrives.
        bundle.putString("OpenDoorBean", mKeysNewBean);
        bundle.putString("activity_type", "MainSmartDoorNewFragment");
        startActivity(OpenDoor.class, bundle);
        AppTools.userOperationStats(getContext(), "modular029", "1edzuseh900p103hn4n6313nadzt");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addOpenRecord(MyLocksNewBean.GuardListBean bean) {
        // Events with any other activityType are ignored, so beans posted for other screens do not
        // upload a record through this fragment.
        if ("MainSmartDoorNewFragment".equals(bean.getActivityType())) {
            mPresenter.addOpenRecord(bean);
        }
    }
}
