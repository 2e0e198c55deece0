/*
 * Lets the user pick which goods of an order to refund and returns that choice to the calling
 * screen. On creation it reads "orderNo" and "itemIds" from the intent and asks the presenter to
 * load the order's refundable goods. The loaded goods are shown with the passed item ids already
 * ticked. Tapping save sends the ticked goods back as the "datas" result.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.RefundCompileAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompileActivity extends BaseActivity<CompileContract.View, CompilePresenter> implements CompileContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RefundCompileAdapter adapter;
    /**
     * Comma-separated item ids from the intent, kept so the goods list can be pre-ticked once it
     * arrives.
     */
    private String itemIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_compile);
    }

    @Override
    protected CompilePresenter createPresenter() {
        return new CompilePresenter(ClassName);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);
        String orderNo = getIntent().getStringExtra("orderNo");
        itemIds = getIntent().getStringExtra("itemIds");
        // The goods arrive later through queryRefundGoods, called by the presenter's callback.
        mPresenter.getQueryRefundGoods(orderNo, itemIds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundCompileAdapter();
        recyclerView.setAdapter(adapter);
    }

    @OnClick({ R.id.tv_save})
    public void onViewClicked(View view) {
        // The rest runs only when DoubleClick.isFastClick returns true for the save button's id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        List<RefundQueryGoodsBean.DataBean> mDatas = new ArrayList<>();
        List<RefundQueryGoodsBean.DataBean> data = adapter.getData();

        // Keeps only rows whose check flag is set, in list order.
        for (int i =0;i<data.size();i++){
            if (data.get(i).isCb_Select()){
                mDatas.add(data.get(i));
            }
        }
        if (mDatas.isEmpty()){
            this.finish();
        }
        Intent intent = new Intent();
        // The result is an ArrayList, which is Serializable, so the caller reads it back under the
        // key "datas".
        intent.putExtra("datas", (Serializable) mDatas);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void queryRefundGoods(RefundQueryGoodsBean bean) {
        if (bean.isState()){
            adapter.setNewData(bean.getData());
            // Pre-select the goods whose item ids were passed in
            String[] split = itemIds.split(",");
            List<RefundQueryGoodsBean.DataBean> data = adapter.getData();
            for (int i =0;i<data.size();i++){
                for (String index:split) {
                    if (data.get(i).getItemId().equals(index))
                        data.get(i).setCb_Select(true);
                }
            }
            // Passes the same list back so the adapter redraws the rows with their new check
            // flags.
            adapter.setNewData(data);
        }
    }
}
