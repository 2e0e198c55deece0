/*
 * Shows the outcome of a temporary parking payment using only intent extras; no request is made.
 * initViews sets the result text from "pay_result" and the amount from "payAmount". It then adds
 * one row per entry of the "listData" map, followed by pay type and pay time rows. Rows are built
 * in code into llPayInfo. The finish button closes the screen when DoubleClick lets the tap
 * through.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.paysuccess;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Map;

import butterknife.BindView;

/**
 * Result of a temporary parking payment: the amount paid and the rows of the "listData" map
 * (label to value), then pay type and time.
 */
public class PayMoneySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_pay_info)
    LinearLayout llPayInfo;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pay_money_success);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("支付结果");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // A missing extra defaults to false, so the screen then shows the failure text.
        boolean payResult = getIntent().getBooleanExtra("pay_result", false);
        tvPayResult.setText(payResult ? "支付成功" : "支付失败");
        Object amount = getIntent().getSerializableExtra("payAmount");
        // Any Serializable is shown through string concatenation, so a Double 12.5 gives "¥12.5"
        // and a missing extra gives only "¥".
        tvPayMoney.setText("¥" + (amount == null ? "" : amount));
        JsonObject map = payMap(getIntent().getSerializableExtra("listData"));
        // Rows follow the entry order of the JsonObject that Gson built from the wrapped map.
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            // A JSON null still gives a row, with a blank value; values are read with getAsString,
            // so they are expected to be primitives.
            addRow(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString());
        }
        // getStringExtra returns null for a missing extra, and addRow drops null, so these two
        // rows appear only when their extras were sent.
        addRow("支付方式", getIntent().getStringExtra("pay_type"));
        addRow("支付时间", getIntent().getStringExtra("time"));
    }

    /**
     * The payment map travels wrapped in SerializableMap; its entries are read back through Gson.
     */
    private static JsonObject payMap(Serializable extra) {
        // Null or any other type yields an empty object, so no map rows are added.
        if (!(extra instanceof SerializableMap)) {
            return new JsonObject();
        }
        // The wrapper's fields are serialized; a wrapper holding {"车牌号":"A1"} gives
        // {"map":{"车牌号":"A1"}}, and the check below returns the inner object, which yields one
        // row.
        JsonElement tree = GsonUtils.getInstance().toJsonTree(extra);
        if (tree.isJsonObject() && tree.getAsJsonObject().has("map") && tree.getAsJsonObject().get("map").isJsonObject()) {
            return tree.getAsJsonObject().getAsJsonObject("map");
        }
        return new JsonObject();
    }

    /**
     * Adds one "name  value" line; a missing value is left out.
     */
    private void addRow(String name, String value) {
        // Only null is skipped; an empty string still adds a row with a blank value.
        if (value == null) {
            return;
        }
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvName = new TextView(this);
        tvName.setText(name);
        TextView tvValue = new TextView(this);
        tvValue.setText(value);
        tvValue.setGravity(Gravity.END);
        // Both views get zero width and weight 1, so label and value each take half the row, with
        // the value right-aligned.
        row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(tvValue, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        llPayInfo.addView(row);
    }

    @Override
    protected void initEvents() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap finishes the screen only when isFastClick returns true for this view id;
                // otherwise it is ignored.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
    }
}
