/*
 * Shows the shop's goods groups, starting from a list passed in the intent, and lets the user
 * edit, delete or add groups. Edit and add open AddGroupActivity. Delete asks for confirmation,
 * calls the delete API and then posts the "groupRefresh" string. The activity listens on the
 * default EventBus from layout setup until onDestroy. Any "groupRefresh" post, from here or from
 * the add-goods screen, reloads the list for the current shop from the server.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.WaresGroupingManageAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分组
 */
public class GroupManageActivity extends BaseActivity {

    RecyclerView recyclerView;
    private WaresGroupingManageAdapter adapter;
    private String shopid;
    /**
     * Filled first from the "groupBeans" intent extra and replaced by each server reload.
     */
    List<WaresGroupCategoryBean> groupBeans;

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        // The check keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_wares_grouping_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initUiAndListener() {
        setTitle("商品分组");
        ButterKnife.bind(this);
        // The shop id used for reloads comes from the app's current shop bean and is read once
        // when the screen is built.
        shopid = App.getInstance().getShopListBean().getId();

         groupBeans= (List<WaresGroupCategoryBean>) getIntent().getSerializableExtra("groupBeans");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaresGroupingManageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(groupBeans);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaresGroupCategoryBean bean = (WaresGroupCategoryBean) adapter.getData().get(position);
                // Edit passes the clicked group under "GroupBean"; delete sends only its id, after
                // the user confirms.
                if (R.id.tv_revise == view.getId()) { //修改
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GroupBean",bean);
                    startActivity(AddGroupActivity.class,bundle);
                } else if (R.id.tv_delete == view.getId()) { //删除
                    AlertYesNoDialog dialog = new AlertYesNoDialog(GroupManageActivity.this);
                    dialog.setYesListener(view1 -> {
                        Map<String,Object> stringMap=new HashMap<>();
                        stringMap.put("id",bean.getId());
                        deleteItemsGroup(stringMap);
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog("确定删除该分组吗？","确认","取消");
                }
            }
        });
    }


    /**
     * Receives every String posted on the default bus, delivered on the main thread, so it filters
     * by value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String refresh) {
        if ("groupRefresh".equals(refresh)) {
            findItemsGroup();
        }
    }


    /**
     * Bound to the add-group button; opens AddGroupActivity with no group, unlike edit.
     */
    public void onViewClicked(View view) {
        startActivity(AddGroupActivity.class);
    }




    /**
     * Shows the loading view until the call finishes, then swaps the adapter data for the reply.
     */
    private void findItemsGroup(){
        loading.showWithStatus();
        App.getmApi().findItemsGroup(new HttpSubscriber<List<WaresGroupCategoryBean>>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(List<WaresGroupCategoryBean> data) {
                groupBeans=data;
                adapter.setNewData(groupBeans);
            }
        },shopid);
    }


    /**
     * 删除分组
     */
    private void deleteItemsGroup(Map<String,Object> stringMap){
        // The refresh is posted whether or not the delete succeeded, so the list is reloaded from
        // the server either way. Only the success toast depends on state.
        App.getmApi().deleteItemsGroup(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(HttpResult data) {
                if(data.state){
                   T.showShort("删除成功");
                }
                EventBus.getDefault().post("groupRefresh");
            }
        },stringMap);
    }




}
