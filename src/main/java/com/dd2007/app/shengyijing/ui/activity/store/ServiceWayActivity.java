/*
 * Edits three delivery flags of a StoreBean passed in extra "data". The checkboxes start from the
 * bean's showStore, showShangMen and showMail. Tapping fl_store, fl_shangmen or fl_mail toggles
 * its box. tv_ensure writes the box states back into the bean and returns it in extra "data" with
 * result code 1001. Leaving the screen any other way sends no result.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.StoreBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

public class ServiceWayActivity extends BaseActivity {

    CheckBox cbStore;
    CheckBox cbShangmen;
    CheckBox cbMail;
    private StoreBean dataBean;
    private Intent intent;

    @Override
    protected int initContentView() {
        return R.layout.activity_service_way_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("配送方式");
        ButterKnife.bind(this);

        // The field intent holds the reply; the local variable declared next hides it and holds
        // the incoming intent.
        intent = new Intent();
        Intent intent = getIntent();
        if (null != intent) {
            dataBean = (StoreBean) intent.getSerializableExtra("data");
            cbStore.setChecked(dataBean.showStore);
            cbShangmen.setChecked(dataBean.showShangMen);
            cbMail.setChecked(dataBean.showMail);
        }
    }

    @Override
    protected void initData() {

    }


    public void onViewClicked(View view) {
        if (R.id.fl_store == view.getId()) {
            cbStore.setChecked(!cbStore.isChecked());
        } else if (R.id.fl_shangmen == view.getId()) {
            cbShangmen.setChecked(!cbShangmen.isChecked());
        } else if (R.id.fl_mail == view.getId()) {
            cbMail.setChecked(!cbMail.isChecked());
        } else if (R.id.tv_ensure == view.getId()) {
            // With no bean, the screen still finishes but no result is set.
            if (null != dataBean) {
                dataBean.showStore = cbStore.isChecked();
                dataBean.showShangMen = cbShangmen.isChecked();
                dataBean.showMail = cbMail.isChecked();
                intent.putExtra("data", dataBean);
                setResult(1001, intent);
            }
            finish();
        }
    }
}
