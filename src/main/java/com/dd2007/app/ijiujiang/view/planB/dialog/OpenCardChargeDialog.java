/*
 * A bottom sheet confirming the purchase of a charging card. onCreate fills in the vehicle type,
 * package text, price and start-of-benefit text from the card item and the response string. It
 * then routes the agreement, confirm and cancel buttons to the onClickOpenCard callback.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CardListData;

public class OpenCardChargeDialog extends Dialog {
    public OpenCardChargeDialog(@NonNull Context context, CardListData.DataDTO item, String response) {
        super(context, R.style.NPDialog);
        this.item = item;
        this.response = response;
    }

    CardListData.DataDTO item;
    /**
     * A day count as text; "0" means the benefit starts at once.
     */
    String response;

    public onClickOpenCard onClickOpenCard;

    /**
     * Must be set before any button is tapped, since the handlers call onClickOpenCard without a
     * null check.
     */
    public void setOnClickOpenCard(OpenCardChargeDialog.onClickOpenCard onClickOpenCard) {
        this.onClickOpenCard = onClickOpenCard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_card_charge_dialog);
        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        TextView tvMoney = (TextView) findViewById(R.id.tv_money_open);
        TextView tvCardName = (TextView) findViewById(R.id.tv_cardName_open);
        TextView tvCardNameTextTv = (TextView) findViewById(R.id.tv_cardName_text);
        TextView agreement = (TextView) findViewById(R.id.tv_card_agreement);
        TextView confirm = (TextView) findViewById(R.id.tv_open_card_confirm);
        TextView cancel = (TextView) findViewById(R.id.tv_open_card_cancel);
        //卡片类型，电动自行车，新能源汽车
        TextView tvCardNameType = (TextView) findViewById(R.id.tv_card_name_type);

        // cardType 1 shows the electric-bicycle label, and any other value shows the
        // new-energy-car label.
        if (item.cardType == 1) {
            tvCardNameType.setText("<电动自行车>");
        } else {
            tvCardNameType.setText("<新能源汽车>");
        }

        // packageType 1 shows a use count, so cardFrequency 10 gives "10次畅享不限时长"; any other type
        // shows minutes from cardTime.
        if (item.packageType == 1) {
            tvCardName.setText(item.cardFrequency + "次畅享不限时长");
        } else {
            tvCardName.setText(item.cardTime + "分钟畅享不限次数");
        }

        tvMoney.setText("￥" + item.price);
        // Any response other than "0" is shown as a day count, so "3" gives "权益将于3天后发放".
        if ("0".equals(response)) {
            tvCardNameTextTv.setText("立即生效");
        } else {
            tvCardNameTextTv.setText("权益将于" + response + "天后发放");
        }

        // The agreement link leaves the dialog open, while confirm and cancel dismiss it before
        // calling back.
        agreement.setOnClickListener(view -> {
            onClickOpenCard.clickAgreement();
        });
        confirm.setOnClickListener(view -> {
            dismiss();
            onClickOpenCard.clickCardConfirm();
        });

        cancel.setOnClickListener(view -> {
            dismiss();
            onClickOpenCard.clickCardCancel();
        });
    }

    public interface onClickOpenCard {
        void clickCardConfirm();

        void clickCardCancel();

        void clickAgreement();
    }
}
