/*
 * Lets the user fill in name and mobile, pick a room on the room picker and submit the
 * certification with that room. It reuses SelectHomePresenter and SelectHomeContract.View.
 * startResultActivity is its only callback with a body; the other four are left empty. Data flows
 * one way: project comes from the intent, roomParams from the picker's result, and submit merges
 * both with the typed fields into a fresh map.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_online;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_result.AuthenticationResultActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomeContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.select_home.SelectHomePresenter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_home.SelectHomeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuildingBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线认证: certification of a room in a project that needs no real-name check (project type 1).
 * The opener passes "name", "mobile" and the "project"; the user picks the room on the room
 * picker, which hands back the room parameters as "params", and the certification is then sent
 * with the name and mobile as entered here. A sent certification ends on the result screen.
 */
public class AuthenticationOnlineActivity extends BaseActivity<SelectHomeContract.View, SelectHomePresenter> implements SelectHomeContract.View, View.OnClickListener {

    EditText etOnlineName;
    EditText etOnlineMobile;
    TextView tvOnlineProject;
    TextView tvOnlineRoom;
    TextView tvOnlineSubmit;

    /**
     * Read in onCreate from the "project" extra; when it is null the room picker refuses to open.
     */
    private ProjectBean.DataBean project;
    /**
     * Room parameters handed back by the room picker; null until a room is chosen.
     */
    private Map<String, String> roomParams;

    /**
     * Registered as a field initializer, which meets the rule that launchers are registered before
     * the activity starts. The result code is not checked. Any result with data and a non-empty
     * "params" map replaces the chosen room, while a result without data keeps the earlier choice.
     */
    private final ActivityResultLauncher<Intent> selectHomeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() == null) {
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, String> params = (Map<String, String>) result.getData().getSerializableExtra("params");
            if (params != null && !params.isEmpty()) {
                roomParams = params;
                // fullName is only displayed; submit sends the whole map, not this text.
                tvOnlineRoom.setText(params.get("fullName"));
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        project = (ProjectBean.DataBean) getIntent().getSerializableExtra("project");
        setView(R.layout.activity_authentication_online);
    }

    @Override
    protected SelectHomePresenter createPresenter() {
        return new SelectHomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("在线认证");
        setLeftButtonImage(R.mipmap.ic_back_black);
        etOnlineName = findViewById(R.id.et_online_name);
        etOnlineMobile = findViewById(R.id.et_online_mobile);
        tvOnlineProject = findViewById(R.id.tv_online_project);
        tvOnlineRoom = findViewById(R.id.tv_online_room);
        tvOnlineSubmit = findViewById(R.id.tv_online_submit);
        // Prefilled from the opener's extras; the user may edit them, and the edited text is what
        // gets sent.
        etOnlineName.setText(getIntent().getStringExtra("name"));
        etOnlineMobile.setText(getIntent().getStringExtra("mobile"));
        if (project != null) {
            tvOnlineProject.setText(project.getProjectName());
        }
    }

    @Override
    protected void initEvents() {
        tvOnlineRoom.setOnClickListener(this);
        tvOnlineSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tap is handled only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_online_room) {
            if (project == null) {
                showMsg("无效的项目");
                return;
            }
            // Passes the fields as currently typed, an empty spaceId array and the project to the
            // picker.
            Bundle bundle = new Bundle();
            bundle.putString("name", etOnlineName.getText().toString().trim());
            bundle.putString("mobile", etOnlineMobile.getText().toString().trim());
            bundle.putStringArray("spaceId", new String[0]);
            bundle.putSerializable("project", project);
            Intent intent = new Intent(this, SelectHomeActivity.class);
            intent.putExtras(bundle);
            selectHomeLauncher.launch(intent);
        } else if (id == R.id.tv_online_submit) {
            submit();
        }
    }

    private void submit() {
        String name = etOnlineName.getText().toString().trim();
        String mobile = etOnlineMobile.getText().toString().trim();
        // Checks run in the order name, mobile, room, so only the first missing item is reported.
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showMsg("请输入手机号");
            return;
        }
        if (roomParams == null) {
            showMsg("请选择房间");
            return;
        }
        // Copies roomParams, so every submit starts again from the picker's map. Name and mobile
        // are put last and overwrite any same keys from the picker. Example: a room map {fullName,
        // name=A} plus a typed name B sends name=B.
        Map<String, String> params = new HashMap<>(roomParams);
        params.put("name", name);
        params.put("mobile", mobile);
        mPresenter.authentication(params);
    }

    @Override
    public void startResultActivity() {
        startActivity(new Intent(this, AuthenticationResultActivity.class));
        // Opens the result screen first, then calls the presenter, then closes this screen so Back
        // does not return to the form.
        mPresenter.updateMarketIntegralSurvey();
        finish();
    }

    /**
     * The rooms are picked on the room picker, not here.
     */
    @Override
    public void showBuildingList(List<BuildingBean.DataBean> list, int from) {
    }

    /**
     * Not used by this screen; kept empty to satisfy SelectHomeContract.View, like the two
     * callbacks below.
     */
    @Override
    public void confirmRoomResult(List<HomeBean> tenants, String wyUrl) {
    }

    @Override
    public void userCertificationCheck(boolean isSuccess, String msg) {
    }

    @Override
    public void getUploadImageResult(String ptAttachmentIds) {
    }
}
