/*
 * Edits one staff record, or creates one when the launching intent has no "StaffBean" extra. In
 * edit mode, initUiAndListener copies the record into the form, into roleItemBean and into
 * dataBeanList. In create mode those stay empty until the user picks values. onViewClicked handles
 * the bound clicks: the role row fetches roles and shows a picker that sets roleItemBean. The
 * shops row starts StaffinfoShopActivity with request code 1006, and onActivityResult then
 * replaces dataBeanList. Save validates the form and calls addStaff or updateStaff; a successful
 * add, update or delete posts "staffRefresh" on EventBus and finishes.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.DistributionTypeBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.RoleItemBean;
import com.dd2007.app.shengyijing.bean.StaffItemBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class StaffInfoActivity extends BaseActivity {
    EditText edtName;
    EditText edtMobile;
    RadioButton radioButtonQy;
    RadioButton radioButtonJy;
    TextView tvRoleName;
    TextView tv_affiliated_stores;

    /**
     * Null means no role has been chosen yet, and both save paths refuse to send until it is set,
     * either from the existing record or from the picker.
     */
    private RoleItemBean roleItemBean;

    /**
     * Holds "0" while radioButtonQy is checked and "1" while radioButtonJy is checked; only
     * updateStaff sends it, because addStaff always sends "0".
     */
    private String peopleStatus;
    LinearLayout llState;
    TextView tvPasswordShow;
    /**
     * A non-null value selects edit mode: onViewClicked then calls updateStaff instead of
     * addStaff, and both updateStaff and deleteStaff read its id.
     */
    StaffItemBean staffBean;

    /**
     * Selected shops: getText builds the comma-joined label and getId builds the shopIds
     * parameter. onActivityResult replaces the whole list rather than merging into it.
     */
    private List<DistributionTypeBean.DataBean> dataBeanList;


    @Override
    protected int initContentView() {
        return R.layout.activity_staff_info_syj;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        // Must run before any view field is touched below, since the fields stay null until
        // binding assigns them.
        ButterKnife.bind(this);
        // Created before the branch, so create mode starts with an empty list, which the save
        // validation rejects until shops are chosen.
        dataBeanList = new ArrayList<>();
        if (getIntent().hasExtra("StaffBean")) {
            staffBean = (StaffItemBean) getIntent().getSerializableExtra("StaffBean");
            setTitle("员工管理");
            setTvRight("删除员工");
            setTvRightColor(R.color.red_e41818);
            tvPasswordShow.setVisibility(View.GONE);
            edtName.setText(staffBean.getName());
            edtMobile.setText(staffBean.getMobile());
            tvRoleName.setText(staffBean.getRoleName());
            // Any state other than 0 is shown and stored as "1".
            if (staffBean.getState() == 0) {
                peopleStatus = "0";
                radioButtonQy.setChecked(true);
                radioButtonJy.setChecked(false);
            } else {
                peopleStatus = "1";
                radioButtonQy.setChecked(false);
                radioButtonJy.setChecked(true);
            }
            // The mobile number is locked in edit mode but is still read and sent by updateStaff.
            edtMobile.setEnabled(false);

            // Rebuilt from the record so that saving without reopening the role picker keeps the
            // existing role id.
            roleItemBean = new RoleItemBean();
            roleItemBean.setId(staffBean.getRoleId());
            roleItemBean.setRoleName(staffBean.getRoleName());
            StringBuffer buffer = new StringBuffer();
            // Each existing shop becomes a selected entry, and the label joins the names; with
            // shops A and B, the check skips the comma after the last one, giving "A,B".
            for (int i = 0; i < staffBean.getShopInfo().size(); i++) {
                DistributionTypeBean.DataBean dataBean = new DistributionTypeBean.DataBean();
                dataBean.setSelect(true);
                dataBean.setText(staffBean.getShopInfo().get(i).getShopName());
                dataBean.setId(staffBean.getShopInfo().get(i).getShopId());
                dataBeanList.add(dataBean);
                buffer.append(dataBeanList.get(i).getText());
                if (dataBeanList.size() - 1 != i) {
                    buffer.append(",");
                }
            }
            tv_affiliated_stores.setText(buffer.toString());
        } else {
            setTitle("新增员工");
            // The status row is hidden for a new staff member, matching addStaff always sending
            // staffStatus "0".
            llState.setVisibility(View.GONE);
            tvPasswordShow.setVisibility(View.VISIBLE);
        }
    }


    public void onViewClicked(View view) {
        // Deletion needs confirmation: deleteStaff runs only from the dialog's yes listener.
        if (R.id.main_tv_right == view.getId()) {
            AlertYesNoDialog dialog = new AlertYesNoDialog(this);
            dialog.setYesListener(v -> deleteStaff());
            dialog.showConfimDialog("您确认删除该员工吗?", "确定", "取消");
        } else if (R.id.tv_save == view.getId()) {
            if (staffBean == null) {
                addStaff();
            } else {
                updateStaff();
            }
        } else if (R.id.radioButton_qy == view.getId()) {
            // The two radio buttons are set by hand in both branches, keeping peopleStatus in step
            // with the checked one.
            peopleStatus = "0";
            radioButtonQy.setChecked(true);
            radioButtonJy.setChecked(false);
        } else if (R.id.radioButton_jy == view.getId()) {
            peopleStatus = "1";
            radioButtonQy.setChecked(false);
            radioButtonJy.setChecked(true);
        } else if (R.id.ll_roleName == view.getId()) {
            KeyboardUtils.hideSoftInput(this);
            queryRoleList();
        } else if (R.id.ll_affiliated_stores == view.getId()) {
            // The current selection goes out under the extra "staffBean", and the reply comes back
            // to onActivityResult under request code 1006.
            Intent intent = new Intent(this, StaffinfoShopActivity.class);
            DistributionTypeBean bean = new DistributionTypeBean();
            bean.setData(dataBeanList);
            intent.putExtra("staffBean", bean);
            startActivityForResult(intent, 1006);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 1006 is read; any other result
        // leaves the selection untouched.
        if (requestCode == 1006 && resultCode == 1006) {
            DistributionTypeBean distributionTypeBean = (DistributionTypeBean) data.getSerializableExtra("data");
            // A missing or empty selection keeps the previous list and label, so returning nothing
            // cannot clear the shops.
            if (distributionTypeBean != null && (distributionTypeBean.getData() != null && distributionTypeBean.getData().size() > 0)) {
                this.dataBeanList = distributionTypeBean.getData();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    buffer.append(dataBeanList.get(i).getText());
                    if (dataBeanList.size() - 1 != i) {
                        buffer.append(",");
                    }

                }
                tv_affiliated_stores.setText(buffer.toString());
            }
        }
    }


    private void queryRoleList() {
        // onNext builds a picker over the returned roles; only the first column index, options1,
        // is used to choose the role.
        App.getmApi().queryRoleList(new HttpSubscriber<List<RoleItemBean>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(List<RoleItemBean> beans) {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(StaffInfoActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Writes the outer field, and the label is then filled from that same
                        // field.
                        StaffInfoActivity.this.roleItemBean = beans.get(options1);
                        tvRoleName.setText(roleItemBean.getRoleName());
                    }
                }).build();
                pvOptions.setPicker(beans);
                pvOptions.show();
            }
        });
    }

    /**
     * Checks name, mobile, role and shops in that order; the first failure shows a toast and
     * returns before any request. Input of only spaces trims to empty and fails.
     */
    private void addStaff() {
        String edtNameString = edtName.getText().toString().trim();
        String edtMobileString = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(edtNameString)) {
            T.showShort("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(edtMobileString)) {
            T.showShort("请输入员工手机号");
            return;
        }
        if (roleItemBean == null) {
            T.showShort("请选择员工角色");
            return;
        }
        if (dataBeanList == null || dataBeanList.size() == 0) {
            T.showShort("请选择关联店铺");
            return;
        }
        // Shop ids are joined with commas, so two shops with ids 3 and 7 give "3,7".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < dataBeanList.size(); i++) {
            buffer.append(dataBeanList.get(i).getId());
            if (dataBeanList.size() - 1 != i) {
                buffer.append(",");
            }

        }
        final Map<String, Object> params = new HashMap<>();
        params.put("name", edtNameString);
        params.put("mobile", edtMobileString);
        // A new staff member is always sent with status "0", whatever the radio buttons show.
        params.put("staffStatus", "0");
        params.put("roleId", roleItemBean.getId());
        params.put("shopIds", buffer.toString());
        // The spinner is dismissed in onCompleted, onError and onNext, so either way it closes.
        loading.showWithStatus();
        App.getmApi().addStaff(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("保存失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult t) {
                loading.dismiss();
                // When state is true, a message of exactly "success" is replaced by local text,
                // otherwise the server text is shown. The refresh event is then posted and the
                // screen closes. When state is false, only the message is shown and the form stays
                // open for correction; a null result just closes the spinner.
                if (t != null) {
                    if (t.state) {
                        if ("success".equals(t.msg)) {
                            T.showShort("新增成功");
                        } else {
                            T.showShort(t.msg);
                        }
                        EventBus.getDefault().post("staffRefresh");
                        finish();
                    } else {
                        T.showShort(t.msg);
                    }
                }
            }
        }, params);
    }


    /**
     * Same validation and id joining as addStaff, but it also sends the record id and the status
     * chosen with the radio buttons.
     */
    private void updateStaff() {
        String edtNameString = edtName.getText().toString().trim();
        String edtMobileString = edtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(edtNameString)) {
            T.showShort("请输入员工姓名");
            return;
        }
        if (TextUtils.isEmpty(edtMobileString)) {
            T.showShort("请输入员工手机号");
            return;
        }
        if (roleItemBean == null) {
            T.showShort("请选择员工角色");
            return;
        }
        if (dataBeanList == null || dataBeanList.size() == 0) {
            T.showShort("请选择关联店铺");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < dataBeanList.size(); i++) {
            buffer.append(dataBeanList.get(i).getId());
            if (dataBeanList.size() - 1 != i) {
                buffer.append(",");
            }

        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", staffBean.getId());
        params.put("name", edtNameString);
        params.put("mobile", edtMobileString);
        // Only reached with staffBean set, and that branch of initUiAndListener always assigns
        // peopleStatus, so it is "0" or "1" here.
        params.put("staffStatus", peopleStatus);
        params.put("roleId", roleItemBean.getId());
        params.put("shopIds", buffer.toString());
        loading.showWithStatus();
        App.getmApi().updateStaff(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("保存失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult t) {
                loading.dismiss();
                if (t != null) {
                    if (t.state) {
                        if ("success".equals(t.msg)) {
                            T.showShort("新增成功");
                        } else {
                            T.showShort(t.msg);
                        }
                        EventBus.getDefault().post("staffRefresh");
                        finish();
                    } else {
                        T.showShort(t.msg);
                    }
                }
            }
        }, params);
    }


    /**
     * Does no validation and relies on staffBean being non-null. onCompleted leaves the spinner
     * alone, because onError and onNext each dismiss it.
     */
    private void deleteStaff() {
        loading.showWithStatus();
        final Map<String, Object> params = new HashMap<>();
        params.put("id", staffBean.getId());
        App.getmApi().deleteStaff(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("删除失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult t) {
                loading.dismiss();
                if (t != null) {
                    if (t.state) {
                        if ("success".equals(t.msg)) {
                            T.showShort("删除成功");
                        } else {
                            T.showShort(t.msg);
                        }
                        EventBus.getDefault().post("staffRefresh");
                        finish();
                    } else {
                        T.showShort(t.msg);
                    }
                }
            }
        }, params);
    }
}
