/*
 * Lists coupons in one state, set by the TYPE argument and sent as radioState, in pages of 10. A
 * popup filters the list by coupon kind, and each item offers actions: dispense, add stock, stop
 * dispensing, and opening the receive, use and goods lists. appQueryCouponData is the only loader;
 * the UI handlers set pageNum, preferentialType and couponId, and each request is built from them.
 * Stopping a coupon posts the String couponRefresh on EventBus, and every registered instance
 * reloads from page 1 in groupRefresh; adding stock reloads only this list.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CouponListAdapter;
import com.dd2007.app.shengyijing.bean.CouponItemBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.CouponEmployActivity;
import com.dd2007.app.shengyijing.ui.activity.market.CouponGetListActivity;
import com.dd2007.app.shengyijing.ui.activity.market.CouponGoodsActivity;
import com.dd2007.app.shengyijing.ui.activity.market.CouponGrantActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 优惠券列表
 */
public class CouponListFragment extends BaseFragment {
    /**
     * Sent to the server as radioState; the value "1" also selects the shorter stop-dispensing
     * prompt.
     */
    private String couponType;
    /**
     * Next page to request; it advances only after a successful response, so a failed load-more
     * retries the same page.
     */
    private int pageNum = 1;
    /**
     * Assigned by CouponListFragment_ViewBinding, which also sends clicks on tvCouponType to
     * onViewClicked.
     */
    RecyclerView recyclerView;
    TextView tvCouponType;
    private CouponListAdapter adapter;

    /**
     * Created on the first showPopWindow call and reused after that.
     */
    private PopupWindow mPopWindow;
    private int preferentialType = 0; //优惠券类型  0:全部,1:店铺优惠券,2:商品优惠券
    /**
     * Id of the coupon whose item child was tapped last; updateCouponState and undateCouponStock
     * send this value when their dialogs are confirmed.
     */
    private String couponId = "";

    public static CouponListFragment newInstance(String type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        // Guarded by isRegistered, because EventBus throws if the same subscriber registers twice
        // and this method can run more than once; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_coupon_list_syj;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String data) {
        if ("couponRefresh".equals(data)) {
            pageNum = 1;
            appQueryCouponData();
            new CountDownTimer(200, 100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    pageNum = 1;
                    appQueryCouponData();
                }
            }.start();
        }
    }

    @Override
    public void getBundle(Bundle bundle) {
        couponType = bundle.getString("TYPE");
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CouponListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // couponId is overwritten on every child tap, including taps that only open
                // another screen.
                CouponItemBean bean = (CouponItemBean) adapter.getData().get(position);
                couponId = bean.getId();
                Bundle bundle = new Bundle();
                if (R.id.tv_dispense == view.getId()) {
                    //发放
                    bundle.putString("couponId", couponId);
                    startActivity(CouponGrantActivity.class, bundle);

                } else if (R.id.tv_add_stock == view.getId()) {
                    //增加库存
                    AlertYesNoDialog alertYesNoDialogEditText = new AlertYesNoDialog(getContext());
                    EditText etMoney = alertYesNoDialogEditText.getDialog().findViewById(R.id.et_money);
                    // Digits only, at most 5 of them, so the largest stock increase that can be
                    // typed is 99999.
                    etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

                    alertYesNoDialogEditText.setYesListener(view1 -> {
                        String strMoney = etMoney.getText().toString().trim();
                        // Empty input or the exact text 0 shows a toast and keeps the dialog open;
                        // any other input is sent and the dialog closes.
                        if (TextUtils.isEmpty(strMoney)) {
                            T.showShort("请输入增加库存的数量");
                        } else {
                            if ("0".equals(strMoney)) {
                                T.showShort("增加库存不能为0");
                            } else {
                                undateCouponStock(strMoney);
                                alertYesNoDialogEditText.getDialog().dismiss();
                            }
                        }
                    });
                    alertYesNoDialogEditText.ShowTitleAndEditNameText("增加库存", "请输入增加库存的数量", "确定", "取消");

                } else if (view.getId() == R.id.tv_stop_dispense) {
                    //停止发放
                    String title = "";
                    // couponType "1" gets the short confirmation; other states add the note that
                    // coupons already dispensed stay usable.
                    if ("1".equals(couponType)) {
                        title = "确认要停止发放优惠券吗？";
                    } else {
                        title = "确认要停止发放优惠券吗？已经发放的仍可继续使用！";
                    }
                    AlertYesNoDialog alertYesNoDialog = new AlertYesNoDialog(getContext());
                    alertYesNoDialog.setYesListener(view1 -> {
                        updateCouponState();
                        alertYesNoDialog.getDialog().dismiss();
                    });
                    alertYesNoDialog.showConfimDialog(title, "确认", "取消");
                } else if (R.id.ll_receiveNum == view.getId()) {
                    //领取列表
                    bundle.putString("preferentialId", couponId);
                    startActivity(CouponGetListActivity.class, bundle);
                } else if (R.id.ll_useNum == view.getId()) {
                    //使用列表
                    bundle.putString("preferentialId", couponId);
                    startActivity(CouponEmployActivity.class, bundle);
                } else if (R.id.ll_goods == view.getId()) {
                    bundle.putString("preferentialId", couponId);
                    startActivity(CouponGoodsActivity.class, bundle);
                }


            }
        });

        // Requests pageNum as it was advanced by the last successful response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryCouponData();
            }
        }, recyclerView);
        // Starting from page 1 makes the first response replace the list.
        pageNum = 1;
        appQueryCouponData();
    }

    /**
     * Called by the binding's debounced click listener on tvCouponType.
     */
    public void onViewClicked() {
        showPopWindow(tvCouponType);
    }

    /**
     * @param anchorView :依附在哪个控件下面
     */
    private void showPopWindow(View anchorView) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_select_coupon_type_syj, null);
        if (mPopWindow == null) {
            mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable, together with a background, let a tap outside close
            // the popup; the dismiss listener then restores the window alpha that is dimmed to 0.6
            // when the popup is shown.
            mPopWindow.setFocusable(true);
            mPopWindow.setOutsideTouchable(true);
            mPopWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置pop关闭监听，用于改变背景透明度
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        // 点击全部
        view.findViewById(R.id.tv_all).setOnClickListener(v -> {
            // Each option resets to page 1, closes the popup, updates the label, stores
            // preferentialType and reloads the list.
            pageNum = 1;
            mPopWindow.dismiss();
            tvCouponType.setText("全部");
            preferentialType = 0;
            appQueryCouponData();
        });

        // 点击店铺优惠券
        view.findViewById(R.id.tv_dianpu).setOnClickListener(v -> {
            pageNum = 1;
            mPopWindow.dismiss();
            tvCouponType.setText("店铺优惠券");
            preferentialType = 1;
            appQueryCouponData();
        });
        // 点击商品优惠券
        view.findViewById(R.id.tv_shangpin).setOnClickListener(v -> {
            pageNum = 1;
            mPopWindow.dismiss();
            tvCouponType.setText("商品优惠券");
            preferentialType = 2;
            appQueryCouponData();
        });

        // 设置背景透明度
        setWindowAlpha(0.6f);
        // The popup opens directly below the anchor view.
        mPopWindow.showAsDropDown(anchorView);
    }



    @Override
    public void initData() {
        // Set here because initData runs after initUI has already created the adapter and sent the
        // first request.
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }


    /**
     * 优惠券列表
     */
    private void appQueryCouponData() {
        Map<String, Object> map = new HashMap<>();
        map.put("radioState", couponType);
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("preferentialType", preferentialType); //优惠券类型  0：全部,1:店铺优惠券,2:商品优惠券
        // The requested page is captured, so the handlers below judge the response by the page it
        // answered and not by the current pageNum.
        final int page = pageNum;
        addSubscription(App.getmApi().appQueryCouponData(new Subscriber<HttpResult<List<CouponItemBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                adapter.loadMoreFail();
                T.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpResult<List<CouponItemBean>> result) {
                if (result != null && result.state) {
                    // Page 1 replaces the list; any later page is appended after load-more
                    // completes.
                    if (page == 1) {
                        adapter.setNewData(result.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }
                    // Example: with pageCount 3, a response for page 2 sets pageNum to 3, and a
                    // response for page 3 calls loadMoreEnd.
                    if (page >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum = page + 1;
                    }
                } else {
                    // A reply with a false state also marks load-more as failed and leaves pageNum
                    // unchanged.
                    adapter.loadMoreFail();
                }
            }
        }, map));
    }


    /**
     * Stops dispensing couponId. On success it broadcasts couponRefresh, so every registered
     * CouponListFragment reloads, whatever its couponType; a server refusal shows the server's
     * msg.
     */
    private void updateCouponState() {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        addSubscription(App.getmApi().updateCouponState(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        EventBus.getDefault().post("couponRefresh");
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));
    }


    /**
     * Sends the entered text as the stock increase; on success only this fragment reloads,
     * starting from page 1.
     */
    private void undateCouponStock(String strMoney) {
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        map.put("stock", strMoney);
        addSubscription(App.getmApi().undateCouponStock(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        pageNum = 1;
                        appQueryCouponData();
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));
    }

    /**
     * Changes the alpha of the host activity's whole window, so the fragment must be attached for
     * getActivity() to return a window.
     */
    private void setWindowAlpha(float alpha) {
        Window window = getActivity().getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }
}
