/*
 * Lets the current user add a household member, or a tenant when launched with add_mark 1, to the
 * house passed in the intent. Two tabs switch between a QR code fetched from the presenter and a
 * manual form. The form can be prefilled three ways: by ID-card OCR, by a server lookup once an
 * 11-digit phone is typed, and by a face photo taken from the gallery or delivered over EventBus
 * from a capture screen. Requesting an SMS code goes through a slide captcha, and the presenter
 * then drives a countdown back into this view. Saving validates the form into one shared params
 * map, uploads a pending face photo first when there is one, and then submits the member or tenant
 * through the presenter, whose result callback closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result_new.AuthenticationResultNewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CertifyInfoEchoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.FileUtil;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.view.LimitInputTextWatcher;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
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

public class AddMemberActivity extends BaseActivity<AddMemberContract.View, AddMemberPresenter>
        implements AddMemberContract.View {

    @Override
    protected AddMemberPresenter createPresenter() {
        return new AddMemberPresenter(ClassName);
    }

    @BindView(R.id.memberName)
    EditText memberName;
    @BindView(R.id.memberNumber)
    EditText memberNumber;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.qrCodeLayout)
    FrameLayout qrCodeLayout;
    @BindView(R.id.authentication_code)
    EditText authenticationCode;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.layout_select_relation)
    LinearLayout layoutSelectRelation;
    @BindView(R.id.addMemberTab)
    TabLayout addMemberTab;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.idCardSet)
    LinearLayout idCardSet;
    @BindView(R.id.nameByType)
    TextView nameByType;
    @BindView(R.id.houseName)
    TextView houseName;
    @BindView(R.id.relationShip)
    TextView relationShip;
    @BindView(R.id.getAuthenticationCode)
    TextView getAuthenticationCode;
    @BindView(R.id.manualLayout)
    LinearLayout manualLayout;

    @BindView(R.id.txt_sex)
    TextView tvSex;
    @BindView(R.id.txt_day)
    TextView tvDay;

    @BindView(R.id.cvSwipeHome)
    View cvSwipeHome;
    @BindView(R.id.rxSwipeCaptcha)
    RxSwipeCaptcha mRxSwipeCaptcha;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;

    @BindView(R.id.iv_face_picture)
    ImageView iv_face_picture;
    @BindView(R.id.ll_face_picture)
    View ll_face_picture;


    /**
     * A value of 1 puts the screen in tenant mode; any other value, including the default 0, means
     * member mode. The mode chooses the titles, the validation rules, which QR endpoint is called
     * and which insert call is used.
     */
    private int addMark;

    /**
     * Local path of the chosen or captured face image. It feeds the preview screen and is sent as
     * faceUrl unless an upload replaces it with the server value.
     */
    private String facePath;

    /**
     * Path of a face image still waiting to be uploaded. While it is non-null, save goes through
     * upUserFaceFile first, and the insert happens in that callback.
     */
    String mEventData;

    /**
     * Countdown length in ticks. For example, tick 10 shows "49s后重新发送", and tick 59 stops the
     * timer and restores the button.
     */
    private static long TIME = 59;


    /**
     * One request map shared by the QR request, the relation picker and save. Keys accumulate
     * across calls, so a value put by an earlier attempt (idcard, faceUrl, relationship) stays
     * until it is overwritten.
     */
    private Map<String, String> params;

    /**
     * Codes sent as relationship, aligned by index with the relationShips labels. Picking index 1
     * shows "夫妻" and stores "3".
     */
    private String[] relationShipsNum = new String[]{"2", "3", "4", "5", "6"};


    /**
     * 业主
     */
    private String[] ownerRelations = new String[]{"11", "12", "13", "14", "15"};

    /**
     * 租客
     */
    private String[] tenantRelations = new String[]{"24", "25", "26", "27", "28"};

    /**
     * Labels shown in the relation picker; their order must match relationShipsNum.
     */
    private String[] relationShips = new String[]{"父母", "夫妻", "朋友", "同事", "子女"};
    private String relation;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.txt_mz)
    EditText txtMz;
    @BindView(R.id.txt_hj)
    EditText txtHj;

    /**
     * House from the "current_house" extra. onCreate dereferences it at once, so every launcher
     * must supply it.
     */
    private NewHomeBean.Data homeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        addMark = intent.getIntExtra("add_mark", 0);
        homeBean = (NewHomeBean.Data) intent.getSerializableExtra("current_house");

        // Seeds the keys every request needs. relationship starts as "0" and is replaced by the
        // picker or by save in member mode.
        params = new HashMap<>(5);
        params.put("projectId", homeBean.getProjectId());
        params.put("spaceId", homeBean.getSpaceId());
        params.put("relationship", "0");


        // The bound view fields are first touched after this call, so the layout is set before any
        // of them.
        setView(R.layout.activity_add_member_ddy);
          // The guard avoids EventBus rejecting a second registration. Registration lets
          // backResultPhotoPath receive captured face paths.
          if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

        // idcardSet 1 makes the ID number mandatory at save; here it only changes the hint.
        if (homeBean.getIdcardSet()==1){
            idCard.setHint("请输入身份证号");
        }

        // captureIdcardSet 1 shows the nation, birth date and address fields, and save then
        // requires all three.
        if (homeBean.getCaptureIdcardSet()==1){
            idCardSet.setVisibility(View.VISIBLE);
        }else {
            idCardSet.setVisibility(View.GONE);
        }
        scan.setVisibility(View.GONE);

        relationShip.setText("请选择");
        // Tenant mode hides the relation picker, and save skips the relation check to match.
        if (addMark == 1) {
            setTopTitle("添加租户");
            nameByType.setText("租户名称:");
            layoutSelectRelation.setVisibility(View.GONE);
            memberNumber.setHint("请输入手机号");
        } else {
            setTopTitle("添加成员");
            memberNumber.setHint("请输入成员手机号");
        }

        // Each time the text changes while its length is exactly 11, for example when one digit is
        // replaced, the presenter is asked for stored certification data. certifyInfoEcho then
        // fills the form.
        memberNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    mPresenter.certifyInfoEcho(s.toString());
                }

            }
        });
    }


    @Override
    protected void initViews() {
        setStatusbar(this);

        setLeftButtonImage(R.mipmap.ic_back_black);
        // QR tab is added first and its layout is shown, matching the tab that starts out
        // selected.
        ll_code.setVisibility(View.VISIBLE);
        TabLayout.Tab slTab = addMemberTab.newTab();
        slTab.setText("扫码添加");
        addMemberTab.addTab(slTab);

        TabLayout.Tab jlTab = addMemberTab.newTab();
        jlTab.setText("手动添加");
        addMemberTab.addTab(jlTab);

        manualLayout.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.VISIBLE);
        // The house label joins project name and full name with no separator and skips empty
        // parts. For example, "A苑" plus "1栋101" gives "A苑1栋101".
        StringBuilder builder = new StringBuilder();
        if (null != homeBean) {
            if (!TextUtils.isEmpty(homeBean.getProjectName())) {
                builder.append(homeBean.getProjectName());

            }
            if (!TextUtils.isEmpty(homeBean.getFullName())) {

                builder.append(homeBean.getFullName());

            }


            if (homeBean.getIdcardSet()==1){
                idCard.setHint("请输入身份证号");
            }
        }


        memberName.addTextChangedListener(new LimitInputTextWatcher(memberName));


        houseName.setText(builder.toString());

        // Switching compares the tab text with "手动添加", so that text and the tab label set above
        // must stay identical.
        addMemberTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("手动添加".equals(tab.getText())) {
                    manualLayout.setVisibility(View.VISIBLE);
                    qrCodeLayout.setVisibility(View.GONE);
                } else {
                    manualLayout.setVisibility(View.GONE);
                    qrCodeLayout.setVisibility(View.VISIBLE);
                    if (addMark != 1 && ObjectUtils.isNotEmpty(relation)) {
                        mPresenter.getUserCertificationCode(params);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // On a match the slider and the code button are disabled before the code is requested.
        // This prevents a second request until updateAuthenticationCodeButton re-enables the
        // button.
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {

                showMsg("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                getAuthenticationCode.setEnabled(false);

                mPresenter.getAuthenticationCode(memberNumber.getText().toString());

            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("SwipeCaptcha", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }

        });

        // Slider progress is passed straight to the captcha as the swipe offset, and releasing the
        // slider triggers the match check.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // The slider maximum is re-read from the captcha on each drag start, so the two
                // ranges agree.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("SwipeCaptcha", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                mRxSwipeCaptcha.matchCaptcha();
            }
        });


        // Builds the first puzzle from this image; resetCaptcha regenerates it later.
        mRxSwipeCaptcha.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ad_site_code));
        mRxSwipeCaptcha.createCaptcha();
    }


    @Override
    protected void initEvents() {
        // Tenant mode requests a tenant QR keyed by ownerMobile. Member mode requests a
        // certification code, using the current user's phone as mobile, which save later
        // overwrites with the member's number. Any exception is swallowed, leaving the QR image
        // empty.
        try {


            if (addMark == 1) {
                params.put("ownerMobile", BaseApplication.getUser_2().getPhone());
                mPresenter.getTenantCode(params);
            } else {
                params.put("mobile", BaseApplication.getUser_2().getPhone());
                mPresenter.getUserCertificationCode(params);
            }
        } catch (Exception e) {
        }
    }


    @OnClick({R.id.scan, R.id.save, R.id.layout_select_relation, R.id.getAuthenticationCode, R.id.closeImage, R.id.txt_sex, R.id.txt_day, R.id.iv_face_picture,R.id.txt_collect_face,R.id.txt_up_face})
    public void onViewClicked(View view) {
        // Clicks for which DoubleClick.isFastClick returns false are dropped before any branch
        // runs.
        if (!DoubleClick.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.scan:
                if (!checkTokenStatus()) {
                    return;
                }

                // The progress bar shown here is hidden in onActivityResult or in the OCR
                // callbacks.
                showProgressBar();
                Intent intent = new Intent(AddMemberActivity.this, CameraActivity.class);
                // The camera writes its photo to the FileUtil.getSaveFile path, and
                // onActivityResult for request 102 reads the same path back.
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("nativeEnableManual",
                        true);
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, 102);


                break;
            // Checks run in order, and the first failure shows a message and returns. Entries
            // already put into params by earlier checks stay there for the next attempt.
            case R.id.save:
                String name = memberName.getText().toString();
                mobile = memberNumber.getText().toString();
                String card = idCard.getText().toString();
                String authentication_code = authenticationCode.getText().toString();


                // Member mode requires a picked relation; its code is copied into params.
                if (addMark != 1) {
                    if (!ObjectUtils.isNotEmpty(relation)) {
                        ToastUtils.showShort("请选择关系");
                        return;
                    }
                    params.put("relationship", relation);
                }

                // Names must have at least two characters, so an empty or one-character name stops
                // here.
                if (TextUtils.isEmpty(name) || name.length() < 2) {
                    ToastUtils.showShort("名称不能少于两个字");
                    return;
                }

                // Tenants must give an 11-digit phone starting with '1'. Members may leave the
                // phone empty, but a non-empty one must meet the same format.
                if (addMark == 1) {
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtils.showShort("请输入手机号码");
                        return;
                    }

                    if (mobile.length() != 11 || mobile.charAt(0) != '1') {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(mobile) && (mobile.length() != 11 || mobile.charAt(0) != '1')) {
                        ToastUtils.showShort("请输入正确的手机号");
                        return;
                    }
                }
                // When idcardSet is 1, the number must be present and pass
                // RegexUtils.isIDCard18Exact.
                if (homeBean.getIdcardSet()==1){
                    String num= idCard.getText().toString();
                    if (TextUtils.isEmpty(num)) {
                        showMsg("请输入身份证信息");
                        return;
                    }else if (!RegexUtils.isIDCard18Exact(num)) {
                        ToastUtils.showShort("身份证格式有误");

                        return;
                    }
                    params.put("idcard",num);
                }else {
                    // Otherwise the ID is optional: only a non-empty number that passes the
                    // 18-digit check is put into params, and other text is not sent.
                    String num= idCard.getText().toString();
                    if (!TextUtils.isEmpty(num) && RegexUtils.isIDCard18Exact(num)) {
                        if (!RegexUtils.isIDCard18Exact(num)) {
                            ToastUtils.showShort("身份证格式有误");

                            return;
                        }
                        params.put("idcard",num);
                    }

                }

                // "男" maps to "1" and any other non-empty text maps to "2". An empty field blocks
                // saving.
                String sex = tvSex.getText().toString();
                if (ObjectUtils.isNotEmpty(sex)) {
                    if ("男".equals(sex)){
                        params.put("sex", "1");
                    }else {
                        params.put("sex", "2");
                    }

                }else {
                    showErrorMsg("请选择性别");
                    return;
                }

                // These three fields are required only when captureIdcardSet is 1. Nation is
                // trimmed; the address and date are sent as entered.
                if (homeBean.getCaptureIdcardSet()==1){
                    String mzTxt = txtMz.getText().toString().trim();
                    if (TextUtils.isEmpty(mzTxt)){
                        showMsg("请输入民族信息");
                        return;
                    }else {
                        params.put("nation", mzTxt);
                    }

                    String day = tvDay.getText().toString();
                    if (TextUtils.isEmpty(day)){
                        showMsg("请选择出生日日期");
                        return;
                    }else {
                        params.put("dateOfBirth", day);
                    }

                    String hjTxt = txtHj.getText().toString();
                    if (TextUtils.isEmpty(hjTxt)){
                        showMsg("请输入户籍信息");
                        return;
                    }else {
                        params.put("permanentAddress", hjTxt);
                    }
                }



                // After the phone checks above, any non-empty phone reaching here is 11 digits
                // starting with '1', so a verification code is required whenever a phone was
                // entered.
                if (ObjectUtils.isNotEmpty(mobile) && (mobile.length() == 11 || mobile.charAt(0) == '1')) {
                    if (TextUtils.isEmpty(authentication_code)) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                }
                params.put("name", name);
                if (ObjectUtils.isNotEmpty(facePath)) {
                    params.put("faceUrl", facePath);
                }

                params.put("mobile", mobile);


                if (!TextUtils.isEmpty(authentication_code)) {

                    params.put("code", authentication_code);
                }
                // personType is taken from the house owner record for every submission.
                params.put("personType",homeBean.getOwner().getPersonType());
                // A pending face path is uploaded first, and upUserFaceFile then adds the server
                // faceUrl and inserts. Without one, the insert goes out directly, carrying the
                // local facePath if set.
                if (null != mEventData) {
                    mPresenter.upUserFaceFile(homeBean.getProjectId(), mEventData, mobile);
                } else {

                    if (addMark != 1) {
                        mPresenter.insterMember(params);
                    } else {
                        mPresenter.insteTenant(params);
                    }
                }


                break;
            case R.id.getAuthenticationCode:
                // Stores the phone in the shared mobile field. The actual code request happens
                // only after the captcha succeeds, and the captcha view itself is shown by
                // setShowSwipeCaptcha.
                mobile = memberNumber.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                // A valid number re-enables the slider and resets the puzzle before asking the
                // presenter to start the captcha step.
                if (mobile.length() == 11 && "1".equals(mobile.substring(0, 1))) {
                    mSeekBar.setEnabled(true);
                    mRxSwipeCaptcha.resetCaptcha();
                    mSeekBar.setProgress(0);
                    KeyboardUtils.hideSoftInput(this);
                    mPresenter.getCode();
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }

                break;
            case R.id.closeImage:
                cvSwipeHome.setVisibility(View.GONE);
                break;

            case R.id.layout_select_relation: {

                selectRelectionShip();
            }
            break;
            case R.id.txt_sex:
                selectSexDialog();

                break;
            case R.id.txt_day:
                showTimePickerView();
                break;
            case R.id.iv_face_picture:
                // Opens a full-screen preview of the current face image path.
                Intent imgIntent = new Intent(getContext(), ImageShowActivity.class).putExtra("imageUrl", facePath);
                startActivity(imgIntent);
                break;
            case R.id.txt_collect_face:
                // Sends message 1 after one second; the handler's only action is opening the face
                // capture screen.
                handler.sendEmptyMessageDelayed(1, 1000);
                break;
            case R.id.txt_up_face:
                // Opens the gallery for exactly one compressed image; the result returns under
                // request code 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        //  最小选择数量
                        .minSelectNum(1)
                        // 每行显示个数
                        .imageSpanCount(4)
                        //  是否压缩
                        .compress(true)
                        //  是否开启点击放大预览
                        .previewImage(true)
                        .forResult(188);
                break;
        }
    }

    /**
     * The picked index selects both the label and the code from the parallel arrays. While the QR
     * tab is visible, the certification code is requested again with the new relationship.
     */
    private void selectRelectionShip() {
        List<String> list = Arrays.asList(relationShips);

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                relationShip.setText(list.get(options1));
                relation = relationShipsNum[options1];
                params.put("relationship", relation);
                if (qrCodeLayout.getVisibility() == View.VISIBLE) {
                    mPresenter.getUserCertificationCode(params);
                }

            }
        });
        optionsPickerBuilder.setTitleText("选择关系");


        OptionsPickerView optionsPickerView = optionsPickerBuilder.build();
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }


    /**
     * Releases the camera's native helper, unregisters from EventBus and disposes the presenter's
     * subscriptions, which include the countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CameraNativeHelper.release();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.disposable();
        }
    }


    /**
     * The response data is a Base64 image. BitmapFactory returns null for bytes it cannot decode,
     * which clears the image view.
     */
    @Override
    public void showQRCode(DataStringBean responseBody) {
        LogUtils.i("==二维码===" + responseBody.toString());
        String base64 = responseBody.getData();
        byte[] decode = Base64.decode(base64, Base64.DEFAULT);
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        qrCode.setImageBitmap(originalBitmap);
    }


    /**
     * A null result counts as failure. On success, audit 0 shows "审核通过" and closes the screen; any
     * other audit value opens the result screen first. A non-success result shows the server
     * message.
     */
    @Override
    public void showInsterResult(ReviewerBean reviewerBean) {

        if (null == reviewerBean) {
            showMsg("添加失败");
            return;
        }
        if (reviewerBean.isSuccess()) {
            if (reviewerBean.getData().getAudit() == 0) {
                showMsg("审核通过");
                finish();
            } else {
                startActivity(AuthenticationResultNewActivity.class);
                finish();
            }

        } else {
            ToastUtils.showShort(reviewerBean.getMsg());
        }

    }


    /**
     * Called once per countdown tick with the elapsed count. At TIME the timer is disposed and the
     * button restored; before that the button shows the seconds left.
     */
    @Override
    public void updateAuthenticationCodeButton(long time) {
        if (time == TIME) {
            mPresenter.disposable();

            getAuthenticationCode.setClickable(true);
            getAuthenticationCode.setEnabled(true);
            getAuthenticationCode.setText("获取验证码");
        } else {
            getAuthenticationCode.setClickable(false);
            getAuthenticationCode.setText((TIME - time + "s后重新发送"));
        }
    }

    /**
     * Both arguments are ignored; the call only reveals the captcha panel.
     */
    @Override
    public void setShowSwipeCaptcha(String notifyIndex, String notifyDescription) {
        cvSwipeHome.setVisibility(View.VISIBLE);
    }


    /**
     * The server's returned value replaces the local path as faceUrl before inserting. An empty
     * value shows the server message, and a null response does nothing.
     */
    @Override
    public void upUserFaceFile(BaseResponse data) {
        if (ObjectUtils.isNotEmpty(data)) {
            if (ObjectUtils.isNotEmpty(data.getData())) {
                params.put("faceUrl", data.getData());
                if (addMark != 1) {
                    mPresenter.insterMember(params);
                } else {
                    mPresenter.insteTenant(params);
                }
            } else {
                showErrorMsg(data.getMsg());
            }
        }
    }

    /**
     * Only non-empty fields overwrite the form, so anything the user typed stays where the echo
     * has no value. Sex 1 shows "男", and any other non-empty value shows "女".
     */
    @Override
    public void certifyInfoEcho(CertifyInfoEchoBean.DataDTOX data) {
        if (ObjectUtils.isNotEmpty(data)) {
            if (ObjectUtils.isNotEmpty(data.getIdcard())) {
                idCard.setText(data.getIdcard());
            }
            if (ObjectUtils.isNotEmpty(data.getDateOfBirth())) {
                tvDay.setText(data.getDateOfBirth());
            }
            if (ObjectUtils.isNotEmpty(data.getName())) {
                memberName.setText(data.getName());
            }
            if (ObjectUtils.isNotEmpty(data.getNation())) {
                txtMz.setText(data.getNation());
            }
            if (ObjectUtils.isNotEmpty(data.getPermanentAddress())) {
                txtHj.setText(data.getPermanentAddress());
            }
            if (ObjectUtils.isNotEmpty(data.getSex())) {
                if (1 == data.getSex()) {
                    tvSex.setText("男");
                } else {
                    tvSex.setText("女");
                }

            }

        }
    }


    /**
     * 选择性别
     */
    private void selectSexDialog() {
        // The dialog is anchored to the bottom at full screen width. The two icons are looked up
        // after show(), once the dialog content exists.
        SelectSexDialog dialog = new SelectSexDialog(this, R.style.NPDialog, R.layout.dialog_my_select_sex);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager m = getWindowManager();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM);
        p.width = m.getDefaultDisplay().getWidth();//屏幕宽度
        window.setAttributes(p);
        dialog.show();
        ImageView ivSelectMan = dialog.findViewById(R.id.iv_select_man);
        ImageView ivSelectWoman = dialog.findViewById(R.id.iv_select_woman);
        ivSelectMan.setOnClickListener(v -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("男");
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            ivSelectMan.setImageDrawable((getResources().getDrawable(R.mipmap.ic_man_select)));
            dialog.dismiss();
        });
        ivSelectWoman.setOnClickListener(v -> {
            tvSex.setTextColor(getResources().getColor(R.color.black));
            tvSex.setText("女");
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            ivSelectMan.setImageDrawable((getResources().getDrawable(R.mipmap.ic_man_noselect)));
            dialog.dismiss();

        });
    }

    /**
     * 选择出生日期
     */
    private void showTimePickerView() {
        // Confirming writes the date as yyyy-MM-dd into tvDay, which save then sends as
        // dateOfBirth.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            tvDay.setTextColor(getResources().getColor(R.color.black));
            tvDay.setText(formatDate(date)); //这里设置显示的时间

        });
        // Only year, month and day columns are shown; the hour, minute and second flags are false.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        timePickerBuilder.setCancelColor(Color.parseColor("#8a8a8a"));
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.dividerLine_color));     // 头部背景颜色
        TimePickerView pickerView = timePickerBuilder.build();

        String day = tvDay.getText().toString();
        if (!"请选择出生日期".equals(day)) {
            if (!TextUtils.isEmpty(day)) {

            }
        }
        // The picker always opens at today's date, whatever tvDay already holds.
        pickerView.setDate(Calendar.getInstance());//需要显示的时间
        pickerView.show();
    }

    /**
     * 把选择的出生日期格式化为 yyyy-MM-dd
     */
    private String formatDate(Date date) {
        // For example, 5 January 2000 becomes "2000-01-05" in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Shows a toast when the OCR token flag is false and returns that flag, so scan stops.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "token还未成功获取", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }

    /**
     * Gates the scan branch through checkTokenStatus.
     */
    private boolean hasGotToken = false;
    /**
     * Shared between save and the code request, each of which refreshes it from the phone field.
     */
    private String mobile = "";
    private String tenantType = "23";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 201 takes a picked image URI, resolves it to a file path and runs front-side OCR
        // on it.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            if (data.getData() == null) {
                hideProgressBar();
            }
            String path = getRealPathFromURI(data.getData());
            recIDCard("front", path);
        }

        // Request 102 is the OCR camera; a front-side result is recognised from the shared save
        // file. Every result other than a successful 102, including 188 and 201, also hides the
        // progress bar here.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    }

                }
            } else {
                hideProgressBar();

            }
        } else {
            hideProgressBar();

        }

        // Face image picked from the gallery: only a compressed first item is used, since
        // compression was requested. It becomes both the pending upload and the preview.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ObjectUtils.isNotEmpty(selectList) && selectList.size() > 0) {

                LocalMedia media = selectList.get(0);
                if (media.isCompressed()) {
                    String compressPath = media.isCompressed() ? media.getCompressPath() : media.getPath();
                    mEventData = compressPath;
                    facePath = mEventData;

                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(new File(compressPath));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Decodes the file into the preview image view.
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
     * Runs on the main thread so it can update views. A non-empty path becomes both the pending
     * upload and the preview, and the image is decoded from that file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backResultPhotoPath(PhotoPathBean pathBean) {
        if (ObjectUtils.isNotEmpty(pathBean) && ObjectUtils.isNotEmpty(pathBean.path)) {
            mEventData = pathBean.path;
            facePath = pathBean.path;
            ll_face_picture.setVisibility(View.VISIBLE);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(pathBean.path));
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                iv_face_picture.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide 识别方向：正面或反面
     * @param filePath   图片地址
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Recognises one side of an ID card from the file, with direction detection on and image
        // quality 50, then fills the form on the main UI.
        IDCardParams idCardParams = new IDCardParams();
        idCardParams.setImageFile(new File(filePath));
        idCardParams.setIdCardSide(idCardSide);
        idCardParams.setDetectDirection(true);
        idCardParams.setImageQuality(50);
        OCR.getInstance(this).recognizeIDCard(idCardParams, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The progress bar is hidden before any parsing, so it also clears when no ID
                // number is found.
                hideProgressBar();
                if (result != null) {
                    // Without an ID number nothing is filled in.
                    if (result.getIdNumber() == null) {
                        return;
                    }

                    // 识别成功回调，识别身份证
                    String certId = result.getIdNumber().toString();
                    String name = result.getName().toString();
                    String ethnic = result.getEthnic().toString();  //民族
                    idCard.setText(certId.toCharArray(), 0, certId.length());
                    memberName.setText(name.toCharArray(), 0, name.length());
                    //把 yyyyMMdd 格式的生日拼接成 年-月-日
                    String birthday = result.getBirthday().toString();
                    String year = birthday.substring(0, 4);
                    String month = birthday.substring(4, 6);
                    String day = birthday.substring(6, 8);
                    String talTime = year + "-" + month + "-" + day;  //年-月-日
                    tvDay.setText(talTime);
                    tvDay.setTextColor(ContextCompat.getColor(AddMemberActivity.this, R.color.black_333333));
                    tvSex.setTextColor(ContextCompat.getColor(AddMemberActivity.this, R.color.black_333333));
                    // OCR gender text is written as-is, and save maps only "男" to "1".
                    tvSex.setText(result.getGender().toString());
                    txtMz.setText(ethnic.toCharArray(), 0, ethnic.length());
                    txtHj.setText(result.getAddress().toString());

                }
            }

            @Override
            public void onError(OCRError error) {
                // 识别失败回调
                ToastUtils.showShort("信息扫描异常");
                hideProgressBar();
            }
        });
    }

    /**
     * Resolves a content URI to a file path. With no cursor the URI's own path is used; otherwise
     * the DATA column of the first row is read and the cursor closed.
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
     * Every message, whatever its what value, opens the face capture screen with extra
     * add=addphoto under request code 10001. Captured paths are taken through backResultPhotoPath.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(AddMemberActivity.this, PhotoCollect21Activity.class);
            intent.putExtra("add", "addphoto");
            startActivityForResult(intent,10001);
        }
    };
}
