/*
 * Lets a user create, view and regenerate a parking discount QR code for one merchant, discount
 * type and car park, all passed in through the launching intent. The screen has two states: a
 * settings panel (ll_setting) for the quota and issue limit, and a QR panel (rl_rq) showing the
 * image. setQrCode switches to the QR panel; the settings panel is shown when the incoming DTO has
 * no discountQrId or when the user regenerates. Presenter callbacks fill validTime, discountQrId
 * and qrCodeUrl, and later clicks read them back to build the create map or save the image.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountRepertoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketCountBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GlideUpUrl;

import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class ParkingTicketQRActivity extends BaseActivity<ParkingTicketContact.View, ParkingTicketPresenter> implements ParkingTicketContact.View {
    @BindView(R.id.txt_parking_ticket_qr_quota)
    EditText txt_parking_ticket_qr_quota;
    @BindView(R.id.txt_parking_ticket_qr_quota_unit)
    TextView txt_parking_ticket_qr_quota_unit;
    @BindView(R.id.txt_parking_ticket_qr_time)
    TextView txt_parking_ticket_qr_time;
    @BindView(R.id.txt_parking_ticket_qr_univalence)
    TextView txt_parking_ticket_qr_univalence;
    @BindView(R.id.txt_parking_ticket_qr_unit)
    TextView txt_parking_ticket_qr_unit;
    @BindView(R.id.txt_parking_ticket_qr_stock)
    TextView txt_parking_ticket_qr_stock;
    //无限
    @BindView(R.id.iv_parking_ticket_qr_infinite)
    ImageView iv_parking_ticket_qr_infinite;
    @BindView(R.id.rl_infinite_gone)
    View rl_infinite_gone;
    @BindView(R.id.ll_setting)
    View ll_setting;
    //限制数量
    @BindView(R.id.iv_parking_ticket_qr_diy)
    ImageView iv_parking_ticket_qr_diy;
    @BindView(R.id.edt_parking_ticket_qr)
    TextView edt_parking_ticket_qr;
    //二维码
    @BindView(R.id.iv_parking_ticket_qr)
    ImageView iv_parking_ticket_qr;
    @BindView(R.id.rl_rq)
    View rl_rq;


    /**
     * Read from the intent; if it is empty, initViews finishes the activity at once.
     */
    private ParkingTicketCountBean.QrCodeEntityDTO qrCodeEntityDTO;
    //是否无该限 0:无限 1：有限
    private int issueImpose = 0;
    //商户id
    private String merchantId;
    //抵用券类型
    private String discountType;
    //停车场id
    private String parkingId;
    //二维码id
    private String discountQrId;
    //二维码地址
    private String qrCodeUrl;
    //有效时长（小时）
    private String validTime;
    //标题
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_parking_ticket_qr);
    }

    @Override
    protected ParkingTicketPresenter createPresenter() {
        return new ParkingTicketPresenter(ClassName);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);

        // All extras are read before the branch below; title is also shown as the unit-price text.
        qrCodeEntityDTO = (ParkingTicketCountBean.QrCodeEntityDTO) getIntent().getSerializableExtra("qrCodeEntityDTO");
        merchantId = getIntent().getStringExtra("merchantId");
        discountType = getIntent().getStringExtra("discountType");
        parkingId = getIntent().getStringExtra("parkingId");
        title = getIntent().getStringExtra("title");
        txt_parking_ticket_qr_univalence.setText(title);

        // Without a DTO there is nothing to show or edit, so the screen closes.
        if (ObjectUtils.isEmpty(qrCodeEntityDTO)) {
            finish();
            return;
        } else {
            // No id means there is no code yet: show settings and load stock so unit, valid time
            // and remaining stock are known before creating.
            if (ObjectUtils.isEmpty(qrCodeEntityDTO.getDiscountQrId())) {
                setTopTitle("生成二维码");
                ll_setting.setVisibility(View.VISIBLE);
                rl_rq.setVisibility(View.GONE);
                mPresenter.getDiscountRepertory(discountType, merchantId, parkingId);
            } else {
                // An existing code is shown straight away from the intent's URL, with no request.
                discountQrId = qrCodeEntityDTO.getDiscountQrId();
                qrCodeUrl = qrCodeEntityDTO.getQrCodeUrl();
                setQrCode(qrCodeUrl);
            }
        }

        // For this title the quota is fixed at 1 and cannot be edited.
        if ("单次全免".equals(title)) {
            txt_parking_ticket_qr_quota.setFocusable(false);
            txt_parking_ticket_qr_quota.setText("1");
        }
    }

    @Override
    protected void initEvents() {

    }


    @OnClick({R.id.iv_parking_ticket_qr_diy, R.id.iv_parking_ticket_qr_infinite, R.id.txt_parking_ticket, R.id.txt_parking_ticket_qr, R.id.txt_parking_ticket_grant})
    public void onViewClicked(View view) {
        // When DoubleClick.isFastClick returns false the click is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_parking_ticket_qr_diy://限制数量
                // 1 only marks limited mode; the actual count is read from edt_parking_ticket_qr
                // at submit.
                issueImpose = 1;
                iv_parking_ticket_qr_diy.setImageDrawable(getDrawable(R.drawable.gg_choose2));
                iv_parking_ticket_qr_infinite.setImageDrawable(getDrawable(R.drawable.gg_choose1));
                rl_infinite_gone.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_parking_ticket_qr_infinite://无限
                issueImpose = 0;
                rl_infinite_gone.setVisibility(View.GONE);
                iv_parking_ticket_qr_diy.setImageDrawable(getDrawable(R.drawable.gg_choose1));
                iv_parking_ticket_qr_infinite.setImageDrawable(getDrawable(R.drawable.gg_choose2));
                break;

            case R.id.txt_parking_ticket://生成二维码
                // The count is required only in limited mode; the quota is always required.
                if (issueImpose != 0 && ObjectUtils.isEmpty(edt_parking_ticket_qr.getText().toString())) {
                    showErrorMsg("请输入发放数量");
                    return;
                }
                if (ObjectUtils.isEmpty(txt_parking_ticket_qr_quota.getText().toString())) {
                    showErrorMsg("请输入单张额度");
                    return;
                }
                Map<String, Object> mapCreate = BaseMap.getInstance().getBaseMap();
                // The id comes from the discountQrId field: empty for a new code, the current id
                // when regenerating.
                mapCreate.put("discountQrId", ObjectUtils.isNotEmpty(discountQrId) ? discountQrId : "");
                mapCreate.put("discountType", discountType);
                // Mixed types: Integer 0 for unlimited, otherwise the trimmed text, e.g. "20".
                mapCreate.put("issueImpose", issueImpose == 0 ? 0 : edt_parking_ticket_qr.getText().toString().trim());
                mapCreate.put("merchantId", merchantId);
                mapCreate.put("parkingId", parkingId);
                mapCreate.put("projectId", BaseApplication.getHomeDetailBean().getProjectId());
                mapCreate.put("singleQuantity", txt_parking_ticket_qr_quota.getText().toString().trim());
                // Taken from whichever stock or QR-info response was handled last.
                mapCreate.put("validTime", validTime);
                mPresenter.createOrUpdateDiscountQrCode(mapCreate);
                break;

            case R.id.txt_parking_ticket_qr://重新生成二维码
                // Back to settings; stock is reloaded and the form is refilled from the current
                // code. Both replies set validTime, so the one that arrives last decides it.
                ll_setting.setVisibility(View.VISIBLE);
                rl_rq.setVisibility(View.GONE);
                setTopTitle("生成二维码");
                mPresenter.getDiscountRepertory(discountType, merchantId, parkingId);
                mPresenter.getDiscountQrCodeInfo(discountQrId);
                break;
            case R.id.txt_parking_ticket_grant://保存二维码到本地
                // qrCodeUrl is the intent's URL or the one from the latest create reply.
                GlideUpUrl.getInstance().saveImgToLocal(this, qrCodeUrl);
                break;
        }
    }

    /**
     * Both unit labels show the same unit name.
     */
    private void setUnit(String dataDTO) {
        txt_parking_ticket_qr_quota_unit.setText(dataDTO);
        txt_parking_ticket_qr_unit.setText(dataDTO);
    }

    /**
     * No-op here: this screen only issues stock, QR-info and create requests.
     */
    @Override
    public void parkingDiscountType(List<ParkingTicketRechargeBean.DataDTO> dataDTO) {

    }

    @Override
    public void updateDiscountTypeRule(List<RechargeMoneyItemBean> list) {

    }

    @Override
    public void saveParkingDiscountTick() {

    }

    @Override
    public void merchantDataCount(ParkingTicketCountBean.DataDTO dataDTO) {

    }

    @Override
    public void getDiscountRepertory(DiscountRepertoryBean.DataDTOX dataDTO) {
        // The stock text joins repertory and unit, e.g. 50 and a unit name of 张 gives 50张.
        setUnit(dataDTO.getUnitName());
        validTime = dataDTO.getValidTime();
        txt_parking_ticket_qr_time.setText(validTime + "小时");
        txt_parking_ticket_qr_stock.setText(dataDTO.getRepertory() + dataDTO.getUnitName());
    }

    @Override
    public void createOrUpdateDiscountQrCode(DiscountRepertoryBean.DataDTOX dataDTO) {
        // Storing the new id and URL lets regenerate and save use them, then the screen switches
        // to the QR panel.
        qrCodeUrl = dataDTO.getQrCodeUrl();
        discountQrId = dataDTO.getDiscountQrId();
        setQrCode(qrCodeUrl);

    }


    /**
     * 设置二维码
     *
     * @param qrCodeUrl
     */
    public void setQrCode(String qrCodeUrl) {
        // Panels switch here, so every path that shows a code also hides the settings.
        Glide.with(this).load(qrCodeUrl).into(iv_parking_ticket_qr);
        setTopTitle("二维码");
        ll_setting.setVisibility(View.GONE);
        rl_rq.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO dataDTO) {
        validTime = String.valueOf(dataDTO.getValidTime());
        txt_parking_ticket_qr_time.setText(validTime + "小时");
        txt_parking_ticket_qr_quota.setText(dataDTO.getSingleQuantity());
        // The server's issueImpose is "0" for unlimited or the count itself, e.g. "20" selects
        // limited mode and puts 20 in the count field.
        if ("0".equals(dataDTO.getIssueImpose())) {
            issueImpose = 0;
            rl_infinite_gone.setVisibility(View.GONE);
            iv_parking_ticket_qr_diy.setImageDrawable(getDrawable(R.drawable.gg_choose1));
            iv_parking_ticket_qr_infinite.setImageDrawable(getDrawable(R.drawable.gg_choose2));
        } else {
            issueImpose = 1;
            iv_parking_ticket_qr_diy.setImageDrawable(getDrawable(R.drawable.gg_choose2));
            iv_parking_ticket_qr_infinite.setImageDrawable(getDrawable(R.drawable.gg_choose1));
            rl_infinite_gone.setVisibility(View.VISIBLE);
            edt_parking_ticket_qr.setText(dataDTO.getIssueImpose());
        }

    }
}
