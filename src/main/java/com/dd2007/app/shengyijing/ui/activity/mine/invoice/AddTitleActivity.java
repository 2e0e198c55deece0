/*
 * Form for adding an invoice title, or for editing one when the screen is opened with a "data"
 * extra holding the existing bean. In edit mode the fields are prefilled and submitting calls
 * amendIinvoiceRise with the bean's id. Otherwise submitting calls addIinvoiceRise. On success the
 * screen sets result 1 for an edit or 2 for an add and finishes. ChooseTitleActivity uses those
 * codes to decide whether to reload its list.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryIinvoiceRiseBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加发票抬头
 */
public class AddTitleActivity extends BaseActivity {
    EditText etTaxNumber;

    EditText etInvoiceTitle;

    TextView tvEnsure;

    CheckBox cbDefault;

    /**
     * Assigned only in edit mode. onViewClicked reads it under the same "data" extra check, so it
     * is non-null wherever it is used.
     */
    private QueryIinvoiceRiseBean data;

    @Override
    protected int initContentView() {
        return R.layout.activity_add_title_syj;
    }

    @Override
    protected void initUiAndListener() {
        // Must come before the prefill below, because the EditText and CheckBox fields stay null
        // until binding runs.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("data")){
            data = (QueryIinvoiceRiseBean) getIntent().getSerializableExtra("data");
            setTitle("修改发票抬头");
            etTaxNumber.setText(data.getDutyParagraph());
            etInvoiceTitle.setText(data.getUnitName());
            // Only 0 and 1 touch the checkbox; any other value leaves it in whatever state the
            // layout gives it.
            int isDefault = data.getIsDefault();
            if (isDefault == 0){
                cbDefault.setChecked(false);
            }else if (isDefault == 1){
                cbDefault.setChecked(true);
            }
        }else {
            setTitle("新增发票抬头");
        }
    }



    @Override
    protected void initData() {


    }

    //提交抬头
    public void onViewClicked(View view) {
        String taxNumber = etTaxNumber.getText().toString();
        String invoiceTitle = etInvoiceTitle.getText().toString();
        // The tax number is checked before the title, so when both are empty only the tax-number
        // toast appears and nothing is sent.
        if (!StringUtil.checkStr(taxNumber)){
            Toast.makeText(this,"请填写税号",Toast.LENGTH_LONG).show();
            return;
        }else if (!StringUtil.checkStr(invoiceTitle)){
            Toast.makeText(this,"请填写抬头",Toast.LENGTH_LONG).show();
            return;
        }
        boolean checked = cbDefault.isChecked();
        Map<String, Object> hashMap = new HashMap<>();
        // "unitName" and "dutyParagraph" are the request keys; the values are read from the fields
        // again, so they match what was just validated.
        hashMap.put("unitName",etInvoiceTitle.getText().toString());
        hashMap.put("dutyParagraph",etTaxNumber.getText().toString());
        // The default flag is sent as the string "1" or "0", not as a boolean.
        if (checked){
            hashMap.put("isDefault","1");
        }else {
            hashMap.put("isDefault","0");
        }

        // Uses the same test as initUiAndListener, so data is set whenever this branch runs.
        if (getIntent().hasExtra("data")){
            hashMap.put("id",data.getId());
            addSubscription(App.getmApi().amendIinvoiceRise(new HttpSubscriber<HttpResult>() {
                @Override
                public void onFinished() {

                }

                @Override
                public void onNext(HttpResult o) {
                    Toast.makeText(App.context,"修改成功",Toast.LENGTH_LONG).show();
                    // Result 1 signals an edit; the caller reloads only when request 1 comes back
                    // with result 1.
                    setResult(1);
                    finish();
                }
            },hashMap));
        }else {
            addSubscription(App.getmApi().addIinvoiceRise(new HttpSubscriber<HttpResult>() {
                @Override
                public void onFinished() {

                }

                @Override
                public void onNext(HttpResult o) {
                    Toast.makeText(App.context,"添加成功",Toast.LENGTH_LONG).show();
                    // Result 2 signals an add, matching the caller's request code 2.
                    setResult(2);
                    finish();
                }
            },hashMap));
        }

    }
}
