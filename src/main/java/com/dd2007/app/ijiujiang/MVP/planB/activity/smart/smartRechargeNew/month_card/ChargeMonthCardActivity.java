/*
 * Lists the user's month cards as one text block per card and offers renewal and refund. It reuses
 * the charging account presenter and asks it for the card user info in every onResume, so the
 * blocks are rebuilt after returning from the renewal screen. Renewal forwards the card received
 * at launch to OpenCardChargeActivity. Refund shows the progress bar and leaves the rest to the
 * presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.ChargeAccountContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.ChargeAccountPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

import butterknife.BindView;

/**
 * Details of the user's opened month cards, with renewal (the package screen) and refund of the
 * month card. The launch bundle carries the operator card "dataBean".
 */
public class ChargeMonthCardActivity extends BaseActivity<ChargeAccountContract.View, ChargeAccountPresenter>
        implements ChargeAccountContract.View {

    @BindView(R.id.ll_month_cards)
    LinearLayout llMonthCards;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.tv_refund)
    TextView tvRefund;

    /**
     * Read once from the launch intent. It is null when the bundle lacks "dataBean", and then the
     * renew button does nothing.
     */
    private ChairClubCardBean.DataBean dataBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_charge_month_card);
    }

    @Override
    protected ChargeAccountPresenter createPresenter() {
        return new ChargeAccountPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("月卡详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        dataBean = (ChairClubCardBean.DataBean) getIntent().getSerializableExtra("dataBean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first showing as well as on every return, so the blocks reflect a renewal
        // made meanwhile.
        mPresenter.getCardUserInfo();
    }

    @Override
    protected void initEvents() {
        tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only goes on when isFastClick returns true for this view id.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                if (ObjectUtils.isNotEmpty(dataBean)) {
                    Bundle bundle = new Bundle();
                    // The card is passed on under the same key it arrived with.
                    bundle.putSerializable("dataBean", dataBean);
                    startActivity(OpenCardChargeActivity.class, bundle);
                }
            }
        });
        tvRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                // Shown before the request starts, so the tap gets visible feedback.
                showProgressBar();
                mPresenter.refundMoney();
            }
        });
    }

    /**
     * One block per opened card (cardId "-1" marks a card not opened yet, which is left out).
     */
    @Override
    public void resultCardUserInfo(UserCardInfo.DataDTO cardUserInfo) {
        // Cleared first, so each reload replaces the blocks instead of adding to them. A null or
        // empty reply leaves the list empty.
        llMonthCards.removeAllViews();
        if (cardUserInfo == null || ObjectUtils.isEmpty(cardUserInfo.cardEntityList)) {
            return;
        }
        for (UserCardInfo.DataDTO.CardEntityListDTO card : cardUserInfo.cardEntityList) {
            if ("-1".equals(card.cardId)) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            // Any cardType other than 1 gets the new-energy car label; only 1 gets the electric
            // bicycle label.
            text.append(card.cardType == 1 ? "电动自行车月卡" : "新能源汽车月卡").append('\n');
            text.append("生效日期：").append(card.startTime).append('\n');
            text.append("有效期至：").append(card.endTime).append('\n');
            // packageType 1 shows the uses left, and any other value shows the minutes left.
            // Example: packageType 1 with cardFrequency 5 ends the block with 可用次数剩余5次.
            if (card.packageType == 1) {
                text.append("可用次数剩余").append(card.cardFrequency).append("次");
            } else {
                text.append("可用时长剩余").append(card.cardTime).append("分钟");
            }
            // Built in code, so apart from the 20 px top and bottom padding each block takes the
            // default TextView look.
            TextView tvCard = new TextView(this);
            tvCard.setText(text);
            tvCard.setPadding(0, 20, 0, 20);
            llMonthCards.addView(tvCard);
        }
    }

    @Override
    public void backCardEffectiveTime(String effectiveTime) {

    }

    @Override
    public void resultCardPackageInfo(List<CardListData.DataDTO> cardList) {

    }

    @Override
    public void backChargingList(List<ChargingListBean.DataDTO> chargingList) {

    }
}
