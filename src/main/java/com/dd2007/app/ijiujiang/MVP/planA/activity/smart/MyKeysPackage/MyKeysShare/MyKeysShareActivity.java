/*
 * Builds a visitor invitation from a phone number, a validity length in hours, a visit reason, a
 * start time and optional licence-plate rows, then passes it to the presenter. The home address
 * and owner id come from a MyKayShareInfoBean intent extra when one is present, and otherwise from
 * the application's stored home details. The time picker writes the shared startTimeL field, and
 * addShareRecord later reads it to compute both the start and end strings. Plate rows are stored
 * in carNumArray under the string form of each row's hashCode, and the same string is set as the
 * row's tag. This lets clicks and custom-keyboard results find their row by tag. The presenter
 * reports back through setShareResponser, which opens the share-info screen or shows a message.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.QueryRecord.QueryRecordActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo.MyKeysShareInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view and also receives EasyPermissions results, custom keyboard results and
 * clicks from plate rows added at runtime.
 */
public class MyKeysShareActivity extends BaseActivity<MyKeysShareContract.View, MyKeysSharePresenter> implements MyKeysShareContract.View, EasyPermissions.PermissionCallbacks, KeyboardUtil.KeyBoardListener, View.OnClickListener {


    @BindView(R.id.tv_templateSmart_cardApplyProvince)
    TextView mTvTemplateSmartCardApplyProvince;
    @BindView(R.id.tv_templateSmart_carType)
    TextView mTvTemplateSmart_carType;
    @BindView(R.id.ll_templateSmart_cardApplyCarNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    @BindView(R.id.tv_keyShareDate)
    TextView tvKeyShareDate;
    @BindView(R.id.tv_homeName)
    TextView tvHomeName;
    @BindView(R.id.ll_smartApply_carNumAdd)
    LinearLayout mLlSmartApplyCarNumAdd;
    @BindView(R.id.edt_valid_time)
    EditText edtValidTime;
    @BindView(R.id.edt_visitorExplain)
    EditText edtVisitorExplain;
    @BindView(R.id.edtv_bleSharePhone)
    EditText edtvBleSharePhone;

    /**
     * Copied into the province field of every row added by AddOrDelCarNumLayout; the field is
     * never reassigned, so added rows always start with this value.
     */
    private String            province = "京";     //车牌默认省份
    /**
     * Checked before the contact picker opens and passed to the permission request, which uses
     * request code 1001.
     */
    private String[]          perms    = { Manifest.permission.READ_CONTACTS };
    /**
     * Created lazily in showKeyBord and set back to null in dismissKeyBord, so the next
     * showKeyBord call builds a fresh keyboard.
     */
    private KeyboardUtil      keyboardUtil;
    /**
     * Keyed by the row's hashCode as a string, the same string stored as the row's tag, so any
     * view inside a row can reach its row through a parent's tag.
     */
    private Map<String, View> carNumArray;

    /**
     * Defaults to the moment the activity was constructed and is replaced only by a picked time
     * inside the allowed window; addShareRecord adds the valid hours to it.
     */
    private long                   startTimeL = System.currentTimeMillis();
    /**
     * Non-null only when the launching intent carried the extra; its presence decides where the
     * owner id and address come from.
     */
    private MyKayShareInfoBean     infoBean;
    /**
     * Assigned only in the fallback branch, when no infoBean was passed.
     */
    private UserHomeBean.DataBean  homeDetailBean;
    private String                 homeAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share);
    }

    @Override
    protected MyKeysSharePresenter createPresenter() {
        return new MyKeysSharePresenter(ClassName);
    }
    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("邀请记录");
        setTopTitle("访客邀约");

        Calendar          c       = Calendar.getInstance();
        // Shows the current time to the minute as the default start; the request itself formats
        // startTimeL with seconds.
        SimpleDateFormat  sdf     = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date              curDate = new Date(System.currentTimeMillis());
        String            time    = sdf.format(curDate);
        tvKeyShareDate.setText(time);

        // An invitation passed in pre-fills the address, phone and reason. Without one, only the
        // address is filled, from the home details.
        infoBean = (MyKayShareInfoBean) getIntent().getSerializableExtra("myKeysShareInfo");
        if (infoBean != null) {
            homeAddress = infoBean.getHomeAddress();
            tvHomeName.setText(homeAddress);
            edtvBleSharePhone.setText(infoBean.getVisiterPhone());
            edtVisitorExplain.setText(infoBean.getVisitReason());
        } else {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            // The address joins house, building, unit and property names in that order, with no
            // separators.
            homeAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName()
                    + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            tvHomeName.setText(homeAddress);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats the initViews branch for a reused instance, reading the extra from the intent
        // passed in here.
        infoBean = (MyKayShareInfoBean) intent.getSerializableExtra("myKeysShareInfo");
        if (infoBean != null) {
            homeAddress = infoBean.getHomeAddress();
            tvHomeName.setText(homeAddress);
            edtvBleSharePhone.setText(infoBean.getVisiterPhone());
            edtVisitorExplain.setText(infoBean.getVisitReason());
        } else {
            homeDetailBean = BaseApplication.getHomeDetailBean();
            homeAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName()
                    + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            tvHomeName.setText(homeAddress);
        }
    }

    @Override
    protected void initEvents() {
        // The map is created once and holds the template row first; the tag is set to the same
        // hash string, so key and tag match.
        if (carNumArray == null) {
            carNumArray = new HashMap<>();
            carNumArray.put(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()), mLlTemplateSmartCarApplyCarNum);
        }
        mLlTemplateSmartCarApplyCarNum.setTag(String.valueOf(mLlTemplateSmartCarApplyCarNum.hashCode()));
        // Adds the down-arrow drawable beside the province text and hides the car-type label on
        // the template row.
        AppTools.setTextDrawable(this, 1, 0, AppTools.dp2px(this, 15), mTvTemplateSmartCardApplyProvince, R.mipmap.white_down);
        mTvTemplateSmart_carType.setVisibility(View.GONE);
    }

    @Override
    public void onRightButtonClick(View view) {
        Bundle bundle = new Bundle();
        // The record list is opened with queryType "share".
        bundle.putString("queryType","share");
        startActivity(QueryRecordActivity.class,bundle);
    }

    @OnClick({R.id.iv_phone_book, R.id.ll_select_date, R.id.tv_old_key_share,R.id.tv_templateSmart_cardApplyProvince, R.id.tv_smart_carApply_carNumber, R.id.tv_templateSmart_carNum_add})
    public void onViewClicked(View view) {
        // Clicks that DoubleClick.isFastClick rejects for this view id are ignored.
        if (!DoubleClick.isFastClick(view.getId()))
            return;

        if (view.getId() != R.id.tv_templateSmart_cardApplyProvince && view.getId() != R.id.tv_smart_carApply_carNumber)
            dismissKeyBord();

        switch (view.getId()) {
            case R.id.iv_phone_book:        //从手机获取联系人
                // Without the contacts permission, a request with code 1001 is sent; the picker
                // then opens from onPermissionsGranted.
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    // 如果没有获得权限，申请真正的权限
                    EasyPermissions.requestPermissions(this, getResources().getString(R.string.contacts_permiss), 1001, perms);
                    return;
                } else {
                    startContacts();
                }
                break;
            case R.id.ll_select_date:       //选择开始时间
                //隐藏键盘
                hideSoftInput(this, edtvBleSharePhone);
                showTimePickerView();
                break;
            case R.id.tv_old_key_share:       //提交访客邀请
                addShareRecord();
                break;
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
            case R.id.tv_templateSmart_carNum_add:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    // The ancestor three levels above the add button is the row container; a new
                    // row is added only while it has fewer than three children.
                    LinearLayout linearLayout = (LinearLayout) view.getParent().getParent().getParent();
                    int childCount = linearLayout.getChildCount();
                    if (childCount < 3) {
                        AddOrDelCarNumLayout(null,null);
                    } else {
                        ToastUtils.showShort("最多添加三个车牌信息");
                    }
                } else {
                    // The province and number fields sit two levels below their row, whose tag is
                    // the carNumArray key. Type 2 edits the number and type 1 edits the province,
                    // and the row's current number is passed as the old content.
                    LinearLayout viewToChild = (LinearLayout) view.getParent().getParent();
                    String tag = (String) viewToChild.getTag();
                    showKeyBord(tag, view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1, getCarNum(tag));
                }
                break;
        }
    }

    private void startContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 1 is handled in onActivityResult, which reads the chosen contact.
        startActivityForResult(intent, 1);
    }

    /*
     * 添加共享钥匙
     * */
    private void addShareRecord() {
        // Checks run in order: phone present, phone format, validity present, reason present. Only
        // the first failure is shown.
        String validTime = edtValidTime.getText().toString().trim();
        String visitorPhone = edtvBleSharePhone.getText().toString().trim();
        String visitReason = edtVisitorExplain.getText().toString().trim();

        if (TextUtils.isEmpty(visitorPhone)) {
            showErrorMsg("请输入访客手机号");
            return;
        } else if (visitorPhone.length() != 11 || !"1".equals(visitorPhone.substring(0, 1))) {
            showErrorMsg("请输入正确的访客手机号");
            return;
        } else if (TextUtils.isEmpty(validTime)) {
            showErrorMsg("请输入有效时间");
            return;
        } else if (TextUtils.isEmpty(visitReason)) {
            showErrorMsg("请输入来访事由");
            return;
        } else {
            Integer valid = Integer.valueOf(validTime);
            // Accepts 1 to 24 hours inclusive. For example, validTime "3" with startTimeL at
            // 10:00:00 gives endTimeL 3 × 3,600,000 ms later, which formats as 13:00:00 the same
            // day.
            if (valid > 0 && valid <= 24) {
                AddShareRecordRequest addShareRecordRequest = new AddShareRecordRequest();
                long endTimeL = Long.valueOf(validTime) * 60 * 60 * 1000 + startTimeL;
                String pattern = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                String startTimeStr = simpleDateFormat.format(new Date(startTimeL));
                String endTimeStr = simpleDateFormat.format(new Date(endTimeL));

                addShareRecordRequest.setEndTime(endTimeStr);
                addShareRecordRequest.setStartTime(startTimeStr);
                addShareRecordRequest.setVisiterPhone(visitorPhone);
                // The owner id comes from the passed invitation when one exists, otherwise from
                // the stored home details.
                if (infoBean != null) {
                    addShareRecordRequest.setOwnerId(infoBean.getOwnerId());
                } else {
                    addShareRecordRequest.setOwnerId(homeDetailBean.getId());
                }
                addShareRecordRequest.setVisitReason(visitReason);
                addShareRecordRequest.setHomeAddress(homeAddress);
                // The presenter's outcome returns through setShareResponser.
                mPresenter.addShareRecord(addShareRecordRequest);
            } else {
                showErrorMsg("有效时间不能超过24小时");
            }
        }
    }

    private void showTimePickerView() {
        //可选来访时间为当前时间起24小时以内
        Calendar startDate = Calendar.getInstance();
        // This local startTimeL hides the field, so the listener writes the field through
        // MyKeysShareActivity.this.
        long startTimeL = System.currentTimeMillis();
        startDate.setTimeInMillis(startTimeL);
        Calendar endDate = Calendar.getInstance();
        long endTimeL = startTimeL + 24 * 60 * 60 * 1000;
        endDate.setTimeInMillis(endTimeL);
        //时间选择器
        long finalStartTimeL = startTimeL - 60 * 1000;
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String timeStr = simpleDateFormat.format(date);

                // A choice outside the window leaves both the field and the label unchanged and
                // only shows a toast.
                if (finalStartTimeL <= date.getTime() && endTimeL >= date.getTime()) {
                    MyKeysShareActivity.this.startTimeL = date.getTime();
                    tvKeyShareDate.setText(timeStr);
                } else {
                    ToastUtils.showShort("请选择24小时以内来访时间");
                }
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, true, true, false})
                .setSubmitColor(getResources().getColor(R.color.themeGreen))
                .setCancelColor(getResources().getColor(R.color.CancleColor))
                .build();
        // The picker opens at the current time.
        pvTime.setDate(startDate);
        pvTime.show();
    }

    @Override
    public void setShareResponser(boolean success,MyKayShareInfoBean infoBean,String msg) {
        // On success, the record id and start time are passed to the info screen and this screen
        // closes.
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareId",infoBean.getRecordId());
            bundle.putSerializable("startTime",infoBean.getStartTime());
            startActivity(MyKeysShareInfoActivity.class,bundle);
            finish();
        } else {
            // A failure that still returns a bean with a non-empty share time is treated as an
            // existing invitation and opens the info screen with the whole bean. A failure with a
            // bean but an empty share time shows the message.
            if (infoBean!=null){
                if (!TextUtils.isEmpty(infoBean.getShareTime())){
                    showMsg("此手机号已经邀请过，快去分享吧！");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shareInfo",infoBean);
                    startActivity(MyKeysShareInfoActivity.class,bundle);
                    finish();
                } else {
                    showMsg(msg);
                }
            }else {
                showMsg(msg);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact picker. Any exception while reading the contact sends the
        // user to this app's settings page with request code 2000 and shows a permission hint.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                    cursor.moveToFirst();
                    try {
                        String phone = getContactPhone(cursor);
                        // Spaces are stripped from the number, so "138 0000 0000" becomes
                        // "13800000000".
                        edtvBleSharePhone.setText(phone.replaceAll(" ", ""));
                    } catch (Exception e) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 2000);
                        showMsg("请检查是否提供权限");
                    }
                }
                break;
            // A result arriving with the permission request code 1001 opens the contact picker.
            case 1001:
                startContacts();
                break;
        }
    }

    private String getContactPhone(Cursor cursor) {
        // Returns an empty string when the contact has no phone number. Otherwise it queries the
        // phone rows for the contact id and walks all of them, keeping the number of the last row.
        int phoneColum = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
        int phoneNum = cursor.getInt(phoneColum);
        String phoneResult = "";
        if (phoneNum > 0) {
            // 获得联系人的ID号
            int idColum = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idColum);
            // 获得联系人电话的cursor
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{contactId}, null);
            try {
                if (phones.moveToFirst()) {
                    for (; !phones.isAfterLast(); phones.moveToNext()) {
                        int index = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        int typeindex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                        int phone_type = phones.getInt(typeindex);
                        String phoneNumber = phones.getString(index);
                        phoneResult = phoneNumber;
                    }
                }
            } finally {
                // The phone cursor is closed whether or not any row was found.
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }
        return phoneResult;
    }

    /**
     * 添加或减少车牌
     *
     * @param province
     * @param carNum
     */
    private void AddOrDelCarNumLayout(String province, String carNum) {
        //添加车牌信息布局
        View carNumInfoLayout = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum, null);
        TextView tv_templateSmart_cardApplyProvince = carNumInfoLayout.findViewById(R.id.tv_templateSmart_cardApplyProvince);
        TextView tv_smart_carApply_carNumber = carNumInfoLayout.findViewById(R.id.tv_smart_carApply_carNumber);
        tv_templateSmart_cardApplyProvince.setOnClickListener(this);
        tv_templateSmart_cardApplyProvince.setText(MyKeysShareActivity.this.province);
        tv_smart_carApply_carNumber.setOnClickListener(this);
        TextView tv_templateSmart_carType = carNumInfoLayout.findViewById(R.id.tv_templateSmart_carType);
        tv_templateSmart_carType.setVisibility(View.GONE);
        tv_templateSmart_carType.setText("副车");
        TextView tv_templateSmart_carNum_add_del = carNumInfoLayout.findViewById(R.id.tv_templateSmart_carNum_add);

        AppTools.setTextDrawable(this, 1, 0, AppTools.dp2px(this, 15), tv_templateSmart_cardApplyProvince, R.mipmap.white_down);
        tv_templateSmart_carNum_add_del.setText("-");

        if (!TextUtils.isEmpty(province)) {
            tv_templateSmart_cardApplyProvince.setText(province);
        }
        if (!TextUtils.isEmpty(carNum)) {
            tv_smart_carApply_carNumber.setText(carNum);
        }

        // The tag and the map key are the same hash string, which is how the minus button finds
        // its own row.
        carNumInfoLayout.setTag("" + carNumInfoLayout.hashCode());
        //点击减号时根据tag从map中取出对应的车牌布局并移除
        tv_templateSmart_carNum_add_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus button sits two levels below its row. An unknown tag removes nothing,
                // so a second removal of the same row is a no-op.
                LinearLayout parent = (LinearLayout) view.getParent().getParent();
                String tag = (String) parent.getTag();
                View hideView = carNumArray.get(tag);
                if (hideView != null) {
                    mLlSmartApplyCarNumAdd.removeView(hideView);
                    carNumArray.remove(tag);
                }
            }
        });
        // Registering the row before adding it ensures keyBoardResult and getCarNum can find it by
        // tag as soon as it is shown.
        carNumArray.put("" + carNumInfoLayout.hashCode(), carNumInfoLayout);
        //添加副车的容器view
        mLlSmartApplyCarNumAdd.addView(carNumInfoLayout);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Called after the contacts permission is granted, and opens the picker straight away.
        startContacts();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showMsg("请检查是否提供权限");
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void keyBoardResult(String result, int type, String tarTag) {
        // Results for an unknown tag, or when no rows are registered, are dropped.
        if (carNumArray == null || carNumArray.size() == 0)
            return;
        View carNumLayout = carNumArray.get(tarTag);
        if (carNumLayout != null) {
            TextView province = carNumLayout.findViewById(R.id.tv_templateSmart_cardApplyProvince);
            TextView carNum = carNumLayout.findViewById(R.id.tv_smart_carApply_carNumber);
            // Type 1 writes the province. Any other type writes the plate number, cut to 7
            // characters, so "A1234567" becomes "A123456".
            if (type == 1) {
                province.setText(result);
            } else {
                if (result.length() > 7) {
                    result = result.substring(0, 7);
                }
                carNum.setText(result);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the province and number fields of rows added at runtime in the same way as
        // onViewClicked: the row tag is read two levels up and the keyboard opens on it.
        if (!DoubleClick.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
            case R.id.tv_smart_carApply_carNumber:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    LinearLayout linearLayout = (LinearLayout) view.getParent().getParent().getParent();
                    int childCount = linearLayout.getChildCount();
                    if (childCount < 3) {
                        AddOrDelCarNumLayout(null, null);
                    } else {
                        ToastUtils.showShort("最多添加三个车牌信息");
                    }
                } else {
                    LinearLayout viewToChild = (LinearLayout) view.getParent().getParent();
                    String tag = (String) viewToChild.getTag();
                    int type = view.getId() == R.id.tv_smart_carApply_carNumber ? 2 : 1;
                    String oldContent = getCarNum(tag);
                    showKeyBord(tag, type, oldContent);
                }
                break;
        }
    }

    /**
     * 键盘加载
     *
     * @param tarTag
     * @param type
     * @param oldContent
     */
    private void showKeyBord(String tarTag, int type, String oldContent) {
        Log.e("qqqqqqq", "tarTag: " + tarTag + "   oldContent:  " + oldContent);
        // The first call builds the keyboard in mode 1 and hides the system input method before
        // showing it; later calls reuse the same instance.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, 1);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(type, tarTag, oldContent);//显示键盘
        } else {
            keyboardUtil.showKeyboard(type, tarTag, oldContent);
        }
    }

    /**
     * 根据tag取值
     *
     * @param carNumLayoutTag
     * @return
     */
    private String getCarNum(String carNumLayoutTag) {
        // Returns an empty string when there are no rows or the tag is not registered, so the
        // keyboard opens with no old content.
        if (carNumArray == null || carNumArray.size() == 0)
            return "";
        View carNumLayout = carNumArray.get(carNumLayoutTag);
        if (carNumLayout != null) {
            TextView carNum = carNumLayout.findViewById(R.id.tv_smart_carApply_carNumber);
            return carNum.getText().toString();
        }
        return "";
    }

    private void dismissKeyBord() {
        //点击隐藏键盘
        if (keyboardUtil != null && keyboardUtil.isShow()){
            keyboardUtil.hideKeyboard();
            keyboardUtil = null;
        }
    }

}
