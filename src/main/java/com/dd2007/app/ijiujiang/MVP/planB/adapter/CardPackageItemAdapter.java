/*
 * Shows the charging month-card packages on sale, each row with vehicle type, allowance and price.
 * Each row also has an open-card button that hands its item to a listener the host registers
 * through setOnClickOpenCard.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;

public class CardPackageItemAdapter extends BaseQuickAdapter<CardListData.DataDTO, BaseViewHolder> {

    public CardPackageItemAdapter() {
        super(R.layout.adapter_card_package_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListData.DataDTO item) {
        TextView tv_open_month_card = (TextView) helper.getView(R.id.tv_open_month_card);
        TextView tv_originalPrice = (TextView) helper.getView(R.id.tv_originalPrice);

        TextView tv_card_text = (TextView) helper.getView(R.id.tv_card_text);
        TextView tv_cardName = (TextView) helper.getView(R.id.tv_cardName);

        // cardType 1 labels the card for electric bicycles, and every other value labels it for
        // new-energy vehicles.
        if (item.cardType == 1){
            tv_card_text.setText("<电动自行车>");
        }else {
            tv_card_text.setText("<新能源汽车>");
        }

        // packageType 1 offers a fixed number of uses with no time limit, and other values offer a
        // number of minutes with no use limit. For example, cardFrequency 10 gives "10次畅享不限时长".
        if ( item.packageType ==1 ){
            tv_cardName.setText(item.cardFrequency + "次畅享不限时长");
        }else {
            tv_cardName.setText(item.cardTime + "分钟畅享不限次数");
        }

        tv_originalPrice.setText("￥"+item.price);

        // The listener field is read at tap time, so setOnClickOpenCard may be called after
        // binding but must be called before any tap.
        tv_open_month_card.setOnClickListener(view -> {
            onClickOpenCard.clickOpenCard(item);
        });

    }

    public onClickOpenMonthCard onClickOpenCard;

    public void setOnClickOpenCard(onClickOpenMonthCard onClickOpenCard) {
        this.onClickOpenCard = onClickOpenCard;
    }

    public interface onClickOpenMonthCard{
        void clickOpenCard(CardListData.DataDTO item);
    }
}
