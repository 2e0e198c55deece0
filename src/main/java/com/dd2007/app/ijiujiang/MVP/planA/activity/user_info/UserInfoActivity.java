/*
 * Shows the signed-in user's profile and lets them edit it, with all server work handed to the
 * presenter. initViews asks the presenter for the profile, and setUserInfo stores the returned
 * bean in userInfo, copies sex, name and birthday into the app-wide UserBean and the local store,
 * then fills the views. Row clicks are filtered for fast repeats and for a loaded profile. They
 * then open dialogs, pickers or other screens, whose choices go back to the presenter as update
 * calls. Both confirmation dialogs answer through onConfirmClick, where target id 1 unbinds WX and
 * 2 logs out, and logout ends in startLogin. EventBus is registered in onCreate so that a
 * "userHobby" string event refreshes the data, and it is unregistered in onDestroy.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby.UserHobbyActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventFinishActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.TUIUtils;
import com.dd2007.app.ijiujiang.view.planA.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.InputIdCardDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.InputUserNameDialog;
import com.dd2007.app.ijiujiang.view.planA.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.NewUserPopup.AuthenticationPopups;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View, DDTextDialog.DialogTextClickListener {


    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_private_hobby)
    TextView tvUserPrivateHobby;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthdate)
    TextView tvBirthdate;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_update_WX_name)
    TextView tv_update_WX_name;
    @BindView(R.id.ll_update_WX)
    View ll_update_WX;
    @BindView(R.id.ll_username)
    LinearLayout llUserName;    //用户名
    @BindView(R.id.ll_sex)
    LinearLayout llSex; //性别

    @BindView(R.id.ll_idcard)
    View ll_idcard;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;

    @BindView(R.id.tv_place)
    TextView tvPlace;

    /**
     * Null until setUserInfo gets a non-null bean; onClick blocks every row except quit while it
     * is null, so the click handlers can read its fields without checks.
     */
    private UserInfoResponse.DataBean userInfo;

    /**
     * Holds the unmasked ID number last given to setIdCard; InputIdCardDialog receives this value,
     * while tvIdCard only ever shows a masked copy.
     */
    String idCard="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_user_info);
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(ClassName);
    }


    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("个人资料");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The ID-card row starts hidden; the queryUserInfo call then fills the screen through
        // setUserInfo once the data arrives.
        ll_idcard.setVisibility(View.GONE);
        mPresenter.queryUserInfo();
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Receives every plain String event on the main thread, but only "userHobby" acts: it reloads
     * the profile and the hobby tags, so showUserPrivateHobby updates the tag count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(String event) {
        // 在主线程中运行
        if ("userHobby".equals(event)) {
            mPresenter.queryUserInfo();
            mPresenter.queryUserPrivateHobby();
        }
    }

    @OnClick({R.id.ll_update_login_password, R.id.ll_update_pay_password, R.id.ll_head,
            R.id.ll_select_date, R.id.ll_quit, R.id.ll_hobby, R.id.ll_update_WX, R.id.ll_username, R.id.ll_sex, R.id.ll_idcard
    ,R.id.ll_place})
    public void onClick(View v) {
        // Taps rejected by DoubleClick.isFastClick are dropped, so a quick double tap cannot open
        // two dialogs or screens.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        // Until the profile has loaded, only quit still works, because every other branch reads
        // userInfo.
        if (v.getId() != R.id.ll_quit && userInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_username:
                inputUsernameDialog();
                break;
            case R.id.ll_sex:
                selectSexDialog();
                break;
            case R.id.ll_update_login_password:
                // Both password rows open GetAuthcodeActivity with the account number; only
                // page_type differs, 10004 here and 10003 for the pay password.
                bundle.putInt("page_type", 10004);
                bundle.putString("phone_number", userInfo.getAccount());
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.ll_update_pay_password:
                bundle.putInt("page_type", 10003);
                bundle.putString("phone_number", userInfo.getAccount());
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.ll_update_WX:
                //解绑微信
                updateUserWX();
                break;
            case R.id.ll_select_date:    //生日编辑
                showTimePickerView();
                break;
            case R.id.ll_head:
                // Picks exactly one compressed image; the result returns to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .previewImage(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.ll_hobby:
                List<UserHobbyBean> hobbyList = userInfo.getHobbyList();
                // A null or empty hobby list sends no HobbyList extra at all, rather than an empty
                // one.
                if (hobbyList != null && !hobbyList.isEmpty()) {
                    bundle.putSerializable("HobbyList", (Serializable) hobbyList);
                }
                startActivity(UserHobbyActivity.class, bundle);
                break;

            case R.id.ll_quit:
                logoutDialog();
                break;

            case R.id.ll_idcard:
                //身份验证
                if (ORMUtils.getSelectedHomeInfo()==null){
                    attestation();
                }else {
                    inputIdCardDialog();}

                break;

            case R.id.ll_place:
                bundle.putString("isUser", "isUser");
                startActivity(ReceivingAddressActivity.class, bundle);
                break;
        }
    }

    private void inputUsernameDialog() {
        // The name dialog is built once, with the userInfo current at that time, and then reused;
        // the isShowing check avoids calling show twice on the same instance.
        if (inputUserNameDialog == null) {
            inputUserNameDialog = new InputUserNameDialog.Builder(this)
                    .setUserInfoBean(userInfo) // 传入用户信息
                    .setmPresenter(mPresenter)
                    .create();
        }

        if (!inputUserNameDialog.isShowing()) {
            inputUserNameDialog.show();
        }
    }
    private void inputIdCardDialog() {
            // A new ID-card dialog is built on every open, so it always gets the latest idCard
            // value.
            new InputIdCardDialog.Builder(this)
                    .setUserInfoBean(idCard) // 传入身份证号
                    .setmPresenter(mPresenter)
                    .create().show();
    }
    InputUserNameDialog inputUserNameDialog;
    SelectSexDialog dialog;

    /**
     * Sex code where 0 is man and 1 is woman, matching how setUserInfo labels tvSex.
     */
    int select = 1;

    //选择性别
    private void selectSexDialog() {
        if (dialog == null) {
            dialog = new SelectSexDialog(this, R.style.NPDialog, R.layout.dialog_my_select_sex);
        }
        // Re-seeded from the loaded profile on every open, so the icons reflect the server value;
        // a value other than 0 or 1 leaves the icons as they were.
        select = userInfo.getSex();
        dialog.setCanceledOnTouchOutside(false);
        // Pins the dialog to the bottom of the screen and stretches it to the full display width.
        Window window = dialog.getWindow();
        WindowManager windowManager = this.getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        dialog.show();

        ImageView iv_select_man = dialog.findViewById(R.id.iv_select_man);
        ImageView iv_select_woman = dialog.findViewById(R.id.iv_select_woman);
        if (select == 1) {
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
        } else if (select == 0) {
            iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
        }
        // The listeners are set again on every open, replacing those from the previous open,
        // because the dialog instance is reused.
        iv_select_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSex.setClickable(true);
                select = 0;
                iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
                iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
                // Sends field code "2" with the new sex as text; choosing man sends ("2", "0"),
                // and choosing woman below sends ("2", "1").
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();
            }
        });
        iv_select_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llSex.setClickable(true);
                select = 1;
                iv_select_woman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
                iv_select_man.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();


            }
        });
    }

    private void showTimePickerView() {
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label changes at once and does not wait for updateBirthdate to answer.
                tvBirthdate.setTextColor(getResources().getColor(R.color.black));
                tvBirthdate.setText(formatDate(date));
                mPresenter.updateBirthdate(formatDate(date));
            }
        });

        // Only year, month and day columns are shown; the hour, minute and second columns are off.
        pvTimeBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pvTimeBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        pvTimeBuilder.setCancelColor(Color.parseColor("#8a8a8a"));
        pvTimeBuilder.setTitleBgColor(getResources().getColor(R.color.dividerLine_color));

        TimePickerView pvTime = pvTimeBuilder.build();

        String time = tvBirthdate.getText().toString();
        // The picker starts at 1990-01-01 while the label still shows the placeholder; otherwise
        // midnight is appended to the shown date, e.g. "1988-05-20" becomes "1988-05-20 00:00:00"
        // to fit the parser pattern.
        time = "请选择".equals(time) ? "1990-01-01 00:00:00" : time + " 00:00:00";
        Calendar instance = Calendar.getInstance();
        Date date = null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        instance.setTime(date);
        pvTime.setDate(instance);
        pvTime.show();
    }

    private void logoutDialog() {
        // Target id 2 makes onConfirmClick call logout.
        new DDTextDialog.Builder(this)
                .setTitle("提示")
                .setContent("您确认要退出登录吗？")
                .showConfirm(true)
                .showCancel(true)
                .setConfirmText("确认")
                .setCancelText("取消")
                .setTargetId(2)
                .setClickListener(this)
                .create()
                .show();
    }

    //解绑微信
    private void updateUserWX() {
        // Target id 1 makes onConfirmClick call updateUserWX on the presenter.
        new DDTextDialog.Builder(this)
                .setTitle("确认解绑")
                .setContent("解绑微信账号后将无法继续使用它登录爱九江？")
                .showConfirm(true)
                .showCancel(true)
                .setConfirmText("确认")
                .setCancelText("取消")
                .setTargetId(1)
                .setClickListener(this)
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate.
        EventBus.getDefault().unregister(this);
        // The presenter's updateMarketIntegralSurvey runs on close only while an app-wide user is
        // still set.
        if (BaseApplication.getUser_2() != null) {
            mPresenter.updateMarketIntegralSurvey();
        }
    }


    @Override
    public void setUserInfo(UserInfoResponse.DataBean bean) {
        hideProgressBar();
        // A null bean leaves userInfo, the views and the stored user unchanged.
        if (bean == null) return;

        // If no user is cached, a new UserBean is made, so the three fields are still saved; sex
        // is stored as text, e.g. 1 becomes "1".
        UserBean user = BaseApplication.getUser_2();
        if (ObjectUtils.isEmpty(user)){
            user=new UserBean();
        }
        user.setSex(bean.getSex()+"");
        user.setUserName(bean.getName());
        user.setBirthdate(bean.getBirthday());
        BaseApplication.setUser(user);
        ORMUtils.saveUserInfo(user);

        userInfo = bean;
        tvUsername.setText(bean.getName());
        // 0 shows 男; any other value shows 女.
        if (bean.getSex() == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tvPhoneNumber.setText(bean.getPhone());
        if (ObjectUtils.isNotEmpty(bean.getWxName())) {
            ll_update_WX.setVisibility(View.VISIBLE);
            tv_update_WX_name.setText(bean.getWxName());
        } else {
            ll_update_WX.setVisibility(View.GONE);
        }
        // An empty birthday or the literal text "null" counts as unset and shows the placeholder
        // that showTimePickerView checks for. Otherwise the value is parsed by
        // TimeUtils.string2Date and shown as yyyy-MM-dd.
        if (TextUtils.isEmpty(bean.getBirthday()) || TextUtils.equals("null", bean.getBirthday())) {
            tvBirthdate.setText("请选择");
        } else {
            tvBirthdate.setTextColor(getResources().getColor(R.color.black));
            tvBirthdate.setText(formatDate(TimeUtils.string2Date(bean.getBirthday())));
        }
        RequestOptions options = new RequestOptions();
        // If the avatar fails to load, the default head image is shown.
        options.error(R.mipmap.main_user_head);
        Glide.with(this).load(bean.getAvatar()).apply(options).into(ivUserIcon);

    }

    @Override
    public void showUserPrivateHobby(List<UserHobbyBean> list) {
        // Shows only the count, e.g. three tags give "已选择3个标签".
        tvUserPrivateHobby.setText("已选择" + list.size() + "个标签");
    }

    @Override
    public void setIdCard(String idCard) {
        // An empty ID keeps both the earlier idCard value and the earlier text.
        if (TextUtils.isEmpty(idCard))return;
        this.idCard=idCard;
        String card = idCard;
        // IDs of 18 or more characters keep the first 2 and last 4 around 12 asterisks, so an
        // 18-character ID still shows 18 characters; shorter IDs are shown in full.
        if (idCard.length()>=18){
             card = idCard.substring(0, 2) + "************" + idCard.substring(idCard.length() - 4, idCard.length());
        }

        tvIdCard.setText(card);
    }

    @Override
    public void updateUserWX(boolean success) {
        if (success) {
            showLongToast("解绑微信成功");
            // Reloading the profile hides the WX row once wxName comes back empty; a failed unbind
            // does nothing here.
            mPresenter.queryUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first pick is used; the compressed path is preferred over the
                    // original when compression ran.
                    LocalMedia fileBean = selectList.get(0);
                    String path = fileBean.isCompressed() ? fileBean.getCompressPath() : fileBean.getPath();
                    mPresenter.uploadPerionPhoto(userInfo.getId(), path);
                    break;

                // Request 10000 reads the "sex" extra, defaulting to 0, and sends an update only
                // when it differs from the loaded profile.
                case 10000:
                    int sex = data.getIntExtra("sex", 0);
                    if (sex != userInfo.getSex()) {
                        mPresenter.updatePersonInfo("2", sex + "");
                    }
                    break;
            }
        }
    }

    @Override
    public void onConfirmClick(int targetId) {
        if (targetId == 1) {
            mPresenter.updateUserWX();
        } else if (targetId == 2) {
            mPresenter.logout();
        }
    }

    @Override
    public void onConfirmClick() {

    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void startLogin(String registrationID) {
        // The IM logout runs asynchronously and its result is only logged; the rest of the
        // sign-out goes ahead without waiting for it.
        TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("rwlllll", "onSuccess: 登出成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("rwlllll", code + "onSuccess: 登出失败" + ":" + desc);
            }
        });
        MobclickAgent.onProfileSignOff();
        // EventFinishActivity(true) is posted to other subscribers first. After 2000 ms,
        // MainActivity starts in a fresh, cleared task and every activity is finished.
        EventBus.getDefault().post(new EventFinishActivity(true));

        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(UserInfoActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityUtils.finishAllActivities();
            }
        }, 2000); // 2s
    }

    /**
     * Formats as yyyy-MM-dd, the same pattern showTimePickerView reads back from tvBirthdate.
     */
    private String formatDate(Date date) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }
    private void attestation() {
        // Shown centred over the decor view, with clipping off so the popup may extend past the
        // screen bounds.
        PopupWindow authenticationPopups = new AuthenticationPopups(getContext());
        authenticationPopups.setClippingEnabled(false);
        authenticationPopups.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
}
