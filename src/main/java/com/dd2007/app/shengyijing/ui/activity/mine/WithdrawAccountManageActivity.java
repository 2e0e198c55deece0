/*
 * Lists the user's withdrawal accounts and opens the screens that create or edit an account or set
 * its password. queryWithdrawalAccountInfo loads the list at start and again whenever EventBus
 * delivers "withdrawAccountUpdata" or "withdrawRefresh", switching between an empty view and the
 * list. Tapping an item child opens WithdrawAccountActivity with that bean as "accountBean"; the
 * create button opens it without extras. EventBus registration happens in initContentView and ends
 * in onDestroy.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.UserWithdrawAccountAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class WithdrawAccountManageActivity extends BaseActivity {

    RecyclerView recyclerView;
    RelativeLayout rlEmpty;
    LinearLayout llHome;
    private UserWithdrawAccountAdapter accountAdapter;


    @Override
    protected int initContentView() {
        // The isRegistered check keeps the same instance from being registered twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_withdraw_account_manage_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeRefresh(String name) {
        if ("withdrawAccountUpdata".equals(name) || "withdrawRefresh".equals(name)) {
            queryWithdrawalAccountInfo();
        }

    }

    @Override
    protected void initUiAndListener() {
        setTitle("提现账户");
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter = new UserWithdrawAccountAdapter();
        recyclerView.setAdapter(accountAdapter);
        accountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked row's bean as "accountBean", which puts
                // WithdrawAccountActivity into edit mode.
                UserWithdrawAccountBean item = (UserWithdrawAccountBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("accountBean", item);
                startActivity(WithdrawAccountActivity.class, bundle);
            }
        });
        queryWithdrawalAccountInfo();


    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        if (R.id.tv_setpassword == view.getId()) {
            Bundle bundle = new Bundle();
            // Takes the first loaded account, so the adapter must already hold at least one item.
            UserWithdrawAccountBean userWithdrawAccountBean = accountAdapter.getData().get(0);
            bundle.putSerializable("accountBean", userWithdrawAccountBean);
            startActivity(WithdrawSetPswActivity.class, bundle);
        } else if (R.id.tv_create == view.getId()) {
            // With no extras, WithdrawAccountActivity opens in create mode and sends type "0".
            startActivity(WithdrawAccountActivity.class);
        }
    }


    private void queryWithdrawalAccountInfo() {
        // The request takes no parameters, so an empty map is passed.
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(App.getmApi().queryWithdrawalAccountInfo(new Subscriber<HttpResult<List<UserWithdrawAccountBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(WithdrawAccountManageActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(HttpResult<List<UserWithdrawAccountBean>> result) {
                if (result != null) {
                    if (result.state) {
                        // An extend value of "0" means there are no accounts: the empty view is
                        // shown and the adapter data is left unchanged.
                        if ("0".equals(result.extend)) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            llHome.setVisibility(View.GONE);
                        } else {
                            List<UserWithdrawAccountBean> data = result.data;
                            accountAdapter.setNewData(data);
                            rlEmpty.setVisibility(View.GONE);
                            llHome.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A false state also shows the empty view; errors and null results leave
                        // the current view unchanged.
                        rlEmpty.setVisibility(View.VISIBLE);
                        llHome.setVisibility(View.GONE);
                    }
                }
            }
        }, map));
    }


}
