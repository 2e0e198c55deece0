/*
 * Collects a user's identity details and the rooms they claim within one project, then submits
 * them for certification through the presenter. The form is filled from several sources: the
 * intent's "project" extra, the presenter's property-info lookup, ID-card OCR, the image picker or
 * face-collection flow, and the room-selection screen. Rooms already tied to the user live in
 * list/adapter, with their roles in signList. Rooms added in this session live in
 * listNot/adapterNot, with their roles in signListNot; both role maps are keyed by row position.
 * On submit the form is validated and every row becomes a spaceInfo entry; then either the chosen
 * face file is uploaded first and its returned URL joins map, or certification is sent at once.
 * The presenter's callbacks then route the user to the result or main screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result_new.AuthenticationResultNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home.SelectHomeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventHomesRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.FileUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.UserHomeRoomDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.view.LimitInputTextWatcher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the contract View for its presenter, which calls back into getUserPropertyInfo,
 * userCertification, userMoveOut, upUserFaceFile, backPersonNumber, backResultCode and popImg. It
 * also receives the UserHomeRoomDialog button callbacks.
 */
public class AuthenticationIdentityActivity extends BaseActivity<AuthenticationIdentityContract.View, AuthenticationIdentityPresent> implements AuthenticationIdentityContract.View, UserHomeRoomDialog.DialogClickListener {
    LinearLayout idCardSet;
    TextView txt_project_name,txt_project_name_not;
    TextView tvSex, tvDay;
    EditText txtHj, txtMz;
    EditText txt_identity_phone, txt_identity_name, txt_identity_id;
    ImageView scan, iv_face_picture;
    RecyclerView rv_identity,rv_identity_not;
    View ll_face_picture;
    LinearLayout ll_room,ll_room_not;

    /**
     * Local path of a face photo chosen in this session, set by a gallery pick or a PhotoPathBean
     * event. When it is non-null, submit may upload this file before certifying.
     */
    String mEventData;
    /**
     * Submission parameters, rebuilt on every submit. They are held in a field because
     * upUserFaceFile adds faceUrl to this same map and sends it on.
     */
    Map<String, Object> map;

    private ListIdentityAdapter adapter;
    private ListIdentityAdapterNot adapterNot;

    /**
     * Rows of rooms returned by getUserPropertyInfo, each a map with fullName, spaceId, personType
     * and spaceType.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    /**
     * Rows of rooms added in this session, from the project itself or from SelectHomeActivity.
     * Rows that can be removed locally carry islocal "true".
     */
    private List<Map<String, String>> listNot = new ArrayList<>();

    /**
     * Role chosen per row position of list, one of owner, ownerMember, tenant or tenantMember.
     * Submit stops if any row has no entry here.
     */
    private Map<Integer, String> signList = new HashMap<>();
    private Map<Integer, String> signListNot = new HashMap<>();
    /**
     * Project passed in the intent. Its getIdcardSet and getCaptureIdcardSet values switch which
     * fields submit requires, and its project id goes into every request.
     */
    private ProjectBean.DataBean dataBean;
    /**
     * Last role tapped in either room list. It is only forwarded to SelectHomeActivity.
     */
    private String sign;

    private String getIdcard = "";
    /**
     * Gates the scan button through checkTokenStatus.
     */
    private boolean hasGotToken;
    /**
     * Face image shown in iv_face_picture: either a server URL from property info or a local path
     * chosen here. It is sent as faceUrl when no upload happens and is opened full-screen on tap.
     */
    private String facePath;

    /**
     * Value from backPersonNumber, handed to the room dialog's arguments.
     */
    String personNumber;

    /**
     * The back button opens dialog type 4 instead of leaving; only dialogCancel(4) finishes the
     * screen.
     */
    @Override
    public void onLeftButtonClick(View view) {
        showUserHomeNullDialog(4);
    }

    /**
     * Looks up the dialog by its tag so repeated taps reuse one instance. The type and
     * personNumber arguments are set only when the instance is created fresh, so a reused dialog
     * keeps its first values.
     */
    public void showUserHomeNullDialog(int i) {
        UserHomeRoomDialog userHomeRoomDialog = (UserHomeRoomDialog) AuthenticationIdentityActivity.this.getSupportFragmentManager()
                .findFragmentByTag("USER_HOME_NULL_DIALOG");
        if (userHomeRoomDialog == null) {
            userHomeRoomDialog = UserHomeRoomDialog.getInstance();
            userHomeRoomDialog.setCancelable(false);
            userHomeRoomDialog.setClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            if (ObjectUtils.isNotEmpty(this.personNumber)) {
                bundle.putString("personNumber", personNumber);
            }

            userHomeRoomDialog.setArguments(bundle);

        }
        // Skips show when the fragment is already attached, which avoids adding the same dialog
        // twice.
        if (!userHomeRoomDialog.isAdded()) {
            userHomeRoomDialog.show(AuthenticationIdentityActivity.this.getSupportFragmentManager(),
                    "USER_HOME_NULL_DIALOG");
        }
    }

    /**
     * Keeps the first four and last four characters and masks the indices from 4 to length-5
     * inclusive. For example, "13812345678" (length 11) masks indices 4..6 and gives
     * "1381***5678". A 7-character input masks nothing, and null, empty or 6-or-fewer-character
     * input returns "".
     */
    public static String HideMobile(String mobile) {
        String smobile = "";
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() > 6) {
                for (int i = 0; i < mobile.length(); i++) {
                    char c = mobile.charAt(i);
                    if (i >= 4 && i <= mobile.length() - 5) {
                        c = '*';
                    }
                    builder.append(c);
                }
                smobile = builder.toString();
            }
        }
        return smobile;
    }

    @Override
    protected AuthenticationIdentityPresent createPresenter() {
        return new AuthenticationIdentityPresent(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_authentication_identity_ddy);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("身份认证");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Reads the project from a Serializable extra. Every later step that sends a request reads
        // its project id.
        dataBean = (ProjectBean.DataBean) getIntent().getSerializableExtra("project");
        if (ObjectUtils.isNotEmpty(dataBean)) {
            txt_project_name.setText(ObjectUtils.isNotEmpty(dataBean.getProjectName()) ? dataBean.getProjectName() : "");
            txt_project_name_not.setText(ObjectUtils.isNotEmpty(dataBean.getProjectName()) ? dataBean.getProjectName() : "");
            //身份证
            if (dataBean.getIdcardSet() == 1) {
                // Only the hint changes here; onViewClicked is what makes the number mandatory
                // when this setting is 1.
                txt_identity_id.setHint("请输入身份证号");
            }
            if (ObjectUtils.isNotEmpty(dataBean.getProjectId())) {
                // The reply arrives in backPersonNumber.
                mPresenter.getPersonNumber(dataBean.getProjectId());
            }
        }
    }

    /**
     * Fills the form from the logged-in account, asks for the user's property info, builds both
     * room lists and wires their row clicks. With no user it shows the login popup and returns
     * before any adapter is created.
     */
    @Override
    protected void initEvents() {

        UserBean user = BaseApplication.getUser_2();
        if (user == null) {
            loginPopupwindow();
            return;
        }
        String phone = user.getPhone();
        String idno = getIntent().getStringExtra("name");
        Map<String, String> user_map = new HashMap<>();
        if (ObjectUtils.isNotEmpty(phone)) {
            txt_identity_phone.setText(phone);
            user_map.put("mobile", phone);
            // An account phone is locked against editing. The name becomes read-only only when the
            // intent supplies it.
            txt_identity_phone.setFocusable(false);
        }
        if (ObjectUtils.isNotEmpty(idno)) {
            txt_identity_name.setText(idno);
            txt_identity_name.setFocusable(false);
        }

        txt_identity_name.addTextChangedListener(new LimitInputTextWatcher(txt_identity_name));

        //查询用户信息
        user_map.put("appUserId", user.getDianduyunUserId());
        user_map.put("projectId", dataBean.getProjectId());
        // The reply arrives in getUserPropertyInfo, which fills the remaining fields and the
        // server room list.
        mPresenter.getUserPropertyInfo(user_map);

        rv_identity.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListIdentityAdapter();
        rv_identity.setAdapter(adapter);

        rv_identity_not.setLayoutManager(new LinearLayoutManager(this));
        adapterNot = new ListIdentityAdapterNot();
        rv_identity_not.setAdapter(adapterNot);

        // Hidden until at least one session-added row exists.
        ll_room_not.setVisibility(View.GONE);

        //判断是否是本地的
        if (ObjectUtils.isNotEmpty(dataBean) && dataBean.getType() == 1) {
            // When the project's type is 1 it carries its own room. That room is seeded into
            // listNot with islocal "true", so it can be removed locally and is sent with related
            // "0". signListNot is not filled here, so the user still has to pick a role.
            Map<String, String> map = new HashMap<>();
            if (ObjectUtils.isNotEmpty(dataBean.getSpaceType())) {
                map.put("spaceType", dataBean.getSpaceType());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getPersonType())) {
                map.put("personType", dataBean.getPersonType());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getFullName())) {
                map.put("fullName", dataBean.getFullName());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getSpaceId())) {
                map.put("spaceId", dataBean.getSpaceId());
            }
            //本地的
            map.put("islocal", "true");
            listNot.add(map);
            adapterNot.setNewData(listNot);
            ll_room_not.setVisibility(View.VISIBLE);
        }
        // Radio taps record a role for the tapped row. The delete icon either drops a local row,
        // or asks for confirmation and sends a move-out request for a server row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // When DoubleClick.isFastClick returns false, the tap is ignored; the guard is keyed
            // on the row position.
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            switch (view.getId()) {
                case R.id.radio1:
                    sign = "owner";
                    signList.put(position, sign);
                    break;
                case R.id.radio2:
                    sign = "ownerMember";
                    signList.put(position, sign);
                    break;
                case R.id.radio3:
                    sign = "tenant";
                    signList.put(position, sign);
                    break;
                case R.id.radio4:
                    sign = "tenantMember";
                    signList.put(position, sign);
                    break;
                case R.id.img_delete:
                    //迁出
                    if ("true".equals(this.adapter.getData().get(position).get("islocal"))) {
                        //本地
                        list.remove(position);
                        signList.remove(position);
                        this.adapter.setNewData(list);
                    } else {
                        // Move-out parameters carry the current name and phone from the form. The
                        // confirm button passes the row position along, and userMoveOut uses it to
                        // drop that row from list once the server answers.
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", txt_identity_phone.getText().toString());
                        map.put("name", txt_identity_name.getText().toString());
                        map.put("projectId", dataBean.getProjectId());
                        map.put("spaceId", this.adapter.getData().get(position).get("spaceId"));
                        new DDTextDialog.Builder(this)
                                .setTitle("提示")
                                .setContent("您确定要迁出该房间吗？")
                                .setClickListener(new DDTextDialog.DialogTextClickListener() {
                                    @Override
                                    public void onConfirmClick(int content) {

                                    }

                                    @Override
                                    public void onConfirmClick() {
                                        mPresenter.userMoveOut(map, position);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                    }
                                }).create().show();
                    }
                    break;

            }
        });

        // Same role recording for session-added rows. Here the delete icon only removes rows
        // flagged islocal; other rows ignore it.
        adapterNot.setOnItemChildClickListener((adapter, view, position) -> {
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            switch (view.getId()) {
                case R.id.radio1:
                    sign = "owner";
                    signListNot.put(position, sign);
                    break;
                case R.id.radio2:
                    sign = "ownerMember";
                    signListNot.put(position, sign);
                    break;
                case R.id.radio3:
                    sign = "tenant";
                    signListNot.put(position, sign);
                    break;
                case R.id.radio4:
                    sign = "tenantMember";
                    signListNot.put(position, sign);
                    break;
                case R.id.img_delete:
                    //迁出
                    if ("true".equals(this.adapterNot.getData().get(position).get("islocal"))) {
                        //本地
                        listNot.remove(position);
                        shiftRoles(signListNot, position);
                        adapterNot.setNewData(listNot);
                        // Collapses the section once the last added row is removed.
                        if (listNot.size() == 0) {
                            ll_room_not.setVisibility(View.GONE);
                        }
                    }
                    break;

            }
        });
    }

    /**
     * Single click dispatcher keyed by view id. The DoubleClick guard, keyed on the id, drops
     * rapid repeats before any branch runs.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.identity_submit: //提交
                // A new map each time, so values from an earlier aborted submit do not leak into
                // this one.
                map = new HashMap<>();
                String name = txt_identity_name.getText().toString();
                String mobile = txt_identity_phone.getText().toString();
                UserBean user = BaseApplication.getUser_2();
                map.put("appUserId", user.getDianduyunUserId());
                map.put("name", name);
                map.put("nickname", user.getDianduyunUserName());
                map.put("mobile", mobile);

                // Names shorter than two characters are rejected. Phone only has to be non-empty.
                if (ObjectUtils.isEmpty(name) || name.length() < 2) {
                    showMsg("客户姓名不能少于两个字");
                    return;
                }
                if (ObjectUtils.isEmpty(mobile)) {
                    showMsg("请输入正确手机号");
                    return;
                }
                // When the project requires an ID number, it must be present and pass
                // RegexUtils.isIDCard18Exact. Otherwise a number is sent only if it already passes
                // that check, and a number that fails is silently left out.
                if (dataBean.getIdcardSet() == 1) {
                    String idcard = txt_identity_id.getText().toString();
                    if (TextUtils.isEmpty(idcard)) {
                        showMsg("请输入身份证信息");
                        return;
                    } else {
                        if (!RegexUtils.isIDCard18Exact(idcard)) {
                            ToastUtils.showShort("身份证格式有误");
                            return;
                        }
                    }
                    map.put("idcard", idcard);
                } else {
                    String idcard = txt_identity_id.getText().toString();
                    if (!TextUtils.isEmpty(idcard) && RegexUtils.isIDCard18Exact(idcard)) {
                        if (!RegexUtils.isIDCard18Exact(idcard)) {
                            ToastUtils.showShort("身份证格式有误");
                            return;
                        }
                        map.put("idcard", idcard);
                    }
                }
                // Sex is read from the label text: "男" maps to 1, and any other non-empty text
                // maps to 2. An empty label falls to the else branch at the end and blocks the
                // whole submit.
                String gender = tvSex.getText().toString();
                if (ObjectUtils.isNotEmpty(gender)) {
                    //性别
                    if ("男".equals(gender)) {
                        map.put("sex", 1);
                    } else {
                        map.put("sex", 2);
                    }

                    //身份证扫描资料
                    if (dataBean.getCaptureIdcardSet()== 1) {
                        String nation = txtMz.getText().toString().trim();
                        if (TextUtils.isEmpty(nation)) {
                            showMsg("请输入民族信息");
                            return;
                        } else {
                            map.put("nation", nation);
                        }
                        String dateOfBirth = tvDay.getText().toString();
                        if (TextUtils.isEmpty(dateOfBirth)) {
                            showMsg("请选择出生日日期");
                            return;
                        } else {
                            map.put("dateOfBirth", dateOfBirth);
                        }
                        String permanentAddress = txtHj.getText().toString();
                        if (TextUtils.isEmpty(permanentAddress)) {
                            showMsg("请输入户籍信息");
                            return;
                        } else {
                            map.put("permanentAddress", permanentAddress);
                        }
                    }


                    //项目Id
                    map.put("projectId", dataBean.getProjectId());
                    //图片
                    if (ObjectUtils.isNotEmpty(facePath)) {
                        map.put("faceUrl", facePath);
                    }

                    // Each row becomes a DataBean with spaceId, spaceName taken from fullName,
                    // personType taken from the role map at the same index, and related "0" for
                    // islocal rows or "1" otherwise. For example, a server row marked owner plus
                    // an added row with no role stops in the second loop with the choose-identity
                    // message.
                    List<ProjectBean.DataBean> spaceInfo = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ProjectBean.DataBean dataBean1 = new ProjectBean.DataBean();
                        dataBean1.setSpaceId(this.adapter.getData().get(i).get("spaceId"));
                        dataBean1.setSpaceName(this.adapter.getData().get(i).get("fullName"));

                        if (!ObjectUtils.isNotEmpty(signList.get(i))) {
                            showMsg("请选择认证身份");
                            return;
                        }
                        dataBean1.setPersonType(signList.get(i));
                        //是否本地PO
                        if ("true".equals(this.adapter.getData().get(i).get("islocal"))) {
                            dataBean1.setRelated("0");
                        } else {
                            dataBean1.setRelated("1");
                        }
                        spaceInfo.add(dataBean1);
                    }

                    for (int i = 0; i < adapterNot.getData().size(); i++) {
                        ProjectBean.DataBean dataBean1 = new ProjectBean.DataBean();
                        dataBean1.setSpaceId(this.adapterNot.getData().get(i).get("spaceId"));
                        dataBean1.setSpaceName(this.adapterNot.getData().get(i).get("fullName"));

                        if (!ObjectUtils.isNotEmpty(signListNot.get(i))) {
                            showMsg("请选择认证身份");
                            return;
                        }
                        dataBean1.setPersonType(signListNot.get(i));
                        //是否本地PO
                        if ("true".equals(this.adapterNot.getData().get(i).get("islocal"))) {
                            dataBean1.setRelated("0");
                        } else {
                            dataBean1.setRelated("1");
                        }
                        spaceInfo.add(dataBean1);
                    }
                    // Both lists together must hold at least one room.
                    if (spaceInfo.size() < 1) {
                        showMsg("请添加房间信息");
                        return;
                    }
                    map.put("spaceInfo", spaceInfo);
                    LogUtils.i("===1111111111111====" + map.toString());
                    // A face chosen in this session is uploaded first only while resultCode holds
                    // one of these two values; the field defaults to the first. upUserFaceFile
                    // then sets faceUrl and certifies. In every other case certification goes out
                    // directly with facePath as faceUrl.
                    if (mEventData != null) {
                        if (resultCode == 81302015 || resultCode == 81302020) {
                            mPresenter.upUserFaceFile(dataBean.getProjectId(), mEventData, mobile);
                        } else {
                            mPresenter.userCertification(map);
                        }
                    } else {
                        mPresenter.userCertification(map);
                    }
                } else {
                    showErrorMsg("请选择性别");
                }
                break;
            case R.id.txt_sex://选择性别
                selectSexDialog();
                break;
            case R.id.txt_day:
                showTimePickerView();
                break;
            case R.id.scan://扫描
                // Scanning needs the token flag. The camera writes to FileUtil's save file, and
                // the 102 branch of onActivityResult reads that same path back.
                if (!checkTokenStatus()) {
                    return;
                }
                // The progress bar is hidden again in onActivityResult or in the OCR callbacks.
                showProgressBar();
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeEnable", true);
                intent.putExtra("nativeEnableManual", true);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, 102);
                break;
            case R.id.txt_up_face:
                // The single compressed image chosen here comes back under request 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .previewImage(true)// 是否可预览图片
                        .forResult(188);
                break;
            case R.id.txt_collect_face:
                // Opens face collection one second later through handler. A face path delivered as
                // a PhotoPathBean event is handled in backResultPhotoPath.
                handler.sendEmptyMessageDelayed(1, 1000);
                break;
            case R.id.txt_add_room:
                // Passes the current form values and the spaceIds of the server rows to the
                // selection screen. The room it returns is appended to listNot by
                // intentActivityResultLauncher.
                Bundle bundle = new Bundle();
                bundle.putString("mobile", txt_identity_phone.getText().toString());
                bundle.putString("name", txt_identity_name.getText().toString());
                bundle.putString("sign", sign);
                bundle.putString("mode", "palyb");
                bundle.putString("idcard", txt_identity_id.getText().toString());
                String[] spareId = new String[adapter.getData().size()];
                for (int i = 0; i < adapter.getData().size(); i++) {
                    spareId[i] = adapter.getData().get(i).get("spaceId");
                }
                bundle.putStringArray("spaceId", spareId);
                bundle.putSerializable("project", dataBean);
                Intent intentS = new Intent(this, SelectHomeActivity.class);
                intentS.putExtras(bundle);
                intentActivityResultLauncher.launch(intentS);
                break;
            case R.id.iv_face_picture:
                // Shows facePath full-screen, whether it is a server URL or a local path.
                startActivity(new Intent(getContext(), ImageShowActivity.class).putExtra("imageUrl", facePath));
                break;
        }
    }

    /**
     * A failed result does nothing here. On success, audit 0 asks the presenter for popImg, whose
     * callback closes the screen; any other audit value closes this screen and opens the result
     * screen.
     */
    @Override
    public void userCertification(ReviewerBean bean) {
        if (bean.isSuccess()) {
            if (bean.getData().getAudit() == 0) {
                mPresenter.popImg();
            } else {
                finish();
                startActivity(AuthenticationResultNewActivity.class);
            }
        }
    }

    /**
     * Always finishes. With an image URL it opens MainActivity and posts EventHomesRefresh(1);
     * without one it posts the no-argument event. Both paths show the approved message.
     */
    @Override
    public void popImg(String imgUrl) {
        finish();
        if (ObjectUtils.isNotEmpty(imgUrl)) {
            startActivity(MainActivity.class);
            showMsg("审核通过");
            EventBus.getDefault().post(new EventHomesRefresh(1));
        } else {
            showMsg("审核通过");
            EventBus.getDefault().post(new EventHomesRefresh());
        }


    }

    /**
     * The int is the row position handed to mPresenter.userMoveOut, not a status code. It removes
     * that row from the server list.
     */
    @Override
    public void userMoveOut(BaseResult baseResult, int resultCode) {
        list.remove(resultCode);
        shiftRoles(signList, resultCode);
        adapter.setNewData(list);
    }

    /**
     * Drops the role at position and moves roles of later rows down by one, so keys stay aligned
     * with row positions after a row is removed.
     */
    private static void shiftRoles(Map<Integer, String> roles, int position) {
        Map<Integer, String> shifted = new HashMap<>();
        for (Map.Entry<Integer, String> entry : roles.entrySet()) {
            int key = entry.getKey();
            if (key < position) {
                shifted.put(key, entry.getValue());
            } else if (key > position) {
                shifted.put(key - 1, entry.getValue());
            }
        }
        roles.clear();
        roles.putAll(shifted);
    }

    /**
     * Writes only the non-empty server values, so anything the user already typed survives when a
     * field is missing. The server room section is shown only when spaceList has entries, and each
     * space's personType is preloaded into signList so those rows submit with their existing role
     * unless changed.
     */
    @Override
    public void getUserPropertyInfo(PropertyInfoBean.DataBean content) {
        if (ObjectUtils.isEmpty(content)) {
            ll_room.setVisibility(View.GONE);
        } else {
            if (ObjectUtils.isNotEmpty(content.getSpaceList())) {
                ll_room.setVisibility(View.VISIBLE);
            } else {
                ll_room.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(content.getMobile())) {
                txt_identity_phone.setText(content.getMobile());
            }
            if (ObjectUtils.isNotEmpty(content.getName())) {
                txt_identity_name.setText(content.getName());
            }
            if (ObjectUtils.isNotEmpty(content.getIdcard())) {
                getIdcard = content.getIdcard();
                txt_identity_id.setText(getIdcard.toCharArray(), 0, getIdcard.length());
            }
            if (ObjectUtils.isNotEmpty(content.getSex())) {
                int sex = content.getSex();
                // Server sex 1 shows "男" and any other value shows "女", matching the mapping used
                // at submit.
                tvSex.setText(sex == 1 ? "男" : "女");
                tvSex.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            }
            if (ObjectUtils.isNotEmpty(content.getNation())) {
                String nation = content.getNation();
                txtMz.setText(nation.toCharArray(), 0, nation.length());
            }
            if (ObjectUtils.isNotEmpty(content.getDateOfBirth())) {
                String dateOfBirth = content.getDateOfBirth();
                tvDay.setText(dateOfBirth.toCharArray(), 0, dateOfBirth.length());
                tvDay.setFocusable(false);
                tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            }
            if (ObjectUtils.isNotEmpty(content.getPermanentAddress())) {
                String address = content.getPermanentAddress();
                txtHj.setText(address.toCharArray(), 0, address.length());
            }
            // A server face is loaded through Glide, with the default head image on error.
            // mEventData stays null, so submit sends this URL without re-uploading.
            if (ObjectUtils.isNotEmpty(content.getFilePath())) {
                ll_face_picture.setVisibility(View.VISIBLE);
                facePath = content.getFilePath();
                RequestOptions options = new RequestOptions();
                options.error(R.mipmap.main_user_head);
                Glide.with(this).load(facePath).apply(options).into(iv_face_picture);

            }

            if (ObjectUtils.isNotEmpty(content.getSpaceList())) {
                for (int i = 0; i < content.getSpaceList().size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    PropertyInfoBean.DataBean.SpaceListBean spaceListBean = content.getSpaceList().get(i);
                    map.put("fullName", spaceListBean.getFullName());
                    map.put("spaceId", spaceListBean.getId());
                    map.put("personType", spaceListBean.getPersonType());
                    map.put("spaceType", spaceListBean.getSpaceType());
                    // Preloading by index i keeps signList aligned with the row positions of list.
                    signList.put(i, spaceListBean.getPersonType());
                    //房间信息
                    list.add(map);
                }
                adapter.setNewData(list);
            }
        }
    }

    //人脸照片上传结果
    @Override
    public void upUserFaceFile(BaseResponse baseResponse) {
        if (ObjectUtils.isNotEmpty(baseResponse)) {
            if (ObjectUtils.isNotEmpty(baseResponse.getData())) {
                map.put("faceUrl", baseResponse.getData());
                mPresenter.userCertification(map);
            } else {
                showErrorMsg(baseResponse.getMsg());
            }
        }
    }

    // 保存接口返回的 personNumber，供弹窗使用
    @Override
    public void backPersonNumber(ExaminePhone examinePhone) {
        if (ObjectUtils.isNotEmpty(examinePhone.data)) {
            personNumber = examinePhone.data;
        }
    }

    /**
     * Default value read at submit, overwritten by backResultCode.
     */
    int resultCode = 81302015;

    @Override
    public void backResultCode(ReviewerBean reviewerBean) {
        resultCode = reviewerBean.getCode();
    }

    /**
     * Shows a full-width bottom sheet. Either choice writes "男" or "女" into tvSex, which submit
     * maps to 1 or 2, and then closes the sheet.
     */
    private void selectSexDialog() {
        /**
         * this 上下文
         * R.style.NPDialog style
         * R.layout.dialog_my_select_sex 布局
         */
        SelectSexDialog dialog = new SelectSexDialog(this, R.style.NPDialog, R.layout.dialog_my_select_sex);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager wm = getWindowManager();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.width = wm.getDefaultDisplay().getWidth(); //设置宽度

        window.setAttributes(lp);
        dialog.show();

        ImageView iv_select_man = dialog.findViewById(R.id.iv_select_man);
        ImageView iv_select_woman = dialog.findViewById(R.id.iv_select_woman);


        iv_select_man.setOnClickListener(v -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("男");
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
            dialog.dismiss();
        });
        iv_select_woman.setOnClickListener(v -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("女");
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
            dialog.dismiss();
        });
    }

    /**
     * 出生日期选择器
     */
    private void showTimePickerView() {
        // Picks year, month and day only, as set by the type flags; the choice is written to tvDay
        // as yyyy-MM-dd.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            tvDay.setTextColor(getResources().getColor(R.color.black));
            tvDay.setText(formatDate(date));
        });
        boolean[] type = {true, true, true, false, false, false};
        pvTime.setType(type)
                .setSubmitColor(getResources().getColor(R.color.themeGreen))
                .setCancelColor(Color.parseColor("#8a8a8a"))
                .setTitleBgColor(getResources().getColor(R.color.dividerLine_color));

        TimePickerView timePickerView = pvTime.build();
        String currTime = tvDay.getText().toString();
        if (!"请选择出生日期".equals(currTime) && !TextUtils.isEmpty(currTime)) {

        }
        // The picker always opens at today's date, whatever tvDay currently shows.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    /**
     * Formats with the default locale; for example, 5 March 1990 gives "1990-03-05", the same
     * shape recIDCard builds from OCR output.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Returns the flag, and shows a long toast when it is false.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * Any message opens PhotoCollect21Activity with "add" set to "addphoto", under request code
     * 10001.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(AuthenticationIdentityActivity.this, PhotoCollect21Activity.class);
            intent.putExtra("add", "addphoto");
            startActivityForResult(intent,10001);

        }
    };

    /**
     * Branches by request code: 201 is a gallery ID image, 102 is the OCR camera, and 188 is the
     * face picker. The else of the 102 check also hides the progress bar for every other request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data.getData() == null) {
                hideProgressBar();
            }
            // Resolves the content URI to a file path and sends it to OCR as the front side.
            String path = getRealPathFromURI(data.getData());
            recIDCard("front", path);
        }

        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The image is read from the fixed save file the camera was told to use, not from
                // the returned intent.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    recIDCard("front", filePath);
                }
            } else {
                hideProgressBar();
            }
        } else {
            hideProgressBar();
        }
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // Only a compressed pick is used. Its compress path becomes both mEventData and
                // facePath, so the next submit may upload it.
                if (media.isCompressed()) {
                    String photoPath;
                    if (media.isCompressed()) {
                        photoPath = media.getCompressPath();
                    } else {
                        photoPath = media.getPath();
                    }
                    mEventData = photoPath;
                    facePath = mEventData;

                    // Decodes the file for the preview. A missing file leaves bitmap null, which
                    // clears the image view.
                    Bitmap bitmap = null;
                    try {
                        FileInputStream inputStream = new FileInputStream(new File(photoPath));
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    iv_face_picture.setImageBitmap(bitmap);
                    ll_face_picture.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Runs on the main thread through EventBus. The path becomes both the upload source and the
     * preview, as a gallery pick does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backResultPhotoPath(PhotoPathBean photoPathBean) {
        if (ObjectUtils.isNotEmpty(photoPathBean) && ObjectUtils.isNotEmpty(photoPathBean.path)) {

            mEventData = photoPathBean.path;
            facePath = photoPathBean.path;
            ll_face_picture.setVisibility(View.VISIBLE);

            // 本地图片
            try {
                FileInputStream inputStream = new FileInputStream(new File(photoPathBean.path));
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                iv_face_picture.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a recognition request with direction detection and image quality 50. The callback
     * writes number, name, birth date, sex, nation and address into the form, and both outcomes
     * hide the progress bar.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        param.setDetectDirection(true);
        param.setImageQuality(50);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                hideProgressBar();
                if (result != null) {
                    // A null result, or one with no ID number, leaves the form untouched.
                    if (result.getIdNumber() == null) {
                        return;
                    }
                    String cardNo = result.getIdNumber().toString();
                    String name = result.getName() == null ? "" : result.getName().toString();
                    String nation = result.getEthnic().toString();
                    txt_identity_id.setText(cardNo.toCharArray(), 0, cardNo.length());
                    txt_identity_name.setText(name.toCharArray(), 0, name.length());

                    String birthday = result.getBirthday() == null ? "" : result.getBirthday().toString();
                    // Turns the OCR birthday string into dashed form; for example, "19900305"
                    // gives "1990-03-05". Shorter values are left out.
                    if (birthday.length() >= 8) {
                        String bir = birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6, 8);

                        tvDay.setText(bir);
                        tvDay.setTextColor(ContextCompat.getColor(AuthenticationIdentityActivity.this, R.color.black_333333));
                    }
                    tvSex.setTextColor(ContextCompat.getColor(AuthenticationIdentityActivity.this, R.color.black_333333));
                    // The OCR gender text goes straight into tvSex, so submit maps it by comparing
                    // it with "男".
                    tvSex.setText(result.getGender().toString());
                    txtMz.setText(nation.toCharArray(), 0, nation.length());
                    txtHj.setText(result.getAddress().toString());
                }
            }

            @Override
            public void onError(OCRError error) {
                ToastUtils.showShort("信息扫描异常");
                hideProgressBar();
            }
        });
    }

    /**
     * A null cursor falls back to the URI's own path. Otherwise the first row's MediaStore DATA
     * column is returned, and the cursor is closed afterwards.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result;
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    /**
     * Registered as a field initializer so it exists before the activity starts. A returned
     * "params" map is appended to listNot; a return without data hides the added-room section
     * only when listNot is empty.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (ObjectUtils.isNotEmpty(result.getData())) {
                        Intent data = result.getData();
                        Map<String, String> map = (Map<String, String>) data.getSerializableExtra("params");
                        if (ObjectUtils.isNotEmpty(map)) {
                            listNot.add(map);
                            adapterNot.setNewData(listNot);
                            ll_room_not.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_room_not.setVisibility(listNot.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }
            });

    /**
     * Frees the native camera helper used by the OCR camera before the base teardown.
     */
    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * Only dialog type 4, the one opened by the back button, closes the screen, using the exit
     * animation; other types are ignored.
     */
    @Override
    public void dialogCancel(int i) {
        if (i == 4) {
            finish();
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    @Override
    public void dialogReload(int i, UserHomeBean.DataBean dataBean) {

    }
}
