/*
 * Builds the result screen from intent extras alone, with an empty presenter and no request. It
 * shows a success or failure title and the amount, then adds detail rows to llPayInfo in order:
 * the type-specific rows first, then payment method and time. The payment map is turned into a
 * JSON tree so that its values can be read by key.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * Result of a parking payment. type "2" is a temporary parking fee (parking name, plate, parked
 * time and amount from the payment map); type "1" is a month card, whose summary rows arrive as
 * the JSON list isRecyclerView.
 */
public class CarPayResultActivity extends BaseActivity {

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
        setView(R.layout.activity_car_pay_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests, so an empty anonymous presenter is enough to satisfy
        // createPresenter.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("支付结果");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // A missing extra counts as false, so the screen shows 支付失败 unless pay_result is true.
        boolean payResult = getIntent().getBooleanExtra("pay_result", false);
        tvPayResult.setText(payResult ? "支付成功" : "支付失败");
        JsonObject map = payMap(getIntent().getSerializableExtra("hashMap"));
        // A missing or null payMoney leaves just the ¥ sign.
        tvPayMoney.setText("¥" + value(map, "payMoney"));

        // Only the exact string "1" picks the month-card rows; any other type, or none at all,
        // falls through to the parking rows.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            String rows = getIntent().getStringExtra("isRecyclerView");
            if (!TextUtils.isEmpty(rows)) {
                List<Map<String, String>> list = GsonUtils.getInstance().fromJson(rows, new TypeToken<List<Map<String, String>>>() {
                }.getType());
                if (list != null) {
                    for (Map<String, String> row : list) {
                        for (Map.Entry<String, String> entry : row.entrySet()) {
                            // Each map can give several rows; for example, two maps with two
                            // entries each add four rows, in list order and each map's iteration
                            // order, before the payment rows.
                            addRow(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        } else {
            // value never returns null, so these three rows are always added, blank when a key is
            // missing.
            addRow("停车场", value(map, "parkingName"));
            addRow("车牌号码", value(map, "carNumber"));
            addRow("停车时长", value(map, "time"));
        }
        // getStringExtra gives null for an absent extra, so addRow drops these two rows when the
        // extra is missing.
        addRow("支付方式", getIntent().getStringExtra("pay_type"));
        addRow("支付时间", getIntent().getStringExtra("time"));
    }

    /**
     * The payment map travels wrapped in SerializableMap; its entries are read back through Gson.
     */
    private static JsonObject payMap(Serializable extra) {
        if (!(extra instanceof SerializableMap)) {
            return new JsonObject();
        }
        // toJsonTree turns the wrapper's fields into a JSON object, and the entries are looked for
        // under a field named map. Any other shape gives an empty object, and therefore blank
        // values.
        JsonElement tree = GsonUtils.getInstance().toJsonTree(extra);
        if (tree.isJsonObject() && tree.getAsJsonObject().has("map") && tree.getAsJsonObject().get("map").isJsonObject()) {
            return tree.getAsJsonObject().getAsJsonObject("map");
        }
        return new JsonObject();
    }

    /**
     * Reads a map value as a string; JSON null and an absent key both give the empty string, never
     * null.
     */
    private static String value(JsonObject map, String key) {
        JsonElement element = map.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * Adds one "name  value" line; a missing value is left out.
     */
    private void addRow(String name, String value) {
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
        // Width 0 with weight 1 on both views splits the row into equal halves, and the value is
        // right-aligned in its half.
        row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(tvValue, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        llPayInfo.addView(row);
    }

    @Override
    protected void initEvents() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen only when DoubleClick.isFastClick returns true for the
                // button's id.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
    }
}
