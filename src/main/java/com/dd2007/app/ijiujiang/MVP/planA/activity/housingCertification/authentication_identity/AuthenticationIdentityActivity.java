/*
 * Collects a resident's identity details and room list for one project, validates them, and sends
 * a certification request through the presenter. Data enters from the "project" intent extra, from
 * the account and property info fetched in initEvents and filled in by getUserPropertyInfo, and
 * from ID-card OCR and face photos that overwrite form fields. Rooms are kept in two
 * position-keyed pairs: list with signList for rooms the server returns, and listNot with
 * signListNot for rooms added on this screen. On submit both pairs merge into spaceInfo. A newly
 * picked face image is uploaded first, and upUserFaceFile then resubmits; otherwise certification
 * goes out directly, and userCertification or popImg decide where the screen goes next.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result_new.AuthenticationResultNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home.SelectHomeActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity.ListIdentityAdapterNot;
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
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.UserHomeRoomDialog;
import com.dd2007.app.ijiujiang.view.view.LimitInputTextWatcher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the presenter's view callbacks and as the listener for the room dialog opened from the
 * back button, so the presenter replies and the dialog buttons all land on this activity.
 */
public class AuthenticationIdentityActivity extends BaseActivity<AuthenticationIdentityContract.View, AuthenticationIdentityPresent> implements AuthenticationIdentityContract.View, UserHomeRoomDialog.DialogClickListener {


    @BindView(R.id.txt_project_name)
    TextView txt_project_name;
    @BindView(R.id.txt_project_name_not)
    TextView txt_project_name_not;
    @BindView(R.id.txt_identity_name)
    EditText txt_identity_name;
    @BindView(R.id.txt_identity_id)
    EditText txt_identity_id;
    @BindView(R.id.txt_identity_phone)
    EditText txt_identity_phone;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.rv_identity)
    RecyclerView rv_identity;
    @BindView(R.id.rv_identity_not)
    RecyclerView rv_identity_not;
    @BindView(R.id.txt_sex)
    TextView tvSex;
    @BindView(R.id.txt_mz)
    EditText txtMz;
    @BindView(R.id.txt_day)
    TextView tvDay;
    @BindView(R.id.txt_hj)
    EditText txtHj;
    @BindView(R.id.iv_face_picture)
    ImageView iv_face_picture;
    @BindView(R.id.ll_face_picture)
    View ll_face_picture;
    @BindView(R.id.idCardSet)
    LinearLayout idCardSet;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.ll_room_not)
    LinearLayout ll_room_not;

    /**
     * Local path of a face image chosen from the gallery or received as a PhotoPathBean; when
     * non-null, submit may upload this file before certifying.
     */
    String mEventData;
    /**
     * Project passed in the "project" extra; initEvents and submit call its getters directly, so
     * the screen expects this extra to be present.
     */
    private ProjectBean.DataBean dataBean;

    /**
     * sign is the role tapped last in either room list and is also forwarded to
     * SelectHomeActivity; facePath is the face image shown in iv_face_picture and sent as faceUrl.
     */
    private String sign, facePath;
    /**
     * Read only by checkTokenStatus; the ID-card scan starts only while this is true.
     */
    private boolean hasGotToken;

    /**
     * Rooms returned by the server, one map per row with keys such as fullName, spaceId,
     * personType and spaceType; row order matches the keys in signList.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private List<Map<String, String>> listNot = new ArrayList<>();
    /**
     * Maps an adapter row position to its role string; submit looks up row i by key i, so keys
     * must stay aligned with row positions after removals.
     */
    private Map<Integer, String> signList = new HashMap<>();
    private Map<Integer, String> signListNot = new HashMap<>();
    private ListIdentityAdapter adapter;
    private ListIdentityAdapterNot adapterNot;
    /**
     * Submission payload, kept as a field because upUserFaceFile adds the uploaded faceUrl to it
     * and sends it again.
     */
    Map<String, Object> map;

    @Override
    public void onLeftButtonClick(View view) {
        // The back button does not finish directly; it opens the type 4 dialog, and dialogCancel
        // finishes the activity only for type 4.
        showUserHomeNullDialog(4);
    }

    public void showUserHomeNullDialog(int type) {
        // An existing dialog found by tag is reused, so repeated taps never stack dialogs;
        // arguments are set only when a new instance is created, so a personNumber that arrives
        // later is not passed to an existing one.
        UserHomeRoomDialog fragment = (UserHomeRoomDialog) getSupportFragmentManager().findFragmentByTag("USER_HOME_NULL_DIALOG");
        if (fragment == null) {
            fragment = UserHomeRoomDialog.getInstance();
            fragment.setCancelable(false);
            fragment.setClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // personNumber comes back asynchronously through backPersonNumber; a dialog opened
            // before that reply has no personNumber argument.
            if (ObjectUtils.isNotEmpty(personNumber)) {
                bundle.putString("personNumber", personNumber);
            }
            fragment.setArguments(bundle);
        }
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), "USER_HOME_NULL_DIALOG");
        }
    }

    /**
     * Filled by backPersonNumber from the getPersonNumber request started in initViews.
     */
    String personNumber;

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
        // Without this extra the project names stay empty and no person-number request is made.
        dataBean = (ProjectBean.DataBean) getIntent().getSerializableExtra("project");
        if (ObjectUtils.isNotEmpty(dataBean)) {
            txt_project_name.setText(ObjectUtils.isNotEmpty(dataBean.getProjectName()) ? dataBean.getProjectName() : "");
            txt_project_name_not.setText(ObjectUtils.isNotEmpty(dataBean.getProjectName()) ? dataBean.getProjectName() : "");
            // An idcardSet of 1 only changes the hint here; the requirement itself is enforced on
            // submit.
            if (dataBean.getIdcardSet() == 1) {
                txt_identity_id.setHint("请输入身份证号");
            }

            if (ObjectUtils.isNotEmpty(dataBean.getProjectId())) {
                // The reply arrives in backPersonNumber and is used only when the back-button
                // dialog is built.
                mPresenter.getPersonNumber(dataBean.getProjectId());
            }
        }
    }

    @Override
    protected void initEvents() {
        // With no logged-in user, only loginPopupwindow runs, so neither adapter nor click
        // listener is set up.
        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            String mobile = userBean.getPhone();
            String name = getIntent().getStringExtra("name");
            Map<String, String> param = new HashMap<>();
            // A phone number from the account locks the field, so the user cannot change it by
            // typing; getUserPropertyInfo may still replace its text.
            if (ObjectUtils.isNotEmpty(mobile)) {
                txt_identity_phone.setText(mobile);
                param.put("mobile", mobile);
                txt_identity_phone.setFocusable(false);
            }
            if (ObjectUtils.isNotEmpty(name)) {
                txt_identity_name.setText(name);
                txt_identity_name.setFocusable(false);
            }
            // The watcher is attached after the name is prefilled, so it only sees later edits.
            txt_identity_name.addTextChangedListener(new LimitInputTextWatcher(txt_identity_name));
            param.put("appUserId", userBean.getDianduyunUserId());
            param.put("projectId", dataBean.getProjectId());
            // The adapters are created after this request is issued, and getUserPropertyInfo calls
            // adapter.setNewData, so it relies on the reply arriving after initEvents has
            // finished.
            mPresenter.getUserPropertyInfo(param);
            rv_identity.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ListIdentityAdapter();
            rv_identity.setAdapter(adapter);
            rv_identity_not.setLayoutManager(new LinearLayoutManager(this));
            adapterNot = new ListIdentityAdapterNot();
            rv_identity_not.setAdapter(adapterNot);
            ll_room_not.setVisibility(View.GONE);
            // A project of type 1 already names one room, so it is put into the local list as the
            // first row and the local section is shown.
            if (ObjectUtils.isNotEmpty(dataBean) && dataBean.getType() == 1) {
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
                // Rows marked islocal "true" can be deleted without a server call and are sent
                // with related "0" on submit.
                map.put("islocal", "true");
                listNot.add(map);
                adapterNot.setNewData(listNot);
                ll_room_not.setVisibility(View.VISIBLE);
            }
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps rejected by DoubleClick for this row position are ignored, so a fast
                    // double tap records a role only once.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    switch (view.getId()) {
                        // Each radio records its role under the row position; submit reads
                        // signList.get(i) for row i and refuses to continue if it is empty.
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
                            // Local rows are removed at once; rows from the server need a
                            // confirmation and a move-out request, and the row is removed only in
                            // the userMoveOut callback.
                            if ("true".equals(AuthenticationIdentityActivity.this.adapter.getData().get(position).get("islocal"))) {
                                list.remove(position);
                                signList.remove(position);
                                AuthenticationIdentityActivity.this.adapter.setNewData(list);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("mobile", txt_identity_phone.getText().toString());
                                map.put("name", txt_identity_name.getText().toString());
                                map.put("projectId", dataBean.getProjectId());
                                // The room to leave is identified by the row's spaceId together
                                // with the current phone, name and project.
                                map.put("spaceId", AuthenticationIdentityActivity.this.adapter.getData().get(position).get("spaceId"));
                                new DDTextDialog.Builder(AuthenticationIdentityActivity.this)
                                        .setTitle("提示")
                                        .setContent("您确定要迁出该房间吗？")
                                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                                            @Override
                                            public void onConfirmClick() {
                                                // The row position is captured here; userMoveOut
                                                // removes that same index when the presenter reports
                                                // back.
                                                mPresenter.userMoveOut(map, position);
                                            }

                                            @Override
                                            public void onCancelClick() {

                                            }

                                            @Override
                                            public void onConfirmClick(int ids) {

                                            }
                                        }).create()
                                        .show();
                            }
                            break;
                    }
                }
            });
            adapterNot.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same debounce as the server list, keyed by row position.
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
                            // Only local rows are deleted; tapping delete on any other row in this
                            // list does nothing.
                            if ("true".equals(adapterNot.getData().get(position).get("islocal"))) {
                                listNot.remove(position);
                                // removeSign shifts the roles of later rows down by one so each
                                // role keeps matching its row after the removal.
                                removeSign(signListNot, position);
                                adapterNot.setNewData(listNot);
                                // The local section is hidden once its last row is removed,
                                // matching the initial hidden state set in initEvents.
                                if (listNot.size() == 0) {
                                    ll_room_not.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                }
            });
        } else {
            loginPopupwindow();
        }
    }

    @OnClick({R.id.txt_sex, R.id.txt_up_face, R.id.txt_day, R.id.scan, R.id.txt_collect_face, R.id.identity_submit, R.id.txt_add_room, R.id.iv_face_picture})
    public void onViewClicked(View view) {
        // Debounced per view id, so a double tap on the same control runs its action once.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.txt_sex:
                selectSexDialog();
                break;
            case R.id.txt_day:
                showTimePickerView();
                break;
            case R.id.scan:
                // Without an OCR token a toast is shown and neither the progress bar nor the
                // camera starts.
                if (!checkTokenStatus()) {
                    return;
                }
                // The progress bar is hidden again in onActivityResult or in the OCR callbacks in
                // recIDCard.
                showProgressBar();
                Intent intent = new Intent(this, CameraActivity.class);
                // The camera writes the photo to the file from FileUtil.getSaveFile, and
                // onActivityResult reads the same path back for recognition.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
                // The camera is opened for the front side of an ID card; onActivityResult runs OCR
                // only when that content type is returned.
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;

            case R.id.txt_up_face:
                // Opens the gallery for exactly one image with compression on; the result comes
                // back with request code 188, where only compressed picks are used.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .previewImage(true)
                        .forResult(188);
                break;
            case R.id.txt_collect_face:
                // After a one-second delay the handler starts PhotoCollect21Activity with request
                // code 10001; onActivityResult only hides the progress bar for that code, while
                // face paths are taken in backResultPhotoPath from posted PhotoPathBean events.
                handler.sendEmptyMessageDelayed(1, 1000);
                break;

            case R.id.iv_face_picture:
                // facePath may still be null here if no face image has been loaded or picked yet.
                startActivity(new Intent(getContext(), ImageShowActivity.class).putExtra("imageUrl", facePath));
                break;
            case R.id.txt_add_room:
                Bundle bundle = new Bundle();
                bundle.putString("mobile", txt_identity_phone.getText().toString());
                bundle.putString("name", txt_identity_name.getText().toString());
                // sign is whichever role was tapped last in either list and is null if none was
                // tapped yet.
                bundle.putString("sign", sign);
                bundle.putString("mode", "palyb");
                bundle.putString("idcard", txt_identity_id.getText().toString());
                // Only the server rooms' spaceIds are sent, one array slot per row; rooms added
                // locally are not included.
                String[] spaceIds = new String[adapter.getData().size()];
                for (int i = 0; i < adapter.getData().size(); i++) {
                    spaceIds[i] = adapter.getData().get(i).get("spaceId");
                }
                bundle.putStringArray("spaceId", spaceIds);
                bundle.putSerializable("project", dataBean);
                Intent intent1 = new Intent(this, SelectHomeActivity.class);
                intent1.putExtras(bundle);
                // The chosen room comes back through intentActivityResultLauncher and is appended
                // to the local list.
                intentActivityResultLauncher.launch(intent1);
                break;
            case R.id.identity_submit:
                // A new payload is built on every submit, replacing any faceUrl a previous upload
                // added.
                map = new HashMap<>();
                String userName = txt_identity_name.getText().toString();
                String mobileUser = txt_identity_phone.getText().toString();
                UserBean userBean = BaseApplication.getUser_2();
                map.put("appUserId", userBean.getDianduyunUserId());
                map.put("name", userName);
                map.put("nickname", userBean.getDianduyunUserName());
                map.put("mobile", mobileUser);
                // A one-character name is rejected; two characters or more pass.
                if (ObjectUtils.isEmpty(userName) || userName.length() < 2) {
                    showMsg("客户姓名不能少于两个字");
                    return;
                }
                if (ObjectUtils.isEmpty(mobileUser)) {
                    showMsg("请输入正确手机号");
                    return;
                }
                // When idcardSet is 1 the ID number is required and must pass the exact 18-digit
                // check; when idcardSet or the project is missing, the ID is optional and added
                // only if it passes that check, otherwise left out without a message.
                if (ObjectUtils.isNotEmpty(dataBean) && ObjectUtils.isNotEmpty(dataBean.getIdcardSet())) {
                    if (dataBean.getIdcardSet() == 1) {
                        String person_id = txt_identity_id.getText().toString();
                        if (TextUtils.isEmpty(person_id)) {
                            showMsg("请输入身份证信息");
                            return;
                        }
                        if (!RegexUtils.isIDCard18Exact(person_id)) {
                            ToastUtils.showShort("身份证格式有误");
                            return;
                        }
                        map.put("idcard", person_id);
                    }
                } else {
                    String person_id = txt_identity_id.getText().toString();
                    if (!TextUtils.isEmpty(person_id)) {
                        if (RegexUtils.isIDCard18Exact(person_id)) {
                            if (!RegexUtils.isIDCard18Exact(person_id)) {
                                ToastUtils.showShort("身份证格式有误");
                                return;
                            }
                            map.put("idcard", person_id);
                        }
                    }
                }
                // The text "男" maps to 1 and any other non-empty text to 2; an empty field stops
                // the submit.
                String sex = tvSex.getText().toString();
                if (ObjectUtils.isNotEmpty(sex)) {
                    if ("男".equals(sex)) {
                        map.put("sex", 1);
                    } else {
                        map.put("sex", 2);
                    }
                } else {
                    showErrorMsg("请选择性别");
                    return;
                }
                // A captureIdcardSet of 1 also requires nation, birth date and registered address,
                // which OCR or the server info can fill.
                if (dataBean.getCaptureIdcardSet() == 1) {
                    String nation = txtMz.getText().toString().trim();
                    if (TextUtils.isEmpty(nation)) {
                        showMsg("请输入民族信息");
                        return;
                    }
                    map.put("nation", nation);
                    // The date is text in the yyyy-MM-dd form written by formatDate or by the OCR
                    // result.
                    String dateOfBirth = tvDay.getText().toString();
                    if (TextUtils.isEmpty(dateOfBirth)) {
                        showMsg("请选择出生日日期");
                        return;
                    }
                    map.put("dateOfBirth", dateOfBirth);

                    String permanentAddress = txtHj.getText().toString();
                    if (TextUtils.isEmpty(permanentAddress)) {
                        showMsg("请输入户籍信息");
                        return;
                    }
                    map.put("permanentAddress", permanentAddress);

                }
                map.put("projectId", dataBean.getProjectId());
                // An existing face URL from the server or a picked path is sent as is; when a new
                // file is uploaded first, upUserFaceFile replaces it with the returned URL.
                if (ObjectUtils.isNotEmpty(facePath)) {
                    map.put("faceUrl", facePath);
                }
                // Server rows come first, then local rows; each needs a role, and related is "0"
                // for islocal "true" rows and "1" for the rest. With two server rows whose roles
                // are {0: owner, 1: tenant} and one local row with no role, the loop stops at the
                // local row and asks for a role.
                List<ProjectBean.DataBean> listData = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ProjectBean.DataBean bean = new ProjectBean.DataBean();
                    bean.setSpaceId(adapter.getData().get(i).get("spaceId"));
                    bean.setSpaceName(adapter.getData().get(i).get("fullName"));
                    // Server rows usually pass because getUserPropertyInfo prefills their role
                    // from personType; only an empty personType stops here.
                    if (!ObjectUtils.isNotEmpty(signList.get(i))) {
                        showMsg("请选择认证身份");
                        return;
                    }
                    bean.setPersonType(signList.get(i));
                    if ("true".equals(adapter.getData().get(i).get("islocal"))) {
                        bean.setRelated("0");
                    } else {
                        bean.setRelated("1");
                    }
                    listData.add(bean);
                }
                for (int i = 0; i < adapterNot.getData().size(); i++) {
                    ProjectBean.DataBean bean = new ProjectBean.DataBean();
                    bean.setSpaceId(adapterNot.getData().get(i).get("spaceId"));
                    bean.setSpaceName(adapterNot.getData().get(i).get("fullName"));
                    if (!ObjectUtils.isNotEmpty(signListNot.get(i))) {
                        showMsg("请选择认证身份");
                        return;
                    }
                    bean.setPersonType(signListNot.get(i));
                    if ("true".equals(adapterNot.getData().get(i).get("islocal"))) {
                        bean.setRelated("0");
                    } else {
                        bean.setRelated("1");
                    }
                    listData.add(bean);
                }
                // At least one room from either list is required.
                if (listData.size() < 1) {
                    showMsg("请添加房间信息");
                    return;
                }
                map.put("spaceInfo", listData);
                LogUtils.i("===1111111111111====" + map.toString());
                // With a newly picked face file and resultCode still at its starting value or at
                // the other listed code, the file is uploaded first; in every other case
                // certification is sent with whatever faceUrl is already in the payload.
                if (mEventData != null) {
                    if (resultCode == 81302015 || resultCode == 81302020) {
                        // The uploaded URL comes back in upUserFaceFile, which adds it to map and
                        // then calls userCertification.
                        mPresenter.upUserFaceFile(dataBean.getProjectId(), mEventData, mobileUser);
                    } else {
                        mPresenter.userCertification(map);
                    }
                } else {
                    mPresenter.userCertification(map);
                }
                break;
        }
    }

    @Override
    public void userCertification(ReviewerBean reviewerBean) {
        // Only successful replies act: audit 0 goes on to the presenter's popImg request, any
        // other audit value closes this screen and opens the result screen; an unsuccessful reply
        // changes nothing here.
        if (reviewerBean.isSuccess()) {
            if (reviewerBean.getData().getAudit() == 0) {
                mPresenter.popImg();
            } else {
                finish();
                startActivity(AuthenticationResultNewActivity.class);
            }

        }
    }

    @Override
    public void popImg(String s) {
        // Finishes first in both branches; a non-empty s also opens the main screen and posts
        // EventHomesRefresh with 1, an empty s posts the no-argument event.
        finish();
        if (ObjectUtils.isNotEmpty(s)) {
            startActivity(MainActivity.class);
            showMsg("审核通过");
            EventBus.getDefault().post(new EventHomesRefresh(1));
        } else {
            showMsg("审核通过");
            EventBus.getDefault().post(new EventHomesRefresh());
        }

    }

    @Override
    public void userMoveOut(BaseResult tReviewerBean, int position) {
        // Runs after a confirmed move-out; the role map is shifted with the list so later rows
        // keep their roles.
        list.remove(position);
        removeSign(signList, position);
        adapter.setNewData(list);
    }

    /**
     * Drops the identity at position and moves later identities down by one index.
     */
    private void removeSign(Map<Integer, String> signs, int position) {
        // Builds a new map instead of rekeying in place. With {0: owner, 1: tenant, 2:
        // tenantMember} and position 1, the result is {0: owner, 1: tenantMember}.
        Map<Integer, String> shifted = new HashMap<>();
        for (Map.Entry<Integer, String> e : signs.entrySet()) {
            if (e.getKey() < position) {
                shifted.put(e.getKey(), e.getValue());
            } else if (e.getKey() > position) {
                shifted.put(e.getKey() - 1, e.getValue());
            }
        }
        signs.clear();
        signs.putAll(shifted);
    }

    /**
     * Holds the ID number from the server reply; it is only used to fill the ID field.
     */
    private String getIdcard = "";

    @Override
    public void getUserPropertyInfo(PropertyInfoBean.DataBean dataBean) {
        // A null or empty reply hides the server room section and leaves every field as initEvents
        // set it.
        if (ObjectUtils.isEmpty(dataBean)) {//为空时隐藏房间列表
            ll_room.setVisibility(View.GONE);
        } else {
            if (ObjectUtils.isNotEmpty(dataBean.getSpaceList())) {
                ll_room.setVisibility(View.VISIBLE);
            } else {
                ll_room.setVisibility(View.GONE);
            }
            // Server values overwrite the phone and name prefilled in initEvents, including fields
            // already locked there.
            if (ObjectUtils.isNotEmpty(dataBean.getMobile())) {
                txt_identity_phone.setText(dataBean.getMobile());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getName())) {

                txt_identity_name.setText(dataBean.getName());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getIdcard())) {
                getIdcard = dataBean.getIdcard();
                txt_identity_id.setText(getIdcard.toCharArray(), 0, getIdcard.length());
            }
            // A sex of 1 shows "男", any other value "女", which submit maps back to 1 or 2.
            if (ObjectUtils.isNotEmpty(dataBean.getSex())) {
                int sex = dataBean.getSex();
                tvSex.setText(sex == 1 ? "男" : "女");
                tvSex.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            }
            if (ObjectUtils.isNotEmpty(dataBean.getNation())) {
                String nation = dataBean.getNation();
                txtMz.setText(nation.toCharArray(), 0, nation.length());
            }
            if (ObjectUtils.isNotEmpty(dataBean.getDateOfBirth())) {
                String dateOfBirth = dataBean.getDateOfBirth();
                tvDay.setText(dateOfBirth.toCharArray(), 0, dateOfBirth.length());
                // The date comes from the server and is shown in the dark text color used for
                // filled values.
                tvDay.setFocusable(false);
                tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            }
            if (ObjectUtils.isNotEmpty(dataBean.getPermanentAddress())) {
                String permanentAddress = dataBean.getPermanentAddress();
                txtHj.setText(permanentAddress.toCharArray(), 0, permanentAddress.length());
            }
            // A server face image sets facePath but not mEventData, so submit sends this URL as
            // faceUrl without uploading anything.
            if (ObjectUtils.isNotEmpty(dataBean.getFilePath())) {
                ll_face_picture.setVisibility(View.VISIBLE);
                facePath = dataBean.getFilePath();

                RequestOptions options = new RequestOptions();
                // Glide shows the default head image if the face URL cannot be loaded.
                options.error(R.mipmap.main_user_head);
                Glide.with(this).load(facePath).apply(options).into(iv_face_picture);
            }
            if (ObjectUtils.isNotEmpty(dataBean.getSpaceList())) {
                // Rows are appended and signList keys start at 0, so this assumes list was still
                // empty when the reply arrived.
                for (int i = 0; i < dataBean.getSpaceList().size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    PropertyInfoBean.DataBean.SpaceListBean spaceListBean = dataBean.getSpaceList().get(i);
                    map.put("fullName", spaceListBean.getFullName());
                    map.put("spaceId", spaceListBean.getId());
                    map.put("personType", spaceListBean.getPersonType());
                    map.put("spaceType", spaceListBean.getSpaceType());
                    // The role is prefilled from the server so these rows pass the submit check
                    // without a tap.
                    signList.put(i, spaceListBean.getPersonType());
                    list.add(map);
                }
                adapter.setNewData(list);
            }
        }
    }

    @Override
    public void upUserFaceFile(BaseResponse baseResponse) {
        // A null response is ignored; non-empty data is the uploaded face URL, which is added to
        // the stored payload before certifying, and empty data shows the server message instead.
        if (ObjectUtils.isNotEmpty(baseResponse)) {
            if (ObjectUtils.isNotEmpty(baseResponse.getData())) {
                map.put("faceUrl", baseResponse.getData());
                mPresenter.userCertification(map);
            } else {
                showErrorMsg(baseResponse.getMsg());
            }
        }


    }

    /**
     * Starts equal to one of the two codes that trigger the upload, so until backResultCode
     * supplies another value a newly picked face is always uploaded before certifying.
     */
    int resultCode = 81302015;

    @Override
    public void backResultCode(ReviewerBean reviewerBean) {
        // Replaces the code checked on submit with the code from the presenter's reply.
        resultCode = reviewerBean.getCode();
    }

    @Override
    public void backPersonNumber(ExaminePhone examinePhone) {
        // Only non-empty data replaces personNumber, so an empty reply keeps any earlier value.
        if (ObjectUtils.isNotEmpty(examinePhone.data)) {
            personNumber = examinePhone.data;
        }
    }

    /**
     * 选择性别对话框
     */
    private void selectSexDialog() {
        //以下使用自定义对话框的宽，高。
        final SelectSexDialog dialog = new SelectSexDialog(this, R.style.NPDialog, R.layout.dialog_my_select_sex);
        // The dialog can only be closed by picking a sex, since touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);

        // The window sits at the bottom of the screen and spans the full display width.
        final Window window = dialog.getWindow();
        WindowManager manager = this.getWindowManager();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.width = manager.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        dialog.show();

        ImageView iv_select_man = dialog.findViewById(R.id.iv_select_man);
        ImageView iv_select_woman = dialog.findViewById(R.id.iv_select_woman);

        // A new dialog is built on each open, so its icons start from the layout defaults rather
        // than the last choice.
        iv_select_man.setOnClickListener(v -> {
            tvSex.setTextColor(AuthenticationIdentityActivity.this.getResources().getColor(R.color.black));
            tvSex.setText("男");
            iv_select_woman.setImageDrawable(AuthenticationIdentityActivity.this.getResources().getDrawable(R.mipmap.ic_woman_noselect));
            iv_select_man.setImageDrawable(AuthenticationIdentityActivity.this.getResources().getDrawable(R.mipmap.ic_man_select));
            dialog.dismiss();
        });
        iv_select_woman.setOnClickListener(v -> {
            tvSex.setTextColor(AuthenticationIdentityActivity.this.getResources().getColor(R.color.black));
            tvSex.setText("女");
            //女头像选中，男头像不选中
            iv_select_woman.setImageDrawable(AuthenticationIdentityActivity.this.getResources().getDrawable(R.mipmap.ic_woman_select));
            iv_select_man.setImageDrawable(AuthenticationIdentityActivity.this.getResources().getDrawable(R.mipmap.ic_man_noselect));

            dialog.dismiss();
        });
    }

    //日期选择器
    private void showTimePickerView() {
        // The picked date is written as text in the yyyy-MM-dd form that submit sends as
        // dateOfBirth.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, (date, v) -> {
            tvDay.setTextColor(getResources().getColor(R.color.black));
            tvDay.setText(formatDate(date));
        });
        // Only year, month and day wheels are shown; hour, minute and second are off.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.setSubmitColor(getResources().getColor(R.color.themeGreen));
        pvTime.setCancelColor(Color.parseColor("#8a8a8a"));
        pvTime.setTitleBgColor(getResources().getColor(R.color.dividerLine_color));

        TimePickerView pvCustomTime = pvTime.build();
        String textTime = tvDay.getText().toString();
        if (!"请选择出生日期".equals(textTime)) {
            TextUtils.isEmpty(textTime);
        }
        // The picker always opens at today's date, not at the date already shown in the field.
        pvCustomTime.setDate(Calendar.getInstance());
        pvCustomTime.show();
    }

    private String formatDate(Date date) {//格式化日期
        // Year, month and day are zero-padded, so month 3 becomes "03"; a new formatter is made on
        // each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Any message starts the face collector with request code 10001; the only message sent in this
     * file is what 1 from txt_collect_face.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(AuthenticationIdentityActivity.this, PhotoCollect21Activity.class);
            intent.putExtra("add", "addphoto");
            startActivityForResult(intent, 10001);
        }
    };

    /**
     * Rooms chosen in SelectHomeActivity come back as a "params" map and are appended to the local
     * list. A result with no data hides the local section only when that list is empty.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (ObjectUtils.isNotEmpty(result.getData())) {
                // The extra is cast to a string map; a new row has no role in signListNot, so the
                // user must tap one before submit passes.
                Map<String, String> maps = (Map<String, String>) result.getData().getSerializableExtra("params");
                if (ObjectUtils.isNotEmpty(maps)) {
                    listNot.add(maps);
                    adapterNot.setNewData(listNot);
                    ll_room_not.setVisibility(View.VISIBLE);
                }
            } else {
                // A result without data shows the local section only if it already has rows.
                ll_room_not.setVisibility(listNot.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }
    });

    /**
     * 隐藏手机号中间部分，保留前四位和后四位
     */
    public static String HideMobile(String mobile) {
        // Strings of six characters or fewer return an empty string.
        StringBuilder phoneNumber = new StringBuilder();
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 6) {
            return phoneNumber.toString();
        }
        char ch;
        for (int i = 0; i < mobile.length(); i++) {
            ch = mobile.charAt(i);
            // 前四位与后四位之间的字符替换为*号
            if (i >= 4 && i <= mobile.length() - 5) {
                phoneNumber.append('*');
            } else {
                phoneNumber.append(ch);
            }
        }
        return phoneNumber.toString();
    }


    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    // 以下为ocr 身份证 拍摄、相册选取处理逻辑 REQUEST_CODE_PICK_IMAGE_FRONT  REQUEST_CODE_CAMERA
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_CAMERA = 102;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block below tests requestCode on its own, so one result can enter more than one
        // block.
        super.onActivityResult(requestCode, resultCode, data);

        // 识别成功回调，相册选取身份证正面
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            if (data.getData() == null) {
                hideProgressBar();
            }
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, getRealPathFromURI(data.getData()));
        }
        // 识别成功回调，身份证拍摄回调
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // OCR runs only when the camera reports the front side; the image is read from the
            // same save file the camera was given.
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                }
            } else {
                hideProgressBar();
            }
        } else {
            hideProgressBar();
        }
        // 相册选取人脸照片
        if (requestCode == 188) {
            // Only a compressed pick is used, matching the compression requested when the gallery
            // was opened; an uncompressed pick leaves the face unchanged.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (ObjectUtils.isNotEmpty(medias)) {
                if (medias.size() > 0) {
                    LocalMedia media = medias.get(0);
                    if (media.isCompressed()) {//是否压缩
                        String path = "";
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (!media.isCompressed()) {
                            path = media.getPath();
                        }
                        // Setting mEventData marks this file for upload on the next submit.
                        mEventData = path;
                        facePath = path;
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(new File(path));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                        if (fileInputStream != null) {
                            try {
                                fileInputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        iv_face_picture.setImageBitmap(bitmap);
                        ll_face_picture.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backResultPhotoPath(PhotoPathBean pathBean) {
        if (ObjectUtils.isNotEmpty(pathBean)) {
            if (ObjectUtils.isNotEmpty(pathBean.path)) {
                if (ObjectUtils.isNotEmpty(pathBean) && ObjectUtils.isNotEmpty(pathBean.path)) {
                    mEventData = pathBean.path;
                    facePath = pathBean.path;
                    ll_face_picture.setVisibility(View.VISIBLE);
                    // If the file cannot be opened or closed, the path fields are already set and
                    // only the preview is skipped.
                    try {
                        FileInputStream fileInputStream = new FileInputStream(new File(pathBean.path));
                        Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                        fileInputStream.close();
                        iv_face_picture.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Recognizes one side of an ID card from a file, with direction detection on and compression
     * quality 50 on a 0 to 100 scale.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(50);

        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The progress bar started by the scan button is hidden on every result, before
                // any field checks.
                hideProgressBar();
                if (result != null) {

                    // Without an ID number no field is filled, even if other values were
                    // recognized.
                    if (result.getIdNumber() == null) {
                        return;
                    }
                    String idNumber = result.getIdNumber().toString();
                    String name = result.getName() == null ? "" : result.getName().toString();
                    String ethnic = result.getEthnic().toString();
                    txt_identity_id.setText(idNumber.toCharArray(), 0, idNumber.length());
                    txt_identity_name.setText(name.toCharArray(), 0, name.length());
                    // The first eight characters are split 4-2-2 with dashes, the same yyyy-MM-dd
                    // form formatDate writes; a shorter value leaves the date field unchanged.
                    String birth = result.getBirthday() == null ? "" : result.getBirthday().toString();
                    if (birth.length() >= 8) {
                        String bir = birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
                        tvDay.setText(bir);
                        tvDay.setTextColor(ContextCompat.getColor(AuthenticationIdentityActivity.this, R.color.black_333333));
                    }
                    tvSex.setTextColor(ContextCompat.getColor(AuthenticationIdentityActivity.this, R.color.black_333333));
                    // The recognized gender text goes into the sex field, which submit maps to 1
                    // for "男" and 2 otherwise.
                    tvSex.setText(result.getGender().toString());
                    txtMz.setText(ethnic.toCharArray(), 0, ethnic.length());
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
     * Looks the file path up in the media DATA column of the first row; when the resolver returns
     * no cursor, the Uri's own path is used.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;
        Cursor cursor = getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }


    @Override
    public void dialogCancel(int type) {
        // Only type 4, the dialog opened from the back button, finishes the screen with the exit
        // animation; other types are ignored.
        switch (type) {
            case 4:
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
                break;
        }
    }

    @Override
    public void dialogReload(int type, UserHomeBean.DataBean crTab) {

    }
}
