/*
 * Adds a household member, or a tenant, to the house passed in "current_house" (a HomeBean).
 * "add_mark" picks the case, as MyHouseActivity sends it: 0 an owner adds a member, 1 a tenant is
 * added to the house, 2 a tenant adds a member to the tenement. Two tabs switch between a QR code
 * the new member scans and a manual form; the SMS code fetched for the member's phone comes back
 * to the app (setEmsCode) and is compared with the entered code before saving.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMemberActivity extends BaseActivity<AddMemberContract.View, AddMemberPresenter>
        implements AddMemberContract.View {

    TabLayout addMemberTab;
    TextView houseName;
    TextView relationShip;
    LinearLayout layoutSelectRelation;
    EditText memberName;
    EditText memberNumber;
    EditText idCard;
    EditText authenticationCode;
    TextView save;
    LinearLayout manualLayout;
    ImageView qrCode;
    FrameLayout qrCodeLayout;
    TextView nameByType;
    TextView getAuthenticationCode;

    /**
     * 0 owner adds a member, 1 add a tenant, 2 tenant adds a member.
     */
    private int addMark;

    private HomeBean homeBean;

    /**
     * Countdown length of the code button in ticks of one second.
     */
    private static final long TIME = 59;

    /**
     * Request map shared by the QR request and save.
     */
    private Map<String, String> params;

    /**
     * Labels of the relation picker, in the order of the member type codes below.
     */
    private String[] relationShips = new String[]{"夫妻", "亲友", "父母", "同事", "子女"};

    /**
     * Member type codes of an owner's members (11–15) and of a tenant's members (24–28).
     */
    private String[] ownerRelations = new String[]{"11", "12", "13", "14", "15"};
    private String[] tenantRelations = new String[]{"24", "25", "26", "27", "28"};

    private String relation;

    /**
     * Code the server sent to the member's phone and handed back to the app.
     */
    private String emsCode;

    /**
     * Phone the code was requested for; the code only counts for that number.
     */
    private String emsMobile;

    @Override
    protected AddMemberPresenter createPresenter() {
        return new AddMemberPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addMark = getIntent().getIntExtra("add_mark", 0);
        homeBean = (HomeBean) getIntent().getSerializableExtra("current_house");

        params = new HashMap<>();
        if (homeBean != null) {
            params.put("houseId", homeBean.getHouseId());
            params.put("buildingId", homeBean.getBuildingId());
            params.put("unintId", homeBean.getUnintId());
            params.put("propertyId", homeBean.getPropertyId());
        }
        if (addMark == 1) {
            params.put("sign", "tenant");
        } else if (addMark == 2) {
            params.put("sign", "tenantMember");
        } else {
            params.put("sign", "ownerMember");
        }
        setView(R.layout.activity_add_member);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        TabLayout.Tab qrTab = addMemberTab.newTab();
        qrTab.setText("扫码添加");
        addMemberTab.addTab(qrTab);
        TabLayout.Tab manualTab = addMemberTab.newTab();
        manualTab.setText("手动添加");
        addMemberTab.addTab(manualTab);
        qrCodeLayout.setVisibility(View.VISIBLE);
        manualLayout.setVisibility(View.GONE);

        relationShip.setText("请选择");
        if (addMark == 1) {
            setTopTitle("添加租户");
            nameByType.setText("租户名称:");
            memberNumber.setHint("请输入租户手机号");
            layoutSelectRelation.setVisibility(View.GONE);
        } else {
            setTopTitle("添加成员");
            nameByType.setText("成员名称:");
            memberNumber.setHint("请输入成员手机号");
            layoutSelectRelation.setVisibility(View.VISIBLE);
        }

        StringBuilder builder = new StringBuilder();
        if (homeBean != null) {
            if (!TextUtils.isEmpty(homeBean.getProjectName())) {
                builder.append(homeBean.getProjectName());
            }
            if (!TextUtils.isEmpty(homeBean.getFullName())) {
                builder.append(homeBean.getFullName());
            } else if (!TextUtils.isEmpty(homeBean.getHouseName())) {
                builder.append(homeBean.getHouseName());
            }
        }
        houseName.setText(builder.toString());
    }

    @Override
    protected void initEvents() {
        addMemberTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("手动添加".equals(tab.getText())) {
                    manualLayout.setVisibility(View.VISIBLE);
                    qrCodeLayout.setVisibility(View.GONE);
                } else {
                    manualLayout.setVisibility(View.GONE);
                    qrCodeLayout.setVisibility(View.VISIBLE);
                    if (addMark != 1 && ObjectUtils.isNotEmpty(relation)) {
                        mPresenter.getAddMemberEWM(params);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A tenant can be invited by QR right away; a member's QR carries the relation, so it is
        // fetched once the relation has been picked.
        if (addMark == 1) {
            mPresenter.getAddMemberEWM(params);
        }
    }

    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_select_relation:
                selectRelationShip();
                break;
            case R.id.getAuthenticationCode: {
                String mobile = memberNumber.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("手机号码不能为空");
                    return;
                }
                if (mobile.length() != 11 || mobile.charAt(0) != '1') {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                getAuthenticationCode.setEnabled(false);
                emsMobile = mobile;
                mPresenter.getAuthenticationCode(mobile);
                break;
            }
            case R.id.save:
                saveMember();
                break;
            default:
                break;
        }
    }

    private void saveMember() {
        String name = memberName.getText().toString().trim();
        String mobile = memberNumber.getText().toString().trim();
        String card = idCard.getText().toString().trim();
        String code = authenticationCode.getText().toString().trim();

        if (addMark != 1 && !ObjectUtils.isNotEmpty(relation)) {
            ToastUtils.showShort("请选择关系");
            return;
        }
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            ToastUtils.showShort("名称不能少于两个字");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (mobile.length() != 11 || mobile.charAt(0) != '1') {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (!TextUtils.isEmpty(card) && !RegexUtils.isIDCard18Exact(card)) {
            ToastUtils.showShort("身份证格式有误");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(emsCode) || !emsCode.equals(code) || !mobile.equals(emsMobile)) {
            ToastUtils.showShort("验证码错误");
            return;
        }
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("idCard", card);
        if (addMark != 1) {
            params.put("memberType", relation);
        }
        mPresenter.insterMember(params);
    }

    /**
     * Picks the relation; owners' members and tenants' members use their own code ranges. While
     * the QR tab is shown, the QR code is fetched again for the new relation.
     */
    private void selectRelationShip() {
        final List<String> list = Arrays.asList(relationShips);
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                relationShip.setText(list.get(options1));
                relation = addMark == 2 ? tenantRelations[options1] : ownerRelations[options1];
                params.put("memberType", relation);
                if (qrCodeLayout.getVisibility() == View.VISIBLE) {
                    mPresenter.getAddMemberEWM(params);
                }
            }
        }).setTitleText("选择关系").build();
        optionsPickerView.setPicker(list, null, null);
        optionsPickerView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.disposable();
        }
    }

    @Override
    public void setEmsCode(String emsCode) {
        this.emsCode = emsCode;
    }

    /**
     * The QR data is a Base64 image; bytes that cannot be decoded clear the image.
     */
    @Override
    public void showQRCode(DataStringBean bean) {
        byte[] decode = Base64.decode(bean.getData(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        qrCode.setImageBitmap(bitmap);
    }

    @Override
    public void showInsterResult(BaseResult bean) {
        if (bean == null) {
            showMsg("添加失败");
            return;
        }
        if (bean.isState()) {
            showMsg(TextUtils.isEmpty(bean.getMsg()) ? "添加成功" : bean.getMsg());
            finish();
        } else {
            showErrorMsg(bean.getMsg());
        }
    }

    /**
     * Called once a second with the elapsed count; at TIME the timer stops and the button is
     * restored, before that it shows the seconds left.
     */
    @Override
    public void updateAuthenticationCodeButton(long count) {
        if (count >= TIME) {
            mPresenter.disposable();
            getAuthenticationCode.setEnabled(true);
            getAuthenticationCode.setClickable(true);
            getAuthenticationCode.setText("获取验证码");
        } else {
            getAuthenticationCode.setEnabled(false);
            getAuthenticationCode.setClickable(false);
            getAuthenticationCode.setText((TIME - count) + "s后重新发送");
        }
    }
}
