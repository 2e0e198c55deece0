/*
 * Binds one SKU row showing spec, stock and original price, plus an EditText for a snap-up price.
 * Unlike the toggle-based SKU adapter, it checks the price on every keystroke in onTextChanged and
 * writes only a passing value into the item's edit price. Invalid text therefore stays in the
 * field while the item keeps its last valid value. The watcher is swapped through a view tag on
 * each bind.
 */
package com.dd2007.app.shengyijing.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.ijiujiang.view.view.DecimalDigitsInputFilter;
import com.dd2007.app.shengyijing.utils.T;

public class MarketEditItemSkuNewAdapter extends BaseQuickAdapter<MarketItemBean.SkuListBean, BaseViewHolder> {

    public MarketEditItemSkuNewAdapter() {
        // The data list starts as null and is supplied later.
        super(R.layout.listitem_market_item_editsku_new_syj, null);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketItemBean.SkuListBean item) {
        EditText edtPrice = helper.getView(R.id.et_snap_up_price);
        helper.setText(R.id.tv_spec, item.getSpecValue())
                .setText(R.id.tv_store, item.getItemStock() + "")
                .setText(R.id.tv_original_price, item.getPrice() + "");
        // The old watcher is removed before setText below, so restoring this item's price does not
        // run the previous row's checks and write into the previous row's item.
        Object oldWatcher = edtPrice.getTag(R.id.et_snap_up_price);
        if (oldWatcher instanceof TextWatcher) {
            edtPrice.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // With no stored price the EditText is cleared so a recycled view shows no stale text.
        if(!StringUtils.isEmpty(item.getEdtPrice())){
            edtPrice.setText(item.getEdtPrice());
        } else {
            edtPrice.setText("");
        }
        edtPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2),new InputFilter.LengthFilter(9)});
        // The previous row's watcher is removed above, so each recycled view holds one watcher.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //如果为空则按 0 处理
                String strEdtPrice = "0";
                // Blank input is treated as "0", which then fails the zero check. Clearing the
                // field shows the below-0.01 toast and leaves the item's stored price unchanged.
                if(!StringUtils.isEmpty(s.toString().trim())){
                    // This reads the EditText rather than s, and both hold the same text during
                    // the callback.
                    strEdtPrice = edtPrice.getText().toString().trim();
                }

                // 获取当前规格的原价
                String itemPrice = item.getPrice();

                // 如果输入框为空，则提示用户输入现价
                if (TextUtils.isEmpty(strEdtPrice)) {
                    T.showShort("请输入现价");
                    return;
                }
                // 将用户输入的金额转换为浮点数，并进行范围校验
                float edt = Float.parseFloat(strEdtPrice);
                if (edt <= 0) {
                    T.showShort("现价不能小于0.01");
                    return;
                }
                // 现价不能大于原价
                if (edt > Float.parseFloat(itemPrice)) {
                    T.showShort("现价不能大于原价");
                    return;
                }

                item.setEdtPrice(strEdtPrice);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtPrice.addTextChangedListener(watcher);
        // The stored watcher is what the next bind of this view removes.
        edtPrice.setTag(R.id.et_snap_up_price, watcher);

    }
}
