/*
 * Shows the light-box ad materials as groups and lets the user check or uncheck them, keeping the
 * chosen ids in ids. On view creation it copies the preset ids from its arguments once, builds the
 * adapter and asks the presenter for advert type 120103. backData rebuilds the shared list and
 * marks items whose id is in ids, while choose flips one item and keeps ids in step, so choices
 * survive each reload. An EventBus string event reloads, and look opens a type's samples.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfLight;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview.ImageVideoPreviewActivity;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.AdAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.AdOfLightAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯箱门禁屏广告物料（广告类型 120103）：按物料类型分组显示已上传的物料，点击勾选/取消，
 * 每组第一格为上传入口；上传完成后收到 EventBus 字符串 "AdOfLightFragment" 时重新加载
 */
public class AdOfLightFragment extends BaseFragment<AdOfLightContract.View, AdOfLightPresenter> implements AdOfLightContract.View, AdAdapter.ClickListener, AdOfLightAdapter.ClickListener {

    /**
     * Advert type sent as the query value on every list load, at startup and on refresh.
     */
    public static final String ADVERT_TYPE = "120103";

    private View parentView;
    RecyclerView mRecyclerView;
    private AdOfLightAdapter adapter;
    private ArrayList<WlBigListBean.Data> list = new ArrayList<>();
    /**
     * 已选物料id（由投放页带入），加载后据此回显勾选
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Set only when arguments actually carried ids; because initViews runs on each onCreateView
     * while ids persists, this stops the preset ids being appended again.
     */
    private boolean idsInited;

    public static AdOfLightFragment newInstance(ArrayList<String> ids) {
        AdOfLightFragment fragment = new AdOfLightFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ids", ids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_ad_of_light, container, false);
        // Registration is checked because the view can be created again on the same instance;
        // onDestroyView unregisters to match.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected AdOfLightPresenter createPresenter() {
        return new AdOfLightPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        if (!idsInited && getArguments() != null && getArguments().getStringArrayList("ids") != null) {
            idsInited = true;
            ids.addAll(getArguments().getStringArrayList("ids"));
        }
        mRecyclerView = parentView.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdOfLightAdapter(getActivity(), mPresenter, this);
        adapter.setClickListener(this);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
        // The load is asynchronous; its result reaches backData through the presenter's callback.
        mPresenter.getList(ADVERT_TYPE);
    }

    @Override
    protected void initEvents() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String event) {
        // Only this exact string triggers a reload; any other String event on the bus is ignored.
        if ("AdOfLightFragment".equals(event)) {
            mPresenter.getList(ADVERT_TYPE);
        }
    }

    @Override
    public void backData(WlBigListBean bean) {
        // The same list object is reused, so the adapter and getChooseList callers keep one
        // instance across loads.
        list.clear();
        if (bean.getData() != null) {
            list.addAll(bean.getData());
        }
        // 回显已选物料
        for (int i = 0; i < list.size(); i++) {
            List<PlanInfoBean.PlanMaterialList> detail = list.get(i).getMaterialDetail();
            if (detail == null) continue;
            for (int j = 0; j < detail.size(); j++) {
                // Items are fresh server objects each load, so checks come back only from ids;
                // e.g. with ids ["b"], every item with id "b" is marked, and null ids never are.
                if (detail.get(j).getId() != null && ids.contains(detail.get(j).getId())) {
                    detail.get(j).setChoose(true);
                }
            }
        }
        adapter.setNewData(list);
    }

    @Override
    public void backLookType(LooKTypeData bean) {
        // A null or empty sample list opens nothing.
        if (bean.data != null && bean.data.size() > 0) {
            Intent intent = new Intent(getActivity(), ImageVideoPreviewActivity.class);
            // The samples are copied into a new ArrayList for the intent extra.
            intent.putExtra("list", new ArrayList<>(bean.data));
            startActivity(intent);
        }
    }

    /**
     * 勾选/取消物料；position 为组内位置（0 为上传入口，不会回调到这里）
     */
    @Override
    public void choose(String type, int position) {
        // Acts on the first group whose material type equals type; a null type matches none,
        // leaving only the redraw.
        for (int i = 0; i < list.size(); i++) {
            if (type != null && type.equals(list.get(i).getMaterialType())) {
                PlanInfoBean.PlanMaterialList item = list.get(i).getMaterialDetail().get(position);
                // Flip, then sync ids: checking adds the id and unchecking removes one occurrence,
                // so the next reload re-marks exactly the items still chosen.
                item.setChoose(!item.isChoose());
                if (item.isChoose()) {
                    ids.add(item.getId());
                } else {
                    ids.remove(item.getId());
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void look(int position) {
        // Here position indexes groups in list, not items inside a group.
        mPresenter.lookType(list.get(position).getMaterialType());
    }

    /**
     * 当前全部物料分组（含勾选状态），选择页确认时取用
     */
    public ArrayList<WlBigListBean.Data> getChooseList() {
        // Returns the live list rather than a copy, so later loads or toggles change what the
        // caller holds.
        return list;
    }
}
