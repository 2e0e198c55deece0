/*
 * Form for adding or editing an invoice title. onCreate takes the optional titleId, initViews sets
 * the screen title and starts in company mode, and initEvents loads the stored title when editing,
 * which backGetData copies into the form. Taps go through onViewClicked to switch the type or to
 * save. saveInvoiceTitle checks the fields, builds the form map, and calls add or update depending
 * on whether titleId is set. Both success callbacks show a message and close the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.EditInvoiceBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.HashMap;

/**
 * @description : 添加/编辑发票抬头. A title is either for a company (type 1, which also needs the
 * taxpayer number) or for a person / non-company unit (type 2). Opened with a "titleId" extra the
 * screen loads that title and saves it as an update; without it, it adds a new title. The default
 * switch marks the title as the default one (status 0, the state the title list labels).
 */
public class AddInvoiceTitleActivity extends BaseActivity<AddInvoiceTitleContract.View, AddInvoiceTitlePresenter> implements AddInvoiceTitleContract.View {

    Switch switch_default_invoice;
    LinearLayout ll_company_select;
    ImageView image_company_select;
    LinearLayout ll_person_select;
    ImageView image_person_select;
    EditText edt_invoice_title;
    EditText edt_invoice_taxpayerNo;
    EditText edt_invoice_email;
    EditText edt_invoice_address;
    EditText edt_invoice_phone;
    EditText edt_invoice_bankOfDeposit;
    EditText edt_invoice_bankAccount;
    TextView text_is_show02;
    TextView text_is_show01;

    /**
     * 1 company, 2 person / non-company unit.
     */
    private int invoiceType = 1;
    /**
     * Id of the title being edited; null when adding.
     */
    private String titleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike as add mode.
        titleId = getIntent().getStringExtra("titleId");
        setView(R.layout.activity_add_invoice_title);
    }

    @Override
    protected AddInvoiceTitlePresenter createPresenter() {
        return new AddInvoiceTitlePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setStatusColor(R.color.white);
        setLeftButtonImage(R.mipmap.ic_back_black);
        if (TextUtils.isEmpty(titleId)) {
            setTopTitle("添加发票抬头");
        } else {
            setTopTitle("编辑发票抬头");
        }
        // Every form opens as a company title; when editing, backGetData later switches it to the
        // loaded type.
        setInvoiceType(1);
    }

    @Override
    protected void initEvents() {
        // Only an edit loads data; a new title starts from the empty form.
        if (!TextUtils.isEmpty(titleId)) {
            mPresenter.getInvoiceTitleData(titleId);
        }
    }

    /**
     * The company row shows the marks of the fields a company title must fill in; a personal
     * title hides them.
     */
    private void setInvoiceType(int type) {
        invoiceType = type;
        // Any value other than 1 is shown as the person type here.
        if (type == 1) {
            image_company_select.setBackground(getResources().getDrawable(R.mipmap.ic_circle_green_pitch));
            image_person_select.setBackground(getResources().getDrawable(R.mipmap.ic_circle_gray_no_pitch));
            text_is_show01.setVisibility(View.VISIBLE);
            text_is_show02.setVisibility(View.VISIBLE);
        } else {
            image_company_select.setBackground(getResources().getDrawable(R.mipmap.ic_circle_gray_no_pitch));
            image_person_select.setBackground(getResources().getDrawable(R.mipmap.ic_circle_green_pitch));
            text_is_show01.setVisibility(View.GONE);
            text_is_show02.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Choosing a type row changes only the marks and invoiceType; text already typed stays in
        // the fields.
        if (id == R.id.ll_company_select) {
            setInvoiceType(1);
        } else if (id == R.id.ll_person_select) {
            setInvoiceType(2);
        } else if (id == R.id.tv_save_invoice_btn) {
            // When DoubleClick.isFastClick returns false for the save button, the tap is dropped,
            // so one press does not save twice.
            if (!DoubleClick.isFastClick(id)) {
                return;
            }
            saveInvoiceTitle();
        }
    }

    private void saveInvoiceTitle() {
        String title = edt_invoice_title.getText().toString().trim();
        String taxpayerNo = edt_invoice_taxpayerNo.getText().toString().trim();
        String email = edt_invoice_email.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showMsg("请输入发票抬头");
            return;
        }
        // The tax number is required only for a company; a person title may leave it empty and
        // still sends the key with an empty string.
        if (invoiceType == 1 && TextUtils.isEmpty(taxpayerNo)) {
            showMsg("请输入税号");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            showMsg("请输入接收邮箱");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Every key is put even when empty, so the server gets blank optional fields rather than
        // missing ones; for example, a person title with no bank details sends type "2",
        // taxpayerNo "" and bankAccount "".
        map.put("type", String.valueOf(invoiceType));
        map.put("title", title);
        map.put("taxpayerNo", taxpayerNo);
        map.put("email", email);
        map.put("address", edt_invoice_address.getText().toString().trim());
        map.put("phone", edt_invoice_phone.getText().toString().trim());
        map.put("bankOfDeposit", edt_invoice_bankOfDeposit.getText().toString().trim());
        map.put("bankAccount", edt_invoice_bankAccount.getText().toString().trim());
        // The switch on means default and is sent as status 0, and off sends 1, which matches the
        // status == 0 test in backGetData.
        map.put("status", switch_default_invoice.isChecked() ? "0" : "1");
        if (TextUtils.isEmpty(titleId)) {
            mPresenter.addInvoiceTitleData(map);
        } else {
            // Only an update carries the id; an add leaves it out of the map.
            map.put("id", titleId);
            mPresenter.updateInvoiceTitleData(map);
        }
    }

    @Override
    public void backAddData() {
        showMsg("添加成功");
        finish();
    }

    @Override
    public void backGetData(EditInvoiceBean.DataDTO data) {
        if (data == null) {
            return;
        }
        // Type 1 keeps company mode; any other stored type, such as 0 or an unknown number,
        // becomes the person type 2.
        setInvoiceType(data.type == 1 ? 1 : 2);
        edt_invoice_title.setText(data.title);
        edt_invoice_taxpayerNo.setText(data.taxpayerNo);
        edt_invoice_email.setText(data.email);
        edt_invoice_address.setText(data.address);
        edt_invoice_phone.setText(data.phone);
        edt_invoice_bankOfDeposit.setText(data.bankOfDeposit);
        edt_invoice_bankAccount.setText(data.bankAccount);
        // Only status 0 turns the default switch on; any other value leaves it off.
        switch_default_invoice.setChecked(data.status == 0);
    }

    @Override
    public void backUpdateInvoiceTitleData() {
        showMsg("修改成功");
        finish();
    }
}
