/*
 * Lets the user pick the space to certify by walking a four-level tree of building, unit, floor
 * and room, each level shown in its own list. Each pick clears the deeper picks. If the picked
 * node has children, it asks the presenter for the next level, which arrives through
 * showBuildingList. A node without children is treated as the final space and is checked at once.
 * The check result, from userCertificationCheck or confirmRoomResult, decides whether next is
 * clickable. Pressing next uploads any images first, then opens tenant selection, submits, or
 * returns the params map to the caller with result code 2.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home;

import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomeContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomePresenter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result.AuthenticationResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_tenant.SelectTenantActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.CommodityRecyclerAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.MyToast;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup.SelectParkingPopups;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证房间选择
 */
public class SelectHomeActivity extends BaseActivity<SelectHomeContract.View, SelectHomePresenter> implements SelectHomeContract.View {


    RecyclerView homeBuilding;
    RecyclerView homeUnit;
    RecyclerView homeFloor;
    RecyclerView homeNumber;
    TextView next;
    private CommodityRecyclerAdapter buildingAdapter;
    private CommodityRecyclerAdapter unitAdapter;
    private CommodityRecyclerAdapter floorAdapter;
    private CommodityRecyclerAdapter roomAdapter;

    /**
     * Current pick at each level, where null means that level is not chosen.
     * generateConfirmRoomParamsMap lets each deeper non-null pick overwrite the space fields
     * written by a shallower one.
     */
    private BuildingBean.DataBean buildingBean;     //楼栋 bean
    private BuildingBean.DataBean unitBean;         //单元 bean
    private BuildingBean.DataBean floorBean;        //楼层 bean
    private BuildingBean.DataBean roomBean;         //房间号 bean

    private String projectId;
    private String houseId;                         //房间id
    private String wyUrl;                           //物业信息接口地址
    /**
     * Id of the most recently clicked node at any level. userCertificationCheck compares it with
     * spaceId to reject spaces that were already certified.
     */
    private String getSpaceId;                      //当前选中空间的 id
    private ProjectBean.DataBean projectBean;       //项目 bean

    /**
     * Copied from the picked building and reused for every deeper getSpacesList call. A value of 2
     * makes onViewClicked ask for the identity-change confirmation.
     */
    private int zySign;                             //使用的类型
    private String name;                            //姓名
    private String mobile;                          //电话
    private String sign = "";                          //认证身份标识
    private String idcard;                          //身份证号
    private List<String> images;                    //图片
    private String ptAttachmentIds;                 //上传图片ids
    /**
     * Ids supplied by the caller. Picking any of them keeps next disabled.
     */
    private String[] spaceId;                    //已认证过的空间ids

    /**
     * Set only by confirmRoomResult. When true, tijiao and getUploadImageResult open
     * SelectTenantActivity instead of finishing or submitting.
     */
    private boolean isNeedSelectTenant;             //是否需要选择租户
    private List<HomeBean> tenants;                 //租户列表
    /**
     * When this is non-empty, onViewClicked shows it and stops. confirmRoomResult resets it to
     * empty.
     */
    private String msgHint;                         //提示信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All inputs come from intent extras. spaceId and images are null when the caller did not
        // supply them.
        projectBean = ((ProjectBean.DataBean) getIntent().getSerializableExtra("project"));
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        sign = getIntent().getStringExtra("sign");
        images = getIntent().getStringArrayListExtra("images");
        idcard = getIntent().getStringExtra("idcard");
        spaceId = getIntent().getStringArrayExtra("spaceId");
        setView(R.layout.activity_select_home);
    }


    @Override
    protected SelectHomePresenter createPresenter() {
        return new SelectHomePresenter(ClassName);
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

        buildingAdapter = new CommodityRecyclerAdapter(this);
        unitAdapter = new CommodityRecyclerAdapter(this);
        floorAdapter = new CommodityRecyclerAdapter(this);
        roomAdapter = new CommodityRecyclerAdapter(this);
        // Next stays disabled until a check on a final space succeeds.
        next.setClickable(false);

        homeBuilding.setAdapter(buildingAdapter);
        homeUnit.setAdapter(unitAdapter);
        homeFloor.setAdapter(floorAdapter);
        homeNumber.setAdapter(roomAdapter);
    }

    @Override
    protected void initEvents() {

        if (projectBean != null && !TextUtils.isEmpty(projectBean.getProjectId())) {     //项目 bean 不为空
            projectId = projectBean.getProjectId();
            houseId = projectBean.getHouseId();                             //房间id
            // Loads the top level. The project id is passed both as parent id and as project id,
            // and from = 0 routes the reply into the building list.
            mPresenter.getSpacesList(projectId, projectId, projectBean.getZySign(), 0);                  //楼栋号认证
        } else {
            // Without a project id nothing is requested, so all four lists stay empty.
            MyToast.show(SelectHomeActivity.this, "无效的项目", Toast.LENGTH_SHORT).show();
        }

        buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {             //选择楼栋号
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {               //更新点击事件
                // A click that DoubleClick.isFastClick rejects for this position is dropped.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Highlights the picked row. Integer.MAX_VALUE is an index beyond any row, so
                // passing it clears the unit highlight.
                buildingAdapter.updateClicks(position);                         //楼栋号
                unitAdapter.updateClicks(Integer.MAX_VALUE);                    //单元号
                buildingBean = (BuildingBean.DataBean) adapter.getData().get(position);
                getSpaceId = buildingBean.getId();  //获取 id
                // Unit, floor and room picks belonged to the previous building, so they are
                // dropped. Otherwise generateConfirmRoomParamsMap would mix them into the new
                // building's params.
                if (ObjectUtils.isNotEmpty(unitBean)) {                         //单元号选择不为空
                    unitBean = null;
                }
                if (ObjectUtils.isNotEmpty(floorBean)) {                        //楼层不为空
                    floorBean = null;
                }
                if (ObjectUtils.isNotEmpty(roomBean)) {                        //房间号
                    roomBean = null;
                }
                // The floor and room lists are emptied now. The unit list is either emptied below
                // for a childless building or replaced when the request returns.
                floorAdapter.setNewData(null);
                roomAdapter.setNewData(null);

                // zySign is read only at building level and then reused for all deeper requests
                // and for the onViewClicked check.
                zySign = buildingBean.getZySign();
                // A building without children is itself the final space. The certification check
                // runs here only for project type 0.
                if (!buildingBean.isHasChildren()) {                                   //如果没有子房间  ，则为房间
                    unitAdapter.setNewData(null);
                    if (projectBean.getProjectType() == 0) {                                           //实名项目
                        mPresenter.userCertificationCheck(generateConfirmRoomParamsMap());
                    }
                    return;
                }

                // Next is disabled while the next level loads, because a building with children is
                // not a complete choice.
                next.setClickable(false);
                // from = 1 routes the reply into the unit list.
                mPresenter.getSpacesList(buildingBean.getId(), projectId, zySign, 1);

            }
        });
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {                 //选择 单元号
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                unitAdapter.updateClicks(position);
                floorAdapter.updateClicks(Integer.MAX_VALUE);

                // The unit pick replaces getSpaceId. Floor and room picks, and their lists, are
                // cleared because they belonged to the previous unit.
                unitBean = (BuildingBean.DataBean) adapter.getData().get(position);
                getSpaceId = unitBean.getId();  //获取 id

                roomAdapter.setNewData(null);
                floorAdapter.setNewData(null);

                if (ObjectUtils.isNotEmpty(floorBean)) {                        //楼层不为空
                    floorBean = null;
                }
                if (ObjectUtils.isNotEmpty(roomBean)) {                     //房间号不为空
                    roomBean = null;
                }

                // A unit without children is the final space. It is checked for project type 0,
                // and the floor list is left empty.
                if (!unitBean.isHasChildren()) {                                          //如果没有子级，则调用接口
                    if (projectBean.getProjectType() == 0) {                                                               //实名项目
                        mPresenter.userCertificationCheck(generateConfirmRoomParamsMap());
                    }
                    floorAdapter.setNewData(null);
                    return;
                }
                next.setClickable(false);
                // from = 2 routes the reply into the floor list, keeping the zySign taken from the
                // building.
                mPresenter.getSpacesList(unitBean.getId(), projectId, zySign, 2);
            }
        });
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {                //选择楼层
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                floorAdapter.updateClicks(position);
                roomAdapter.updateClicks(Integer.MAX_VALUE);

                // The floor pick replaces getSpaceId, and any room pick under the earlier floor is
                // dropped.
                floorBean = (BuildingBean.DataBean) adapter.getData().get(position);
                getSpaceId = floorBean.getId();  //获取 id
                roomAdapter.setNewData(null);
                if (ObjectUtils.isNotEmpty(roomBean)) {                     //房间号不为空
                    roomBean = null;
                }
                // A floor without children is checked as the final space for project type 0.
                if (!floorBean.isHasChildren()) {
                    if (projectBean.getProjectType() == 0) {                                 //实名项目
                        mPresenter.userCertificationCheck(generateConfirmRoomParamsMap());
                    }
                    return;
                }

                next.setClickable(false);
                // from = 3 routes the reply into the room list.
                mPresenter.getSpacesList(floorBean.getId(), projectId, zySign, 3);
            }
        });
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {                 //选择

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                roomAdapter.updateClicks(position);

                // Rooms are never expanded further, so every room pick goes straight to a check.
                roomBean = (BuildingBean.DataBean) adapter.getData().get(position);
                getSpaceId = roomBean.getId();  //获取 id
                // Type 0 runs the certification check, which answers in userCertificationCheck.
                // Type 1 calls confirmRoom, which answers in confirmRoomResult. Any other type
                // does nothing, so next keeps its state.
                if (projectBean.getProjectType() == 0) {                        //实名认证
                    mPresenter.userCertificationCheck(generateConfirmRoomParamsMap());
                } else if (projectBean.getProjectType() == 1) {                                 //查询项目认证类型（0：实名认证1：免费认证2：收费认证）
                    mPresenter.confirmRoom(generateConfirmRoomParamsMap());
                }
            }
        });

    }


    /**
     * Bound to next by the view binding. It continues only when DoubleClick accepts the click and
     * no msgHint is pending.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        if (!TextUtils.isEmpty(msgHint)) {
            showMsg(msgHint);
            return;
        }

        String msg = "";
        // With zySign 2, a user whose sign is ownerMember or tenantMember must confirm the
        // identity change in a popup. tijiao then runs only from its doSuccess callback. For
        // example, zySign 2 with sign tenantMember shows the tenant message. Any other sign, or
        // any other zySign, goes straight to tijiao.
        if (2 == zySign) {
            if (ObjectUtils.isNotEmpty(sign)) {
                if (sign.equals("ownerMember")) {
                    msg = "您认证车位时，认证身份将从业主成员变更为业主";
                }
                if (sign.equals("tenantMember")) {
                    msg = "您认证车位时，认证身份将从租户成员变更为租户";
                }
            }
            if (!"".equals(msg)) {
                SelectParkingPopups popups = new SelectParkingPopups(this, msg, new SelectParkingPopups.OnGoToListener() {
                    @Override
                    public void doSuccess() {
                        tijiao();
                    }
                });
                popups.setClippingEnabled(false);
                popups.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                return;
            }
        }
        tijiao();
    }

    /**
     * Finishes the selection. With images, it uploads them to wyUrl and continues in
     * getUploadImageResult. Without images, it either passes tenants and params to
     * SelectTenantActivity, or returns the params map to the caller with result code 2 and closes
     * this screen.
     */
    private void tijiao() {
        if (images != null && images.size() > 0) {
            mPresenter.uploadImages(wyUrl, images);
        } else {
            if (isNeedSelectTenant) {               //如果需要选择租户
                Bundle bundle = new Bundle();
                // Both values are put as Serializable. The params value is the HashMap built by
                // generateAuthenRoomParamsMap, and HashMap is Serializable.
                bundle.putSerializable("tenants", (Serializable) tenants);
                bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
                startActivity(SelectTenantActivity.class, bundle);
            } else {
                Intent intent = new Intent();
                intent.putExtra("params", (Serializable) generateAuthenRoomParamsMap());
                setResult(2, intent);
                finish();
            }
        }

    }

    //跳转到结果页面
    @Override
    public void startResultActivity() {
        // Opens the result page, triggers updateMarketIntegralSurvey, then closes this screen.
        startActivity(new Intent(this, AuthenticationResultActivity.class));
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }


    @Override
    public void showBuildingList(List<BuildingBean.DataBean> list, int from) {
        // from chooses which list receives the reply: 0 building, 1 unit, 2 floor and 3 room.
        // After filling that list, its highlight and the highlights of all deeper lists are reset
        // with Integer.MAX_VALUE, while shallower lists keep their picks. Any other from value
        // changes nothing.
        switch (from) {
            case 0:            //楼栋号
                buildingAdapter.setNewData(list);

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
            case 1:          //单元号
                unitAdapter.setNewData(list);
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
            case 2:                    //楼层
                floorAdapter.setNewData(list);
                if (ObjectUtils.isNotEmpty(floorAdapter)) {
                    floorAdapter.updateClicks(Integer.MAX_VALUE);
                }
                if (ObjectUtils.isNotEmpty(roomAdapter)) {
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
            case 3:               //房间
                roomAdapter.setNewData(list);
                if (ObjectUtils.isNotEmpty(roomAdapter)) {
                    roomAdapter.updateClicks(Integer.MAX_VALUE);
                }
                break;
        }
    }


    @Override
    public void confirmRoomResult(List<HomeBean> tenants, String wyUrl) {                       //返回的 租户信息，以及wyurl
        // Reached after confirmRoom answers for a type 1 room. Unless the room is in spaceId, it
        // enables next, clears any pending hint, and keeps wyUrl for the image upload in tijiao.
        if (refuseCertifiedRoom()) {
            return;
        }
        next.setClickable(true);
        msgHint = "";
        this.wyUrl = wyUrl;
        // A null or empty tenant list means the flow submits directly. Otherwise the tenants are
        // kept and handed to SelectTenantActivity.
        if (tenants != null && tenants.size() > 0) {
            isNeedSelectTenant = true;
            this.tenants = tenants;
        } else {
            isNeedSelectTenant = false;
        }
    }


    /**
     * The already-certified check: if getSpaceId equals any entry in spaceId, the message is shown,
     * next is disabled and true is returned.
     */
    private boolean refuseCertifiedRoom() {
        if (ObjectUtils.isNotEmpty(spaceId)) {
            for (String s : spaceId) {
                if (s.equals(getSpaceId)) {
                    showMsg("已经认证过房间，请选择其他房间");
                    next.setClickable(false);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void userCertificationCheck(boolean isSuccess, String msg) {                      //返回实名认证 true就是可用。
        // The already-certified check takes priority over the server result. If getSpaceId equals
        // any entry in spaceId, next stays disabled even when isSuccess is true. For example, with
        // spaceId {"a","b"} and a pick whose id is "b", the message is shown and the method
        // returns.
        if (refuseCertifiedRoom()) {
            return;
        }
        if (!isSuccess) {
            showMsg(msg);
        }
        // Otherwise next follows isSuccess, and the server message is shown only on failure.
        next.setClickable(isSuccess);
    }


    @Override
    public void getUploadImageResult(String ptAttachmentIds) {
        // The ids must be stored before the params map is built, because
        // generateAuthenRoomParamsMap reads ptAttachmentIds.
        this.ptAttachmentIds = ptAttachmentIds;
        //如果需要选择租户
        if (isNeedSelectTenant) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("tenants", (Serializable) tenants);
            bundle.putSerializable("params", (Serializable) generateAuthenRoomParamsMap());
            startActivity(SelectTenantActivity.class, bundle);
        } else {
            // Without tenants, the authentication request is sent directly with the full params
            // map.
            mPresenter.authentication(generateAuthenRoomParamsMap());
        }
    }


    /**
     * 创建 确认房间 所需参数。
     * 需要传 给 一系列需要用到的参数
     */
    private Map<String, String> generateConfirmRoomParamsMap() {
        // Fills the map in order: building, unit, floor, room. Later put calls overwrite earlier
        // keys, so spaceId, propertyName, fullName and spaceType end up describing the deepest
        // picked level. For example, building B with unit U picked and no floor gives spaceId =
        // U's id and fullName = U's full name, while buildingId stays B's id.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);                                               //姓名
        params.put("mobile", mobile);
        params.put("peopleSign", sign);
        params.put("houseId", houseId);
        params.put("projectId", projectId);
        params.put("houseName", projectBean.getProjectId());


        //楼号
        params.put("buildingId", buildingBean.getId());
        params.put("buildingName", buildingBean.getTitle());
        params.put("zySign", "" + buildingBean.getZySign());              //使用的类型
        params.put("fullName", buildingBean.getFullName());
        //楼栋号
        params.put("spaceId", buildingBean.getId());
        params.put("propertyName", buildingBean.getTitle());
        params.put("spaceType", buildingBean.getSpaceType());
        //单元号，有
        if (ObjectUtils.isNotEmpty(unitBean)) {
            params.put("unintId", unitBean.getId());
            params.put("unitName", unitBean.getTitle());
            params.put("fullName", unitBean.getFullName());
            //单元号
            params.put("spaceId", unitBean.getId());
            params.put("propertyName", unitBean.getTitle());
            params.put("spaceType", unitBean.getSpaceType());
        }
        //有楼层
        if (ObjectUtils.isNotEmpty(floorBean)) {
            // A floor pick also overwrites unintId and unitName with the floor's values, replacing
            // the unit's.
            params.put("unintId", floorBean.getId());
            params.put("unitName", floorBean.getTitle());
            params.put("fullName", floorBean.getFullName());
            //楼层
            params.put("spaceId", floorBean.getId());
            params.put("propertyName", floorBean.getTitle());
            params.put("spaceType", floorBean.getSpaceType());
        }

        //有房间号
        if (ObjectUtils.isNotEmpty(roomBean)) {
            //房间
            params.put("spaceId", roomBean.getId());
            params.put("propertyName", roomBean.getTitle());
            params.put("fullName", roomBean.getFullName());
            params.put("spaceType", roomBean.getSpaceType());
        }


        params.put("idCard", idcard);
        params.put("islocal", "true");

        return params;
    }


    private Map<String, String> generateAuthenRoomParamsMap() {
        // Starts from the confirm map and adds the upload ids and wyUrl. Either may still be null
        // if no upload or confirmRoom reply has happened yet.
        Map<String, String> params = generateConfirmRoomParamsMap();
        params.put("ptAttachmentIds", ptAttachmentIds);
        params.put("wyUrl", wyUrl);
        if (zySign != 0) {
            params.put("zySign", "" + buildingBean.getZySign());              //使用的类型
        }
        return params;
    }

}
