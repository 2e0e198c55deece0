/*
 * Formats each charging-card purchase record into one row showing the order number, a package line
 * built from card and package type, a colored status label, purchase time, monthly allowance,
 * amount paid and payment method. Numeric codes on the record choose each text, and codes outside
 * the listed ones fall to a default label rather than failing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuyCardRecord;

public class BuyCardRecordAdapter extends BaseQuickAdapter<BuyCardRecord.DataDTO.RecordsDTO, BaseViewHolder> {

    public BuyCardRecordAdapter() {
        super(R.layout.item_buy_card_record_adapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCardRecord.DataDTO.RecordsDTO item) {
        TextView tv_payNo = (TextView) helper.getView(R.id.tv_payNo);
        TextView tv_packageType = (TextView) helper.getView(R.id.tv_packageType);
        TextView tv_cardStatus = (TextView) helper.getView(R.id.tv_cardStatus);
        TextView tv_startTime = (TextView) helper.getView(R.id.tv_startTime);
        TextView tv_cardTime = (TextView) helper.getView(R.id.tv_cardTime);
        TextView tv_payMoney = (TextView) helper.getView(R.id.tv_payMoney);
        TextView tv_payType = (TextView) helper.getView(R.id.tv_payType);

        // cardType 1 means electric bicycle and every other value means new-energy vehicle.
        // packageType 1 means a per-use card and any other value a duration card, so cardType 1
        // with packageType 2 yields "充电月卡-电动自行车-时长卡".
        String cardType = item.cardType == 1 ? "电动自行车" : "新能源汽车";
        String packageType = item.packageType ==  1 ? "次卡" : "时长卡";
        tv_packageType.setText("月卡套餐：充电月卡-" + cardType + "-" + packageType);

        tv_payNo.setText("交易单号：" + item.payNo);

        // Codes 1 to 4 map to active (green), not yet active (orange), expired and refunded (both
        // light gray). Any unknown code gets the same orange not-yet-active label as code 2.
        switch (item.cardStatus) {
            case 1:
                tv_cardStatus.setText("生效中");
                tv_cardStatus.setTextColor(helper.itemView.getResources().getColor(R.color.themeGreen));
                break;
            case 2:
                tv_cardStatus.setText("未生效");
                tv_cardStatus.setTextColor(helper.itemView.getResources().getColor(R.color.themeOrange));
                break;
            case 3:
                tv_cardStatus.setText("已失效");
                tv_cardStatus.setTextColor(helper.itemView.getResources().getColor(R.color.comm_text_gray_light));
                break;
            case 4:
                tv_cardStatus.setText("已退款");
                tv_cardStatus.setTextColor(helper.itemView.getResources().getColor(R.color.comm_text_gray_light));
                break;
            default:
                tv_cardStatus.setText("未生效");
                tv_cardStatus.setTextColor(helper.itemView.getResources().getColor(R.color.themeOrange));
                break;
        }

        tv_startTime.setText("购卡时间：" + item.startTime);

        // This uses the same packageType test as the package line. Per-use cards show
        // cardFrequency as uses per month, and other cards show cardTime as minutes per month, so
        // cardTime 600 gives "600分钟/月".
        if (item.packageType ==  1){
            tv_cardTime.setText(item.cardFrequency + "次/月");
        }else {
            tv_cardTime.setText(item.cardTime + "分钟/月");
        }

        tv_payMoney.setText(item.payMoney + "元");

        // 1 is Alipay and 2 is WeChat; every other code, including 0, is shown as account balance.
        switch (item.payType){
            case 1:
                tv_payType.setText("(支付宝)");
                break;
            case 2:
                tv_payType.setText("(微信)");
                break;
            default:
                tv_payType.setText("(余额)");
                break;
        }

    }
}
