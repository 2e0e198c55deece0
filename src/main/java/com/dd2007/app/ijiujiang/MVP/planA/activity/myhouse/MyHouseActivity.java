/*
 * Shows the user's currently selected house: its address, the property company, the user's role
 * and its members. It also offers ways to add family members or tenants, either through add-member
 * screens or through a QR code dialog. initViews and the EventBus subscribers ask the presenter
 * for data. The results come back through the MyHouseContract.View callbacks, which switch the
 * layout between the house view and the empty, examining, failed or no-network views. QR codes are
 * encoded on a worker thread (MRunable). The worker writes the static bitmap and posts a code to
 * the static MHandler, which shows the dialog on the main thread through initNewHouse. The
 * selected house is shared with the rest of the app through DDSP and BaseApplication. A house
 * switch ends by restarting the task at SwitchActivity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member.AddMemberActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce.AuthenticationIntroduceActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.house_message.HouseMessageActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.member_message.MemberMessageActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.switch_house.SwitchHouseActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineListActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMyHouseAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MemberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBus_Success;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDListDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.UserHomeErrorDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the MVP view, this activity implements two dialog listeners. dialogReload serves
 * UserHomeErrorDialog, and onSelectOver receives the house picked in DDListDialog.
 */
public class MyHouseActivity extends BaseActivity<MyHouseContract.View, MyHousePresenter> implements MyHouseContract.View, UserHomeErrorDialog.DialogClickListener, DDListDialog.DialogListClickListener {

    @BindView(R.id.room_list_iv)
    RecyclerView mRecyclerView; // 成员列表
    @BindView(R.id.current_identity)
    TextView currentProperty; // 当前身份
    @BindView(R.id.house_name)
    TextView houseName; // 房屋名
    @BindView(R.id.house_number)
    TextView houseNumber; // 房屋地址
    @BindView(R.id.tv_property_company_name)
    TextView propertyCompanyName; // 物业公司名
    @BindView(R.id.tv_project_address)
    TextView projectAddress; // 项目地址
    @BindView(R.id.member_title)
    ImageView memberTitle; // 成员头像
    @BindView(R.id.member_name)
    TextView memberName;  // 成员名
    @BindView(R.id.member_number)
    TextView memberNumber; // 成员电话
    @BindView(R.id.authentication)
    TextView viewMore; // 查看更多
    @BindView(R.id.switch_house)
    TextView switchHouse; // 切换房屋
    @BindView(R.id.addMember)
    TextView addMember;  // 添加成员
    @BindView(R.id.addTenant)
    TextView addTenant; // 添加租户
    @BindView(R.id.withData)
    LinearLayout withData; // 有数据的布局
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout; // 无数据的布局
    @BindView(R.id.house_pic)
    ImageView housePic; // 房屋图片
    @BindView(R.id.srl_my_house_smartRefresh)
    SmartRefreshLayout srl_my_house_smartRefresh;

    /**
     * These three message codes tell MHandler which title to put on the QR dialog. MRunable also
     * sends HEADANDTENANT when the sign matches no case.
     */
    private static final int HEADANDTENANT = 0X0000;
    private static final int TENANTHEAD = 0X0001;
    private static final int TENANT = 0X0002;


    /**
     * The handler is static and shared by every instance of this activity. onCreate creates it
     * only when it is null, so an existing handler keeps the weak reference to the activity that
     * created it. onDestroy sets it to null.
     */
    private static MHandler mHandler; // 消息线程
    /**
     * The encoded QR image is written by the worker thread and read on the main thread in
     * initNewHouse. Each child click resets it to null, so an old code is never shown for a new
     * request.
     */
    private static Bitmap bitmap; // 二维码图片

    /**
     * Holds "ownerMember" or "tenant", set by the list child click. It is passed to MRunable to
     * choose the dialog message.
     */
    String sign = "";
    private ListMyHouseAdapter adapter;

    /**
     * Stays null until showHouseMessage receives data. The switch, view-more and add clicks do
     * nothing while it is empty.
     */
    private HomeBean currentHouse; // 当前房屋

    private Thread mThread;
    private AlertDialog mAlertDialog;

    private List<UserHomeBean.DataBean> homeList;

    /**
     * Set to true by a switch-house event. The next showHouseMessage then calls isNewSelect(true),
     * which restarts the app at SwitchActivity.
     */
    private boolean isNewSelect = false;
    /**
     * Starts at 0 and becomes 1 once house data is shown or a network retry is made. It is passed
     * as "skipState" to AuthenticationIntroduceActivity.
     */
    private int skipState = 0; // 认证页跳转状态

    /**
     * Static flag: true after an add-family click, false after an add-tenant click. MRunable reads
     * it to pick between HEADANDTENANT and TENANT when the sign is "ownerMember".
     */
    static boolean addType = true;
    /**
     * True from the start of QR encoding until the dialog is built or the activity stops. While it
     * is true, onBackPressed ignores the back key.
     */
    private boolean isDecodeErcode = false;
    private String currenSign = "";  //当前登录用户的标记 业主owner  租户tenant
    /**
     * Set by findWyRzParams. When it is 2, onViewClicked shows a toast instead of opening the add
     * screens.
     */
    private int isAdd = 0;  //2:无法添加业主成员和租户 0：正常
    /**
     * Copied from the selected home. A value of 2 keeps the add buttons hidden in
     * showCurrentMember, and 3 selects mode 1 in isNewSelect. It is 0 until a home has been read.
     */
    private int zySign;

    /**
     * onCreat方法
     *
     * @param savedInstanceState 保存时使用
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_house);
        // The handler is built here in onCreate, on the main thread, so its messages are handled
        // on the main looper.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        MobclickAgent.onEvent(getApplicationContext(), "myhouse");
    }

    /**
     * 创建Presenter
     */
    @Override
    protected MyHousePresenter createPresenter() {
        return new MyHousePresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting only signals the encoder thread. The thread still finishes the encoding,
        // then posts to whatever mHandler holds at that point, unless it is null.
        if (mThread != null) {
            mThread.interrupt();
        }
        mThread = null;
        mHandler = null;
        // Unregistering stops the switch, update and delete events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /** 初始化视图 */
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的房产");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.icon_my_room_add);
        // 查询房屋列表
        mPresenter.queryRoomList("");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyHouseActivity.this));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new ListMyHouseAdapter(MyHouseActivity.this);
        mRecyclerView.setAdapter(adapter);

        // With no selected home, the detail query is sent with an empty id and the current zySign,
        // which is 0 on a fresh create.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            zySign = homeDetailBean.getZySign();
            mPresenter.queryPropetyList(homeDetailBean.getId(), homeDetailBean.getZySign());
        } else {
            mPresenter.queryPropetyList("", zySign);
        }
        switchHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(currentHouse)) {
                    Intent intent = new Intent(MyHouseActivity.this, SwitchHouseActivity.class);
                    if (ObjectUtils.isNotEmpty(currentHouse)) {
                        // An empty id is sent when the current house has no id, so the extra is
                        // never null.
                        intent.putExtra("id", ObjectUtils.isNotEmpty(currentHouse.getId()) ? currentHouse.getId() : "");
                        startActivity(intent);
                    }
                }
            }
        });
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(currentHouse)) {
                    Bundle bundle = new Bundle();
                    if (ObjectUtils.isNotEmpty(currentHouse)) {
                        bundle.putSerializable("house", currentHouse);
                        startActivity(HouseMessageActivity.class, bundle);
                    }
                }
            }
        });
        // Permission parameters are requested only when a home is selected. Otherwise isAdd stays
        // 0 and the add buttons are not blocked.
        if (homeDetailBean != null){
            mPresenter.getFindWyRzParams(homeDetailBean.getWycompanyId());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike initViews and dialogReload, this method does not copy zySign from the home bean.
        // The empty-id branch therefore reuses the last known zySign.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            mPresenter.queryPropetyList(homeDetailBean.getId(), homeDetailBean.getZySign());
            mPresenter.getFindWyRzParams(homeDetailBean.getWycompanyId());
        } else {
            mPresenter.queryPropetyList("", zySign);
        }
    }

    @Override
    protected void initEvents() {
        // item 点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // item 子view点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When isFastClick returns false, the click is ignored. The position is passed as
                // the click key.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                UserHomeBean.DataBean dataBean = homeList.get(position);
                // Clearing the shared bitmap means initNewHouse shows nothing unless this
                // request's encoding writes a new image.
                bitmap = null;
                switch (view.getId()) {
                    case R.id.tv_add_family://添加家庭成员
                        sign = "ownerMember";
                        mPresenter.getAddFamilyEWM(dataBean);
                        addType = true;
                        break;
                    case R.id.tv_add_tenant://添加租户
                        sign = "tenant";
                        mPresenter.getAddTenantEWM(dataBean);
                        addType = false;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while a QR code is being encoded. The flag is cleared in initNewHouse,
        // initAlerDialog and onStop.
        if (!isDecodeErcode) {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    /** 右上角添加房屋菜单 */
    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // isShow toggles between opening and closing the add-room popup. The popup's dismiss
        // listener also sets it back to true, so a click after an outside-touch dismiss opens the
        // popup again.
        if (isShow) {
            showAddRoomPopupWindow(btnRight);
            isShow = false;
        } else {
            mPopWindow.dismiss();
            isShow = true;
        }
    }

    /**
     * 重新加载当前房屋数据
     */
    @Override
    public void dialogReload() {
        // Called by UserHomeErrorDialog. It repeats the detail query for the selected home, or
        // sends an empty id when none is selected.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null) {
            zySign = homeDetailBean.getZySign();
            mPresenter.queryPropetyList(homeDetailBean.getId(), homeDetailBean.getZySign());
        } else {
            mPresenter.queryPropetyList("", zySign);
        }
    }

    /** 显示成员二维码 */
    private void initNewHouse(String tips) {
        hideProgressBar();
        // Dropping the finished thread lets the next showAddMemberEWM call start a new one.
        mThread = null;
        isDecodeErcode = false;
        ImageView imageView = new ImageView(MyHouseActivity.this);
        // If encoding produced no bitmap, only the progress bar is hidden and no dialog appears.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            initAlerDialog(tips, imageView);
        }
    }

    private void initAlerDialog(String tips, ImageView imageView) {
        mAlertDialog = new AlertDialog.Builder(this)
            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    isDecodeErcode = false;
                    dialog.dismiss();
                }
            }).create();
        // The dialog cannot be cancelled by back or an outside touch, so only the confirm button
        // closes it.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(tips);
        mAlertDialog.setView(imageView);
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
        isDecodeErcode = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHandler != null) {
            // Pending QR messages are removed so no dialog pops up after the activity leaves the
            // screen. A thread that is still running can still post once it finishes.
            mHandler.removeMessages(HEADANDTENANT);
            mHandler.removeMessages(TENANTHEAD);
            mHandler.removeMessages(TENANT);
        }
        // Reset here so back works again when the user returns.
        isDecodeErcode = false;
    }

    @Override
    public void showAddMemberEWM(DataStringBean dataStringBean) {
        // The QR text is "AddMember:" plus the server data, a comma and the current milliseconds.
        // For data "abc" at time 12345, the text is "AddMember:abc,12345".
        long time = System.currentTimeMillis();
        String url = "AddMember:" + dataStringBean.getData() + "," + time;
        // A thread is created and started only when none is still encoding. A finished or cleared
        // thread is replaced by a fresh one.
        if (mThread == null || !mThread.isAlive()) {
            // While an earlier thread is still alive, this request is dropped without encoding.
            mThread = new Thread(new MRunable(url, sign));
            isDecodeErcode = true;
            mThread.start();
        }
    }

    /**
     * 无房屋
     */
    @Override
    public void showNoHouseView() {
        // The introduce screen is opened and this activity finishes first. The empty view below is
        // still inflated on the finishing activity.
        startActivity(AuthenticationIntroduceActivity.class);
        finish();
        overridePendingTransition(0, R.anim.app_exit_finish);
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(MyHouseActivity.this);
        linearLayout.removeAllViews();
        // Inflating with a non-null root attaches the layout and returns that root, so the lookups
        // below search linearLayout.
        View layout = inflater.inflate(R.layout.my_house_empty_view, linearLayout);

        TextView tv = layout.findViewById(R.id.authentication);
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("skipState", skipState);
                startActivity(AuthenticationIntroduceActivity.class, bundle);
            }
        });
    }

    @Override
    public void showExaminingView() {
        // Stops the pull-to-refresh indicator before the examining view replaces the content.
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(MyHouseActivity.this);
        linearLayout.removeAllViews();
        View layout = inflater.inflate(R.layout.my_house_examining_view, linearLayout);
        TextView tv = layout.findViewById(R.id.tv_goto_home);
        tv.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        });
    }

    /**
     * 认证失败
     */
    @Override
    public void showExaminedFailedView(NewUserHomeBean newUserHomeBean) {
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(MyHouseActivity.this);
        linearLayout.removeAllViews();
        View layout = inflater.inflate(R.layout.layout_examined_failed, linearLayout);
        TextView retryView = (TextView) layout.findViewById(R.id.retry);
        TextView tvRefuseReason = layout.findViewById(R.id.tv_refuseReason);
        tvRefuseReason.setText(newUserHomeBean.getData().getRefuseReason());
        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry forwards the owner's mobile (an empty string when missing), the owner's
                // name and skipState to the authentication screen.
                if (ObjectUtils.isNotEmpty(newUserHomeBean.getData()) && ObjectUtils.isNotEmpty(newUserHomeBean.getData().getOwner())) {
                    String mobile = ObjectUtils.isNotEmpty(newUserHomeBean.getData().getOwner().getMobile()) ? newUserHomeBean.getData().getOwner().getMobile() : "";
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    bundle.putString("name", newUserHomeBean.getData().getOwner().getName());
                    bundle.putInt("skipState", skipState);
                    startActivity(AuthenticationIntroduceActivity.class, bundle);
                }

            }
        });
    }

    /**
     * 显示房屋信息
     */
    @Override
    public void showHouseMessage(NewUserHomeBean list) {
        // Permission parameters are refreshed for this house's property company, and the result
        // lands in findWyRzParams.
        mPresenter.getFindWyRzParams(list.getData().getWycompanyId());
        linearLayout.setVisibility(View.GONE);
        withData.setVisibility(View.VISIBLE);
        skipState = 1;
        // 更新内存中的全局数据
        updateGlobalHomeData(list);
        currentHouse = list.getData();
        if (currentHouse == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentHouse.getHouseName())) {
            houseName.setText(currentHouse.getHouseName());
        }
        // The address parts are joined with no separator. For example, building "B3", unit "U2"
        // and property "501" give "B3U2501". Empty parts are skipped.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(currentHouse.getBuildingName())) {
            sb.append(currentHouse.getBuildingName());
        }
        if (!TextUtils.isEmpty(currentHouse.getUnitName())) {
            sb.append(currentHouse.getUnitName());
        }
        if (!TextUtils.isEmpty(currentHouse.getPropertyName())) {
            sb.append(currentHouse.getPropertyName());
        }
        houseNumber.setText(sb.toString());
        if (!TextUtils.isEmpty(currentHouse.getWycompanyName())) {
            propertyCompanyName.setText(currentHouse.getWycompanyName());
        }
        // The address is also skipped when the server sends the literal text "null", in any letter
        // case.
        if ((!TextUtils.isEmpty(currentHouse.getHouseAddress())) && (!"null".equalsIgnoreCase(currentHouse.getHouseAddress()))) {
            projectAddress.setText(currentHouse.getHouseAddress());
        }
        currenSign = currentHouse.getSign();
        // Sets the role label and which add buttons appear, using zySign as it stands now.
        showCurrentMember(currenSign);
        // 成员头像，成员名，成员号码
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.main_user_head);
        requestOptions.placeholder(R.mipmap.main_user_head);
        if (ObjectUtils.isNotEmpty(memberTitle)) {
            // Glide.with throws for a destroyed activity, so the avatar load is skipped once the
            // activity is destroyed.
            if (!this.isDestroyed()) {
                Glide.with(this).load(currentHouse.getFacePhotoUrl()).apply(requestOptions).into(memberTitle);
            }
        }
        memberName.setText(currentHouse.getName());
        memberNumber.setText(currentHouse.getMobile());
        // Builds at most two groups: owner members with sign 0 and tenant members with sign 1.
        // Empty groups are left out. For example, 2 owner members and no tenants give one entry
        // with a count of 2.
        List<MemberBean> datas = new ArrayList<>();
        if (currentHouse.getOwnerMember() != null && currentHouse.getOwnerMember().size() > 0) {
            // 业主成员
            MemberBean memberBean = new MemberBean();
            memberBean.setSign(0);
            memberBean.setMemberCount(currentHouse.getOwnerMember().size());
            memberBean.setDataBeanList(currentHouse.getOwnerMember());
            datas.add(memberBean);
        }
        if (currentHouse.getTenantMember() != null && currentHouse.getTenantMember().size() > 0) {
            // 租户成员
            MemberBean memberBean = new MemberBean();
            memberBean.setSign(1);
            memberBean.setMemberCount(currentHouse.getTenantMember().size());
            memberBean.setDataBeanList(currentHouse.getTenantMember());
            datas.add(memberBean);
        }
        adapter.setNewData(datas);
        // After a house switch, this is where the restart happens, once the new house data has
        // been shown.
        isNewSelect(isNewSelect);
    }

    /**
     * Runs only for a new selection. It reports the new property when a projectId exists, saves
     * mode 1 when zySign is 3 and mode 0 otherwise, and starts SwitchActivity in a cleared task.
     * Then it finishes every activity, this one included.
     */
    private void isNewSelect(boolean isNewSelect) {
        if (isNewSelect) {
            if (ObjectUtils.isNotEmpty(currentHouse.getProjectId())) {
                Map<String, String> map = new HashMap<>();
                map.put("fullName", currentHouse.getFullName());
                map.put("projectId", currentHouse.getProjectId());
                map.put("projectName", currentHouse.getProjectName());
                map.put("name", currentHouse.getName());
                map.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId());
                map.put("spaceLevel", currentHouse.getSpaceLevel());
                mPresenter.updateProperty(map);
            }
            hideProgressBar();

            if (zySign != 3) {
                DDSP.saveModeSwitch(0);
                AppConfig.modeSwitch = 0;
            } else {
                DDSP.saveModeSwitch(1);
                AppConfig.modeSwitch = 1;
            }

            startActivity(new Intent(MyHouseActivity.this.getContext(), SwitchActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK));
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    public void showTenements(List<HomeBean> tenants) {
        // With exactly one tenement, the add screen opens directly with add_mark 2. With several,
        // DDListDialog lets the user pick, and onSelectOver uses add_mark 2 as well. With a null
        // or empty list, the current house is used with add_mark 1.
        if (tenants != null && tenants.size() > 0) {
            if (tenants.size() == 1) {
                Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
                intent.putExtra("current_house", tenants.get(0));
                intent.putExtra("add_mark", 2);
                startActivity(intent);
            } else {
                new DDListDialog.Builder(MyHouseActivity.this)
                    // 设置数据
                    .setHomeBeans(tenants)
                    // 设置监听
                    .setListener(MyHouseActivity.this)
                    .create().show();
            }
        } else {
            Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
            intent.putExtra("current_house", currentHouse);
            intent.putExtra("add_mark", 1);
            startActivity(intent);
        }
    }

    @Override
    public void findWyRzParams(FindWyRzParamsBean data) {
        // Only the isAdd value is kept. It gates the add-member and add-tenant clicks.
        isAdd = data.getData().getIsAdd();
    }

    // **************************************************** 接口回调 **************************************************************

    /**
     * 显示房屋列表
     */
    @Override
    public void showRoomList(UserHomeBean list) {
        // Merges the three server lists in a fixed order: Dindoyun properties, IoT parks, then IoT
        // properties. Missing lists are skipped.
        this.list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(list)) {
            if (ObjectUtils.isNotEmpty(list.getDindoyunPropertyList())) {
                this.list.addAll(list.getDindoyunPropertyList());
            }
            if (ObjectUtils.isNotEmpty(list.getIotParkList())) {
                this.list.addAll(list.getIotParkList());
            }
            if (ObjectUtils.isNotEmpty(list.getIotPropertyList())) {
                this.list.addAll(list.getIotPropertyList());
            }
        }
        List<UserHomeBean.DataBean> userHomeBeans = new ArrayList<>();
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getState() == 1 || this.list.get(i).getAuditState() == 0) {
                if (ObjectUtils.isNotEmpty(this.list.get(i).getId())) {
                    userHomeBeans.add(this.list.get(i));
                }
            }
        }
        // The full merged list is saved, not only the filtered entries.
        AppTools.saveHomeList(this.list);
        // Switching is offered only when more than one house is known. For zero or one house, the
        // button is hidden.
        if (ObjectUtils.isNotEmpty(this.list) && this.list.size() > 1) {
            switchHouse.setVisibility(View.VISIBLE);
        } else {
            switchHouse.setVisibility(View.GONE);
        }
    }

    /**
     * 显示无网络
     */
    @Override
    public void showNoNetwork() {
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(MyHouseActivity.this);
        linearLayout.removeAllViews();
        View layout = inflater.inflate(R.layout.layout_no_network, linearLayout);

        TextView retryWeb = layout.findViewById(R.id.retry_web);
        retryWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry first shows the data layout again. It re-queries the selected home when
                // one with an id exists, and otherwise rebuilds this no-network view.
                linearLayout.setVisibility(View.GONE);
                withData.setVisibility(View.VISIBLE);
                skipState = 1;
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getId())) {
                    mPresenter.queryPropetyList(homeDetailBean.getId(), homeDetailBean.getZySign());
                } else {
                    showNoNetwork();
                }
            }
        });
    }

    /**
     * 更新当前房屋数据
     */
    private void updateGlobalHomeData(NewUserHomeBean list) {
        // 存储当前的SpaceId和HouseId
        DDSP.setSelectHomeId(list.getData().getId());
        DDSP.setSelectHouseId(list.getData().getHouseId());
        // 更新内存中的全局数据
        BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
    }

    /**
     * Holds the merged room list from showRoomList. It is null until that callback runs.
     */
    private List<UserHomeBean.DataBean> list;

    /**
     * 切换房屋
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectHouseMessage(UserHomeBean.DataBean data) {
        // A house with a spaceId is stored and the app restarts immediately. A house with only an
        // id is stored and queried, and the restart waits for showHouseMessage because isNewSelect
        // is set. An event with neither field is ignored.
        if (data != null) {
            zySign = data.getZySign();
            if (!TextUtils.isEmpty(data.getSpaceId())) {
                DDSP.setSelectHomeId(data.getSpaceId());
                DDSP.setSelectHouseId(data.getProjectId());
                BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
                isNewSelect = true;
                isNewSelect(true);
            } else if (!TextUtils.isEmpty(data.getId())) {
                DDSP.setSelectHomeId(data.getSpaceId());
                DDSP.setSelectHouseId(data.getProjectId());
                BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
                mPresenter.queryPropetyList(data.getId(), data.getZySign());
                mPresenter.getFindWyRzParams(data.getWycompanyId());
                isNewSelect = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseMessage(Boolean isBool) {
        // Any Boolean event, true or false, triggers a refresh of the selected home and its
        // permission parameters.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getId())) {
            mPresenter.queryPropetyList(homeDetailBean.getId(), homeDetailBean.getZySign());
            mPresenter.getFindWyRzParams(homeDetailBean.getWycompanyId());
        }
    }

    /**
     * 解除绑定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHouseMessage(EventBus_Success event) {
        // 先删除本地数据库数据
        ORMUtils.getInstance().delete(BaseApplication.getHomeDetailBean());
        // 清空 SP 数据
        DDSP.removeSelectHomeId();
        // With both stored ids removed, the home reported by ORMUtils after the deletion becomes
        // the global selection.
        DDSP.removeSelectHouseId();
        UserHomeBean.DataBean selectedHomeInfo = ORMUtils.getSelectedHomeInfo();
        BaseApplication.setHomeDetailBean(selectedHomeInfo);
        // If a home is still selected it is loaded. Otherwise the detail query goes out with an
        // empty id and the last zySign.
        if (selectedHomeInfo != null) {
            mPresenter.queryPropetyList(selectedHomeInfo.getId(), selectedHomeInfo.getZySign());
            mPresenter.getFindWyRzParams(selectedHomeInfo.getWycompanyId());
        } else {
            mPresenter.queryPropetyList("", zySign);
        }
    }

    /** 显示当前身份  业主owner  租户tenant */
    private void showCurrentMember(String sign) {
        // Switching on a null String throws a NullPointerException, so a missing sign becomes "".
        if (TextUtils.isEmpty(sign)) {
            sign = "";
        }
        // Both add buttons are hidden first, so only an owner or a tenant can see them, and only
        // when zySign is not 2. An owner sees both buttons; a tenant sees only add-member.
        addMember.setVisibility(View.GONE);
        addTenant.setVisibility(View.GONE);
        switch (sign) {
            // 0:owner 业主   1:tenant 租客   2:ownerMember 业主成员   3:tenantMember 租客成员
            case "owner":
                currentProperty.setText("业主");
                if (2 != zySign) {
                    addMember.setVisibility(View.VISIBLE);
                    addTenant.setVisibility(View.VISIBLE);
                }
                adapter.setPersonalIdentity(0);
                break;
            case "tenant":
                currentProperty.setText("租户");
                if (2 != zySign) {
                    addMember.setVisibility(View.VISIBLE);
                    addTenant.setVisibility(View.GONE);
                }
                adapter.setPersonalIdentity(1);
                break;
            case "ownerMember":
                currentProperty.setText("业主成员");
                break;
            case "tenantMember":
                currentProperty.setText("租户成员");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.addMember, R.id.addTenant, R.id.currentIdentity})
    public void onViewClicked(View view) {
        // Uses the same fast-click guard as the list, keyed by the view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent();
        // Every action here needs house data, so clicks before showHouseMessage do nothing.
        if (ObjectUtils.isNotEmpty(currentHouse)) {
            intent.putExtra("current_house", currentHouse);
            switch (view.getId()) {
                case R.id.addMember:
                    if (isAdd == 2) {
                        showLongToast("您不能添加成员，请前往物业认证");
                        return;
                    }
                    intent.setClass(this, AddMemberActivity.class);
                    // An owner opens the add screen with add_mark 0 and a tenant with add_mark 2.
                    // Any other role opens it with no add_mark extra.
                    if ("owner".equalsIgnoreCase(currenSign)) {
                        intent.putExtra("add_mark", 0);
                    } else if ("tenant".equalsIgnoreCase(currenSign)) {
                        intent.putExtra("add_mark", 2);
                    }
                    startActivity(intent);
                    break;
                case R.id.addTenant:
                    if (isAdd == 2) {
                        showLongToast("您不能添加租户，请前往物业认证");
                        return;
                    }
                    // The tenement lookup is keyed by this house's ids, and the result is handled
                    // by showTenements.
                    Map<String, String> map = new HashMap<>();
                    map.put("houseId", currentHouse.getHouseId());
                    map.put("buildingId", currentHouse.getBuildingId());
                    map.put("unintId", currentHouse.getUnintId());
                    map.put("propertyId", currentHouse.getPropertyId());
                    mPresenter.getTenements(map);
                    break;
                case R.id.currentIdentity:
                    intent.setClass(this, MemberMessageActivity.class);
                    intent.putExtra("my_message", true);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 列表弹窗选择房屋后回调
     */
    @Override
    public void onSelectOver(HomeBean data) {
        // The house picked from the dialog is opened for adding with add_mark 2, the same mark as
        // the single-tenement path.
        Intent intent = new Intent(MyHouseActivity.this, AddMemberActivity.class);
        intent.putExtra("current_house", data);
        intent.putExtra("add_mark", 2);
        startActivity(intent);
    }

    /**
     * True while the add-room popup is closed. onRightButtonClick reads it to decide between
     * opening and closing.
     */
    private boolean isShow = true;

    private PopupWindow mPopWindow;

    /**
     * 添加房屋菜单弹框
     */
    private void showAddRoomPopupWindow(View parent) {
        // A new popup is built for every open, and mPopWindow always points to the latest one.
        View contentView = LayoutInflater.from(this).inflate(R.layout.menu_add_room_popup_layout, null);
        mPopWindow = new PopupWindow(contentView);
        LinearLayout ll_room_renzheng = (LinearLayout) contentView.findViewById(R.id.ll_room_renzheng);
        LinearLayout ll_room_shenhe = (LinearLayout) contentView.findViewById(R.id.ll_room_shenhe);
        ll_room_renzheng.setOnClickListener(v -> {
            AppTools.userOperationStats(getContext(), "modular059", "1edzuseh900p104hn4n6314nadzt");
            Bundle bundle = new Bundle();
            bundle.putInt("skipState", skipState);
            startActivity(AuthenticationIntroduceActivity.class, bundle);
            mPopWindow.dismiss();
            isShow = true;

        });
        ll_room_shenhe.setOnClickListener(v -> {
            mPopWindow.dismiss();
            isShow = true;
            startActivity(ExamineListActivity.class);
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = true;
            }
        });
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);
        // A background drawable is set alongside outside-touchable, so touches outside the popup
        // dismiss it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup drops below the right title button, shifted up by 10 pixels.
        mPopWindow.showAsDropDown(parent, 0, -10);
    }

    // **************************************************** 内部类 **************************************************************

    private static class MRunable implements Runnable {

        /**
         * erm is the text to encode, and sign is the request kind that selects the message code.
         */
        private String erm;
        private String sign;

        public MRunable(String erm, String sign) {
            this.erm = erm;
            this.sign = sign;
        }

        @Override
        public void run() {
            // Runs on the worker thread and produces an 800-pixel QR image. The image is published
            // through the static bitmap field for initNewHouse to read.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            // The static handler is copied once, so the null check and the send use the same
            // object even if onDestroy clears the field in between.
            MHandler handler = mHandler;
            if (handler == null) {
                return;
            }
            // "ownerMember" sends HEADANDTENANT when addType is true and TENANT when it is false.
            // "tenant" sends TENANTHEAD, and any other sign sends HEADANDTENANT.
            switch (sign) {
                case "ownerMember":
                    if (!addType) {
                        handler.sendEmptyMessage(TENANT);
                    } else {
                        handler.sendEmptyMessage(HEADANDTENANT);
                    }
                    break;
                case "tenant":
                    handler.sendEmptyMessage(TENANTHEAD);
                    break;
                default:
                    handler.sendEmptyMessage(HEADANDTENANT);
                    break;
            }
        }
    }

    /**
     * Holds the activity only weakly, so a queued QR message does not keep a finished activity in
     * memory. Each message code maps to a dialog title passed to initNewHouse.
     */
    private static class MHandler extends Handler {


        private WeakReference<Activity> mReference;
        /**
         * Reassigned from the weak reference on every message before use.
         */
        private MyHouseActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected or destroyed when the QR message arrives.
            // In that case the message is dropped and no dialog is shown.
            mActivity = (MyHouseActivity) mReference.get();
            if (mActivity == null || mActivity.isDestroyed()) {
                return;
            }
            // Codes with no matching case are ignored.
            switch (msg.what) {
                case HEADANDTENANT://显示成员二维码
                    String headTenantTips = "当前为[添加家庭成员]二维码";
                    mActivity.initNewHouse(headTenantTips);
                    break;
                case TENANTHEAD:
                    //显示成员二维码
                    String tenantTips = "当前为[添加租户成员]二维码";
                    mActivity.initNewHouse(tenantTips);
                    break;
                case TENANT:
                    //显示成员二维码
                    String userTips = "当前为[添加租户]二维码";
                    mActivity.initNewHouse(userTips);
                    break;
                default:
                    break;
            }
        }
    }

}
