/*
 * Profile screen for the signed-in user. initData reads the cached LoginBean from App to show the
 * avatar, the nickname (or the name when there is none) and the mobile number. onViewClicked
 * branches on view id: change password, confirm logout, edit nickname, pick and crop an avatar, or
 * open one of two web pages. A new avatar goes from the album picker through UCrop into the cache
 * directory, back through onActivityResult, then to uploadPhotos. From there it reaches
 * updateCurrentUser with key "heardImage". The fields name and filepath carry the pending value
 * into updateCurrentUser's success callback, which writes it into the cached LoginBean and reruns
 * initData.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.AppManager;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.OSSUpLoadBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.LoginActivity;
import com.dd2007.app.shengyijing.ui.activity.SYJMainActivity;
import com.dd2007.app.shengyijing.ui.activity.WebActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ForgetPwdActivity;
import com.dd2007.app.shengyijing.utils.AlbumUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class UserManageActivity extends BaseActivity {
    /**
     * Filled by ButterKnife in initUiAndListener, so these are null before that call.
     */
    CircleImageView ivAvatar;
    TextView tvName;
    TextView tvNumber;
    FrameLayout flForget;


    @Override
    protected int initContentView() {
        return R.layout.activity_account_manage_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("个人信息");
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Posted on every run, including the rerun after each successful profile update.
        EventBus.getDefault().post("userInfoUpdata");
        LoginBean loginBean = App.getInstance().getLoginBean();
        GlideLoader.loadHeadPlaceHolder(loginBean.heardImage, this, ivAvatar);
        // Falls back to name when nickName is null or empty; for example, with nickName "" the
        // name field is shown.
        if (TextUtils.isEmpty(loginBean.nickName)) {
            tvName.setText(loginBean.name);
        } else {
            tvName.setText(loginBean.nickName);
        }
        tvNumber.setText(loginBean.mobile);
    }

    public void onViewClicked(View view) {
        LoginBean loginBean = App.getInstance().getLoginBean();
        // Used only by the branches that start another screen with extras; the others ignore it.
        Bundle bundle = new Bundle();
        if (R.id.fl_forget == view.getId()) {
             bundle.putString("title","修改密码");
             startActivity(ForgetPwdActivity.class,bundle);
        } else if (R.id.tv_logout == view.getId()) {
            AlertYesNoDialog dialog = new AlertYesNoDialog(this);
            dialog.setYesListener(v -> {
                logout();
            });
            dialog.showConfimDialog("您退出登录吗？", "确定", "取消");
        } else if (R.id.fl_name == view.getId()) {
            AlertYesNoDialog dialog = new AlertYesNoDialog(this);
            dialog.setYesListener(v -> {
                // Kept in the field name so the update's success callback copies the same value
                // into the LoginBean; with blank input the dialog stays open.
                name = ((EditText) dialog.getDialog().findViewById(R.id.et_preson)).getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    T.showShort("昵称不能为空");
                } else {
                    updateCurrentUser("name", name);
                    dialog.getDialog().dismiss();
                }
            });
            // Pre-fills the edit box with the current nickname.
            dialog.ShowTitleAndEditNameText("请输入昵称", loginBean.nickName,"确认");
        } else if (R.id.fl_avatar == view.getId()) {
            AlbumUtils.imgSinglePick(this, 1001).onResult(new Action<ArrayList<AlbumFile>>() {
                @Override
                public void onAction(@NonNull ArrayList<AlbumFile> result) {
                    // An empty pick list leaves the avatar unchanged.
                    if (result.size() <= 0) {
                        return;
                    }
                    String imagePath = result.get(0).getPath();
                    if (StringUtil.checkStr(imagePath)) {
                        File dir = new File(PathUtils.getInternalAppCachePath() + "/ddsyj/");
                        // 是否存在
                        if (!dir.exists()) {
                            // 不存在则创建目录（可以创建多层）
                            dir.mkdirs();
                        }
                        File file1 = new File(imagePath);
                        // The crop output keeps the source file's name inside the cache folder
                        // ddsyj. For example, picking a.jpg writes the crop to that folder as
                        // a.jpg, replacing any earlier crop with that name.
                        File file = new File(dir, file1.getName());
                        Uri destinationUri = Uri.fromFile(file);


                        UCrop.Options options = new UCrop.Options();
                        options.setHideBottomControls(true); // 隐藏下边控制栏
                        //toolbar背景色
                        options.setToolbarColor(ContextCompat.getColor(UserManageActivity.this, R.color.main_color));
                        //状态栏颜色
                        options.setStatusBarColor(ContextCompat.getColor(UserManageActivity.this, R.color.main_color));

                        //自定义操作栏标题
                        options.setToolbarTitle("图片裁剪");

                        // Forces a square crop scaled to at most 400x400. UCrop delivers the
                        // result to onActivityResult with requestCode UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(new File(imagePath)), destinationUri)
                                .withAspectRatio(1, 1) // 设置1比1裁剪
                                .withMaxResultSize(400, 400) // 自定义分辨率
                                .withOptions(options)
                                .start(UserManageActivity.this);
                    }
                }
            }).start();
        } else if (R.id.tv_web_xieyi == view.getId()) {
            // 用户协议
            bundle.putString("path","https://static.app.example/commenPage/userAgreement.html?appType=ZXQ");
            startActivity(WebActivity.class,bundle);
        } else if (R.id.tv_web_yinsi == view.getId()) {
            // 隐私协议
            bundle.putString("path","https://static.app.example/commenPage/privacyPolicy.html?appType=ZXQ");
            startActivity(WebActivity.class,bundle);
        }
    }

    /**
     * Pending values handed from a click or an upload to updateCurrentUser's success callback;
     * each new request overwrites them.
     */
    private String filepath, name;

    /**
     * 上传头像
     */
    private void uploadPhotos(String iconPath) {
        // Dismissed in onFinished; a successful upload then shows the indicator again through
        // updateCurrentUser.
        loading.showWithStatus();
        File file = new File(iconPath);
        addSubscription(App.getmApi().uploadOSSfile(new HttpSubscriber<OSSUpLoadBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(OSSUpLoadBean ossUpLoadBean) {
                // A null body ends the flow without updating the profile or showing a message.
                if (ossUpLoadBean != null) {
                    filepath = ossUpLoadBean.filepath;
                    updateCurrentUser("heardImage", filepath);
                }
            }
        }, App.getInstance().getToken(), file, FileUtils.getFileName(file), 4, 0));

    }

    /**
     * 更新个人信息
     */
    private void updateCurrentUser(String key, String content) {
        loading.showWithStatus();
        // A single entry, so each call changes exactly one profile field named by key.
        Map<String, Object> map = new HashMap<>();
        map.put(key, content);
        addSubscription(App.getmApi().updateCurrentUser(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("保存失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                loading.dismiss();
                // The cached user is changed only when state is true; otherwise the indicator just
                // closes. A msg of "success" is replaced by the local confirmation text.
                if (httpResult != null && httpResult.state) {
                    if ("success".equals(httpResult.msg)) {
                        T.showShort("确认成功");
                    } else {
                        T.showShort(httpResult.msg);
                    }
                    // The cached value comes from the name or filepath field, which for both keys
                    // is the same value passed in as content.
                    if ("name".equals(key)) {
                        App.getInstance().getLoginBean().nickName = name;
                    } else if ("heardImage".equals(key)) {
                        App.getInstance().getLoginBean().heardImage = filepath;
                    }
                    // Redraws the screen from the updated LoginBean and posts the update event
                    // again.
                    initData();
                }

            }
        }, map));
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Every outcome ends in toLogin; a false state only adds a toast with the server message.
        addSubscription(App.getmApi().logout(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure still logs out locally.
                toLogin();
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (!httpResult.state) {
                    T.showShort(httpResult.msg);
                }
                toLogin();
            }
        }));
    }

    /**
     * Clears the local login and opens the login screen, whether or not the server took the logout.
     */
    private void toLogin() {
        App.getInstance().deleteData();
        startActivity(LoginActivity.class);
        SharePreferenceUtil.saveBoolean(UserManageActivity.this, "is_first_go", false);
        // Finishes the main screen so it no longer stays in the stack under the login screen.
        if (AppManager.getAppManager().containsActivity(SYJMainActivity.class)) {
            AppManager.getAppManager().finishActivity(SYJMainActivity.class);
        }
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        /**
         * 图片裁剪完成后处理逻辑
         */
        super.onActivityResult(requestCode, resultCode, data);

        // Both the crop result and the crop error are read from data, so without it there is
        // nothing to handle.
        if (data == null) {
            return;
        }
        switch (resultCode) {

            case RESULT_OK:
                if (requestCode == UCrop.REQUEST_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    //resultUri就是裁剪后的图片Uri
                    if (resultUri != null) {
                        try {
                            // Turns the file URI into a path through java.net.URI. A malformed URI
                            // is only logged, and no upload happens.
                            uploadPhotos((new File(new URI(resultUri.toString()))).getAbsolutePath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case UCrop.RESULT_ERROR:
                // Crop failures are only printed; the user sees no message.
                final Throwable cropError = UCrop.getError(data);
                try {
                    throw cropError;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
