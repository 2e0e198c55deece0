/*
 * Drives one form through two server calls in order: insterMember first, then saveFaceByApp with
 * the id it returns, and the screen closes only after the second one succeeds. State is kept in
 * fields: homeBean from the application, memberType from the dialog, photoPath from the EventBus
 * event and isAdd from the property-parameter reply. submit checks all of them before anything is
 * sent.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.addMemberAndCollect;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PhotoPathBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a member to the current house and uploads the member's face in one go: the form is sent
 * with insterMember, and the new member's id then goes with the photo to saveFaceByApp. The photo
 * is taken on the photo screen, which hands its path back over EventBus.
 */
public class AddMemberAndCollectActivity extends BaseActivity<AddMemberAndCollectContract.View, AddMemberAndCollectPresenter>
        implements AddMemberAndCollectContract.View {

    TextView tvHomeName;
    TextView tvMemberType;
    EditText edtName;
    EditText edtMobile;
    EditText edtIdcard;
    ImageView ivFacePhoto;
    TextView btnStartCollect;

    /**
     * MEMBER_TYPE_NAMES and MEMBER_TYPES are read by the same index, so they must keep the same
     * length and order. Picking 租户, index 1, stores tenant.
     */
    private static final String[] MEMBER_TYPE_NAMES = {"家庭成员", "租户", "租户家庭成员"};
    private static final String[] MEMBER_TYPES = {"ownerMember", "tenant", "tenantMember"};

    private UserHomeBean.DataBean homeBean;
    private String memberType = "";
    /**
     * Path of the photo taken, empty until the photo screen has answered.
     */
    private String photoPath = "";
    /**
     * 2 means the property does not allow members to be added here.
     */
    private int isAdd = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_member_and_collect);
    }

    @Override
    protected AddMemberAndCollectPresenter createPresenter() {
        return new AddMemberAndCollectPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("添加成员");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Without a home bean the name stays unset and submit stops at its first check. The
        // property parameters are only requested when the bean carries a company id.
        homeBean = BaseApplication.getHomeDetailBean();
        if (homeBean != null) {
            tvHomeName.setText(homeBean.getProjectName() + homeBean.getFullName());
            if (ObjectUtils.isNotEmpty(homeBean.getWycompanyId())) {
                mPresenter.getFindWyRzParams(homeBean.getWycompanyId());
            }
        }
    }

    @Override
    protected void initEvents() {

    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        if (id == R.id.ll_home_name) {
            // Members are added to the current house; it is chosen on the home screen.
            showMsg("成员将添加到当前房屋");
        } else if (id == R.id.ll_memberType) {
            new AlertDialog.Builder(this)
                    .setItems(MEMBER_TYPE_NAMES, (dialog, which) -> {
                        memberType = MEMBER_TYPES[which];
                        tvMemberType.setText(MEMBER_TYPE_NAMES[which]);
                    })
                    .show();
        } else if (id == R.id.iv_face_photo) {
            Bundle bundle = new Bundle();
            // The photo screen gets an empty SaveFaceRequest and add set to 1; the path it
            // produces comes back through backResultPhotoPath.
            bundle.putSerializable("selectHomeBean", new SaveFaceRequest());
            bundle.putString("add", "1");
            startActivity(PhotoCollect21Activity.class, bundle);
        } else if (id == R.id.btn_start_collect) {
            submit();
        }
    }

    private void submit() {
        // Checks run in this order and stop at the first failure with a message: house,
        // permission, type, name, mobile, photo. The mobile check counts characters only, so any
        // 11-character entry passes. The id card is optional and is sent as typed, possibly empty.
        if (homeBean == null) {
            showMsg("请先认证房屋");
            return;
        }
        if (isAdd == 2) {
            showMsg("您不能添加成员，请前往物业认证");
            return;
        }
        String name = edtName.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(memberType)) {
            showMsg("请选择成员类型");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入姓名");
            return;
        }
        if (mobile.length() != 11) {
            showMsg("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(photoPath)) {
            showMsg("请先采集人脸");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("projectId", homeBean.getProjectId());
        params.put("houseId", homeBean.getHouseId());
        params.put("propertyId", homeBean.getPropertyId());
        params.put("wyCompanyId", homeBean.getWycompanyId());
        params.put("memberType", memberType);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("idcard", edtIdcard.getText().toString().trim());
        // The progress bar is shown before the first call; the reply arrives in showInsterResult.
        showProgressBar();
        mPresenter.insterMember(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backResultPhotoPath(PhotoPathBean pathBean) {
        // Replacing the path lets the user retake the photo before submitting; the newest path
        // wins.
        photoPath = pathBean.path;
        Glide.with(this).load(photoPath).into(ivFacePhoto);
    }

    /**
     * The member was saved; the photo is now uploaded for the new member.
     */
    @Override
    public void showInsterResult(NewUserHomeBean bean) {
        // A missing data object or an empty id stops here, so the face is never uploaded without a
        // member to attach it to.
        if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getId())) {
            showMsg("保存成员失败");
            return;
        }
        SaveFaceRequest request = new SaveFaceRequest();
        request.setIds(bean.getData().getId());
        // The path received from the photo screen goes into picture_file, together with the new
        // member's id.
        request.setPicture_file(photoPath);
        showProgressBar();
        mPresenter.saveFaceByApp(request);
    }

    @Override
    public void saveFaceIsTrue() {
        finish();
    }

    @Override
    public void findWyRzParams(FindWyRzParamsBean bean) {
        // A reply without data leaves isAdd unchanged, 0 by default, so adding stays allowed; only
        // 2 blocks submit.
        if (bean.getData() != null) {
            isAdd = bean.getData().getIsAdd();
        }
    }
}
