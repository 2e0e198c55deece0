/*
 * Keeps two parallel lists, the adapter's people and the field ids, which backFaceList replaces
 * together. onResume asks the presenter for the list every time the screen shows, and
 * pull-to-refresh asks the same way; either reply stops the refresh animation. A tap on a person's
 * button builds a SaveFaceRequest from the row's id, name and mobile and hands it to the photo
 * screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.PhotoCollect.PhotoCollect21Activity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.addMemberAndCollect.AddMemberAndCollectActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect.ListMemberNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Face collection home: the people of the current house with their face state. A person without
 * a photo, or with an approved one, opens the photo screen for that person; the photo screen
 * comes back here (clearing the stack above) after an upload. Members can be added with their
 * face.
 */
public class FaceCollectHomeNewActivity extends BaseActivity<FaceCollectHomeNewContract.View, FaceCollectHomeNewPresenter>
        implements FaceCollectHomeNewContract.View, OnRefreshListener {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;

    private ListMemberNewAdapter adapter;
    /**
     * Person ids in the order of the adapter's rows.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_face_collect_home_new);
    }

    @Override
    protected FaceCollectHomeNewPresenter createPresenter() {
        return new FaceCollectHomeNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("人脸采集");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Without house details the name label keeps its layout text; with them it shows the
        // project name and full name joined with no separator.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
            tvHomeName.setText(BaseApplication.getHomeDetailBean().getProjectName() + BaseApplication.getHomeDetailBean().getFullName());
        }
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListMemberNewAdapter();
        rvMember.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking here rather than once in initViews reloads the list after the user returns from
        // the photo or add-member screen.
        mPresenter.queryFaceList();
    }

    @Override
    protected void initEvents() {
        smartRefresh.setOnRefreshListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Debounced by the clicked view's id, not by row.
                if (!DoubleClick.isFastClick(view.getId())) {
                    return;
                }
                int id = view.getId();
                // Only the two member buttons act; any other child id returns here.
                if (id != R.id.tv_member_btn && id != R.id.tv_member_btn_up) {
                    return;
                }
                DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO person = (DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO) adapter.getData().get(position);
                // A photo waiting for review cannot be replaced.
                if (ObjectUtils.isNotEmpty(person.getFilePath()) && person.getAudit() == 2) {
                    showMsg("人脸照片待审核");
                    return;
                }
                SaveFaceRequest request = new SaveFaceRequest();
                // ids is filled at the same positions as the people, but a position beyond its end
                // sends an empty id rather than throwing.
                request.setIds(position < ids.size() ? ids.get(position) : "");
                request.setName(person.getName());
                request.setMobile(person.getMobile());
                Bundle bundle = new Bundle();
                // The request is passed under the key selectHomeBean.
                bundle.putSerializable("selectHomeBean", request);
                startActivity(PhotoCollect21Activity.class, bundle);
            }
        });
        tvAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                startActivity(AddMemberAndCollectActivity.class);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.queryFaceList();
    }

    @Override
    public void onRefreshError() {
        super.onRefreshError();
        // Ends the pull-to-refresh animation when the presenter reports a failed load; the list
        // keeps its old rows.
        smartRefresh.finishRefresh();
    }

    @Override
    public void backFaceList(List<DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO> persons, List<String> ids) {
        smartRefresh.finishRefresh();
        // ids is swapped before the adapter data, so a click after this reply indexes the new
        // list.
        this.ids = ids;
        adapter.setNewData(persons);
    }
}
