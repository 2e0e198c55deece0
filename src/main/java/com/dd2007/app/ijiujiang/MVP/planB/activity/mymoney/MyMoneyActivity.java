/*
 * Shows the user's balance and a paged list of balance records, filtered by category, in a
 * RecyclerView inside a pull-to-refresh layout. A header view holds the balance text and the
 * recharge and withdraw buttons, and the right title button opens a popup of categories. Refresh,
 * resume, choosing a category and a successful payment event each set pageIndex to 1 and ask the
 * presenter for records under the current cate. The adapter's load-more listener requests the
 * later pages. The presenter answers through setMoneyAndScore and setOwnerDealRecordList.
 * pageIndex, pageCount and cate are shared state that decide whether a result replaces the list or
 * extends it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian.TiXianActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.recharge.RechargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMyMoneyOwneyDealRecordAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.StringRecyclerAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MoneyType;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventBusWxpayState;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMoneyActivity extends BaseActivity<MyMoneyContract.View, MyMoneyPresenter> implements MyMoneyContract.View, View.OnClickListener, OnRefreshListener {
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnRight)
    Button btn_cate;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ListMyMoneyOwneyDealRecordAdapter mAdapter;
    TextView tvMyMoney;
    private List<MoneyType> mMoneyTypeList;
    private PopupWindow mPopupWindow;
    /**
     * Last balance text from setMoneyAndScore, passed to the withdraw screen; null until the first
     * balance response arrives.
     */
    private String balance;
    /**
     * Cleared by onRefresh; while it is still true, onResume queries only the balance.
     */
    boolean isFirst=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_money);
    }

    @Override
    protected MyMoneyPresenter createPresenter() {
        return new MyMoneyPresenter(ClassName);
    }
    /**
     * Page currently requested, counting from 1; setOwnerDealRecordList compares it with pageCount
     * to choose between replacing and appending, and to decide when load-more ends.
     */
    private int pageIndex = 1;
    /**
     * Total pages reported by the last record response; 1 when the response had no records.
     */
    private int pageCount;
    /**
     * Category code sent as the record type; empty means all categories, matching the first popup
     * entry.
     */
    private String cate = "";
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的余额");
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonText("全部");

        // Pull-up loading of the refresh layout is off; paging goes through the adapter's
        // load-more listener set in initEvents instead.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ListMyMoneyOwneyDealRecordAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // Must come after the adapter is created, because addHeadView registers the header on
        // mAdapter.
        addHeadView();
        // autoRefresh starts the refresh animation and calls onRefresh, which loads page 1 of the
        // records.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initEvents() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is incremented even past pageCount. A later resume or payment event
                // resets it to page 1.
                pageIndex++;
                if (pageIndex <= pageCount)
                    mPresenter.queryOwnerDealRecord(pageIndex, cate);
            }
        }, mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, so it reflects changes made in the recharge or
        // withdraw screens opened from the header.
        mPresenter.queryUserMoneyAndScore();

        // The first record load is triggered by the refresh in initViews
        if (!isFirst){
            pageIndex = 1;
            mPresenter.queryOwnerDealRecord(pageIndex, cate);
        }
    }

    private void addHeadView() {
        // Inflating against the parent with attachToRoot false keeps the layout params from the
        // XML without adding the view there; the adapter places it as the list header.
        View headView = getLayoutInflater().inflate(R.layout.head_view_my_money, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvRecharge = (TextView) headView.findViewById(R.id.tv_recharge);
        TextView tvWithdraw = (TextView) headView.findViewById(R.id.tv_withdraw);
        tvMyMoney = (TextView) headView.findViewById(R.id.tv_my_money);
        tvRecharge.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void onClick(View v) {
        // The click is handled only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnRight:
                initCateDialog();
                break;
            case R.id.tv_recharge:
                startActivity(RechargeActivity.class);
                break;
            case R.id.tv_withdraw:
                Intent intent = new Intent(this, TiXianActivity.class);
                // balance is still null if no balance response has arrived yet.
                intent.putExtra("data_string", balance);
                startActivity(intent);
                break;
        }
    }

    private void initCateDialog() {
        // The popup and its list are built once; later calls just show the existing window, so the
        // eight category entries are added a single time.
        if (mPopupWindow == null) {
            LayoutInflater mInflater = LayoutInflater.from(this);
            View view = mInflater.inflate(R.layout.popwindow_money_cate, null, false);
            // Width 280 is in pixels and height wraps the content; focusable true lets the popup
            // take touches and the back key.
            mPopupWindow = new PopupWindow(view, 280, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            if (mMoneyTypeList == null) {
                mMoneyTypeList = new ArrayList<>();
            }
            // Each entry pairs a label with the code sent as the record type; the first entry,
            // with an empty code, queries all categories.
            mMoneyTypeList.add(new MoneyType("全部", ""));
            mMoneyTypeList.add(new MoneyType("充值", "0"));
            mMoneyTypeList.add(new MoneyType("返现", "1"));
            mMoneyTypeList.add(new MoneyType("消费", "2"));
            mMoneyTypeList.add(new MoneyType("推荐奖励", "3"));
            mMoneyTypeList.add(new MoneyType("物业缴费", "4"));
            mMoneyTypeList.add(new MoneyType("订单定金", "5"));
            mMoneyTypeList.add(new MoneyType("议价尾款", "6"));

            BaseQuickAdapter<MoneyType, BaseViewHolder> adapter = new StringRecyclerAdapter();
            adapter.setNewData(mMoneyTypeList);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mMoneyTypeList != null) {
                        // position indexes mMoneyTypeList directly because the adapter was given
                        // this same list. Choosing a category restarts at page 1 and relabels the
                        // right button with the chosen label.
                        cate = mMoneyTypeList.get(position).getCate();
                        pageIndex = 1;
                        mPresenter.queryOwnerDealRecord(pageIndex, cate);
                        btn_cate.setText(mMoneyTypeList.get(position).getType());
                        if (mPopupWindow != null && mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);

            // A background drawable together with setOutsideTouchable lets a tap outside the popup
            // dismiss it; the dismiss listener then restores the window alpha.
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
        }
        // The activity is dimmed to half opacity while the popup is open; showAsDropDown places it
        // 20 px left of and 10 px below the anchor.
        if (!mPopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
            mPopupWindow.showAsDropDown(btnRight, -20, 10);
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5f dims it behind the popup and 1.0f restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void setMoneyAndScore(MoneyAndScoreResponse.DataBean dataBean) {
        hideProgressBar();
        mSmartRefreshLayout.finishRefresh();
        // The amount is kept as text in balance for the withdraw screen and shown with a currency
        // prefix.
        balance = String.valueOf(dataBean.getMoney());
        tvMyMoney.setText("¥ " + balance);
    }

    @Override
    public void setOwnerDealRecordList(List<OwnerDealRecordResponse.DataBean> recordList, int pageCount) {
        hideProgressBar();
        // Used here only to stop the refresh animation.
        onRefreshError();
        this.pageCount = pageCount;
        if (recordList != null) {
            if (pageIndex == 1) {
                mAdapter.setNewData(recordList);

            } else {
                mAdapter.addData(recordList);
                if (pageIndex != pageCount) {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            // An empty page ends load-more; the presenter also passes pageCount 1, so on page 1
            // the final check ends it a second time.
            mAdapter.loadMoreEnd(false);
        }

        if (pageIndex == pageCount) {
            mAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void onRefreshError() {
        mSmartRefreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPayEvent(EventBusWxpayState eventBus) {
        if (eventBus.isSuccess()) {
            pageIndex = 1;
            mPresenter.queryOwnerDealRecord(pageIndex, cate);
        } else {
            hideProgressBar();
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.queryOwnerDealRecord(pageIndex, cate);
        isFirst=false;
    }
}
