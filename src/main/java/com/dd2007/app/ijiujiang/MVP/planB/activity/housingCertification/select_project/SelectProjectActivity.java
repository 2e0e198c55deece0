/*
 * Drives a live project search. Each edit of the search box either clears the list or asks the
 * presenter for matches, which come back through showProjects. Tapping a match picks the
 * certification screen by project type and by the plan switch, passes the project on and closes
 * this screen. The adapter holds both the list and the current search text.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_online.AuthenticationOnlineActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity.AuthenticationIdentityActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListProjectAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ProjectBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择小区: "add a room" from the home house list. The user types part of a project name, the
 * matching projects are listed with the typed part highlighted, and the picked project opens the
 * certification (online or by identity) with it as "project". Both plans' house popups open it.
 */
public class SelectProjectActivity extends BaseActivity<SelectProjectContract.View, SelectProjectPresenter>
        implements SelectProjectContract.View {

    private EditText etSearch;
    private RecyclerView rvProject;
    private ListProjectAdapter adapter;

    @Override
    protected SelectProjectPresenter createPresenter() {
        return new SelectProjectPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_project);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择小区");
        setLeftButtonImage(R.mipmap.ic_back_black);
        etSearch = findViewById(R.id.et_search);
        rvProject = findViewById(R.id.rv_project);
        rvProject.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListProjectAdapter();
        // Shown while the list is empty, both before any search and when a search finds nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        rvProject.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box holding only spaces counts as an empty search.
                String condition = s.toString().trim();
                // The adapter gets the text before the results arrive, so the highlight follows
                // the latest input.
                adapter.setCondition(condition);
                if (TextUtils.isEmpty(condition)) {
                    // An empty box clears the list locally, without a request.
                    adapter.setNewData(new ArrayList<>());
                } else {
                    // Every change to a non-empty text sends a new request.
                    mPresenter.listProjects(condition);
                }
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A false result drops the tap, so a rapid repeat cannot open the next screen twice.
            if (!DoubleClick.isFastClick(position)) {
                return;
            }
            // The project is taken from the adapter's current data at the tapped position.
            ProjectBean.DataBean project = adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("project", project);
            // Project type 1 is certified online (the online screen exists in plan A only); the
            // identity screen is taken from the plan in use.
            if (project.getProjectType() == 1) {
                // For example, a project of type 1 opens the online screen whatever the plan. Any
                // other type opens plan A's identity screen when modeSwitch is 0, and plan B's for
                // any other switch value.
                startActivity(AuthenticationOnlineActivity.class, bundle);
            } else if (AppConfig.modeSwitch == 0) {
                startActivity(com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity.AuthenticationIdentityActivity.class, bundle);
            } else {
                startActivity(AuthenticationIdentityActivity.class, bundle);
            }
            // Closes the search so it is not left under the certification screen.
            finish();
        });
    }

    @Override
    public void showProjects(List<ProjectBean.DataBean> list) {
        adapter.setNewData(list);
    }
}
