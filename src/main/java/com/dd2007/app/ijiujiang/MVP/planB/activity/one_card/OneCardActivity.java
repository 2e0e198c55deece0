/*
 * Keeps the user's cards in the cards list, which both the ViewPager adapter and the currentCard
 * lookup read, and shows the card on the current page. onResume and cardChanged both call myCard,
 * whose answer arrives in setCardList; that replaces the list, hands it to the adapter and runs
 * showState. The switch and cancel buttons read currentCard, so they do nothing while the list is
 * empty. Removing a card first goes through a confirmation dialog.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.OneCardListPageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OneCardPassResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 一卡通: the user's cards as pages. The buttons act on the card shown: switch it on or off
 * (disableState 0 on, otherwise off) and remove it from the user. The cards reload whenever the
 * screen comes back.
 */
public class OneCardActivity extends BaseActivity<OneCardContract.View, OneCardPresenter> implements OneCardContract.View {

    private ViewPager vpOneCard;
    private TextView tvCardState;
    private View llCardEmpty;
    private OneCardListPageAdapter adapter;
    /**
     * Starts empty so currentCard returns null before the first answer; setCardList swaps in a new
     * list object, so the adapter has to be given each new list.
     */
    private List<OneCardPassResponse.DataBean> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_one_card);
    }

    @Override
    protected OneCardPresenter createPresenter() {
        return new OneCardPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("一卡通");
        setLeftButtonImage(R.mipmap.ic_back_black);
        vpOneCard = findViewById(R.id.vp_one_card);
        tvCardState = findViewById(R.id.tv_card_state);
        llCardEmpty = findViewById(R.id.ll_card_empty);
        // The adapter receives the empty starting list; later lists reach it only through
        // updateData in setCardList.
        adapter = new OneCardListPageAdapter(this, cards);
        vpOneCard.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        vpOneCard.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change updates the state button's text and the empty panel for the
                // newly shown card.
                showState();
            }
        });
        tvCardState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                OneCardPassResponse.DataBean card = currentCard();
                if (card == null) {
                    return;
                }
                // Sends the state to switch to: a card with disableState 0 sends "1", and any
                // other value sends "0", e.g. disableState 1 sends "0".
                mPresenter.enDisableCard(card.getCardNo(), card.getDisableState() == 0 ? "1" : "0");
            }
        });
        findViewById(R.id.tv_card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                OneCardPassResponse.DataBean card = currentCard();
                if (card == null) {
                    return;
                }
                // card is captured by the confirm handler, so even if the list reloads while the
                // dialog is open, the removal targets the card that was shown when it opened.
                new DDTextDialog.Builder(OneCardActivity.this)
                        .setTitle("提示")
                        .setContent("确定解除与该卡的关联吗？")
                        .setConfirmText("确认")
                        .setCancelText("取消")
                        .showConfirm(true)
                        .showCancel(true)
                        .setClickListener(new DDTextDialog.DialogTextClickListener() {
                            @Override
                            public void onConfirmClick() {
                                mPresenter.cancelRelationCard(card.getCardNo());
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onConfirmClick(int id) {

                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards each time the screen comes back, which also runs showState through
        // setCardList.
        mPresenter.myCard();
    }

    private OneCardPassResponse.DataBean currentCard() {
        if (ObjectUtils.isEmpty(cards)) {
            return null;
        }
        // The pager's current position is used directly as the index into cards.
        return cards.get(vpOneCard.getCurrentItem());
    }

    /**
     * The switch button offers the opposite of the shown card's state.
     */
    private void showState() {
        OneCardPassResponse.DataBean card = currentCard();
        // With no cards the empty panel is shown and the state button keeps whatever text it had
        // last.
        llCardEmpty.setVisibility(card == null ? View.VISIBLE : View.GONE);
        if (card != null) {
            tvCardState.setText(card.getDisableState() == 0 ? "禁用" : "启用");
        }
    }

    @Override
    public void setCardList(List<OneCardPassResponse.DataBean> list) {
        // A null list becomes an empty one, so currentCard and the adapter never work on null.
        cards = list == null ? new ArrayList<>() : list;
        adapter.updateData(cards);
        showState();
    }

    @Override
    public void cardChanged() {
        // Fetches the whole list again instead of editing the changed card locally, so the pages
        // and state text follow the server's data.
        mPresenter.myCard();
    }
}
