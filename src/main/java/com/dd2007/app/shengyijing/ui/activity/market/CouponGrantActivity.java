/*
 * Lists the customers tied to the coupon whose ID arrives in the "couponId" intent extra, one page
 * at a time. The user can tick customers one by one or all at once, and the ticked user IDs are
 * sent to the server to grant that coupon. Paging runs through the adapter's load-more callback,
 * which calls the same query used for the first page, with pageNum as the shared cursor. Selection
 * lives in each ShopClientBean's select flag: the select-all box writes those flags and is
 * re-derived from them after a row's child view is clicked. A successful grant posts
 * "couponRefresh" on EventBus and closes the screen.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CouponClientListAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.ShopClientBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CouponGrantActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.checkBox_all)
    CheckBox checkBoxAll;

    private CouponClientListAdapter adapter;
    private String couponId;
    /**
     * Next page to request, starting at 1. It advances only after a successful page that is not
     * the last, so a failed request asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_coupon_grant_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("客户");
        ButterKnife.bind(this);

        // Read once here and sent with every page request and with the grant request.
        couponId = getIntent().getStringExtra("couponId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponClientListAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more fires when the list reaches its end and requests pageNum again, which already
        // points past the last page loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryOrderPeople();
            }
        }, recyclerView);

        // After any child-view click in a row, checks whether every loaded item is now selected
        // and updates the select-all box to match.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setAdapterCheckBoxStatr();
            }
        });

        queryOrderPeople();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.checkBox_all, R.id.tv_grant})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (R.id.checkBox_all == i) {
            setAdapterCheckBox(checkBoxAll.isChecked());
        } else if (R.id.tv_grant == i) {
            saveUserCoupon();
        }
    }

    /**
     * Writes the same select flag to every loaded item and redraws the whole list, so customers on
     * pages not yet loaded are not affected.
     */
    private void setAdapterCheckBox(boolean state) {
        List<ShopClientBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            ShopClientBean bean = list.get(i);
            bean.setSelect(state);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the select-all box checked only if no loaded item is unselected; an empty list
     * therefore leaves it checked.
     */
    private void setAdapterCheckBoxStatr() {
        List<ShopClientBean> list = adapter.getData();
        boolean state = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect()) {
                state = false;
            }
        }
        checkBoxAll.setChecked(state);
    }

    //查询客户
    private void queryOrderPeople() {
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", couponId);
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        addSubscription(App.getmApi().queryOrderPeople(new Subscriber<HttpResult<List<ShopClientBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // pageNum is left as it is, so the adapter's retry asks for the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<ShopClientBean>> result) {
                if (result != null) {
                    if (result.state) {
                        // The first page replaces any existing data; later pages are appended
                        // after the pending load-more is marked finished.
                        if (pageNum == 1) {
                            adapter.setNewData(result.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(result.data);
                        }

                        // Example with pageCount 3: pages 1 and 2 each raise pageNum, and page 3
                        // meets pageNum >= pageCount and ends load-more, so no further request is
                        // made.
                        if (pageNum >= result.pageCount) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum += 1;
                        }
                    }
                }
            }

        }, params));
    }

    //发放优惠券
    private void saveUserCoupon() {
        List<ShopClientBean> list = adapter.getData();
        if (list.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Builds a comma-separated list of the selected user IDs; selected users 7 and 9 give
        // "7,9," before the trailing comma is cut.
        String peopleId = "";
        for (int i = 0; i < list.size(); i++) {
            ShopClientBean bean = list.get(i);
            if (bean.isSelect()) {
                peopleId += bean.getUserId() + ",";
            }
        }
        if (TextUtils.isEmpty(peopleId)) {
            T.showShort("请选择分发客户");
            return;
        }
        // The empty case has already returned, so there is always at least one trailing comma to
        // drop.
        peopleId = peopleId.substring(0, peopleId.length() - 1);

        params.put("couponId", couponId);
        params.put("peopleId", peopleId);

        addSubscription(App.getmApi().saveUserCoupon(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("发放失败");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        T.showShort("发放成功");
                        // Posts the plain string "couponRefresh" on the default EventBus for any
                        // subscriber listening for it, then closes this screen.
                        EventBus.getDefault().post("couponRefresh");
                        finish();
                    } else {
                        // A rejected grant shows the server's message and leaves the screen and
                        // the selection as they are.
                        T.showShort(result.msg);
                    }
                }
            }
        }, params));
    }
}
