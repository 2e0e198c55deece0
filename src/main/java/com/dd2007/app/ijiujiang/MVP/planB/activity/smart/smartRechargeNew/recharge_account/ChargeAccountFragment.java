/*
 * Shows one charge month card account. newInstance packs a card entry, a club card bean and an
 * integer type into the fragment arguments. After ButterKnife binds the views, onCreateView calls
 * initViews, which reads those arguments back, picks either the have-card panel or the no-card
 * panel, and fills in the labels. Taps go through onClick, which opens the card opening, month
 * card or purchase record screen and forwards the bean where needed. The view callbacks from
 * ChargeAccountContract.View have empty bodies here, so presenter results do not change what this
 * screen shows.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history.BuyCardRecordActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card.ChargeMonthCardActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card.OpenCardChargeActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserCardInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * The generic parameters tie this fragment to ChargeAccountPresenter, which BaseFragment obtains
 * through createPresenter.
 */
public class ChargeAccountFragment extends BaseFragment<ChargeAccountContract.View, ChargeAccountPresenter>
        implements ChargeAccountContract.View {


    @BindView(R.id.ll_cards)
    LinearLayout ll_cards;
    @BindView(R.id.tv_start_view)
    TextView tv_start_view;
    @BindView(R.id.rel_not_have_card)
    LinearLayout rel_not_have_card;
    @BindView(R.id.rel_have_card)
    RelativeLayout rel_have_card;
    @BindView(R.id.tv_end_time_card)
    TextView tv_end_time_card;
    @BindView(R.id.image_car_type)
    ImageView image_car_type;
    @BindView(R.id.text_car_type)
    TextView text_car_type;
    @BindView(R.id.text_card_time_surplus)
    TextView text_card_time_surplus;
    @BindView(R.id.tv_buy_card_record)
    TextView tv_buy_card_record;
    @BindView(R.id.aw_image_icon)
    ImageView aw_image_icon;

    /**
     * Club card bean from the "bean" argument, forwarded under the key "dataBean" to
     * OpenCardChargeActivity and ChargeMonthCardActivity. Opening a card is skipped when it is
     * empty.
     */
    ChairClubCardBean.DataBean dataBean;
    /**
     * Read from the arguments in initViews. A value of 2 shows the purchase record link, and only
     * a value of 1 lets a tap on the card panel open the month card screen.
     */
    int type;
    /**
     * Card entry from the "data" argument. When it is null, initViews shows the no-card panel and
     * hides the card panel.
     */
    UserCardInfo.DataDTO.CardEntityListDTO data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_charge_cards, container, false);
        // Binding must come before initViews, which writes to the bound fields and would hit null
        // references without it.
        ButterKnife.bind(this, view);
        initViews();
        initEvents();

        return view;
    }


    /**
     * The values travel in a Bundle so they survive fragment recreation. type is boxed to an
     * Integer for putSerializable, and getInt in initViews reads the same key back as an int. data
     * and dataBean may be null: a null data leads to the no-card panel.
     */
    public static ChargeAccountFragment newInstance(ChairClubCardBean.DataBean dataBean,
                                                    UserCardInfo.DataDTO.CardEntityListDTO data, int type) {
        ChargeAccountFragment fragment = new ChargeAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("bean", dataBean);
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    protected ChargeAccountPresenter createPresenter() {
        // ClassName comes from BaseFragment; the presenter passes it on to ChargeAccountModel.
        return new ChargeAccountPresenter(ClassName);
    }


    @Override
    protected void initViews() {
        // The arguments must be set, which newInstance does. Creating the fragment any other way
        // makes getArguments() return null, and this line throws.
        type = getArguments().getInt("type");
        // For example, type 2 makes the record link visible, while 1 or any other value removes it
        // from the layout with GONE.
        if (type == 2) {
            tv_buy_card_record.setVisibility(View.VISIBLE);
        } else {
            tv_buy_card_record.setVisibility(View.GONE);
        }
        data = (UserCardInfo.DataDTO.CardEntityListDTO) getArguments().getSerializable("data");
        dataBean = (ChairClubCardBean.DataBean) getArguments().getSerializable("bean");
        // For a plain object, isNotEmpty is false only for null, so any card entry that was
        // passed, even one with empty fields, shows the card panel.
        if (ObjectUtils.isNotEmpty(data)) {
            rel_have_card.setVisibility(View.VISIBLE);
            rel_not_have_card.setVisibility(View.GONE);
            // endTime is appended as it is. If it is null, Java string concatenation appends the
            // text "null".
            tv_end_time_card.setText("\u6709\u6548\u671f\u81f3" + data.endTime);
            aw_image_icon.setVisibility(data.haveShow ? View.VISIBLE : View.GONE);
            // a cardId of "-1" means the card has not been opened yet
            if ("-1".equals(data.cardId)) {
                tv_start_view.setText("\u53bb\u5f00\u901a");
                if (data.cardType == 1) {
                    text_card_time_surplus.setText("\u672a\u5f00\u901a\u7535\u52a8\u81ea\u884c\u8f66\u6708\u5361");
                } else {
                    text_card_time_surplus.setText("\u672a\u5f00\u901a\u65b0\u80fd\u6e90\u6c7d\u8f66\u6708\u5361");
                }
                // For an unopened card the end time is hidden with INVISIBLE, which keeps its
                // layout space, unlike GONE.
                tv_end_time_card.setVisibility(View.INVISIBLE);
            } else {
                tv_start_view.setText("\u53bb\u7eed\u8d39");
                tv_end_time_card.setVisibility(View.VISIBLE);
                // A packageType of 1 shows the remaining count from cardFrequency. Any other value
                // shows cardTime instead.
                if (data.packageType == 1) {
                    text_card_time_surplus.setText("\u53ef\u7528\u6b21\u6570\u5269\u4f59" + data.cardFrequency + "\u6b21");
                } else {
                    text_card_time_surplus.setText("\u53ef\u7528\u65f6\u957f\u5269\u4f59" + data.cardTime + "\u5206\u949f");
                }
            }
            // The icon and title depend only on cardType and are set for opened and unopened cards
            // alike: 1 gets the bike icon, and any other value gets the car icon.
            if (data.cardType == 1) {
                image_car_type.setBackground(getResources().getDrawable(R.mipmap.icon_charge_account_bike));
                text_car_type.setText("\u7535\u52a8\u81ea\u884c\u8f66\u6708\u5361");
            } else {
                image_car_type.setBackground(getResources().getDrawable(R.mipmap.icon_charge_account_car));
                text_car_type.setText("\u65b0\u80fd\u6e90\u6c7d\u8f66\u6708\u5361");
            }
        } else {
            rel_have_card.setVisibility(View.GONE);
            rel_not_have_card.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_start_view, R.id.rel_have_card, R.id.tv_buy_card_record, R.id.tv_not_card_open})
    public void onClick(View view) {
        // A tap continues only when DoubleClick.isFastClick returns true for this view id;
        // otherwise it is dropped. The bound listeners are also DebouncingOnClickListener
        // instances.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // The button on the card panel and the button on the no-card panel share this branch,
            // so tv_start_view opens OpenCardChargeActivity for both opened and unopened cards.
            // Nothing happens when dataBean is empty.
            case R.id.tv_start_view:
            case R.id.tv_not_card_open:
                if (ObjectUtils.isNotEmpty(dataBean)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataBean", dataBean);
                    startActivity(OpenCardChargeActivity.class, bundle);
                }
                break;
            case R.id.rel_have_card:
                // Only type 1 reacts to a tap on the card panel. A card with cardId "-1" gets a
                // toast instead of navigation, and dataBean is forwarded here without an emptiness
                // check.
                if (type == 1 && ObjectUtils.isNotEmpty(data)) {
                    if ("-1".equals(data.cardId)) {
                        ToastUtils.showShort("\u8be5\u6708\u5361\u672a\u5f00\u901a");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dataBean", dataBean);
                        startActivity(ChargeMonthCardActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_buy_card_record:
                // Opens the record screen with no extras.
                startActivity(BuyCardRecordActivity.class);
                break;
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void resultCardUserInfo(UserCardInfo.DataDTO cardUserInfo) {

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
