/*
 * Lists one item's SKUs in an editable list and, on the title-bar "完成" tap, either just closes or
 * returns the edited SKUs. The item arrives as a Serializable "MarketItemBean" extra, and its SKU
 * list feeds MarketEditItemSkuAdapter together with the "activityType" string. The mode depends on
 * whether the launching Intent has a "type" extra: with it, the screen closes without a result;
 * without it, every SKU must carry a non-empty price other than "0" before the list is returned as
 * "SkuListBeans" with RESULT_OK.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemSkuAdapter;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.io.Serializable;
import java.util.List;

/**
 * Description 限时抢购编辑规格
 */

public class VieBuyingEditSkuActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * True only when the launching Intent has a "type" extra at all, whatever its value; the
     * adapter receives it, and it decides whether finishing returns data.
     */
    private boolean type;
    private MarketEditItemSkuAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_viebuying_editsku_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("全部规格");
        ButterKnife.bind(this);
        setTvRight("完成");
        type = getIntent().hasExtra("type");
        // The item is required; if the extra is absent, the call to getSkuList below throws.
        MarketItemBean marketItemBean = (MarketItemBean) getIntent().getSerializableExtra("MarketItemBean");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives both the mode flag and the activity type string, which may be null
        // if the extra was not supplied.
        adapter = new MarketEditItemSkuAdapter(type, getIntent().getStringExtra("activityType"));
        recyclerView.setAdapter(adapter);

        adapter.setNewData(marketItemBean.getSkuList());

    }

    @Override
    protected void initData() {
        //弹出键盘时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.main_tv_right)
    public void onViewClicked(View view) {
        // In the "type" mode, nothing is validated or returned, and the caller receives
        // RESULT_CANCELED.
        if (type){
            finish();
        }else {
            List<MarketItemBean.SkuListBean> data = adapter.getData();
            boolean inputTrue = true;
            // The loop keeps checking after a bad price but only clears the flag. For example,
            // prices "12", "" and "5" leave inputTrue false, and nothing is returned.
            for (int i = 0; i < data.size(); i++) {
                String edtPrice = data.get(i).getEdtPrice();
                // Only the exact text "0" is rejected; "0.0" or "00" pass this check.
                if (TextUtils.isEmpty(edtPrice) || "0".equals(edtPrice)) {
                    inputTrue = false;
                }
            }
            if (inputTrue) {
                Intent i = new Intent();
                // The adapter's list is put into the Intent as a Serializable, so the list
                // implementation and its elements must be serializable. The caller reads it under
                // the same key.
                i.putExtra("SkuListBeans", (Serializable) data);
                setResult(Activity.RESULT_OK, i);
                finish();
            } else {
                // On a bad price the screen stays open so the user can correct it.
                T.showShort("请输入合适的金额");
            }
        }
    }
}
