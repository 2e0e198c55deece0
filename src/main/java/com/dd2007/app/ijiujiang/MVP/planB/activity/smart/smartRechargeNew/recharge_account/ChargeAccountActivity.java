/*
 * Shows the charging account's balance figures and one swipeable page per card. Both are filled
 * from the card user info that the presenter fetches on every resume. Each reply puts a new set of
 * ChargeAccountFragment pages into the pager. Each page receives the launch card bean, one card
 * entry and a page mode: 1 for a card, and 2 for the single page shown when the user has no card.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The user's charging account: balance figures and one page per month card. The launch bundle
 * carries the operator card "bean" that the card pages pass on to opening and renewal.
 */
public class ChargeAccountActivity extends BaseActivity<ChargeAccountContract.View, ChargeAccountPresenter>
        implements ChargeAccountContract.View {

    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_give_money)
    TextView tvGiveMoney;
    @BindView(R.id.vp_cards)
    ViewPager vpCards;

    /**
     * Read once from the launch intent and passed to every page unchanged. It is null when the
     * bundle lacks "bean".
     */
    private ChairClubCardBean.DataBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_charge_account);
    }

    @Override
    protected ChargeAccountPresenter createPresenter() {
        return new ChargeAccountPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的账户");
        setLeftButtonImage(R.mipmap.ic_back_black);
        bean = (ChairClubCardBean.DataBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a card opened or renewed meanwhile shows at once.
        mPresenter.getCardUserInfo();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void resultCardUserInfo(UserCardInfo.DataDTO cardUserInfo) {
        // A null reply keeps whatever was shown before.
        if (cardUserInfo == null) {
            return;
        }
        tvUserAccount.setText(cardUserInfo.userAccount);
        tvBalanceMoney.setText(cardUserInfo.balanceMoney);
        tvTotalMoney.setText(cardUserInfo.totalMoney);
        tvGiveMoney.setText(cardUserInfo.giveMoney);

        // Built fresh for each reply, so pages from an earlier reply are not kept.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(cardUserInfo.cardEntityList)) {
            for (UserCardInfo.DataDTO.CardEntityListDTO card : cardUserInfo.cardEntityList) {
                // Example: two card entries give two pages, both in mode 1. An empty or null list
                // falls to the else branch and gives a single mode-2 page.
                fragments.add(ChargeAccountFragment.newInstance(bean, card, 1));
                // One blank title per page keeps the two lists the same length.
                titles.add("");
            }
        } else {
            // Without any card one page offers opening a card and the purchase records.
            fragments.add(ChargeAccountFragment.newInstance(bean, null, 2));
            titles.add("");
        }
        // Replaced on every reply, so returning to the screen shows the current set of cards.
        vpCards.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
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
