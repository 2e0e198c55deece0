/*
 * Shows the staff list and lets the user open a member for editing or delete one from its row
 * menu. It registers itself with EventBus in initContentView and unregisters in onDestroy. While
 * registered, a posted "staffRefresh" string, which StaffInfoActivity sends after a successful
 * save or delete, reloads the list through queryStaffList. The list is loaded first in initData
 * and reloaded after a delete here, each time replacing the adapter's data.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.StaffManageAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.StaffItemBean;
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

import rx.Subscriber;

public class StaffManageActivity extends BaseActivity {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private StaffManageAdapter adapter;

    @Override
    protected int initContentView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initContentView so that events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload can touch the adapter; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void staffRefresh(String msg) {
        if ("staffRefresh".equals(msg)) {
            queryStaffList();
        }
    }

    @Override
    protected void initData() {
        queryStaffList();
    }

    @Override
    protected void initUiAndListener() {
        setTitle("员工管理");
        ButterKnife.bind(this);
        setTvRight("新增");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffManageAdapter();
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; the list reloads only from initData, the refresh event or a
        // finished delete.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the bean matches the row
                // that was tapped.
                StaffItemBean bean = (StaffItemBean) adapter.getData().get(position);
                if (R.id.content == view.getId()) { // 点击内容区域
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("StaffBean", bean);
                    // The "StaffBean" key is the one StaffInfoActivity checks to open in edit
                    // mode.
                    startActivity(StaffInfoActivity.class, bundle);
                } else if (R.id.right_menu_1 == view.getId()) { // 删除菜单
                    AlertYesNoDialog dialog = new AlertYesNoDialog(StaffManageActivity.this);
                    // The delete starts and the dialog is then closed explicitly from inside the
                    // yes listener.
                    dialog.setYesListener(v -> {
                        deleteStaff(bean.getId());
                        dialog.getDialog().dismiss();
                    });
                    dialog.showConfimDialog("您确认删除该员工吗?", "确定", "取消");
                }
            }
        });

    }

    /**
     * Starts StaffInfoActivity with no extras, which opens it in create mode.
     */
    public void onViewClicked() {
        startActivity(StaffInfoActivity.class);
    }

    private void queryStaffList(){
        // The list query is sent with an empty parameter map.
        final Map<String, Object> params = new HashMap<>();
        App.getmApi().queryStaffList(new HttpSubscriber<List<StaffItemBean>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(List<StaffItemBean> staffItemBeans) {
                // Replaces the whole list rather than appending to it.
                adapter.setNewData(staffItemBeans);
            }
        },params);
    }

    /**
     * Differs from StaffInfoActivity's delete: onError closes the spinner without a toast, and on
     * success the list is reloaded directly rather than through EventBus.
     */
    private void deleteStaff(String id) {
        loading.showWithStatus();
        final Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        App.getmApi().deleteStaff(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult t) {
                loading.dismiss();
                if (t != null) {
                    if (t.state) {
                        if ("success".equals(t.msg)) {
                            T.showShort("删除成功");
                        } else {
                            T.showShort(t.msg);
                        }
                        queryStaffList();
                    } else {
                        T.showShort(t.msg);
                    }
                }
            }
        }, params);
    }
}
