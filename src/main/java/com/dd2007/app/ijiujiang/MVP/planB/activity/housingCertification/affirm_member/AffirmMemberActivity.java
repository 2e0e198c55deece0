/*
 * Collects and submits the details of a person joining a room from a scanned QR code, either as a
 * family member or as a tenant. The scanned data's map seeds the request map, and initViews pulls
 * space, relationship, person type, owner phone and ID-capture settings from it while the
 * presenter echoes any certification info saved for the logged-in phone. The form can be filled by
 * hand or by ID card OCR, which needs an access token first, and a face photo can come from the
 * gallery or the face collection screen. On confirm the form is validated into the same map; with
 * a face photo held it is uploaded first and the upload callback sends the insert, otherwise the
 * insert goes out directly, and the insert result picks the next screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.affirm_member;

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
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result_new.AuthenticationResultNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse.MyHouseActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventHomesRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYScanQrcodesResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.FileUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.view.LimitInputTextWatcher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 确认成员
 */
public class AffirmMemberActivity extends BaseActivity<AffirmMemberContract.View, AffirmMemberPresenter> implements AffirmMemberContract.View {

    @BindView(R.id.customer_name)
    EditText customerName;
    @BindView(R.id.customer_phone_number)
    EditText customerPhoneNumber;
    @BindView(R.id.customer_idcard)
    EditText customerIdcard;
    @BindView(R.id.txt_sex)
    TextView tvSex;
    @BindView(R.id.txt_day)
    TextView tvDay;
    /**
     * Request body shared by onCreate, the confirm handler and the face upload callback. It starts
     * empty and is replaced by the scanned map when one is passed in, so any keys from the QR data
     * that this class never reads are still sent with the insert.
     */
    private Map<String, String> addMember = new HashMap<>();

    private String spaceld;
    /**
     * Taken from the scanned map. For non-tenants, confirm refuses to submit while it is empty or
     * "0".
     */
    private String relationship;
    /**
     * Empty until the scanned map supplies it. "tenant" relabels the name field, skips the
     * relationship check, adds ownerMobile and routes the submission to the tenant insert.
     */
    private String personType = "";
    private String projectld;
    private String ownerMobile;
    /**
     * Logged-in user's phone, set in initViews and put into the map before every insert.
     */
    private String mobile;
    /**
     * Real ID number preset by the scanned data. The ID field shows only the masked copy in
     * idcardSetGone, so confirm sends this value instead of the field text.
     */
    private String idcardSet;
    private String idcardSetGone;
    /**
     * "1" shows the scan controls and makes nation, birth date and household address required on
     * confirm. Any other value, including this default, hides the controls and skips those checks.
     */
    private String captureIdcardSet = "0";

    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.txt_mz)
    EditText txtMz;
    @BindView(R.id.txt_hj)
    EditText txtHj;
    /**
     * Path of the chosen or collected face photo. When it is non-null, confirm uploads the photo
     * before inserting instead of inserting at once.
     */
    String mEventData;
    @BindView(R.id.ll_face_picture)
    View ll_face_picture;
    @BindView(R.id.iv_face_picture)
    ImageView iv_face_picture;
    /**
     * Always set together with mEventData in this class. Confirm puts it as faceUrl, and the
     * upload callback then replaces that entry with the value the server returns.
     */
    private String facePath;

    @BindView(R.id.scanShow)
    LinearLayout scanShow;

    @BindView(R.id.zhName)
    TextView zhName;

    /**
     * Keeps the first three and last three characters and stars the rest. For "12345678901"
     * (length 11), indices 3 to 7 are masked, giving "123*****901". Empty input or input of six
     * characters or fewer returns an empty string.
     */
    public static String HideMobile(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(str) || str.length() <= 6) {
            return stringBuilder.toString();
        }

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (i >= 3 && i <= str.length() - 4) {
                c = '*';
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When the extra is missing or empty, addMember stays the empty map and initViews finds no
        // keys to read.
        DDYScanQrcodesResponse.DataDTO member = (DDYScanQrcodesResponse.DataDTO) intent.getSerializableExtra("ewm_data");
        if (ObjectUtils.isNotEmpty(member)) {
            addMember = member.getMapData();
        }

        setView(R.layout.activity_affirm_member_ddy);
    }

    @Override
    protected AffirmMemberPresenter createPresenter() {
        return new AffirmMemberPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        //创建状态栏
        setStatusbar(this);

        setTopTitle("认证房间");
        setLeftButtonImage(R.mipmap.ic_back_black);
        mobile = BaseApplication.getUser_2().getPhone();

        customerPhoneNumber.setText(BaseApplication.getUser_2().getPhone());
        // The phone is fixed to the account's number; the user cannot edit it.
        customerPhoneNumber.setFocusable(false);

        customerName.addTextChangedListener(new LimitInputTextWatcher(customerName));

        // The answer arrives in certifyInfoEcho below, which may overwrite fields the user or the
        // scanned data already filled.
        mPresenter.certifyInfoEcho(customerPhoneNumber.getText().toString().trim());

        // Each key is tested against every name below, so the order of entries in the map does not
        // matter.
        Set<String> keys = addMember.keySet();
        for (String key : keys) {
            String value = addMember.get(key).toString();
            if ("spaceId".equals(key)) {
                spaceld = value;
            }
            if ("relationship".equals(key)) {
                relationship = value;
            }
            if ("captureIdcardSet".equals(key)) {
                LogUtils.i("=====1223221111111111===" + value);
                captureIdcardSet = value;
                LogUtils.i("=====333333333333===" + captureIdcardSet);
            }
            // A preset ID other than "0" is shown masked and locked, so the user cannot replace
            // it.
            if ("idcardSet".equals(key) && ObjectUtils.isNotEmpty(key) && !"0".equals(value)) {
                idcardSet = value;
                idcardSetGone = HideMobile(idcardSet);
                customerIdcard.setText(idcardSetGone);
                customerIdcard.setFocusable(false);
            }
            if ("projectld".equals(key)) {
                projectld = value;
            }
            if ("personType".equals(key)) {
                personType = value;
                if ("tenant".equals(personType)) {
                    zhName.setText("租户名称");
                }
            }
            if ("ownerMobile".equals(key)) {
                ownerMobile = value;
            }
        }

        // Applied after the loop, so the default "0" hides the scan controls when the map has no
        // captureIdcardSet.
        if ("1".equals(captureIdcardSet)) {
            scanShow.setVisibility(View.VISIBLE);
            scan.setVisibility(View.VISIBLE);
        } else {
            scanShow.setVisibility(View.GONE);
            scan.setVisibility(View.GONE);
        }

        // Scanning is refused until this token request succeeds.
        initAccessToken();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.btn_affirm, R.id.scan, R.id.iv_face_picture, R.id.txt_sex, R.id.txt_up_face, R.id.txt_day, R.id.txt_collect_face})
    public void onViewClicked(View view) {
        // The click is handled only when DoubleClick.isFastClick returns true for this view's id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_sex:
                selectSexDialog();
                break;
            case R.id.txt_day:
                showTimePickerView();
                break;
            case R.id.btn_affirm:
                // The name is rejected when its trimmed text is empty or the field holds fewer
                // than two characters. The untrimmed text is what gets stored.
                if (TextUtils.isEmpty(customerName.getText().toString().trim()) || customerName.length() < 2) {
                    showMsg("姓名不能少于两个字");
                } else {
                    addMember.put("name", customerName.getText().toString());
                    // Tenants carry no relationship. For every other person type a real
                    // relationship value is required.
                    if (!"tenant".equals(personType)) {
                        if ("0".equals(relationship) || ObjectUtils.isEmpty(relationship)) {
                            ToastUtils.showShort("请选择关系");
                            return;
                        }
                        addMember.put("relationship", relationship);
                    }
                    addMember.put("personType", personType);
                    // With a preset ID the field holds only the masked text, so the real number
                    // kept in idcardSet is sent and skips the 18-digit format check. Otherwise an
                    // empty ID passes and a non-empty one must match the 18-digit pattern.
                    if (ObjectUtils.isNotEmpty(idcardSet)) {
                        addMember.put("idcard", idcardSet);
                    } else {
                        String idcard = customerIdcard.getText().toString();
                        if (!TextUtils.isEmpty(idcard) && !RegexUtils.isIDCard18Exact(idcard)) {
                            ToastUtils.showShort("身份证格式有误");
                            return;
                        }
                        addMember.put("idcard", customerIdcard.getText().toString());
                    }
                    if (ObjectUtils.isNotEmpty(facePath)) {
                        addMember.put("faceUrl", facePath);
                    }


                    // "男" maps to "1". Any other non-empty text, including "女", maps to "2". An
                    // empty field stops the submission.
                    String s = tvSex.getText().toString();
                    if (ObjectUtils.isNotEmpty(s)) {
                        if ("男".equals(s)) {
                            addMember.put("sex", "1");
                        } else {
                            addMember.put("sex", "2");
                        }
                    } else {
                        showErrorMsg("请选择性别");
                        return;
                    }
                    // The extra identity fields are checked in order (nation, birth date,
                    // household address), and the first empty one stops the submission with its
                    // own message.
                    if ("1".equals(captureIdcardSet)) {
                        String sMz = txtMz.getText().toString().trim();
                        if (TextUtils.isEmpty(sMz)) {
                            showMsg("请输入民族信息");
                            return;
                        }
                        addMember.put("nation", sMz);

                        String birthpday = tvDay.getText().toString();
                        if (TextUtils.isEmpty(birthpday)) {
                            showMsg("请选择出生日日期");
                            return;
                        }
                        addMember.put("dateOfBirth", birthpday);

                        String sHj = txtHj.getText().toString();
                        if (TextUtils.isEmpty(sHj)) {
                            showMsg("请输入户籍信息");
                            return;
                        }
                        addMember.put("permanentAddress", sHj);
                    }

                    // With a face photo held, the presenter uploads it and the upUserFaceFile
                    // callback below finishes the insert. Otherwise the insert is built here with
                    // the same keys.
                    if (mEventData != null) {
                        String sPhone = customerPhoneNumber.getText().toString().trim();
                        mPresenter.upUserFaceFile(addMember.get("projectId"), mEventData, sPhone);
                    } else {
                        if ("tenant".equals(personType)) {
                            addMember.put("ownerMobile", ownerMobile);
                            addMember.put("mobile", mobile);
                            LogUtils.i("=1111111==" + addMember.toString());
                            mPresenter.insertTenantByQrCode(addMember);
                        } else {
                            addMember.put("mobile", mobile);
                            LogUtils.i("=1111111==" + addMember.toString());
                            mPresenter.insertMemberByQrCode(addMember);
                        }
                    }
                }
                break;
            // Shows the progress bar before launching the camera. onActivityResult and the
            // recognition callbacks hide it again.
            case R.id.scan:   //身份证识别
                if (!checkTokenStatus()) {
                    return;
                }
                showProgressBar();
                Intent intent = new Intent(this, CameraActivity.class);
                // The same save-file path is read back in onActivityResult, where it is passed to
                // recognition.
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.txt_collect_face:
                // 延迟打开拍照界面
                handler.sendEmptyMessageDelayed(1, 1000L);
                break;
            case R.id.txt_up_face:
                // Gallery picks come back in onActivityResult under PictureConfig.CHOOSE_REQUEST,
                // where only compressed images are used.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .previewImage(true)// 是否可预览图片 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                break;
            case R.id.iv_face_picture:
                // Opens a full view of the current face photo path, which may still be null if no
                // photo was chosen.
                startActivity(new Intent(getContext(), ImageShowActivity.class).putExtra("imageUrl", facePath));
                break;
            default:
                break;
        }
    }


    /**
     * A null result counts as a failure. On success, audit 0 means immediate approval: homes are
     * refreshed and My House opens. Any other audit value opens the pending-result screen. Both
     * success paths finish this screen, while a failure only shows the server message and keeps
     * the form open.
     */
    @Override
    public void getInsertResult(ReviewerBean reviewerBean) {
        if (null == reviewerBean) {
            showMsg("添加失败");
            return;
        }
        if (reviewerBean.isSuccess()) {
            if (reviewerBean.getData().getAudit() == 0) {
                showMsg("审核通过");
                EventBus.getDefault().post(new EventHomesRefresh());
                startActivity(MyHouseActivity.class);
            } else {
                //存在审核
                startActivity(AuthenticationResultNewActivity.class);
            }
            finish();
        } else {
            ToastUtils.showShort(reviewerBean.getMsg());
        }
    }

    @Override
    public void gotoMyHouseAty() {
        EventBus.getDefault().post(new EventHomesRefresh());
        startActivity(MyHouseActivity.class);
        finish();
    }

    //性别选择弹窗
    private void selectSexDialog() {
        // A bottom-anchored dialog stretched to the display width that cannot be dismissed by
        // tapping outside it.
        SelectSexDialog selectSexDialog = new SelectSexDialog(this, R.style.NPDialog, R.layout.dialog_my_select_sex);
        selectSexDialog.setCanceledOnTouchOutside(false);
        Window cusWindow = selectSexDialog.getWindow();
        WindowManager windowManager = getWindowManager();
        WindowManager.LayoutParams lp = cusWindow.getAttributes();
        cusWindow.setGravity(Gravity.BOTTOM);
        Display display = windowManager.getDefaultDisplay();
        lp.width = display.getWidth();
        cusWindow.setAttributes(lp);
        selectSexDialog.show();

        ImageView iv_select_man = selectSexDialog.findViewById(R.id.iv_select_man);
        ImageView iv_select_woman = selectSexDialog.findViewById(R.id.iv_select_woman);
        // Each choice writes the exact text that confirm converts into the sex code and swaps the
        // two icons' selected states.
        iv_select_man.setOnClickListener(view -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("男");
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
            selectSexDialog.dismiss();
        });
        iv_select_woman.setOnClickListener(view -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("女");
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
            selectSexDialog.dismiss();
        });
    }

    //时间选择
    private void showTimePickerView() {

        // The chosen date is written as yyyy-MM-dd, the text confirm sends as dateOfBirth.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            tvDay.setTextColor(getResources().getColor(R.color.black));
            tvDay.setText(formatDate(date));
        });

        // Only year, month and day wheels are shown; the time wheels are turned off.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.themeGreen))
                .setCancelColor(Color.parseColor("#8a8a8a"))
                .setTitleBgColor(getResources().getColor(R.color.dividerLine_color));

        TimePickerView pvTime = timePickerBuilder.build();
        String date = tvDay.getText().toString();
        if (!"请选择出生日期".equals(date)) {
            if (!TextUtils.isEmpty(date)) {
            }
        }
        // The picker always opens at the current date, whatever the field already shows.
        pvTime.setDate(Calendar.getInstance());

        pvTime.show();
    }

    //设置日期格式
    private String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /*获取token*/
    private boolean hasGotToken = false;
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Returns the token flag and shows a long toast when it is still false, so the caller can
     * simply return.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    private void initAccessToken() {
        // On error the stack trace is only printed, so the flag stays false and every scan attempt
        // shows the token toast.
        OCR.getInstance(getApplicationContext()).initAccessToken(
                new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken accessToken) {
                        accessToken.getAccessToken();
                        hasGotToken = true;
                    }

                    @Override
                    public void onError(OCRError error) {
                        error.printStackTrace();
                    }
                }, getApplicationContext());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 201 carries a picked image URI. It is resolved to a file path and recognized as
        // the front side of an ID card.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data.getData() == null) {
                hideProgressBar();
            }
            String imagePath = getRealPathFromURI(data.getData());
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, imagePath);
        }
        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            String contentType = null;
            if (data != null) {
                contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                }
            } else {
                hideProgressBar();
            }
        } else {
            hideProgressBar();
        }
        // Gallery result. Only the first item is used, and only when it was compressed; its
        // compressed path then becomes both the upload source and the preview path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {
                //列表结果,
                LocalMedia localMedia = selectList.get(0);
                // 仅处理已压缩的图片
                if (localMedia.isCompressed()) {
                    String localPath = "";
                    if (localMedia.isCompressed()) {
                        //已经被压缩得到缩略图的路径，而不是全路径
                        localPath = localMedia.getCompressPath();
                    } else {
                        //压缩前 或者被已经删除，还是原来的路径
                        localPath = localMedia.getPath();
                    }
                    mEventData = localPath;
                    facePath = localPath;
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(new File(localPath));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The decoded bitmap is shown in the preview, and the preview row is made
                    // visible.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    if (fis != null) {
                        try {
                            fis.close();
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

    /**
     * Receives a photo path posted on the event bus, on the main thread, and applies it the same
     * way as a gallery pick: it becomes the upload source, and the preview is decoded from the
     * file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backResultPhotoPath(PhotoPathBean event) {
        if (ObjectUtils.isNotEmpty(event) && ObjectUtils.isNotEmpty(event.path)) {
            facePath = event.path;
            mEventData = event.path;
            ll_face_picture.setVisibility(View.VISIBLE);
            try {
                FileInputStream fis = new FileInputStream(new File(event.path));
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                iv_face_picture.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the photo collection screen with the "add" extra. Request code 10001 has no branch in
     * onActivityResult.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //打开拍照界面
            Intent intent = new Intent(AffirmMemberActivity.this, PhotoCollect21Activity.class);
            intent.putExtra("add", "addphoto");
            startActivityForResult(intent, 10001);
        }
    };

    @Override
    public void upUserFaceFile(BaseResponse response) {
        if (ObjectUtils.isNotEmpty(response)) {
            if (ObjectUtils.isNotEmpty(response.getData())) {
                addMember.put("faceUrl", response.getData());
                if ("tenant".equals(personType)) {
                    addMember.put("ownerMobile", ownerMobile);
                    addMember.put("mobile", mobile);
                    LogUtils.i("=1111111==" + addMember.toString());
                    mPresenter.insertTenantByQrCode(addMember);
                } else {
                    addMember.put("mobile", mobile);
                    LogUtils.i("=1111111==" + addMember.toString());
                    mPresenter.insertMemberByQrCode(addMember);
                }

            } else {
                showErrorMsg(response.getMsg());
            }
        }
    }

    @Override
    public void certifyInfoEcho(CertifyInfoEchoBean.DataDTOX dataDTOX) {
        if (ObjectUtils.isNotEmpty(dataDTOX)) {
            if (ObjectUtils.isNotEmpty(dataDTOX.getIdcard())) {
                customerIdcard.setText(dataDTOX.getIdcard());
            }
            if (ObjectUtils.isNotEmpty(dataDTOX.getDateOfBirth())) {
                tvDay.setText(dataDTOX.getDateOfBirth());
            }
            if (ObjectUtils.isNotEmpty(dataDTOX.getName())) {
                customerName.setText(dataDTOX.getName());
            }
            if (ObjectUtils.isNotEmpty(dataDTOX.getNation())) {
                txtMz.setText(dataDTOX.getNation());
            }
            if (ObjectUtils.isNotEmpty(dataDTOX.getPermanentAddress())) {
                txtHj.setText(dataDTOX.getPermanentAddress());
            }
            if (ObjectUtils.isNotEmpty(dataDTOX.getSex())) {
                if (1 == dataDTOX.getSex()) {
                    tvSex.setText("男");
                }else {
                    tvSex.setText("女");
                }
            }
        }
    }

    /**
     * Recognizes the given card side from an image file with direction detection and image quality
     * 50. Results and errors come back in the listener below, which hides the progress bar in both
     * cases.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(50);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                hideProgressBar();
                if (result != null) {
                    String idnum = "";
                    // Without an ID number no field is filled.
                    if (result.getIdNumber() == null) {
                        return;
                    }
                    idnum = result.getIdNumber().toString();
                    String name = result.getName().toString();
                    String zy = result.getEthnic().toString();


                    customerIdcard.setText(idnum.toCharArray(), 0, idnum.length());
                    customerName.setText(name.toCharArray(), 0, name.length());

                    //获取出生日期
                    String childrenBirthday = result.getBirthday().toString();
                    // The recognized birthday is cut at positions 4, 6 and 8 into year, month and
                    // day joined by dashes, which assumes an eight-character value and matches
                    // formatDate's layout.
                    childrenBirthday = childrenBirthday.substring(0, 4) + "-" + childrenBirthday.substring(4, 6) + "-" + childrenBirthday.substring(6, 8);
                    tvDay.setText(childrenBirthday);
                    tvDay.setTextColor(ContextCompat.getColor(AffirmMemberActivity.this, R.color.black_333333));

                    tvSex.setTextColor(ContextCompat.getColor(AffirmMemberActivity.this, R.color.black_333333));
                    String gender = result.getGender().toString();
                    // The recognized gender text is shown as-is; confirm maps "男" to "1" and
                    // anything else to "2".
                    tvSex.setText(gender);
                    txtMz.setText(zy.toCharArray(), 0, zy.length());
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
     * 用以获取真实图片地址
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


    // 释放内存资源
    @Override
    protected void onDestroy() {
        //  释放内存资源
        CameraNativeHelper.release();
        // Releases the native model that CameraActivity leaves in place because KEY_NATIVE_MANUAL
        // is set when launching it.
        super.onDestroy();
    }

}
