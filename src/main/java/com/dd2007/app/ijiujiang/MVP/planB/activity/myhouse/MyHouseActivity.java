/*
 * Shows the user's currently selected property: its project, room, property company, owner, tenant
 * and household members. Data arrives through MyHousePresenter callbacks. Pull-to-refresh,
 * EventBus events and a new intent all call back into the presenter, which then calls back into
 * one of the show* methods. Each show* method decides whether the data panel or an inflated status
 * panel (empty, under review, rejected, offline) is visible. The selected home lives in DDSP and
 * in BaseApplication's home detail bean. Picking a different home rebuilds the whole task through
 * SwitchActivity. QR codes are encoded on a worker thread into a static bitmap and reach the UI
 * through a static handler.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member.AddMemberActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce.AuthenticationIntroduceActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.house_message.HouseMessageActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.member_message.MemberMessageActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.switch_house.SwitchHouseActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.tanent_message.TenantMessageActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMyHouseAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.Tenant;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBus_Success;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDListDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.UserHomeErrorDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * Acts as the contract view for MyHousePresenter, and also as the listener for the error dialog,
 * the list dialog and the pull-to-refresh layout. Most UI state is set in showHouseMessage, and
 * the click handlers later read the fields it filled.
 */
public class MyHouseActivity extends BaseActivity<MyHouseContract.View, MyHousePresenter> implements MyHouseContract.View, UserHomeErrorDialog.DialogClickListener, DDListDialog.DialogListClickListener, OnRefreshListener {

    /**
     * Tenant of the current house, kept so the tenant row click can pass it to
     * TenantMessageActivity. It is only assigned when the house has a real tenant, so it can still
     * hold an earlier house's tenant.
     */
    private Tenant tenant;
    @BindView(R.id.house_name)
    TextView houseName;
    @BindView(R.id.switch_house)
    TextView switchHouse;
    @BindView(R.id.house_number)
    TextView houseNumber;
    @BindView(R.id.tenantName)
    TextView tenantName;
    @BindView(R.id.tenantPhone)
    TextView tenantPhone;
    @BindView(R.id.tv_record_num)
    TextView memberNum;
    @BindView(R.id.view_more)
    TextView viewMore;
    @BindView(R.id.rl_tenant)
    RelativeLayout rlTenant;
    @BindView(R.id.property_company_name)
    TextView propertyCompanyName;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.addTenant)
    TextView addTenant;
    @BindView(R.id.memberTitle)
    ImageView memberTitle;
    @BindView(R.id.addMember)
    TextView addMember;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.memberName)
    TextView memberName;
    @BindView(R.id.memberNumber)
    TextView memberNumber;
    @BindView(R.id.memberRelationship)
    TextView memberRelationship;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.house_pic)
    ImageView housePic;
    @BindView(R.id.ll_view)
    LinearLayout linearLayout;
    @BindView(R.id.ll_with_data)
    LinearLayout withData;
    @BindView(R.id.im_tenant)
    ImageView im_tenant;
    @BindView(R.id.currentIdentity)
    TextView currentProperty;
    @BindView(R.id.srl_my_house_smartRefresh)
    SmartRefreshLayout srl_my_house_smartRefresh;

    /**
     * Member list adapter; showHouseMessage replaces its data only when the house has at least one
     * member.
     */
    private ListMyHouseAdapter adapter;
    /**
     * House being displayed, set in showHouseMessage. Every navigation intent forwards it, and the
     * null checks in click handlers guard against clicks made before the first load.
     */
    private NewHomeBean.Data currentHouse;
    private AlertDialog mAlertDialog;
    /**
     * Worker that encodes a QR code; non-null means an encode is in progress, so showAddMemberEWM
     * won't start a second one until initNewHouse clears it.
     */
    private Thread mThread;
    /**
     * Static so the static MRunable can write it from the worker thread; initNewHouse reads it on
     * the main thread after the handler message arrives.
     */
    private static Bitmap bitmap;
    /**
     * Static so MRunable can reach it without holding the activity; created once in onCreate and
     * set to null in onDestroy, which makes a late encode finish silently.
     */
    private static MHandler mHandler;
    /**
     * Set by the house-selected event; when true, the next showHouseMessage reports the new
     * selection and restarts the app from SwitchActivity.
     */
    private boolean isNewSelect = false;
    /**
     * Index is the owner's relationship code from the server, so only codes 0 through 6 have a
     * label.
     */
    private String[] relationShips = {"未知", "本人", "父母", "夫妻", "朋友", "同事", "子女"};
    private PopupWindow mPopWindow;
    /**
     * Read by the encoding thread for "ownerMember" codes: true picks message 0 and false picks
     * message 2.
     */
    static boolean addType = true;
    /**
     * Passed to AuthenticationIntroduceActivity; stays 0 until a house is shown or a network retry
     * happens, which set it to 1.
     */
    private int skipState = 0;
    private boolean isDecodeErcode = false; //是否正在加载二维码;
    /**
     * Person type of the current user for this house ("owner", "tenant", "ownerMember" or
     * "tenantMember"); onViewClicked uses it to pick the add_mark extra.
     */
    private String currenSign = "";
    private int isAdd = 0; //2:不可添加成员/租户
    private int captureIdcardSet = 1; //判断是否验证身份证
    private int idcardSet; //是否扫他人的二维码
    /**
     * True when the next right-button tap should open the add-room popup; the popup's dismiss
     * listener resets it, so an outside tap also re-arms it.
     */
    private boolean isShow = true;
    /**
     * Every home from the last room-list response, with all three source lists merged.
     */
    private List<UserHomeBean.DataBean> list;
    /**
     * Space flag of the selected home. It is refreshed from the home detail bean whenever one
     * exists, and it is reused with empty ids when none does. Value 2 hides the add buttons, and
     * value 3 picks mode 1 on reselect.
     */
    private int zySign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the adapter and the bound views are used below.
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_house);
        adapter = new ListMyHouseAdapter(this);
        // A member tap opens that member's details with my_message false and the tapped position;
        // the identity tap uses my_message true instead.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ObjectUtils.isNotEmpty(currentHouse)) {
                    startActivity(new Intent(MyHouseActivity.this, MemberMessageActivity.class)
                            .putExtra("current_house", currentHouse)
                            .putExtra("position", position)
                            .putExtra("my_message", false)
                    );
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The handler is static, so only the first instance creates it; onDestroy clears it so the
        // next instance builds a fresh one bound to itself.
        if (mHandler == null) {
            mHandler = new MHandler(this);//初始化Handler
        }
        // The isRegistered check keeps a second register call from throwing if the same instance
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only pull-down is used; onResume triggers it through autoRefresh.
        srl_my_house_smartRefresh.setEnableLoadMore(false);
        srl_my_house_smartRefresh.setOnRefreshListener(this);
        MobclickAgent.onEvent(getApplicationContext(),"myhouse");//我的房产；
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads both the room list (drives the switch button) and the selected house.
        // Without a home detail bean, the house query gets empty ids and the last known zySign.
        mPresenter.queryRoomList("");
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean!=null){
            zySign = homeDetailBean.getZySign();
            mPresenter.queryPropetyList(homeDetailBean.getSpaceId(),homeDetailBean.getProjectId(),homeDetailBean.getZySign());
        }else {
            mPresenter.queryPropetyList("","",zySign);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Without this, a failed request would leave the refresh spinner running, because no show*
        // callback finishes it.
        srl_my_house_smartRefresh.finishRefresh();
    }

    @Override
    protected MyHousePresenter createPresenter() {
        return new MyHousePresenter(ClassName);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting only signals the encoding thread; the handler being nulled two lines below
        // is what stops a late result from showing a dialog.
        if (null != mThread) {
            mThread.interrupt();
        }
        mThread = null;
        mHandler = null;
        EventBus.getDefault().unregister(this);
    }
    /**
     * Space type sent to MRunable when an add-member QR code is encoded; it decides which handler
     * message, and so which dialog title, is used.
     */
    String sign = "";
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的房产");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.icon_my_room_add);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        // First load of the selected house; onResume's autoRefresh will query again right after.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean!=null){
            zySign = homeDetailBean.getZySign();
            mPresenter.queryPropetyList(homeDetailBean.getSpaceId(),homeDetailBean.getProjectId(),homeDetailBean.getZySign());
        }else {
            mPresenter.queryPropetyList("","",zySign);
        }
        // Opens the house switcher only once a house with a space id has loaded; the button itself
        // is hidden by showRoomList unless there is more than one home.
        switchHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(currentHouse) && ObjectUtils.isNotEmpty(currentHouse.getSpaceId())) {
                        Intent intent = new Intent(MyHouseActivity.this, SwitchHouseActivity.class);
                        intent.putExtra("id",currentHouse.getSpaceId());
                        startActivity(intent);
                    }
            }
        });

        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(currentHouse)){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("house",currentHouse);
                    startActivity(HouseMessageActivity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean!=null){
            mPresenter.queryPropetyList(homeDetailBean.getSpaceId(),homeDetailBean.getProjectId(),homeDetailBean.getZySign());
            mPresenter.getFindWyRzParams(homeDetailBean.getWycompanyId());
        }else {
            mPresenter.queryPropetyList("","",zySign);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a QR code is being encoded, so the result dialog is not shown over
        // a finishing screen.
        if (!isDecodeErcode) {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }


    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);

        // Second tap closes the popup. Dismissing it also fires its dismiss listener, which sets
        // isShow to true as well.
        if (isShow) {
            showAddRoomPopupWindow(btnRight);
            isShow = false;
        } else {
            mPopWindow.dismiss();
            isShow = true;
        }
    }



    @Override
    public void dialogReload() {
        // Reload from the error dialog; same query as a refresh, but the room list is not fetched
        // again.
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean!=null){
            zySign = homeDetailBean.getZySign();
            mPresenter.queryPropetyList(homeDetailBean.getSpaceId(),homeDetailBean.getProjectId(),homeDetailBean.getZySign());
        }else {
            mPresenter.queryPropetyList("","",zySign);
        }

    }


    /**
     * Called from the handler on the main thread when encoding ends. Clearing mThread allows a new
     * encode; the dialog only appears if the worker produced a bitmap.
     */
    private void initNewHouse(String title) {
        hideProgressBar();
        mThread = null;
        ImageView imageView = new ImageView(this);
        if (null != bitmap) {
            imageView.setImageBitmap(bitmap);
            initAlerDialog(title, imageView);
        }
    }

    /**
     * Builds a non-cancelable dialog around the QR image, so only the confirm button closes it.
     */
    private void initAlerDialog(String title, ImageView imageView) {
        mAlertDialog = new AlertDialog.Builder(this)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isDecodeErcode = false;
                        dialog.dismiss();
                    }
                })
                .create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setTitle(title);
        mAlertDialog.setView(imageView);
        if (null != mAlertDialog && !mAlertDialog.isShowing())
            mAlertDialog.show();
        // The flag is cleared as soon as the dialog is shown, so back works again even while the
        // dialog is open.
        isDecodeErcode = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including returns from add-member or tenant screens, pulls fresh data
        // through onRefresh.
        srl_my_house_smartRefresh.autoRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops pending QR results so no dialog is built while the activity is stopped.
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
        }
        // An encode cut short by onStop resets the progress state so back works after returning;
        // its pending message was removed above.
        if (isDecodeErcode) {
            hideProgressBar();
            mThread = null;
            isDecodeErcode = false;
        }
    }

    /**
     * Static so the worker does not hold the activity; it talks back only through the static
     * bitmap and handler.
     */
    private static class MRunable implements Runnable {
        private String erm;
        private String sign;

        public MRunable(String erm, String sign) {
            this.erm = erm;
            this.sign = sign;
        }

        @Override
        public void run() {
            // Encodes the text as an 800-pixel QR bitmap and publishes it in the shared static
            // field before signalling.
            bitmap = QRCodeEncoder.syncEncodeQRCode(erm, 800);
            int i = 0;
            // Maps the sign to a handler message: "ownerMember" gives 0 or 2 depending on addType,
            // "tenant" gives 1, and any other value keeps 0.
            switch (sign) {
                case "ownerMember":
                    if (!addType) { //false:租户 true:成员
                        i = 2;
                    } else {
                        i = 0;
                    }
                    break;
                case "tenant":
                    i = 1;
                    break;
            }
            // the activity may have been destroyed while encoding
            Handler handler = mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(i);
            }
        }

    }

    /**
     * The presenter returns the code payload; the text encoded is "AddMember:" plus that payload,
     * a comma and the current milliseconds. For example, payload abc at 12345 becomes
     * "AddMember:abc,12345".
     */
    @Override
    public void showAddMemberEWM(DataStringBean dataStringBean) {
        String content;
        long time = System.currentTimeMillis();
        content = "AddMember:" + dataStringBean.getData() + "," + time;
        // A request that arrives while a worker is still running is dropped instead of queued.
        if (null == mThread) {
            mThread = new Thread(new MRunable(content, sign));
            isDecodeErcode = true;
            mThread.start();
        }
    }

    /**
     * Shown when the user has no certified property; the link leads to the certification flow and
     * closes this screen.
     */
    @Override
    public void showNoHouseView() {
        //未认证房产业主的view;
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Clearing first keeps repeated callbacks from stacking several inflated panels.
        linearLayout.removeAllViews();
        // Passing the container as root attaches the layout and returns the container, so
        // findViewById below searches inside it.
        View view = inflater.inflate(R.layout.my_house_empty_view, linearLayout);
        TextView authentication = (TextView) view.findViewById(R.id.authentication);
        authentication.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // skipState tells the certification screen whether this screen had shown a house.
                bundle.putInt("skipState", skipState);
                startActivity(AuthenticationIntroduceActivity.class, bundle);
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
            }
        });
    }

    /**
     * Shown while certification is under review; the only action closes this screen.
     */
    @Override
    public void showExaminingView() {
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = inflater.inflate(R.layout.my_house_examining_view, linearLayout);
        TextView gotoHome = (TextView) view.findViewById(R.id.tv_goto_home);
        gotoHome.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        });

    }

    /**
     * Shown when certification was rejected, with the refusal reason and a retry that restarts
     * certification.
     */
    @Override
    public void showExaminedFailedView(NewHomeBean newUserHomeBean) {
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = inflater.inflate(R.layout.layout_examined_failed, linearLayout);
        TextView retry = (TextView) view.findViewById(R.id.retry);
        TextView tvRefuseReason = (TextView) view.findViewById(R.id.tv_refuseReason);
        // The reason is read without a check, so the response must carry data here; the click
        // handler below does check data and owner.
        tvRefuseReason.setText(newUserHomeBean.getData().getRefuseReason());
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing without owner data; the mobile falls back to an empty string
                // when missing, while the name is passed as is.
                if (ObjectUtils.isNotEmpty(newUserHomeBean.getData()) && ObjectUtils.isNotEmpty(newUserHomeBean.getData().getOwner())) {
                    String phoneNumber = "";
                    if (ObjectUtils.isNotEmpty(newUserHomeBean.getData().getOwner().getMobile())) {
                        phoneNumber = newUserHomeBean.getData().getOwner().getMobile();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", phoneNumber);
                    bundle.putString("name", newUserHomeBean.getData().getOwner().getName());
                    bundle.putInt("skipState", skipState);
                    startActivity(AuthenticationIntroduceActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Main success path: stores the house and its ID-card settings, asks for the add permissions,
     * and updates the global selection. It then fills the data panel in this order, because
     * showCurrentMember depends on the tenant state set first.
     */
    @Override
    public void showHouseMessage(NewHomeBean newUserHomeBean) {
        captureIdcardSet = newUserHomeBean.getData().getCaptureIdcardSet();
        idcardSet = newUserHomeBean.getData().getIdcardSet();
        currentHouse = newUserHomeBean.getData();
        srl_my_house_smartRefresh.finishRefresh();
        // Its reply sets isAdd, which the add buttons check before opening AddMemberActivity.
        mPresenter.getFindWyRzParams(newUserHomeBean.getData().getTenantId());
        linearLayout.setVisibility(View.GONE);
        withData.setVisibility(View.VISIBLE);
        skipState = 1;
        // Saves this house's ids as the selected home and reloads the global home detail bean, so
        // later refreshes query this house.
        updateGlobalHomeData(newUserHomeBean);
        if (currentHouse == null) {
            return;
        }
        if (!TextUtils.isEmpty(currentHouse.getProjectName()))
            houseName.setText(currentHouse.getProjectName());
        if (currentHouse.getTenant() == null) {
            addTenant.setVisibility(View.VISIBLE);
            rlTenant.setVisibility(View.GONE);
        } else if ("-1".equals(currentHouse.getTenant().getPersonId())) {
            currentHouse.setTenant(null);
            addTenant.setVisibility(View.VISIBLE);
            rlTenant.setVisibility(View.GONE);
        } else {
            addTenant.setVisibility(View.GONE);
            rlTenant.setVisibility(View.VISIBLE);
            tenant = newUserHomeBean.getData().getTenant();
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.main_user_head);
            options.placeholder(R.mipmap.main_user_head);
            Glide.with(this).load(tenant.getAvatar())
                    .apply(options)
                    .into(im_tenant);
            tenantName.setText(tenant.getName());
            tenantPhone.setText(tenant.getMobile());
        }
        houseNumber.setText(currentHouse.getFullName());
        if (!TextUtils.isEmpty(currentHouse.getTenantName()))
            propertyCompanyName.setText(currentHouse.getTenantName());
        // The server can send the literal text "null" for the address; that value, like an empty
        // one, leaves the previous text in place.
        if (!TextUtils.isEmpty(currentHouse.getProjectAddress()) && !"null".equalsIgnoreCase(currentHouse.getProjectAddress())) {
            projectAddress.setText(currentHouse.getProjectAddress());
        }

        // The owner entry holds the current user's role for this house, which decides the labels
        // and which add buttons appear.
        currenSign = currentHouse.getOwner().getPersonType();
        showCurrentMember(currenSign);
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        options.placeholder(R.mipmap.main_user_head);
        if (ObjectUtils.isNotEmpty(memberTitle)) {
            // A failed Glide request for this image is caught and logged, so the rest of the panel
            // still fills.
            try {
                Glide.with(this).load(currentHouse.getOwner().getAvatar())
                        .apply(options)
                        .into(memberTitle);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        memberName.setText(currentHouse.getOwner().getName());
        memberNumber.setText(currentHouse.getOwner().getMobile());
        // Relationship codes 0 through 6 map to labels, for example 3 gives "夫妻".
        memberRelationship.setText(relationShips[currentHouse.getOwner().getRelationship()]);
        // With no members the list is hidden, but the adapter keeps its previous data.
        if (currentHouse.getMember() != null && currentHouse.getMember().size() > 0) {
            adapter.setNewData(currentHouse.getMember());
            memberNum.setText(currentHouse.getMember().size() + "人");
            rlList.setVisibility(View.VISIBLE);
        } else {
            rlList.setVisibility(View.GONE);
        }

        // Runs last so the panel is filled before a new selection restarts the app.
        isNewSelect(isNewSelect);
    }

    /**
     * Acts only after a house was picked through the selection event. It reports the pick to the
     * server and stores the app mode: zySign 3 gives mode 1 and any other gives 0. It then
     * restarts from SwitchActivity in a cleared task.
     */
    private void isNewSelect(boolean isNewSelect) {
        if (isNewSelect) {
            Map<String, String> params = new HashMap<>();
            params.put("fullName", currentHouse.getFullName());
            params.put("projectId", currentHouse.getProjectId());
            params.put("projectName", currentHouse.getProjectName());
            params.put("name", currentHouse.getFullName());
            params.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId());
            params.put("spaceLevel",currentHouse.getSpaceType());
            mPresenter.updateProperty(params);
            if (zySign !=3){
                DDSP.saveModeSwitch(0);
                AppConfig.modeSwitch = 0;
            }else {
                DDSP.saveModeSwitch(1);
                AppConfig.modeSwitch = 1;
            }
            // NEW_TASK with CLEAR_TASK starts SwitchActivity as the root of a fresh task;
            // finishAllActivities then closes the activities still tracked, this one included.
            startActivity(new Intent(getContext(), SwitchActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            ActivityUtils.finishAllActivities();
        }
    }

    /**
     * Stores the add permission; 2 blocks adding members and tenants in onViewClicked.
     */
    @Override
    public void findWyRzParams(FindWyRzParamsBean findWyRzParamsBean) {
        isAdd = findWyRzParamsBean.getData().getIsAdd();
    }

    /**
     * Merges the property, park and IoT property lists, saves all of them, and shows the switch
     * button only for two or more homes. For example, 1 property plus 1 park entry gives 2, so the
     * button is shown.
     */
    @Override
    public void showRoomList(UserHomeBean userHomeBean) {
        // A new list each time, so homes from an earlier response never linger.
        list = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(userHomeBean)) {
            if (ObjectUtils.isNotEmpty(userHomeBean.getDindoyunPropertyList())) {
                list.addAll(userHomeBean.getDindoyunPropertyList());
            }
            if (ObjectUtils.isNotEmpty(userHomeBean.getIotParkList())) {
                list.addAll(userHomeBean.getIotParkList());
            }
            if (ObjectUtils.isNotEmpty(userHomeBean.getIotPropertyList())) {
                list.addAll(userHomeBean.getIotPropertyList());
            }
        }
        List<UserHomeBean.DataBean> homeBeen = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState() == 1 || list.get(i).getAuditState() == 0) {
                if (ObjectUtils.isNotEmpty(list.get(i).getId()))
                    homeBeen.add(list.get(i));
            }
        }
        // The whole merged list is saved, including homes that are not approved.
        AppTools.saveHomeList(list);
        if (ObjectUtils.isNotEmpty(list) && list.size() > 1) {
            switchHouse.setVisibility(View.VISIBLE);
        } else {
            switchHouse.setVisibility(View.GONE);
        }
    }

    /**
     * Offline panel; retry puts the data panel back and queries again. Without a selected space,
     * it calls itself and rebuilds the offline panel.
     */
    @Override
    public void showNoNetwork() {
        srl_my_house_smartRefresh.finishRefresh();
        linearLayout.setVisibility(View.VISIBLE);
        withData.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);
        linearLayout.removeAllViews();
        View view = inflater.inflate(R.layout.layout_no_network, linearLayout);
        TextView retryWeb = (TextView) view.findViewById(R.id.retry_web);
        retryWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data panel is shown before the reply arrives, so it keeps its previous
                // contents until showHouseMessage runs.
                linearLayout.setVisibility(View.GONE);
                withData.setVisibility(View.VISIBLE);
                skipState = 1;
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getSpaceId())) {
                    mPresenter.queryPropetyList(homeDetailBean.getSpaceId(), homeDetailBean.getProjectId(), homeDetailBean.getZySign());
                } else {
                    showNoNetwork();
                }
            }
        });

    }

    /**
     * The space id is saved as the selected home id and the project id as the selected house id.
     * The home detail bean is looked up only after both are saved.
     */
    private void updateGlobalHomeData(NewHomeBean newUserHomeBean) {
        DDSP.setSelectHomeId(newUserHomeBean.getData().getSpaceId());
        DDSP.setSelectHouseId(newUserHomeBean.getData().getProjectId());
        BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
    }

    /**
     * 刷新添加房产/房产列表
     *
     * @param dataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectHouseMessage(UserHomeBean.DataBean dataBean) {
        // Event from the house switcher. With a space id, it queries the new house and sets
        // isNewSelect, so showHouseMessage later finishes the switch. Without one, it saves the
        // selection and restarts the app right away.
        if (dataBean != null) {
            zySign = dataBean.getZySign();
            // The selection is saved from the bean's own id and house id here, while
            // updateGlobalHomeData later saves the space and project ids.
            if (!TextUtils.isEmpty(dataBean.getSpaceId())) {
                mPresenter.queryPropetyList(dataBean.getSpaceId(), dataBean.getProjectId(), dataBean.getZySign());
                mPresenter.getFindWyRzParams(dataBean.getWycompanyId());
                DDSP.setSelectHomeId(dataBean.getId());
                DDSP.setSelectHouseId(dataBean.getHouseId());
                BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
                isNewSelect = true;
            } else {
                DDSP.setSelectHomeId(dataBean.getId());
                DDSP.setSelectHouseId(dataBean.getHouseId());
                BaseApplication.setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
                isNewSelect = true;
                // This path calls isNewSelect immediately, so it relies on currentHouse from an
                // earlier load.
                isNewSelect(isNewSelect);
            }
        }
    }

    /**
     * Event from screens that edit the house; re-queries only when a selected home with a space id
     * exists, so the payload value is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHouseMessage(Boolean isUpdate) {
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        if (homeDetailBean != null && !TextUtils.isEmpty(homeDetailBean.getSpaceId())) {
            mPresenter.queryPropetyList(homeDetailBean.getSpaceId(), homeDetailBean.getProjectId(), homeDetailBean.getZySign());
            mPresenter.getFindWyRzParams(homeDetailBean.getWycompanyId());
        }
    }

    /**
     * Event after the current home is removed: deletes it locally, clears the saved selection, and
     * loads whatever home is selected afterwards. With none, it queries with empty ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHouseMessage(EventBus_Success eventBus_success) {
        ORMUtils.getInstance().delete(BaseApplication.getHomeDetailBean());
        DDSP.removeSelectHomeId();
        DDSP.removeSelectHouseId();
        UserHomeBean.DataBean selectedHomeInfo = ORMUtils.getSelectedHomeInfo();
        BaseApplication.setHomeDetailBean(selectedHomeInfo);
        // With the ids removed, the lookup can return null, so that case falls back to empty ids.
        if (selectedHomeInfo != null) {
            mPresenter.queryPropetyList(selectedHomeInfo.getSpaceId(), selectedHomeInfo.getProjectId(), selectedHomeInfo.getZySign());
            mPresenter.getFindWyRzParams(selectedHomeInfo.getWycompanyId());
        } else {
            mPresenter.queryPropetyList("","",zySign);
        }
    }

    /**
     * 用于判断当前房屋业主/租户
     *
     * @param sign
     */
    private void showCurrentMember(String sign) {
        // A switch on a null String throws NullPointerException, so null becomes "" and lands in
        // the default branch.
        if (TextUtils.isEmpty(sign)) {
            sign = "";
        }
        /**
         * tenant:租户
         * owner:业主
         * tenantMember:租户成员
         * ownerMember:业主成员
         * */
        addMember.setVisibility(View.GONE);
        // Unknown roles keep flag -1. That leaves the identity label unchanged and addMember
        // hidden, as set above.
        int flag = -1;
        switch (sign) {
            case "owner":
                flag = 0;
                break;
            case "tenant":
                flag = 1;
                break;
            case "ownerMember":
                flag = 2;
                break;
            case "tenantMember":
                flag = 3;
                break;
            default:
                break;
        }
        switch (flag) {
            case 0:
                currentProperty.setText("业主");
                // With zySign 2 the owner sees no add-member button, and the tenant views keep
                // what showHouseMessage set.
                if (2 != zySign) {
                    // Space types cd, cv, cc, qy and cw allow no members or tenants. Other types
                    // show add-member, plus either the tenant row or the add-tenant button
                    // depending on whether a tenant is set.
                    if ("cd".equals(currentHouse.getSpaceType())|| "cv".equals(currentHouse.getSpaceType())||"cc".equals(currentHouse.getSpaceType())||"qy".equals(currentHouse.getSpaceType())||"cw".equals(currentHouse.getSpaceType())) {
                        addMember.setVisibility(View.GONE);
                        addTenant.setVisibility(View.GONE);
                    }else {
                        addMember.setVisibility(View.VISIBLE);
                        if (currentHouse.getTenant() != null) {
                            addTenant.setVisibility(View.GONE);
                            rlTenant.setVisibility(View.VISIBLE);
                        } else {
                            addTenant.setVisibility(View.VISIBLE);
                            rlTenant.setVisibility(View.GONE);
                        }
                    }

                }
                break;
            case 1:
                currentProperty.setText("租户");
                addTenant.setVisibility(View.GONE);
                // Tenants can never add a tenant; they may add members under the same zySign and
                // space-type rule as owners.
                if (2 != zySign) {
                    if ("cd".equals(currentHouse.getSpaceType()) || "cv".equals(currentHouse.getSpaceType())||"cc".equals(currentHouse.getSpaceType())||"qy".equals(currentHouse.getSpaceType())||"cw".equals(currentHouse.getSpaceType())) {
                        addMember.setVisibility(View.GONE);
                    }else {
                        addMember.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Members of either kind can add nobody, so both add buttons are hidden.
            case 2:
                currentProperty.setText("业主成员");
                addMember.setVisibility(View.GONE);
                addTenant.setVisibility(View.GONE);
                break;
            case 3:
                addMember.setVisibility(View.GONE);
                addTenant.setVisibility(View.GONE);
                currentProperty.setText("租户成员");
                break;
            default:
                break;
        }
    }

    /**
     * Shared handler for the add buttons, the identity label and the tenant row; each opens its
     * screen with the current house attached.
     */
    @OnClick({R.id.addMember,
            R.id.addTenant,
            R.id.currentIdentity,
            R.id.rl_tenant})
    public void onViewClicked(View view) {
        // Proceeds only when DoubleClick.isFastClick returns true for this view id, which filters
        // rapid repeat taps.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("current_house", currentHouse);//将房产信息传送过去；
        switch (view.getId()) {
            case R.id.addMember:
                // isAdd 2 comes from findWyRzParams; any other value, including the default 0,
                // allows adding.
                if(isAdd == 2){
                    showLongToast("您不能添加成员，请前往物业认证");
                    return;
                }
                intent.setClass(MyHouseActivity.this, AddMemberActivity.class);
                intent.putExtra("captureIdcardSet", captureIdcardSet);
                intent.putExtra("idcardSet",idcardSet);
                // add_mark is a string chosen from the user's role, matched case-insensitively.
                // Members get no add_mark, while the add-tenant case below passes the int 1.
                if ("owner".equalsIgnoreCase(currenSign)) {
                    intent.putExtra("add_mark", "owner");
                } else if ("tenant".equalsIgnoreCase(currenSign)) {
                    intent.putExtra("add_mark", "tenant");
                }
                startActivity(intent);
                break;
            case R.id.addTenant://添加租户
                if(isAdd == 2){
                    showLongToast("您不能添加租户，请前往物业认证");
                    return;
                }
                // Uses its own intent but attaches the same house and ID-card settings as the
                // member path.
                Intent i;
                i = new Intent(this, AddMemberActivity.class);
                i.putExtra("current_house", currentHouse);//将房产信息传送过去；
                i.putExtra("captureIdcardSet", captureIdcardSet);
                i.putExtra("idcardSet",idcardSet);
                i.putExtra("add_mark", 1);
                startActivity(i);
                break;
            // Opens the current user's own details (my_message true), unlike a list tap, which
            // opens another member's details.
            case R.id.currentIdentity://进入详情页面
                if (ObjectUtils.isNotEmpty(currentHouse)) {
                    intent.setClass(MyHouseActivity.this, MemberMessageActivity.class);
                    intent.putExtra("current_house",currentHouse);
                    intent.putExtra("my_message", true);
                    startActivity(intent);
                }
                break;
            // Passes the saved tenant with the project and space ids; the room extra is added only
            // when the project name is set.
            case R.id.rl_tenant:
                //租户信息
                if (ObjectUtils.isNotEmpty(currentHouse)) {
                    intent.setClass(MyHouseActivity.this, TenantMessageActivity.class);
                    intent.putExtra("tenant",tenant);
                    if (!TextUtils.isEmpty(currentHouse.getProjectName())) {
                        intent.putExtra("room", currentHouse.getProjectName());
                    }
                    intent.putExtra("projectId",currentHouse.getProjectId());
                    intent.putExtra("spaceIds",currentHouse.getSpaceId());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a new popup each time under the right button with two entries: start certification or
     * view the review list. Both reset isShow so the next tap opens it again.
     */
    private void showAddRoomPopupWindow(View parent) {
        // 利用布局文件初始化popupwindow
        View popupView = LayoutInflater.from(this).inflate(
                R.layout.menu_add_room_popup_layout, null);

        // The size is given below, because this constructor makes a popup with no size.
        mPopWindow = new PopupWindow(popupView);
        LinearLayout renzheng = popupView.findViewById(R.id.ll_room_renzheng);
        LinearLayout shenhe = popupView.findViewById(R.id.ll_room_shenhe);

        renzheng.setOnClickListener(v -> {
            AppTools.userOperationStats(getContext(), "modular059", "1edzuseh900p104hn4n6314nadzt");
            Bundle bundle = new Bundle();
            bundle.putInt("skipState", skipState);//启动我的房产的时候
            startActivity(AuthenticationIntroduceActivity.class, bundle);
            mPopWindow.dismiss();
            isShow = true;
        });
        shenhe.setOnClickListener(v -> {
            mPopWindow.dismiss();
            isShow = true;
            startActivity(ExamineListActivity.class);
        });

        // Covers dismissals not made by an entry, such as outside taps or back, so isShow stays in
        // step with the popup.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = true;
            }
        });

        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        mPopWindow.setOutsideTouchable(true);
        // Focusable lets back and outside taps close the popup.
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(true);

        // With the background drawable set and outside touch enabled, an outside tap closes the
        // popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable());
        // Anchored below the right button and raised 10 pixels.
        mPopWindow.showAsDropDown(parent, 0, -10);
    }

    /**
     * Static so a pending message never keeps a finished activity alive; the activity is reached
     * only through the weak reference.
     */
    private static class MHandler extends Handler {

        private MyHouseActivity mActivity;
        /**
         * Weak, so messages left in the queue do not keep a destroyed activity in memory.
         */
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The reference is cleared once the activity is collected, and messages then arriving
            // are ignored. Messages 0, 1 and 2 select the dialog title for the QR just encoded.
            mActivity = (MyHouseActivity) mReference.get();
            if (null == mActivity)
                return;
            switch (msg.what) {
                case 0:
                    mActivity.initNewHouse("当前为[添加家庭成员]二维码");
                    break;
                case 1:
                    mActivity.initNewHouse("当前为[添加租户成员]二维码");
                    break;
                case 2:
                    mActivity.initNewHouse("当前为[添加租户]二维码");
                    break;
            }
        }
    }
}
