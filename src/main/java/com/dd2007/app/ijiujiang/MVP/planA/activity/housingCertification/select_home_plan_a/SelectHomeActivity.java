/*
 * Lets the user pick a room through four linked lists (building, unit, floor, room) and then
 * submits a room certification. A click in one column stores the chosen item, requests that item's
 * children, and clears highlights and data to its right. The presenter's answer comes back through
 * showBuildingList, which fills a column by index. Choosing a room sends a confirmation;
 * confirmRoomResult then unlocks the next button and records whether tenants must be picked. Next
 * optionally uploads the identity images first, then either opens tenant selection or sends the
 * certification, ending on the result screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home_plan_a;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result.AuthenticationResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_tenant.SelectTenantActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.CommodityRecyclerPlanAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planA.MyToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 选择房间页面
 */
public class SelectHomeActivity extends BaseActivity<SelectHomeContract.View, SelectHomePresenter> implements SelectHomeContract.View {

    @BindView(R.id.home_building)
    RecyclerView homeBuilding;
    @BindView(R.id.home_unit)
    RecyclerView homeUnit;
    @BindView(R.id.home_floor)
    RecyclerView homeFloor;
    @BindView(R.id.home_number)
    RecyclerView homeNumber;
    @BindView(R.id.next)
    TextView next;

    /**
     * Project passed in by the caller. Its id becomes houseId and its name is sent as houseName.
     */
    private ProjectBean.DataBean projectBean;
    private String name;
    private String mobile;
    private String sign;
    /**
     * Local image paths from the intent. When non-empty, they are uploaded before the
     * certification is sent.
     */
    private List<String> images;
    private String idcard;

    /**
     * Copied from the project id in initEvents and sent with every list request and with the room
     * parameters.
     */
    private String houseId;
    private CommodityRecyclerPlanAdapter buildingAdapter;
    private CommodityRecyclerPlanAdapter unitAdapter;
    private CommodityRecyclerPlanAdapter floorAdapter;
    private CommodityRecyclerPlanAdapter roomAdapter;

    /**
     * Items chosen in each column. The building's zySign is reused for every deeper request, so
     * buildingBean must be set before any other column is used.
     */
    private BuildingBean.DataBean buildingBean;
    private BuildingBean.DataBean unitBean;
    private BuildingBean.DataBean floorBean;
    private BuildingBean.DataBean roomBean;

    /**
     * Set by confirmRoomResult. It is true when the confirmation returned tenants, and then the
     * user goes to SelectTenantActivity instead of certifying directly.
     */
    private boolean isNeedSelectTenant;
    /**
     * When non-empty, next only shows this text. It starts as null and confirmRoomResult resets it
     * to empty, so both states pass the check.
     */
    private String msgHint;
    /**
     * Extend value from the room confirmation. It is used as the upload base URL and also sent as
     * the wyUrl parameter.
     */
    private String wyUrl;
    /**
     * Ids returned by the image upload. It stays null when no images were uploaded.
     */
    private String ptAttachmentIds;

    private List<HomeBean> tenants;

    @Override
    protected SelectHomePresenter createPresenter() {
        return new SelectHomePresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        projectBean = (ProjectBean.DataBean) getIntent().getSerializableExtra("project");
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        sign = getIntent().getStringExtra("sign");
        images = getIntent().getStringArrayListExtra("images");
        idcard = getIntent().getStringExtra("idcard");
        setView(R.layout.activity_select_home);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("认证房间");
        setLeftButtonImage(R.mipmap.ic_back_black);
        homeBuilding.setLayoutManager(new LinearLayoutManager(this));
        homeUnit.setLayoutManager(new LinearLayoutManager(this));
        homeFloor.setLayoutManager(new LinearLayoutManager(this));
        homeNumber.setLayoutManager(new LinearLayoutManager(this));
        buildingAdapter = new CommodityRecyclerPlanAdapter(this);
        unitAdapter = new CommodityRecyclerPlanAdapter(this);
        floorAdapter = new CommodityRecyclerPlanAdapter(this);
        roomAdapter = new CommodityRecyclerPlanAdapter(this);
        homeBuilding.setAdapter(buildingAdapter);
        homeUnit.setAdapter(unitAdapter);
        homeFloor.setAdapter(floorAdapter);
        homeNumber.setAdapter(roomAdapter);
        // Next stays unclickable until confirmRoomResult enables it after a room is confirmed.
        next.setClickable(false);
    }

    @Override
    protected void initEvents() {
        // Without a project id, nothing is requested and houseId stays null, so all four lists
        // stay empty.
        if (projectBean != null && !TextUtils.isEmpty(projectBean.getProjectId())) {
            houseId = projectBean.getProjectId();
            mPresenter.getBuildingList(houseId, "");
        } else {
            MyToast.show(this, "无效的项目", 0).show();
        }
        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handled only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Picking a building highlights it, locks next, clears the unit highlight and
                // empties floors and rooms. The unit list itself is replaced when the request
                // answers.
                buildingAdapter.updateClicks(position);
                next.setClickable(false);
                unitAdapter.updateClicks(Integer.MAX_VALUE);
                buildingBean = (BuildingBean.DataBean) adapter.getData().get(position);
                mPresenter.getUnitList(houseId, buildingBean.getId(), buildingBean.getZySign() + "");
                floorAdapter.setNewData(null);
                roomAdapter.setNewData(null);
            }
        });
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Picking a unit clears the floor highlight and empties the rooms, but leaves the
                // building choice in place.
                unitAdapter.updateClicks(position);
                next.setClickable(false);
                floorAdapter.updateClicks(Integer.MAX_VALUE);
                unitBean = (BuildingBean.DataBean) adapter.getData().get(position);
                // The request uses the building's zySign, not the unit's.
                mPresenter.getFloorList(houseId, unitBean.getId(), buildingBean.getZySign() + "");
                roomAdapter.setNewData(null);
            }
        });
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Only the room highlight is cleared here; the room list is replaced when the
                // floor request answers.
                floorAdapter.updateClicks(position);
                next.setClickable(false);
                roomAdapter.updateClicks(Integer.MAX_VALUE);
                floorBean = (BuildingBean.DataBean) adapter.getData().get(position);
                mPresenter.getRomeList(houseId, floorBean.getId(), buildingBean.getZySign() + "");
            }
        });
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                roomAdapter.updateClicks(position);
                // Next is locked again until this confirmation answers, so a result for a
                // previously chosen room cannot be submitted.
                next.setClickable(false);
                roomBean = (BuildingBean.DataBean) adapter.getData().get(position);
                // The parameters need buildingBean, unitBean and roomBean, and all three are set
                // by the time a room row can be clicked.
                mPresenter.confirmRoom(generateConfirmRoomParamsMap(), buildingBean.getZySign() + "");
            }
        });
    }


    @OnClick(R.id.next)
    public void onViewClicked(View v) {
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        // Checked first so that a pending hint blocks both the upload and the submission.
        if (!TextUtils.isEmpty(msgHint)) {
            showMsg(msgHint);
            return;
        }
        // With images, the flow continues in getUploadImageResult once the upload answers. Without
        // images, it branches straight to tenant selection or certification.
        if (images != null && images.size() > 0) {
            mPresenter.uploadImages(wyUrl, images);
        } else {
            if (isNeedSelectTenant) {
                Bundle bundle = new Bundle();
                // The tenants and the full parameter map go to SelectTenantActivity, which
                // continues the submission from there.
                bundle.putSerializable("tenants", (Serializable) tenants);
                bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
                startActivity(SelectTenantActivity.class, bundle);
            } else {
                mPresenter.authentication(generateAuthenRoomParamsMap());
            }
        }
    }

    @Override
    public void startResultActivity() {
        // The integral survey update is fired before finish removes this screen, so pressing back
        // on the result screen does not return here.
        startActivity(new Intent(this, AuthenticationResultActivity.class));
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }

    @Override
    public void showBuildingList(List<BuildingBean.DataBean> beans, int position) {
        // position picks the column: 0 building, 1 unit, 2 floor, 3 room. Each case replaces that
        // column's data and clears the highlight of that column and of every column to its right.
        // For example, 1 clears unit, floor and room but keeps the chosen building marked.
        switch (position) {
            case 0:
                buildingAdapter.setNewData(beans);
                // isNotEmpty on an adapter is only a null check; all four adapters exist after
                // initViews.
                if (ObjectUtils.isNotEmpty(buildingAdapter)) {
                    buildingAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(unitAdapter)) {
                    unitAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(floorAdapter)) {
                    floorAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(roomAdapter)) {
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
            case 1:
                unitAdapter.setNewData(beans);
                if (ObjectUtils.isNotEmpty(unitAdapter)) {
                    unitAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(floorAdapter)) {
                    floorAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(roomAdapter)) {
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
            case 2:
                floorAdapter.setNewData(beans);
                if (ObjectUtils.isNotEmpty(floorAdapter)) {
                    floorAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(roomAdapter)) {//楼层列表刷新时清除房间的所有点击项
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
            case 3:
                roomAdapter.setNewData(beans);
                if (ObjectUtils.isNotEmpty(roomAdapter)) {
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
        }
    }

    @Override
    public void confirmRoomResult(List<HomeBean> datas, String wy) {
        // Re-enables next and clears msgHint so the next click proceeds, and keeps the extend
        // value for the upload and the final parameters.
        next.setClickable(true);
        msgHint = "";
        wyUrl = wy;
        // A null or empty tenant list means the certification can be sent directly from this
        // screen.
        if (datas != null && datas.size() > 0) {
            isNeedSelectTenant = true;
            tenants = datas;
        } else {
            isNeedSelectTenant = false;
        }
    }

    @Override
    public void getUploadImageResult(String ids) {
        // Stored before the parameters are built, so the attachment ids are included in whichever
        // branch follows.
        ptAttachmentIds = ids;
        if (isNeedSelectTenant) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tenants", (Serializable) tenants);
            bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
            startActivity(SelectTenantActivity.class, bundle);
        } else {
            mPresenter.authentication(generateAuthenRoomParamsMap());
        }
    }

    /**
     * Builds a fresh map on every call, so keys the request layer adds do not carry over between
     * requests. It requires projectBean and the building, unit and room selections to be non-null.
     */
    private Map<String, String> generateConfirmRoomParamsMap() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("name", name);
        paramsMap.put("mobile", mobile);
        paramsMap.put("peopleSign", sign);
        paramsMap.put("houseId", houseId);
        paramsMap.put("zySign", buildingBean.getZySign() + "");
        paramsMap.put("houseName", projectBean.getProjectName());
        paramsMap.put("buildingId", buildingBean.getId());
        paramsMap.put("buildingName", buildingBean.getName());
        paramsMap.put("unintId", unitBean.getId());
        paramsMap.put("unitName", unitBean.getName());
        paramsMap.put("propertyId", roomBean.getId());
        paramsMap.put("propertyName", roomBean.getName());
        paramsMap.put("idCard", idcard);
        return paramsMap;
    }

    /**
     * Confirmation parameters plus the attachment ids and wyUrl. ptAttachmentIds is null when no
     * images were uploaded.
     */
    private Map<String, String> generateAuthenRoomParamsMap() {
        Map<String, String> paramsMap = generateConfirmRoomParamsMap();
        paramsMap.put("ptAttachmentIds", ptAttachmentIds);
        paramsMap.put("wyUrl", wyUrl);
        return paramsMap;
    }
}
