/*
 * Recharge screen where the user either picks a preset package from a three-column grid or types
 * an amount. The two choices exclude each other: tapping a package clears the typed text, and
 * typing clears the package selection. Each typed amount triggers a bonus calculation whose reply
 * sets rechargeAmount and the labels. The minimum amount is fetched at start. The confirm tap
 * checks the shared fields and opens PayWayActivity with the amount paid and the amount credited.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.AdaccountRechargePackagesAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.RechargePackagesItemBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.T;

import java.util.List;

import rx.Subscriber;

public class InvestMoneyActivity extends BaseActivity {
    RecyclerView recyclerView;
    EditText edtMoney;
    TextView tvMoney;
    TextView tvCalculationMoney;
    private AdaccountRechargePackagesAdapter adapter;
    /**
     * Non-null while a package is selected; it takes precedence over typed text in onViewClicked.
     */
    private RechargePackagesItemBean packagesItemBean;
    /**
     * Minimum typed amount as text from the server; null until that reply arrives.
     */
    private String minMoney;
    private String money;
    /**
     * Amount credited, which is the paid amount plus the bonus; null or empty until worked out for
     * the current choice.
     */
    private String rechargeAmount;

    @Override
    protected int initContentView() {
        return R.layout.activity_invest_money_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("充值");
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AdaccountRechargePackagesAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Clearing the text fires afterTextChanged with empty text, which only resets the
                // total label, so the package stored next is kept.
                edtMoney.setText("");
                rechargeAmount = "";
                packagesItemBean = adapter.getData().get(position);
                adapter.setSelectPosition(position);
            }
        });
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    packagesItemBean = null;
                    // Passing -1 removes the highlight from any package.
                    adapter.setSelectPosition(-1);
                    // Kept in a field so the bonus callback can drop replies for an amount that is
                    // no longer the one typed.
                    money = editable.toString();
                    // Reset so a confirm tap cannot use the total computed for an earlier amount
                    // before the new reply arrives.
                    rechargeAmount = null;
                    appCalculationPackages(editable.toString());
                } else {
                    // Only the total label is reset here; money and rechargeAmount keep their
                    // values.
                    tvMoney.setText("0元");
                }
            }
        });
        // Both startup requests run independently; confirm copes with the minimum not having
        // arrived yet.
        queryPackagesList();
        appQuerylowestAmount();
    }

    @Override
    protected void initData() {

    }

    /**
     * Checks run in order and return early. A package uses its own amounts. A typed amount needs
     * the minimum loaded, must be at least the minimum, and needs a computed total. A missing
     * minimum or total re-sends its request, and the user must tap again.
     */
    public void onViewClicked() {
        String money = edtMoney.getText().toString().trim();
        if (packagesItemBean == null && TextUtils.isEmpty(money)) {
            T.showShort("请选择充值金额");
            return;
        }
        if (packagesItemBean != null) {
            money = packagesItemBean.getRechargeAmount();
            // The credited amount is the package's recharge amount plus its present amount, passed
            // through Arith.roundStr.
            rechargeAmount = Arith.roundStr(Arith.addStr(packagesItemBean.getRechargeAmount(), packagesItemBean.getPresentAmount()));
        } else if (minMoney == null) {
            appQuerylowestAmount();
            return;
        } else if (Double.valueOf(minMoney) > Double.valueOf(money)) {
            T.showShort("请输入大于" + minMoney + "元的整数");
            return;
        } else if (TextUtils.isEmpty(rechargeAmount)) {
            // Re-sends using the field money, the last text seen by the watcher, not the trimmed
            // local copy.
            appCalculationPackages(this.money);
            return;
        }
        Bundle bundle = new Bundle();
        // For a package this is the package's recharge amount, not the typed text.
        bundle.putString("paymentAmount", money); //支付金额
        bundle.putString("rechargeAmount", rechargeAmount); //充值金额
        startActivity(PayWayActivity.class, bundle);
    }

    //充值模板列表查询
    private void queryPackagesList() {
        addSubscription(App.getmApi().appQueryPackagesList(new HttpSubscriber<List<RechargePackagesItemBean>>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(List<RechargePackagesItemBean> data) {
                if (data != null) {
                    // A null list leaves the grid as it was.
                    adapter.setNewData(data);
                }
            }
        }));
    }

    /**
     * One request goes out per keystroke, and the responses are not ordered, so replies for an
     * amount that is no longer typed are ignored.
     */
    private void appCalculationPackages(final String money) {
        addSubscription(App.getmApi().appCalculationPackages(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<String> data) {
                if (data != null && data.state && money.equals(InvestMoneyActivity.this.money)) {
                    // Example: typed "100" with a bonus of "20" stores the rounded sum of both,
                    // shows it with the unit, and shows the bonus on its own label.
                    rechargeAmount = Arith.roundStr(Arith.addStr(money, data.data));
                    tvMoney.setText(Arith.roundStr(Arith.addStr(money, data.data)) + "元");
                    tvCalculationMoney.setText("送" + data.data + "元");
                }
            }
        }, money));
    }

    //最小金额查询
    private void appQuerylowestAmount() {
        // Errors are ignored here, so minMoney stays null and the next confirm tap asks again.
        addSubscription(App.getmApi().appQuerylowestAmount(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpResult<String> data) {
                if (data.state) {
                    // Kept as text and parsed only when confirm compares it with the typed amount.
                    minMoney = data.data;
                    edtMoney.setHint("请输入大于" + data.data + "元的整数");
                } else {
                    T.showShort(data.msg);
                }
            }
        }));
    }

}
