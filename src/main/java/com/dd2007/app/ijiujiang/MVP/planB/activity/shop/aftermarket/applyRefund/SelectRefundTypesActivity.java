/*
 * Lets the user pick how to refund and opens ApplyRefundActivity with that choice. initViews reads
 * either a single item under "itemsBean" or a list under "itemsBeans" from the launching intent.
 * onViewClicked copies the same extra onto the new intent, adds refundType "0" for refund only or
 * "1" for return and refund, and finishes this screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectRefundTypesActivity extends BaseActivity {

    @BindView(R.id.tv_only_refund)
    TextView tvOnlyRefund;
    @BindView(R.id.tv_returned_refund)
    TextView tvReturnedRefund;

    /**
     * Filled only when the launching intent has "itemsBean"; otherwise it stays null.
     */
    private CosOrderInfoBean.ItemsBean itemsBean;
    /**
     * Filled only when "itemsBean" is absent and "itemsBeans" is present.
     */
    private ArrayList<CosOrderInfoBean.ItemsBean> itemsBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_select_refund_types);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so an empty anonymous BasePresenter is enough for
        // BaseActivity.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("选择退款类型");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // If both extras are present, only the single item is read; with neither, both fields stay
        // null and no item extra is forwarded.
        if (getIntent().hasExtra("itemsBean")) {
            itemsBean = (CosOrderInfoBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
        } else if (getIntent().hasExtra("itemsBeans")) {
            itemsBeans = (ArrayList<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans");
        }

    }


    @OnClick({R.id.tv_only_refund, R.id.tv_returned_refund})
    public void onViewClicked(View view) {
        //防止重复提交
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }

        Intent intent = new Intent(SelectRefundTypesActivity.this, ApplyRefundActivity.class);
        // Same precedence as in initViews, so the forwarded extra always matches the field that
        // was filled.
        if (getIntent().hasExtra("itemsBean")) {
            intent.putExtra("itemsBean", itemsBean);
        } else if (getIntent().hasExtra("itemsBeans")) {
            intent.putExtra("itemsBeans", itemsBeans);
        }
        switch (view.getId()) {
            case R.id.tv_only_refund://仅退款
                // Both cases forward the same item extras and differ only in this string value.
                intent.putExtra("refundType", "0");
                startActivity(intent);
                // Finishing after startActivity drops this chooser, so backing out of the refund
                // form skips it.
                finish();
                break;

            case R.id.tv_returned_refund: //退货退款
                intent.putExtra("refundType", "1");
                startActivity(intent);
                finish();
                break;
        }
    }



}
