/*
 * Shows the page data a message carries: onCreate reads the "detailPageData" extra and initViews
 * fills the detail text view with what formatDetail makes of it. formatDetail turns a JSON object
 * into one "key：value" line per field, in the order the object's keys iterate. Any text that does
 * not parse as an object is shown unchanged.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.iotMessageInfo;

import android.os.Bundle;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Detail page of a message that carries its own page data ("detailPageData"). A JSON object is
 * shown as one "name：value" line per field; any other text is shown as it is.
 */
public class IotMessageInfoActivity extends BaseActivity<IotMessageInfoContract.View, IotMessageInfoPresenter> implements IotMessageInfoContract.View {

    TextView tvDetail;

    private String detailPageData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the intent has no such extra, and formatDetail then
        // yields an empty string.
        detailPageData = getIntent().getStringExtra("detailPageData");
        setView(R.layout.activity_iot_message_info_detail);
    }

    @Override
    protected IotMessageInfoPresenter createPresenter() {
        return new IotMessageInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("消息详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvDetail = findViewById(R.id.tv_detail);
        tvDetail.setText(formatDetail(detailPageData));
    }

    private String formatDetail(String data) {
        if (data == null) {
            return "";
        }
        try {
            // This constructor throws JSONException for a JSON array or for plain text, so such
            // data goes to the catch and is shown as it came.
            JSONObject object = new JSONObject(data);
            StringBuilder builder = new StringBuilder();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // The separator goes before every line except the first, so no newline trails the
                // text; for example {"a":1,"b":"x"} gives "a：1\nb：x".
                if (builder.length() > 0) {
                    builder.append("\n");
                }
                // opt returns the raw value, so a nested object or array is appended as its JSON
                // text and JSONObject.NULL prints as "null".
                builder.append(key).append("：").append(object.opt(key));
            }
            return builder.toString();
        } catch (JSONException e) {
            return data;
        }
    }

    @Override
    protected void initEvents() {

    }
}
