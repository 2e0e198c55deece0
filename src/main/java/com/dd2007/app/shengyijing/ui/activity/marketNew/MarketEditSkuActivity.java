/*
 * Shows every SKU of one product in a list so each SKU's price can be edited, then hands the
 * edited list back to the caller. initUiAndListener reads the product from the "MarketItemBean"
 * extra and gives its SKU list to the adapter. onViewClicked runs when the title bar's right
 * button is tapped. It checks the edited prices, then either returns the list under "SkuListBeans"
 * with RESULT_OK or shows a toast and stays open.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemSkuNewAdapter;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.io.Serializable;
import java.util.List;

public class MarketEditSkuActivity extends BaseActivity {
    RecyclerView recyclerView;

    private MarketEditItemSkuNewAdapter adapter;



    @Override
    protected int initContentView() {
        return R.layout.activity_market_editsku_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("全部规格");

        // Binding must run before recyclerView is used below, because that field is only assigned
        // by the binding.
        ButterKnife.bind(this);

        setTvRight("完成");


        MarketItemBean itemBean = (MarketItemBean) getIntent().getSerializableExtra("MarketItemBean");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketEditItemSkuNewAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setNewData(itemBean.getSkuList());
    }


    public void onViewClicked(View view) {
        List<MarketItemBean.SkuListBean> data = adapter.getData();
        // key stays true only if no SKU has an empty edited price or the exact text "0". For
        // example "0.5" passes while "" fails, and one failing SKU blocks the whole result.
        boolean key = true;
        for (int i = 0; i < data.size(); i++) {
            String edtPrice = data.get(i).getEdtPrice();
            if (TextUtils.isEmpty(edtPrice) || "0".equals(edtPrice)) {
                key = false;
            }
        }

        if (key) {
            Intent intent = new Intent();
            intent.putExtra("SkuListBeans", (Serializable) data);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            T.showShort("请输入合适的金额");

        }
    }
}
