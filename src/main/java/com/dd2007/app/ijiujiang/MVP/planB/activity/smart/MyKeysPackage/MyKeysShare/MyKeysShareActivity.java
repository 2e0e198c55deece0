/*
 * Drives a visitor invitation screen: it gathers the visitor's phone, a start hour, an
 * authorization duration label, a visit reason, car plates and parking areas, and hands them to
 * the presenter's addShareRecord. initViews picks one of three entry modes from the intent and
 * either prefills the form or asks the presenter for data, whose answers come back through
 * backState and backResult. Those callbacks, the time picker and the duration grid all write the
 * shared fields startTiem, authTime, visitorStatus, parkingNames and parkingIds, which
 * addShareRecord reads at submit time. Plate rows are kept in carNumArray under a tag string, and
 * the custom keyboard writes a plate back through keyBoardResult using that same tag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList.MyKeysShareListActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ShareTimeAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryVisitorBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareKeyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShareTimeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VisitorStatusBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类说明：访客邀约
 */
public class MyKeysShareActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View,
        EasyPermissions.PermissionCallbacks, ShareTimeAdapter.ClickListener, KeyboardUtil.KeyBoardListener {
    TextView tv_smart_carApply_carNumber;
    /**
     * The only runtime permission checked here; it is tested before the contact picker is opened.
     */
    private String[] perms = {
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Hour-precision pattern set in initViews. It is used both for the label, where " 时" is
     * appended, and for the submitted start time, where ":00:00" is appended, so it must be set
     * before any of those paths run.
     */
    private SimpleDateFormat sDateFormat;
    private UserHomeBean.DataBean homeDetailBean;
    private String homeAddress;
    private MyKayShareInfoBean infoBean;
    ImageView right;
    RecyclerView mRecycleView;
    /**
     * The Date that is actually submitted; tvKeyShareDate only displays it. Every entry mode, the
     * time picker and backState assign it.
     */
    private Date startTiem;
    TextView tvKeyShareDate, tvHomeName;
    EditText Phone;
    ImageView phoneBook;
    private MyKeysShareListBean.Records bean;
    private ShareTimeAdapter adapter;
    /**
     * Six duration options. Their index order (0 = 3 hours … 5 = 7 days) is what the switch
     * statements in initViews and backState rely on.
     */
    private ArrayList<ShareTimeBean> list = new ArrayList<>();
    EditText edtVisitorExplain;
    /**
     * Duration label sent to the server. The default matches option 0, which initViews preselects,
     * so the form starts out consistent.
     */
    private String authTime = "3小时";
    private String projectId;
    LinearLayout llDate;
    LinearLayout ll_views_pack_space;//车位号布局
    ArrayList<View> viewList = new ArrayList<>();
    ArrayList<String> carNumbers = new ArrayList<>();
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    LinearLayout mLlSmartApplyCarNumAdd;
    TextView mTvTemplateSmartCarNumAdd;
    KeyboardUtil keyboardUtil;
    // 存储辅助车牌号
    private Map<String, View> packSpaceNumMap;//车位号存储
    /**
     * Plate rows keyed by tag, including the fixed template row under mainViewTag. addShareRecord
     * reads every value here, and its size is what the add-vehicle limit counts.
     */
    private Map<String, View> carNumArray;//车牌号
    private String mainViewTag;
    LinearLayout ll_parkName_view,ll_content_view, ll_empty_data_detail;
    TextView tv_parkingNames_text;//车位号
    /**
     * Parallel to parkingIds by index. Both stay null until a record bean or backResult fills
     * them, and are passed to the presenter as they are.
     */
    String[] parkingNames;
    Long[] parkingIds;
    //访客状态
    private int visitorStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Right after setView this method dereferences mLlTemplateSmartCarApplyCarNum, so the
        // field must already hold the layout's fixed plate row at this point.
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_ddy);
        if (packSpaceNumMap == null) {
            packSpaceNumMap = new HashMap<>();
        }
        if (carNumArray == null) {
            carNumArray = new HashMap<>();
        }
        // The fixed row gets its own hash string as its tag and the "real" marker. Registering it
        // in carNumArray lets getCarNum, keyBoardResult and addShareRecord treat it like the
        // dynamically added rows.
        mainViewTag = mLlTemplateSmartCarApplyCarNum.hashCode() + "";
        mLlTemplateSmartCarApplyCarNum.setTag(mainViewTag);
        mLlTemplateSmartCarApplyCarNum.setContentDescription("real");
        carNumArray.put(mainViewTag, mLlTemplateSmartCarApplyCarNum);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setTopTitle("访客邀约");
        LogUtils.i("==ProjectId==" + BaseApplication.getHomeDetailBean().getProjectId());
        LogUtils.i("==SpaceId==" + BaseApplication.getHomeDetailBean().getSpaceId());

        // Label, hour count and selected flag; 72 and 168 are the hour counts for the day options,
        // and only the first starts selected.
        list.add(new ShareTimeBean("3小时", 3, true));
        list.add(new ShareTimeBean("6小时", 6, false));
        list.add(new ShareTimeBean("12小时", 12, false));
        list.add(new ShareTimeBean("24小时", 24, false));
        list.add(new ShareTimeBean("3天", 72, false));
        list.add(new ShareTimeBean("7天", 168, false));
        sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");

        // Three columns lay the six options out as two rows of three.
        mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ShareTimeAdapter(list, this);
        adapter.setClickListener(this);
        mRecycleView.setAdapter(adapter);

        homeDetailBean = BaseApplication.getHomeDetailBean();
        // Set when this screen is opened for an existing invitation record from the invitation
        // list.
        bean = (MyKeysShareListBean.Records) getIntent().getSerializableExtra("bean");

        projectId = getIntent().getStringExtra("projectId");
        // Mode choice: with no bean and no projectId this is a fresh invite for the current home;
        // with a bean the form is prefilled from that record; otherwise projectId is present and
        // the "projectName" and "mobile" extras are expected.
        if (bean == null && TextUtils.isEmpty(projectId)) {
            startTiem = new Date();
            tvKeyShareDate.setText(sDateFormat.format(new Date()) + " 时");
            tvHomeName.setText(homeDetailBean.getProjectName());
            projectId = homeDetailBean.getProjectId();
            setRightButtonText("我的邀约");
            // Answers arrive in backResult, which sets visitorStatus and the parking areas.
            mPresenter.queryVisitorStatus(BaseApplication.getHomeDetailBean().getProjectId());
        } else if (bean != null) {
            //我的邀约过来的访客列表
            startTiem = TimeUtils.string2Date(bean.getAuthStartTime());
            tvKeyShareDate.setText(sDateFormat.format(startTiem) + " 时");
            tvHomeName.setText(bean.getProjectName());
            Phone.setText(bean.getInvitee().toCharArray(), 0, bean.getInvitee().length());
            if(!TextUtils.isEmpty(bean.getReasonForVisit())){
                edtVisitorExplain.setText(bean.getReasonForVisit().toCharArray(), 0, bean.getReasonForVisit().length());
            }
            authTime = bean.getAuthTime();
            projectId = bean.getProjectId();

            // All options are cleared first so only the matching label ends up selected. A label
            // that matches no case leaves nothing selected, while authTime still keeps the
            // record's value.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            switch (bean.getAuthTime()) {
                case "3小时":
                    list.get(0).setSelect(true);
                    break;
                case "6小时":
                    list.get(1).setSelect(true);
                    break;
                case "12小时":
                    list.get(2).setSelect(true);
                    break;
                case "24小时":
                    list.get(3).setSelect(true);
                    break;
                case "3天":
                    list.get(4).setSelect(true);
                    break;
                case "7天":
                    list.get(5).setSelect(true);
                    break;
            }
            // One full refresh is needed because several items' flags changed.
            adapter.notifyDataSetChanged();

            // This runs unconditionally after the guarded fill above, so a null reason clears the
            // field here.
            edtVisitorExplain.setText(bean.getReasonForVisit());
            if (packSpaceNumMap == null) {
                packSpaceNumMap = new HashMap<>();
            }
            if (carNumArray == null) {
                carNumArray = new HashMap<>();
            }
            //车牌号处理
            if (bean.getCarNumbersList() != null && bean.getCarNumbersList().size() > 0) {
                // Same view, so the same hashCode key: the put replaces the onCreate entry and the
                // map size does not change.
                mainViewTag = mLlTemplateSmartCarApplyCarNum.hashCode() + "";
                mLlTemplateSmartCarApplyCarNum.setTag(mainViewTag);
                mLlTemplateSmartCarApplyCarNum.setContentDescription("real");
                carNumArray.put(mainViewTag, mLlTemplateSmartCarApplyCarNum);
                for (int i = 0; i < bean.getCarNumbersList().size(); i++) {
                    if (i == 0) {
                        View view = carNumArray.get(mainViewTag);
                        String itemDesc = (String) view.getContentDescription();
                        TextView Etiquette = view.findViewById(R.id.tv_smart_carApply_carNumber);
                        // Only the row marked "real" in onCreate receives the first plate.
                        if ("real".equals(itemDesc)) {
                            Etiquette.setText(bean.getCarNumbersList().get(i));
                        }
                    } else {
                        //第一个车牌号填入固定布局，其余车牌号动态添加
                        AddOrDelCarNumLayout("carProvince", bean.getCarNumbersList().get(i));//添加
                    }
                }
            }

            //访客状态
            visitorStatus = bean.getVisitorStatus();
            // Same visibility rules as backResult, applied here from the record, since no status
            // query is made in this mode.
            if (visitorStatus == 1){
                ll_parkName_view.setVisibility(View.GONE);
                mLlSmartApplyCarNumAdd.setVisibility(View.GONE);
            }else if(visitorStatus == 3 ||visitorStatus == 4){
                ll_empty_data_detail.setVisibility(View.VISIBLE);
                ll_content_view.setVisibility(View.GONE);
            }else {
                ll_parkName_view.setVisibility(View.VISIBLE);
                mLlSmartApplyCarNumAdd.setVisibility(View.VISIBLE);
            }
            //停车区域处理
            if (bean.getParkingIdsList() != null && bean.getParkingIdsList().size() > 0) {
                // Ids and names are copied into parallel arrays by index so the submission pairs
                // them the same way as the data from backResult.
                parkingIds = new Long[bean.getParkingIdsList().size()];
                parkingNames = new String[bean.getParkingNamesList().size()];
                for (int i = 0; i < bean.getParkingIdsList().size(); i++) {
                    parkingIds[i] = Long.valueOf(bean.getParkingIdsList().get(i));
                    parkingNames[i] = bean.getParkingNamesList().get(i);
                }
                // Joins the names with "、" and no trailing separator, e.g. [A, B, C] becomes
                // "A、B、C".
                String parkingNamesStr = "";
                for (int i=0; i<bean.getParkingNamesList().size(); i++) {
                    if(i == bean.getParkingNamesList().size()-1){
                        //最后一个
                        parkingNamesStr += bean.getParkingNamesList().get(i);
                    }else {
                        parkingNamesStr += bean.getParkingNamesList().get(i)+"、";
                    }
                }
                tv_parkingNames_text.setText(parkingNamesStr);
            }
        } else {
            // Third mode: opened with a projectId and phone number but no record. The visitor
            // lookup fills the form through backState.
            String projectName = getIntent().getStringExtra("projectName");
            String mobile = getIntent().getStringExtra("mobile");

            startTiem = new Date();
            tvKeyShareDate.setText(sDateFormat.format(new Date()) + " 时");
            tvHomeName.setText(homeDetailBean.getProjectName());
            setRightButtonText("我的邀约");
            Phone.setText(mobile.toCharArray(), 0, mobile.length());
            tvHomeName.setText(projectName);
            // The result is delivered to backState, which either prefills from an existing
            // invitation or resets to defaults.
            mPresenter.queryVisitor(projectId, mobile);
        }
        // The watcher is attached only after the prefills above, so those setText calls do not
        // trigger a lookup. Later fills, such as onNewIntent or a picked contact, do trigger it.
        Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup fires every time the text reaches exactly 11 characters, e.g. deleting
                // one digit and retyping it queries again. The user's own number is rejected
                // instead of queried.
                if (s.toString().length() == 11) {

                    if (s.toString().equals(BaseApplication.getUser_2().getPhone())) {
                        showErrorMsg("不可邀请自己");
                    } else {
                        mPresenter.queryVisitor(projectId, s.toString());
                    }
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
        infoBean = (MyKayShareInfoBean) intent.getSerializableExtra("myKeysShareInfo");
        if (infoBean != null) {
            homeAddress = infoBean.getHomeAddress();
            tvHomeName.setText(homeAddress);
            Phone.setText(infoBean.getVisiterPhone());
            edtVisitorExplain.setText(infoBean.getVisitReason());
        } else {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            homeAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            tvHomeName.setText(homeAddress);
        }
    }

    @Override
    public void onRightButtonClick(View v) {
        // Opens the invitation list only when not editing a record; the right button text is set
        // only in the other modes.
        if (bean == null) {
            startActivity(MyKeysShareListActivity.class);
        }
    }

    public void onViewClicked(View view) {
        // The click proceeds only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is ignored.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.tv_smart_carApply_carNumber://车牌号
            case R.id.tv_templateSmart_carNum_add:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    // The row's grandparent is the row container. With 8 rows present a ninth can
                    // be added; at 9 the toast is shown instead.
                    View parent = (View)view.getParent().getParent();
                    int count = ((LinearLayout) parent).getChildCount();
                    if (count < 9){
                        // 添加车牌号
                        AddOrDelCarNumLayout(null, null);
                    }else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }

                } else {
                    //修改车牌信息
                    LinearLayout parent = (LinearLayout) view.getParent();
                    // The keyboard is bound to the row's tag and given its current text, so
                    // keyBoardResult can write back into that same row.
                    showKeyBord((String) parent.getTag(), 1, getCarNum((String) parent.getTag()));
                }
                break;
            case R.id.ll_btn_add_space:// 添加辅助车辆
                // The check counts carNumArray entries, and the fixed row counts toward the limit
                // of 5.
                if (carNumArray.size() >= 5) {//最多添加4个，加上初始化时的一个，一共5个
                    showErrorMsg("车牌号码最多添加5个");
                    return;
                }
                AddPackSpaceView("请输入车牌号码");
                break;
            case R.id.ll_select_date:
                showTimePickerView();
                break;
            case R.id.iv_phone_book:
                // If the permission is missing, the request's result goes to onPermissionsGranted
                // or onPermissionsDenied, and a grant opens the picker from there.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.contacts_permiss),
                            1001, perms);
                    return;
                }
                startContacts();
                break;
            case R.id.tv_old_key_share:
                addShareRecord();
                break;
        }
    }

    // ========================================================车牌号==========================================================
    private void showKeyBord(String SetBindGuid, int inputViewType, String carNum) {
        // The first call creates the keyboard and suppresses the system soft input; later calls
        // reuse it. onBackPressed sets the field to null, so the next call builds a new one.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, 2);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(inputViewType, SetBindGuid, carNum);
        } else {
            keyboardUtil.showKeyboard(inputViewType, SetBindGuid, carNum);
        }
    }

    /**
     * Returns "" when the map is empty or the tag is unknown, so the keyboard starts blank.
     */
    private String getCarNum(String SetBindGuid) {
        if (null == carNumArray || carNumArray.size() == 0) {
            return "";
        }
        View view = carNumArray.get(SetBindGuid);
        if (view != null) {
            TextView Etiquette = view.findViewById(R.id.tv_smart_carApply_carNumber);
            return Etiquette.getText().toString();
        }
        return "";
    }

    /**
     * 人车匹配-车牌绑定-车牌添加
     */
    private void AddOrDelCarNumLayout(String province, String carNum) {
        // Inflates one removable plate row with a red "-" button, optionally prefilled with
        // carNum, and appends it to mLlSmartApplyCarNumAdd.
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.template_smart_apply_carnum_ddy, null);
        TextView Etiquette = view.findViewById(R.id.tv_smart_carApply_carNumber);
        // Tapping the plate text opens the custom keyboard for this row's tag, the same as the
        // fixed row in onViewClicked.
        Etiquette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_templateSmart_carNum_add){
                    View parent = (View)view.getParent().getParent();
                    int count = ((LinearLayout) parent).getChildCount();
                    if (count < 9){
                        // 添加车牌号
                        AddOrDelCarNumLayout(null, null);
                    }else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }

                } else {
                    //修改车牌信息
                    LinearLayout parent = (LinearLayout) view.getParent();
                    showKeyBord((String) parent.getTag(), 1, getCarNum((String) parent.getTag()));
                }
            }
        });
        //动态加加号或减号
        TextView mTvTemplateSmartCarNumAdd = view.findViewById(R.id.tv_templateSmart_carNum_add);
        mTvTemplateSmartCarNumAdd.setText("-");
        mTvTemplateSmartCarNumAdd.setBackgroundResource(R.drawable.shape_soild_red_radius4);
        if (!TextUtils.isEmpty(carNum)) {
            Etiquette.setText(carNum);
        }
        // The tag and the map key are the same string, which is what lets the "-" handler and
        // keyBoardResult find this row.
        view.setTag(view.hashCode() + "");
        mTvTemplateSmartCarNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up by the parent's tag, then removes the row from both the layout and
                // carNumArray so it is not submitted.
                String tag = (String) ((LinearLayout) view.getParent()).getTag();
                View v = carNumArray.get(tag);
                if (v != null) {
                    mLlSmartApplyCarNumAdd.removeView(v);
                    carNumArray.remove(tag);
                }
            }
        });
        //存住新创建的view，要保证提交时获取正确
        carNumArray.put(view.hashCode() + "", view);
        mLlSmartApplyCarNumAdd.addView(view);
    }
    // =================================车位号======================================================
    /**
     * 添加辅助车辆
     */
    private void AddPackSpaceView(String hint) {
        // Inflates one extra-vehicle row whose plate comes from ShowCarNumberDialog, registers it
        // by its tag, and appends it to ll_views_pack_space.
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.include_add_pack_space_view, null);
        ImageView imageView = view.findViewById(R.id.btn_remove_space);
        TextView text_input_car_number = view.findViewById(R.id.text_input_car_number);
        text_input_car_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout parent = (LinearLayout) (view.getParent().getParent());
                // The dialog gets the row's tag. Its callback writes the plate only when
                // non-empty, so cancelling keeps the previous text.
                new ShowCarNumberDialog((String) parent.getTag(), MyKeysShareActivity.this, new ShowCarNumberDialog.OnGetCarNumberListener() {
                    @Override
                    public void getCarNumber(String carnumber, String scanresult) { // 实现接口方法
                        if (ObjectUtils.isNotEmpty(carnumber)) {
                            text_input_car_number.setText(carnumber);
                        }

                    }
                }).show();
            }
        });

        view.setTag(view.hashCode() + "");
        // The passed text becomes real content of the TextView, not a hint attribute.
        text_input_car_number.setText(hint);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除按钮所在的父布局
                LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
                String tag = (String) linearLayout.getTag();
                View v = packSpaceNumMap.get(tag);
                if (v != null) {
                    ll_views_pack_space.removeView(v);
                    packSpaceNumMap.remove(tag);
                    if (null != packSpaceNumMap && packSpaceNumMap.size() != 0) {
                        for (Map.Entry<String, View> entry : packSpaceNumMap.entrySet()) {
                            if (entry.getKey().equals(tag)) {
                                TextView Etiquette = entry.getValue().findViewById(R.id.text_input_car_number);
                                for (int i = 0; i < carNumbers.size(); i++) {
                                    if (carNumbers.get(i).equals(Etiquette.getText().toString())) {
                                        carNumbers.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        //存住新创建的view，要保证提交时获取正确
        viewList.add(view);
        packSpaceNumMap.put(view.hashCode() + "", view);
        ll_views_pack_space.addView(view);
    }


    /**
     * 改变车牌
     */
    @Override
    public void keyBoardResult(String carnumber, int inputViewType, String TAG) {
        // Finds the row by the tag given to showKeyBord and caps the text at 8 characters, e.g.
        // "ABCDEFGHI" is stored as "ABCDEFGH".
        if (null == carNumArray || carNumArray.size() == 0) {
            return;
        }
        View view = carNumArray.get(TAG);
        if (view != null) {
            TextView Etiquette = view.findViewById(R.id.tv_smart_carApply_carNumber);
            Etiquette.setText(carnumber.length() > 8 ? carnumber.substring(0, 8) : carnumber);
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the custom keyboard and drops it. A back press with no
        // keyboard showing finishes with the exit animation.
        if (null != keyboardUtil && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            keyboardUtil = null;
        } else {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    private void startContacts() {
        // Request code 1 is what onActivityResult matches to read the picked contact.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 1);
    }


    /**
     * 添加访客邀约
     */
    private void addShareRecord() {
        // This is the label text including the " 时" suffix, which matters for the comparison
        // further down.
        String startTime = tvKeyShareDate.getText().toString().trim();
        String phone = Phone.getText().toString().trim();
        String reasonForVisit = edtVisitorExplain.getText().toString().trim();
        // Cleared first so that repeated submits do not accumulate plates. HashMap iteration gives
        // no fixed plate order.
        carNumbers.clear();
        if (null != carNumArray && carNumArray.size() != 0) {
            for (Map.Entry<String, View> entry :
                    carNumArray.entrySet()) {
                View value = entry.getValue();
                TextView Etiquette = value.findViewById(R.id.tv_smart_carApply_carNumber);
                //只收集非空的车牌号
                if (ObjectUtils.isNotEmpty(Etiquette.getText().toString())) {
                    carNumbers.add(Etiquette.getText().toString());
                }
            }
        }
        LogUtils.e(this, "###" + Arrays.toString(carNumbers.toArray()));
        if (TextUtils.isEmpty(phone)) {
            showErrorMsg("请输入访客手机号");
            return;
        }
        // Requires exactly 11 characters starting with "1": "13800000000" passes, while
        // "23800000000" or a 10-digit entry fails.
        if (phone.length() != 11 || !"1".equals((phone.substring(0, 1)))) {
            showErrorMsg("请输入正确的访客手机号");
            return;
        } else {


            if (Phone.getText().toString().equals(BaseApplication.getUser_2().getPhone())) {
                showErrorMsg("不可邀请自己");
                return;
            }
            // Lexicographic comparison at hour precision. For the current hour the label equals
            // nowStr plus " 时", so it compares greater and passes; any earlier hour compares less
            // and is rejected.
            String nowStr = TimeUtils.date2String(TimeUtils.getNowDate(), sDateFormat);
            LogUtils.i(startTime.compareTo(nowStr) + "比较大小  " + startTime + "  时间转换" + nowStr);
            if (ObjectUtils.isNotEmpty(startTime) && startTime.compareTo(nowStr) < 0) {
                showErrorMsg("请选择当前以后的时间");
                return;
            }
            // The project id comes from the projectId field. The start is
            // startTiem at hour 14 sent as "<date> 14:00:00". parkingNames and parkingIds may be
            // null if no areas arrived.
            mPresenter.addShareRecord(projectId, sDateFormat.format(startTiem) + ":00:00", authTime, phone,
                    reasonForVisit, carNumbers, parkingNames, parkingIds ,visitorStatus);
            carNumbers.clear();
        }
    }

    /**
     * 挑选时间框
     */
    private void showTimePickerView() {
        //可选时间从当前开始
        Calendar instance = Calendar.getInstance();

        //时间选择器
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String str = sDateFormat.format(date);
                // Both startTiem and the label must change together, because submit validates the
                // label but sends startTiem.
                startTiem = date;
                tvKeyShareDate.setText(str + " 时");

            }
        });
        // Year, month, day and hour are shown; minute and second are hidden, matching the
        // hour-only format.
        builder.setType(new boolean[]{true, true, true, true, false, false});
        builder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        builder.setCancelColor(getResources().getColor(R.color.CancleColor));
        builder.setRangDate(instance, null);
        TimePickerView pvTime = builder.build();
        pvTime.setDate(instance);
        pvTime.show();
    }


    @Override
    public void setShareResponser(ShareKeyBean shareKeyBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", shareKeyBean);
        startActivity(MyKeysShareInfoActivity.class, bundle);
        finish();
    }

    @Override
    public void backState(boolean state, QueryVisitorBean queryVisitorBean) {
        if (state) {
            QueryVisitorBean.Data data = queryVisitorBean.getData();
            startTiem = TimeUtils.string2Date(data.getAuthStartTime());
            tvKeyShareDate.setText(sDateFormat.format(startTiem) + " 时");
            tvHomeName.setText(data.getProjectName());
            if(!TextUtils.isEmpty(data.getReasonForVisit())){
                edtVisitorExplain.setText(data.getReasonForVisit().toCharArray(), 0, data.getReasonForVisit().length());
            }
            authTime = data.getAuthTime();

            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            switch (data.getAuthTime()) {
                case "3小时":
                    list.get(0).setSelect(true);
                    break;
                case "6小时":
                    list.get(1).setSelect(true);
                    break;
                case "12小时":
                    list.get(2).setSelect(true);
                    break;
                case "24小时":
                    list.get(3).setSelect(true);
                    break;
                case "3天":
                    list.get(4).setSelect(true);
                    break;
                case "7天":
                    list.get(5).setSelect(true);
                    break;
            }
            adapter.notifyDataSetChanged();

            // The guard runs after data was already dereferenced above, so it only repeats the
            // reason fill when the reason is non-empty.
            if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getReasonForVisit()))
                edtVisitorExplain.setText(data.getReasonForVisit().toCharArray(), 0, data.getReasonForVisit().length());
        } else {
            startTiem = new Date();
            tvKeyShareDate.setText(sDateFormat.format(new Date()) + " 时");
            tvHomeName.setText(homeDetailBean.getProjectName());
            edtVisitorExplain.setText("".toCharArray(), 0, 0);
            authTime = "3小时";
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            list.get(0).setSelect(true);
            adapter.notifyDataSetChanged();
            edtVisitorExplain.setText("".toCharArray(), 0, 0);
        }
    }

    /**
     * 访客邀约状态和停车区域返回
     */
    @Override
    public void backResult(VisitorStatusBean.DataDTO dataDTO) {
        // Applies the same visibility rules as the record mode.
        visitorStatus = dataDTO.visitorStatus;
        if (visitorStatus == 1){
            ll_parkName_view.setVisibility(View.GONE);
            mLlSmartApplyCarNumAdd.setVisibility(View.GONE);
        }else if(visitorStatus == 3 ||visitorStatus == 4){
            ll_empty_data_detail.setVisibility(View.VISIBLE);
            ll_content_view.setVisibility(View.GONE);
        }else {
            ll_parkName_view.setVisibility(View.VISIBLE);
            mLlSmartApplyCarNumAdd.setVisibility(View.VISIBLE);
        }
        // With an empty or null list, any earlier arrays and label text are kept as they were.
        if (dataDTO.parkingAreaList != null && dataDTO.parkingAreaList.size() > 0) {
            parkingNames = new String[dataDTO.parkingAreaList.size()];
            parkingIds = new Long[dataDTO.parkingAreaList.size()];
            for (int i = 0; i < dataDTO.parkingAreaList.size(); i++) {
                parkingNames[i] = dataDTO.parkingAreaList.get(i).parkingName;
                parkingIds[i] = dataDTO.parkingAreaList.get(i).parkingId;
            }
            String parkingNamesStr = "";
            for (int i=0; i<parkingNames.length; i++) {
                if(i == parkingNames.length-1){
                    //最后一个
                    parkingNamesStr += parkingNames[i];
                }else {
                    parkingNamesStr += parkingNames[i]+"、";
                }
            }
            tv_parkingNames_text.setText(parkingNamesStr);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                        cursor.moveToFirst();
                        try {
                            String phoneNumber = getContactPhone(cursor);
                            // Spaces are stripped, e.g. "138 0000 0000" becomes "13800000000".
                            // That is 11 characters, so it also triggers the visitor lookup in the
                            // watcher.
                            Phone.setText(phoneNumber.replaceAll(" ", ""));
                        } catch (Exception e) {
                            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)), 2000);
                            showMsg("请检查是否提供权限");
                        }
                        break;
                }
                break;
            // 1001 is the code used when requesting the contacts permission; it reopens the
            // picker.
            case 1001:
                startContacts();
                break;
        }
    }

    /**
     * Reads the row at the cursor's current position, so the caller must move to the first row.
     * Only contacts whose HAS_PHONE_NUMBER is above 0 are queried by their id in the Phone table.
     */
    private String getContactPhone(Cursor cursor) {
        int phoneColumn = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
        String contactPhone = "";
        if (phoneColumn > 0) {
            int idColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
            // 获取填写的联系人id数据
            String contactsId = cursor.getString(idColumn);
            // 获取Phone表查询器、根据contact_id 过滤出来的联系人的电话号码
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactsId}, null);
            // Each pass overwrites contactPhone, so the last number of the contact is returned; ""
            // is returned when the contact has none.
            try {
                if (phones.moveToFirst()) {
                    // 遍历该联系人的所有号码，最终取最后一个
                    while (!phones.isAfterLast()) {
                        // 电话号码的列索引
                        int phoneColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        // 电话类型的列索引
                        int typeColumnIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                        phones.getInt(typeColumnIndex);
                        // 获取到的联系人电话
                        contactPhone = phones.getString(phoneColumnIndex);
                        phones.moveToNext();
                    }
                }
            } finally {
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }
        return contactPhone;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startContacts();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showMsg("请检查是否提供权限");
    }

    @Override
    public void choose(int position) {
        authTime = list.get(position).getName();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        list.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
    }
}
