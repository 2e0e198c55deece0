/*
 * Shows an invoice form with a company section and a personal section, switching between them
 * through two radio buttons. ButterKnife.bind fills the view fields and routes clicks to
 * onViewClicked through OpenInvoiceActivity_ViewBinding, so every use of a view field in
 * initUiAndListener must come after that call. The list of QueryInvoicingRechargeRecordBean
 * arrives as the serializable intent extra "data".
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryInvoicingRechargeRecordBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.List;

public class OpenInvoiceActivity extends BaseActivity {

    TextView tvType;
    TextView tvMoney;
    EditText etTitleCompany;
    EditText etTaxNumber;
    EditText etEmailCompany;
    RadioButton rbPersonal;
    RadioButton rbCompany;
    LinearLayout llCompany;
    EditText etTitlePersonal;
    EditText etEmailPersonal;
    LinearLayout llPersonal;

    /**
     * Only the button that becomes checked acts, so the callback fired for its unchecked partner
     * is ignored; INVISIBLE rather than GONE keeps the hidden section's space in the layout.
     */
    private final CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
        if (isChecked) {
            if (R.id.rb_company == buttonView.getId()) {
                llCompany.setVisibility(View.VISIBLE);
                llPersonal.setVisibility(View.INVISIBLE);
            } else if (R.id.rb_personal == buttonView.getId()) {
                llCompany.setVisibility(View.INVISIBLE);
                llPersonal.setVisibility(View.VISIBLE);
            }
        }
    };

    private List<QueryInvoicingRechargeRecordBean> data;

    @Override
    protected int initContentView() {
        return R.layout.activity_open_invoice_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {

        setTitle("开具发票");

        ButterKnife.bind(this);
        // Company is checked before the listener is attached, so this call switches no section.
        rbCompany.setChecked(true);
        rbCompany.setOnCheckedChangeListener(listener);
        rbPersonal.setOnCheckedChangeListener(listener);

        // Null if the intent carries no "data" extra; the cast to a typed list is unchecked.
        data = (List<QueryInvoicingRechargeRecordBean>) getIntent().getSerializableExtra("data");

        tvType.setText("");
        tvMoney.setText("");
        etTitleCompany.setText("");
        etTaxNumber.setText("");
        etEmailCompany.setText("");
        etTitlePersonal.setText("");
        etEmailPersonal.setText("");

    }

    /**
     * Reached through the bound click listeners; the choose-title view opens ChooseTitleActivity.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_choose_title == view.getId()) {
            startActivity(ChooseTitleActivity.class);
        } else if (R.id.tv_ensure == view.getId()) {
            // confirming currently does nothing
        }
    }
}
