/*
 * Runs the online top-up screen: loads the tiers into a three-column grid, tracks one selected
 * tier in choose, and shows the gift amount for it. Picking a tier of type -1 reveals a
 * custom-amount field, and each non-empty edit there asks for the gift on that amount. Confirming
 * checks the choice and the amount, then packs the amount and the pay-record URL into a PayMapBean
 * and opens AppPayAndPayTypePortalActivity.
 */
package com.dd2007.app.ijiujiang.MVP.ad.fragment.payOnLine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.PayAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayMoneyListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 在线充值：选择充值档位（type 为 -1 的格子为自定义金额），自定义金额时查询可获赠送金额；
 * 确认后交给 App 统一支付页（AppPayAndPayTypePortalActivity）生成支付记录并拉起支付
 */
public class PayOnLineFragment extends BaseFragment<PayOnLineContract.View, PayOnLinePresenter> implements PayOnLineContract.View, PayAdapter.ClickListener {

    private View parentView;
    RecyclerView mRecyclerView;
    EditText diyMoney;
    TextView giveMoney;
    TextView paySure;
    private PayAdapter adapter;
    private ArrayList<PayMoneyListBean.Data> list = new ArrayList<>();
    /**
     * Index of the selected tier in list; -1 means nothing chosen yet, which toPay rejects.
     */
    private int choose = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_pay_on_line, container, false);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected PayOnLinePresenter createPresenter() {
        return new PayOnLinePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        mRecyclerView = parentView.findViewById(R.id.pay_list);
        diyMoney = parentView.findViewById(R.id.pay_diy_money);
        giveMoney = parentView.findViewById(R.id.pay_give_money);
        paySure = parentView.findViewById(R.id.pay_sure);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new PayAdapter(getActivity());
        adapter.setClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Hidden until a tier of type -1 is picked.
        diyMoney.setVisibility(View.GONE);
        mPresenter.getPayList();
    }

    @Override
    protected void initEvents() {
        diyMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = s.toString().trim();
                // Clearing the field clears the gift text instead of sending an empty amount.
                if (TextUtils.isEmpty(money)) {
                    giveMoney.setText("");
                } else {
                    // A request goes out on each non-empty edit, so typing 100 sends 1, 10 and 100
                    // in turn; backDiyMoney shows whichever reply arrives.
                    mPresenter.getDiyMoney(money);
                }
            }
        });
        paySure.setOnClickListener(v -> {
            // toPay runs only when DoubleClick.isFastClick returns true for this button's id.
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            toPay();
        });
    }

    @Override
    public void backData(PayMoneyListBean bean) {
        // Tiers are replaced while choose keeps its old index, which is why toPay checks it
        // against the new size.
        list.clear();
        if (bean.getData() != null) {
            list.addAll(bean.getData());
        }
        adapter.setNewData(list);
    }

    @Override
    public void backDiyMoney(Double balance) {
        // The Double is concatenated as is, so a value of 5 shows as 5.0.
        giveMoney.setText("赠送" + balance + "元");
    }

    @Override
    public void choose(int position) {
        choose = position;
        // Only the tapped index stays selected; e.g. tapping 2 of 6 tiers clears 0, 1, 3, 4 and 5.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        // Type -1 means a custom amount: the field appears and the gift waits for its reply;
        // otherwise the tier's own gift amount shows at once.
        if (list.get(position).getType() == -1) {
            diyMoney.setVisibility(View.VISIBLE);
            giveMoney.setText("");
        } else {
            diyMoney.setVisibility(View.GONE);
            giveMoney.setText("赠送" + list.get(position).getGiveAmount() + "元");
        }
    }

    private void toPay() {
        // Covers both no selection and an index left past the end after a reload.
        if (choose < 0 || choose >= list.size()) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        String money;
        if (list.get(choose).getType() == -1) {
            // Only emptiness is checked; the trimmed text is sent as typed.
            money = diyMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort("请输入充值金额");
                return;
            }
        } else {
            money = list.get(choose).getChargeAmount();
        }
        // The pay page receives the request URL and its body map as one bean, with chargeAmount as
        // the map's single entry.
        PayMapBean payMapBean = new PayMapBean();
        payMapBean.setUrl(UrlStore.GGHttp.getPayRecord);
        HashMap<String, String> map = new HashMap<>();
        map.put("chargeAmount", money);
        payMapBean.setMap(map);
        // The same amount also goes as payMoney, and payState is set to payAdvertiser.
        Intent intent = new Intent(getActivity(), AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", payMapBean)
                .putExtra("payMoney", money)
                .putExtra("payState", "payAdvertiser");
        startActivity(intent);
    }
}
