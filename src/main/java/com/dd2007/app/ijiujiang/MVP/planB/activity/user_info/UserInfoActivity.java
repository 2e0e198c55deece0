/*
 * Shows and edits the signed-in user's profile: initViews asks the presenter for the profile, and
 * the presenter answers through setUserInfo, setIdCard, showUserPrivateHobby, updateUserWX and
 * startLogin. The userInfo field stays null until the first non-null profile arrives, and onClick
 * ignores every row except logout until then. Each edit (name, sex, birthday, avatar, ID card,
 * WeChat unbinding) is handed to the presenter, which calls back into the same view methods to
 * refresh the screen. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy; a posted "userHobby" string makes it reload the profile and the hobby count.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import android.annotation.SuppressLint;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.receiving_address.ReceivingAddressActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby.UserHobbyActivity;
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
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.InputIdCardDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.InputUserNameDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.SelectSexDialog;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup.AuthenticationPopups;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:个人资料
 */

public class UserInfoActivity extends BaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View, DDTextDialog.DialogTextClickListener {

    CircleImageView ivUserIcon;
    TextView tvUsername;
    TextView tvSex;
    TextView tvPlace;
    TextView tvPhoneNumber;
    TextView tvBirthdate;
    TextView tvUserPrivateHobby;
    TextView tvIdCard;
    /**
     * Unmasked ID card number from the last non-empty setIdCard call; it starts empty and is what
     * InputIdCardDialog receives, while tvIdCard may show a masked form.
     */
    String idCard ="";
    /**
     * Null until setUserInfo gets non-null data; the click handlers read it without further null
     * checks because onClick returns early while it is null.
     */
    private UserInfoResponse.DataBean userInfo;
    /**
     * Sex code used by the sex dialog: setUserInfo shows 0 as 男 and any other value as 女, and the
     * dialog sends 0 or 1.
     */
    int select = 1;
    TextView tv_update_WX_name;
    View ll_update_WX;
    View ll_idcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {     //加上判断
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
        // The ID card row starts hidden, before any profile data has loaded.
        ll_idcard.setVisibility(View.GONE);
        // Starts the profile load; setUserInfo broadcasts "refreshUserData" only when its status
        // is 1, and this load passes 0.
        mPresenter.queryUserInfo(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(final String event) {
        if ("userHobby".equals(event)) {
            mPresenter.queryUserInfo(0);
            mPresenter.queryUserPrivateHobby();
        }
    }

    @Override
    protected void initEvents() {

    }

    public void onClick(View view) {
        // Taps that DoubleClick.isFastClick rejects for this view id are dropped, on top of the
        // binding's own debouncing.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // Logout needs no profile, so it is the only row that works before userInfo is loaded.
        if (view.getId() != R.id.ll_quit) {
            if (userInfo == null)
                return;
        }
        // One Bundle is built per tap and filled only by the branch that needs extras.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_head:
                // Picks exactly one compressed image; request code 188 must match the case in
                // onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.ll_username:
                // 点击修改用户名
                inputUsernameDialog();
                break;
            case R.id.ll_sex:
                selectSexDialog();
                break;
            case R.id.ll_place:
                bundle.putString("isUser", "isUser");
                startActivity(ReceivingAddressActivity.class, bundle);
                break;
            case R.id.ll_hobby:
                // The list is attached only when it has items, so UserHobbyActivity gets no
                // "HobbyList" extra for a null or empty list; the cast needs the concrete list to
                // be Serializable.
                List<UserHobbyBean> hobbyList = userInfo.getHobbyList();
                if (hobbyList != null && !hobbyList.isEmpty()) {
                    bundle.putSerializable("HobbyList", (Serializable) hobbyList);
                }
                startActivity(UserHobbyActivity.class, bundle);
                break;
            case R.id.ll_update_pay_password:
                // The pay-password and login-password rows differ only in page_type (10003 vs
                // 10004); both pass the account as "phone_number".
                bundle.putInt("page_type", 10003);
                bundle.putString("phone_number", userInfo.getAccount());
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.ll_update_login_password:
                bundle.putInt("page_type", 10004);
                bundle.putString("phone_number", userInfo.getAccount());
                startActivity(GetAuthcodeActivity.class, bundle);
                break;
            case R.id.ll_quit:
                logoutDialog();
                break;
            case R.id.ll_select_date:
                showTimePickerView();
                break;
            case R.id.ll_update_WX:
                updateUserWX();
                break;
            case R.id.ll_idcard:
                // Without a selected home, the owner authentication popup is shown instead of the
                // ID card dialog.
                if (ORMUtils.getSelectedHomeInfo() == null) {
                    attestation();
                    return;
                }
                inputIdCardDialog();
                break;
            default:
                break;
        }
    }

    private void inputUsernameDialog() {
        new InputUserNameDialog.Builder(this)
                .setUserInfoBean(userInfo)
                .setmPresenter(mPresenter)
                .create()
                .show();
    }

    private void inputIdCardDialog() {
        new InputIdCardDialog.Builder(this)
                .setUserInfoBean(idCard)
                .setmPresenter(mPresenter)
                .create()
                .show();
    }

    /**
     * 选择性别弹窗
     */
    private void selectSexDialog() {
        // Seeds the dialog from the loaded profile so the current sex is marked when it opens.
        select = userInfo.getSex();
        final SelectSexDialog dialog = new SelectSexDialog(this, R.style.NPDialog,
                R.layout.dialog_my_select_sex);
        dialog.setCanceledOnTouchOutside(false);
        Window win = dialog.getWindow();
        WindowManager m = getWindowManager();
        WindowManager.LayoutParams p = win.getAttributes();
        // Anchors the dialog at the bottom and stretches it to the full display width.
        win.setGravity(Gravity.BOTTOM);
        p.width = m.getDefaultDisplay().getWidth();
        win.setAttributes(p);
        dialog.show();
        ImageView ivSelectMan = (ImageView) dialog.findViewById(R.id.iv_select_man);
        ImageView ivSelectWoman = (ImageView) dialog.findViewById(R.id.iv_select_woman);
        // 选中标志
        if (select == 1) {
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
            ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
        } else if (select == 0) {
            ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
            ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
        }
        ivSelectMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap always sends field "2" with the new code, even if it equals the current
                // one, then closes the dialog.
                select = 0;
                ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_noselect));
                ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_select));
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();
            }
        });
        // Mirror of the male handler with code 1.
        ivSelectWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = 1;
                ivSelectWoman.setImageDrawable(getResources().getDrawable(R.mipmap.ic_woman_select));
                ivSelectMan.setImageDrawable(getResources().getDrawable(R.mipmap.ic_man_noselect));
                mPresenter.updatePersonInfo("2", select + "");
                dialog.dismiss();
            }
        });
    }

    /**
     * 选择生日的时间控制器
     */
    private void showTimePickerView() {
        // On confirm, the label and the presenter both get the same yyyy-MM-dd string.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthdate.setTextColor(getResources().getColor(R.color.black));
                tvBirthdate.setText(formatDate(date));
                mPresenter.updateBirthdate(formatDate(date));
            }
        });
        //设置日历模式
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        //确定的文字颜色
        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.themeGreen));
        timePickerBuilder.setCancelColor(Color.parseColor("#8a8a8a"));
        //头颜色
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.dividerLine_color));
        //使用构造器  创建 控制器 ， 所有的设置 都需要在这个方法之前
        TimePickerView timePickerView = timePickerBuilder.build();
        //根据选中的时间 获得Date 对象
        String longTimeStr = tvBirthdate.getText().toString();
        // 避免出错
        if ("请选择".equals(tvBirthdate.getText().toString())) {
            longTimeStr = "1990-01-01";
        }
        longTimeStr += " 00:00:00";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(longTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        timePickerView.setDate(c);
        //显示时间选择器
        timePickerView.show();
    }

    /**
     * 获取对应的时间字符串
     */
    private String formatDate(Date date) {
        // Keeps only the date part, e.g. 6 May 2000 at 14:30 becomes "2000-05-06".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 退出登录的选择框
     */
    private void logoutDialog() {
        // Target id 2 makes onConfirmClick(int) call presenter logout.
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


    /**
     * 解绑微信的确认框
     */
    private void updateUserWX() {
        // Target id 1 makes onConfirmClick(int) call presenter updateUserWX.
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
    public void onCancelClick() {
        // 取消
    }

    /**
     * Both dialogs here set a target id, and their confirm is handled by onConfirmClick(int).
     */
    @Override
    public void onConfirmClick() {

    }

    @Override
    public void startLogin(String msg) {
        // The IM logout runs asynchronously and its result is only logged; the rest of the
        // sign-out does not wait for it.
        TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("rwlllll", "onSuccess: 登出成功");
            }

            @Override
            public void onError(int i, String msg) {
                Log.i("rwlllll", i + "onSuccess: 登出失败:" + msg);
            }
        });

        MobclickAgent.onProfileSignOff();
        // Other screens listening for EventFinishActivity are told to close before the restart.
        EventBus.getDefault().post(new EventFinishActivity(true));
        // After 2000 ms, MainActivity starts in a fresh task (NEW_TASK plus CLEAR_TASK), and every
        // activity tracked by ActivityUtils is then finished.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(UserInfoActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ActivityUtils.finishAllActivities();
            }
        }, 2000);

    }

    @Override
    public void onConfirmClick(int target_id) {
        if (target_id == 1) {
            mPresenter.updateUserWX();
        } else if (target_id == 2) {
            mPresenter.logout();
        }

    }

    /**
     * 个人信息
     */
    @Override
    public void setUserInfo(UserInfoResponse.DataBean data, int status) {
        // Status 1 broadcasts "refreshUserData"; the progress bar is hidden even when data is
        // null.
        if (status == 1) {
            EventBus.getDefault().post("refreshUserData");
        }
        hideProgressBar();
        if (data == null) {
            return;
        }
        // The cached user is created if absent, given sex (as a string), name and birthday, and
        // stored in both BaseApplication and the database.
        UserBean user = BaseApplication.getUser_2();
        if (ObjectUtils.isEmpty(user)) {
            user = new UserBean();
        }
        user.setSex(data.getSex() + "");
        user.setUserName(data.getName());
        user.setBirthdate(data.getBirthday());
        BaseApplication.setUser(user);
        ORMUtils.saveUserInfo(user);
        this.userInfo = data;
        tvUsername.setText(data.getName());
        if (data.getSex() == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        tvPhoneNumber.setText(data.getPhone());
        // Shows the raw value from the profile; a later setIdCard call replaces it with the masked
        // form.
        tvIdCard.setText(data.getIdCard());
        // The WeChat row is shown only when a WeChat name is present, so unbinding is offered only
        // for a linked account.
        if (ObjectUtils.isNotEmpty(data.getWxName())) {
            ll_update_WX.setVisibility(View.VISIBLE);
            tv_update_WX_name.setText(data.getWxName());
        } else {
            ll_update_WX.setVisibility(View.GONE);
        }
        // A literal "null" string counts as a missing birthday, just like an empty one.
        if ((TextUtils.isEmpty(data.getBirthday())) || TextUtils.equals("null", data.getBirthday())) {
            tvBirthdate.setText("请选择");
        } else {
            tvBirthdate.setTextColor(getResources().getColor(R.color.black));
            // The stored birthday is parsed and reduced to its yyyy-MM-dd date part.
            tvBirthdate.setText(formatDate(TimeUtils.string2Date(data.getBirthday())));
        }
        RequestOptions options = new RequestOptions();
        // The same default avatar is shown while loading and when loading fails.
        options.error(R.mipmap.main_user_head);
        options.placeholder(R.mipmap.main_user_head);
        //用户头像
        Glide.with(this)
                .load(data.getAvatar())
                .apply(options)
                .into(ivUserIcon);
    }

    /**
     * 用户自选 爱好标签
     */
    @Override
    public void showUserPrivateHobby(List<UserHobbyBean> list) {
        // Only the count is shown, e.g. a list of 3 gives "已选择3个标签".
        tvUserPrivateHobby.setText("已选择" + list.size() + "个标签");
    }

    @Override
    public void setIdCard(String idCard) {
        // An empty value leaves both the field and the label as they were.
        if(TextUtils.isEmpty(idCard)) {
            return;
        }
        this.idCard =  idCard;
        String idCardStr = idCard;
        // Values of 18 or more characters keep the first 2 and last 4 with 12 stars between, so an
        // 18-character number stays 18 long; shorter values are shown unmasked.
        if (idCard.length() >= 18){
            idCardStr = idCard.substring(0,2) + "************" + idCard.substring(idCard.length() - 4,idCard.length());
        }
        tvIdCard.setText(idCardStr);

    }

    @Override
    public void updateUserWX(boolean status) {
        // Only success is acted on: it shows a toast and reloads the profile so the WeChat row
        // hides; failure does nothing here.
        if (status) {
            showLongToast("解绑微信成功");
            mPresenter.queryUserInfo(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one image, so only the first entry is used.
                    LocalMedia localMedia = selectList.get(0);
                    // The compressed file is uploaded when one exists, otherwise the original
                    // path.
                    if (localMedia.isCompressed()) {
                        mPresenter.uploadPerionPhoto(userInfo.getId(), localMedia.getCompressPath());
                    } else {
                        mPresenter.uploadPerionPhoto(userInfo.getId(), localMedia.getPath());
                    }
                    break;
                case 10000:
                    // A missing extra reads as 0; the update is sent only when the returned code
                    // differs from the loaded profile.
                    int sex = data.getIntExtra("sex", 0);
                    if (sex != userInfo.getSex()) {
                        mPresenter.updatePersonInfo("2", sex + "");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the registration in onCreate.
        EventBus.getDefault().unregister(this);
        // The presenter call runs only when a cached user still exists.
        if (BaseApplication.getUser_2() != null) {
            mPresenter.updateMarketIntegralSurvey();
        }
    }
    // 业主身份认证的弹窗
    private void attestation() {
        // The popup is centred over the whole window; disabling clipping lets it extend past the
        // screen edges.
        PopupWindow popupWindow = new AuthenticationPopups(getContext());
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


}
