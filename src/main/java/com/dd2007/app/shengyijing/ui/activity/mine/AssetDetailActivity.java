/*
 * Shows the user's unwithdrawn balance, taken from the intent, together with the first six income
 * and expense records, and links to withdrawal, the withdrawal history and the full record list.
 * The balance is fetched again only after a "withdrawRefresh" string arrives over EventBus. The
 * subscriber sets a flag, and the next onResume reloads the balance and clears the flag, so a
 * refresh posted while another screen is on top takes effect when the user returns. The beans from
 * the intent go to the withdraw screen unchanged unless a reload has replaced the asset bean.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.UserAssetRecordAdapter;
import com.dd2007.app.shengyijing.bean.AssetRecordBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class AssetDetailActivity extends BaseActivity {

    RecyclerView recyclerView;
    TextView tvWtxMoney;
    private UserAssetRecordAdapter assetRecordAdapter;
    private UserAssetBean userAssetBean;
    private UserWithdrawAccountBean withdrawAccountBean;
    /**
     * Fixed at 1, so this screen only ever asks for the first page; the record list screen pages
     * further.
     */
    private final int pageNum = 1;
    private boolean isRefresh = false;

    @Override
    protected int initContentView() {
        // Registering from here ties it to the content view request, and the check avoids the
        // exception EventBus raises on a second register; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_asset_detail_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            queryUserAssetMsg();
            isRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeRefresh(String msg) {
        if ("withdrawRefresh".equals(msg)) {
            isRefresh = true;
        }
    }

    @Override
    protected void initUiAndListener() {
        setTitle("资金明细");
        ButterKnife.bind(this);

        // Either extra may be absent. The balance text is then left as the layout sets it, and the
        // withdraw screen receives null beans.
        userAssetBean = (UserAssetBean) getIntent().getSerializableExtra("userAssetBean");
        withdrawAccountBean = (UserWithdrawAccountBean) getIntent().getSerializableExtra("withdrawAccountBean");
        if (userAssetBean != null) {
            tvWtxMoney.setText(userAssetBean.getWtxMoney());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        assetRecordAdapter = new UserAssetRecordAdapter();
        recyclerView.setAdapter(assetRecordAdapter);

        queryInAndOutDetial();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_withdraw, R.id.tv_withdraw_record, R.id.ll_lookAll})
    public void onViewClicked(View view) {
        // All three bound views arrive here, so the branch is chosen by id.
        if (R.id.tv_withdraw == view.getId()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawAccountBean", withdrawAccountBean);
            bundle.putSerializable("userAssetBean", userAssetBean);
            startActivity(WithdrawActivity.class, bundle);
        } else if (R.id.tv_withdraw_record == view.getId()) {
            startActivity(WithdrawRecordActivity.class);
        } else if (R.id.ll_lookAll == view.getId()) {
            startActivity(AssetRecordActivity.class);
        }
    }

    /**
     * D：查询用户的资产信息
     **/
    private void queryUserAssetMsg() {
        // 请求参数
        Map<String, Object> requestParam = new HashMap<>();
        // LoadingDialog
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().queryUserAssetMsg(new Subscriber<HttpResult<UserAssetBean>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<UserAssetBean> result) {
                // LoadingDialog
                loading.dismiss();
                // 结果判断
                if (result != null && result.state && result.data != null) {
                    // A failed answer keeps the balance already held, which withdraw passes on.
                    userAssetBean = result.data;
                    tvWtxMoney.setText(userAssetBean.getWtxMoney());
                }
            }
        }));
    }

    private void queryInAndOutDetial() {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("pageSize", "6");
        requestParam.put("pageNum", pageNum);
        loading.showWithStatus("加载中");
        // The first six records replace the adapter's list, and an answer with no records leaves
        // the current list in place.
        addSubscription(App.getmApi().queryInAndOutDetial(new Subscriber<HttpResult<List<AssetRecordBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<List<AssetRecordBean>> result) {
                // The dialog is closed here and in onError, because onCompleted does nothing.
                loading.dismiss();
                if (result != null && !result.data.isEmpty()) {
                    assetRecordAdapter.setNewData(result.data);
                }
            }
        }, requestParam));
    }
}
