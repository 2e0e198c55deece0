/*
 * Binds one SKU row of an editable price list, showing spec name, original price, stock and a
 * price that switches between a TextView and an EditText. Each bind first detaches the TextWatcher
 * that an earlier bind stored on the EditText, then attaches a new one that copies every edit into
 * the bound item's edit price, so a recycled view never writes into another row's item. A click on
 * the edit icon either opens the EditText, or checks the typed price against the original price
 * and commits it back to the TextView. When type is true the icon is hidden and the shown price is
 * the activity price or the new-customer price.
 */
package com.dd2007.app.shengyijing.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;
import com.dd2007.app.shengyijing.utils.T;

public class MarketEditItemSkuAdapter extends BaseQuickAdapter<MarketItemBean.SkuListBean, BaseViewHolder> {
    //为 true 时只展示价格，不可编辑
    private final boolean type;
    /**
     * Only the value "2" is tested in convert; null, empty or any other value selects the activity
     * price.
     */
    private final String activityType;

    /**
     * The base adapter gets a null data list, so rows come from data set on the adapter later.
     */
    public MarketEditItemSkuAdapter(boolean type, String activityType) {
        super(R.layout.listitem_market_item_editsku_syj, null);
        this.type = type;
        this.activityType = activityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItemBean.SkuListBean item) {

        int adapterPosition = helper.getAdapterPosition();
        EditText boundEdtPrice = helper.getView(R.id.edt_price);
        // The watcher is stored as a tag keyed by the view's own id. Removing it before the
        // setText calls below keeps setting edt_price from firing the old watcher, which would
        // copy this row's price into the previous row's item.
        Object oldWatcher = boundEdtPrice.getTag(R.id.edt_price);
        if (oldWatcher instanceof TextWatcher) {
            boundEdtPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper
                .setText(R.id.tv_skuName, item.getSpecValue())
                .setText(R.id.tv_oriPrice, item.getPrice())
                .setText(R.id.tv_price, item.getEdtPrice())
                .setText(R.id.edt_price, item.getEdtPrice())
                .setText(R.id.tv_itemStock, item.getItemStock() + "");

        ImageView ivEditSku = helper.getView(R.id.iv_editsku);
        TextView tvPrice = helper.getView(R.id.tv_price);
        EditText edtPrice = helper.getView(R.id.edt_price);
        // With type true the icon is gone, so the edit toggle below cannot be reached.
        ivEditSku.setVisibility(type ? View.GONE : View.VISIBLE);

        // This overrides the edit price written into tv_price by the chain above.
        if (type) {
            //活动类型为 2 时显示新人价，否则显示活动价
            if(!TextUtils.isEmpty(activityType) && "2".equals(activityType)){
                helper.setText(R.id.tv_price, item.getNewPeoplePrice());
            }else{
                helper.setText(R.id.tv_price, item.getActivityPrice());
            }


        }

        // Input passes through DecimalDigitsInputFilter(2) and a LengthFilter capping the text at
        // 9 characters.
        edtPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(9)});
        ivEditSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // A hidden tvPrice means the EditText is open, so this click is a commit. With an
                // original price of "10.00": "12" shows the above-original toast, "0" shows the
                // below-0.01 toast, and "9.5" is saved and shown.
                if (tvPrice.getVisibility() == View.GONE) {
                    String strEdtPrice = edtPrice.getText().toString().trim();
                    String itemPrice = item.getPrice();

                    if (TextUtils.isEmpty(strEdtPrice)) {
                        T.showShort("请输入现价");
                        return;
                    }
                    float edt = Float.parseFloat(strEdtPrice);
                    if (edt <= 0) {
                        T.showShort("现价不能小于0.01");
                        return;
                    }

                    // The original price string is also parsed as a float, so the comparison is
                    // done in float precision.
                    if (edt > Float.parseFloat(itemPrice)) {
                        T.showShort("现价不能大于原价");
                        return;
                    }

                    // The trimmed text is stored, even though the watcher already stored the raw
                    // text on each change.
                    item.setEdtPrice(strEdtPrice);

                    // 将更改后的结果显示在tvPrice上
                    tvPrice.setText(strEdtPrice);
                    // 隐藏输入框
                    edtPrice.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.VISIBLE);
                } else {
                    // The cursor is placed at the stored price's length, which is the end of the
                    // text when the two strings match.
                    if(!TextUtils.isEmpty(item.getEdtPrice())){
                        edtPrice.setSelection(item.getEdtPrice().length());
                    }
                    // 显示输入框，隐藏tvPrice
                    edtPrice.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.GONE);
                }
            }
        });

        // EditText内容变化时处理
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored on every change, valid or not. Checks run only when the
                // edit icon commits.
                item.setEdtPrice(s.toString());
            }
        };
        edtPrice.addTextChangedListener(priceWatcher);
        // The tag lets the next bind of this recycled view find and remove this watcher.
        edtPrice.setTag(R.id.edt_price, priceWatcher);


    }
}
