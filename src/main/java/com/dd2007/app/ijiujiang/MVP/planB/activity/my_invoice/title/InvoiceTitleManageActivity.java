/*
 * Keeps the title list, the chosen title and the management flag on the activity while the
 * presenter does the network work. onResume and pull-to-refresh both call getInvoiceTitleList, and
 * backData replaces the list and clears the chosen title, so a selection must be made again after
 * every reload. In selection mode checkItem marks exactly one row and stores it, and the apply
 * button sends the stored title's id with the Intent's order data, closing the screen on
 * backApplyOpenInvoiceData. In management mode onRightButtonClick alternates between showing
 * checks and deleting, and backDeleteResult removes the deleted rows locally without a reload.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add.AddInvoiceTitleActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.InvoiceTitleManageAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceTitleLIst;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Invoice titles of the user. Opened with "type" 2 (from the open-invoice list, together with
 * "source", "orderNumbers" and "relationId") the user picks one title and applies for the invoice
 * of those orders with it. With any other type the titles are managed: the right button switches
 * the check column on, and a second tap deletes the checked titles. The pencil icon edits a title
 * and the bottom button adds one; the list reloads whenever the screen comes back.
 */
public class InvoiceTitleManageActivity extends BaseActivity<InvoiceTitleManageContract.View, InvoiceTitleManagePresenter>
        implements InvoiceTitleManageContract.View, OnRefreshListener {

    RecyclerView recyclerInvoiceManage;
    SmartRefreshLayout swipeRefreshInvoiceManage;
    TextView tvAddInvoiceTitle;
    TextView tvApplyInvoice;

    private InvoiceTitleManageAdapter adapter;
    /**
     * A missing extra gives 1; only the value 2 switches to selection mode, any other value means
     * management mode.
     */
    private int type;
    /**
     * source, orderNumbers and relationId are read only by the apply button (type 2) and are sent
     * as they came, null when the Intent lacked them.
     */
    private String source;
    private String orderNumbers;
    private String relationId;
    /**
     * Title chosen for the invoice application (type 2 only).
     */
    private InvoiceTitleLIst.DataDTO selectedTitle;
    /**
     * False: checks hidden and the right button reads 管理; true: checks shown and it reads 删除. Only
     * onRightButtonClick and backDeleteResult change it.
     */
    private boolean managing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        source = getIntent().getStringExtra("source");
        orderNumbers = getIntent().getStringExtra("orderNumbers");
        relationId = getIntent().getStringExtra("relationId");
        setView(R.layout.activity_invoice_title_manage);
    }

    @Override
    protected InvoiceTitleManagePresenter createPresenter() {
        return new InvoiceTitleManagePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(type == 2 ? "选择发票抬头" : "发票抬头管理");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerInvoiceManage = findViewById(R.id.recycler_invoice_manage);
        swipeRefreshInvoiceManage = findViewById(R.id.swipe_refresh_invoice_manage);
        tvAddInvoiceTitle = findViewById(R.id.tv_add_invoice_title);
        tvApplyInvoice = findViewById(R.id.tv_apply_invoice);

        // Type 2 hands the selection to the listener below; type 1 lets each row toggle itself.
        adapter = new InvoiceTitleManageAdapter(this, type == 2 ? 2 : 1);
        recyclerInvoiceManage.setLayoutManager(new LinearLayoutManager(this));
        recyclerInvoiceManage.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        if (type == 2) {
            // Selection mode shows the checks from the start and sets no right button text;
            // onRightButtonClick also returns at once for type 2, so management mode is never
            // entered.
            adapter.setShowCheck(true);
            tvApplyInvoice.setVisibility(View.VISIBLE);
        } else {
            tvApplyInvoice.setVisibility(View.GONE);
            setRightButtonText("管理");
        }
        swipeRefreshInvoiceManage.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {
        adapter.setSelectedListener(new InvoiceTitleManageAdapter.ClickSelectedListener() {
            @Override
            public void editItem(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("titleId", id);
                startActivity(AddInvoiceTitleActivity.class, bundle);
            }

            @Override
            public void checkItem(InvoiceTitleLIst.DataDTO item) {
                // One title at a time.
                for (InvoiceTitleLIst.DataDTO dto : adapter.getData()) {
                    // Comparing by reference leaves the tapped row as the only checked one;
                    // tapping an already checked row keeps it checked rather than clearing it.
                    dto.isCheck = dto == item;
                }
                selectedTitle = item;
                // A full refresh is needed because the row that was checked before can sit
                // anywhere in the list.
                adapter.notifyDataSetChanged();
            }
        });
        tvAddInvoiceTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is dropped whenever DoubleClick.isFastClick returns false for this
                // view's id.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                startActivity(AddInvoiceTitleActivity.class);
            }
        });
        tvApplyInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                // backData clears selectedTitle on each reload, so after returning from
                // AddInvoiceTitleActivity (onResume reloads) the user must pick a title again
                // before applying.
                if (selectedTitle == null) {
                    showMsg("请选择发票抬头");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("titleId", selectedTitle.id);
                params.put("source", source);
                params.put("orderNumbers", orderNumbers);
                params.put("relationId", relationId);
                mPresenter.applyOpenInvoiceData(params);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and after returning from AddInvoiceTitleActivity, so added or
        // edited titles show up without a manual refresh.
        mPresenter.getInvoiceTitleList();
    }

    @Override
    public void onRightButtonClick(View v) {
        if (type == 2) {
            return;
        }
        // First tap only reveals the check column; nothing is deleted yet.
        if (!managing) {
            managing = true;
            adapter.setShowCheck(true);
            setRightButtonText("删除");
            return;
        }
        // Second tap collects the checked ids in list order, e.g. rows a, b, c with a and c
        // checked give the request string "a,c".
        List<String> ids = new ArrayList<>();
        for (InvoiceTitleLIst.DataDTO dto : adapter.getData()) {
            if (dto.isCheck) {
                ids.add(dto.id);
            }
        }
        if (ids.isEmpty()) {
            // Nothing checked: leave the management mode.
            managing = false;
            adapter.setShowCheck(false);
            setRightButtonText("管理");
            return;
        }
        // Management mode is left only in backDeleteResult, not here, so the checks stay visible
        // until the delete result arrives.
        mPresenter.getInvoiceTitleDelete(TextUtils.join(",", ids));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getInvoiceTitleList();
    }

    @Override
    public void backData(List<InvoiceTitleLIst.DataDTO> data) {
        // Ends the pull-to-refresh spinner whichever of onResume or onRefresh started the load.
        swipeRefreshInvoiceManage.finishRefresh();
        selectedTitle = null;
        adapter.setNewData(data);
    }

    @Override
    public void backDeleteResult(String titleId) {
        // Splits the comma-joined ids, e.g. "a,c" into [a, c], and removes matching rows from the
        // adapter's own list through the iterator; removing inside a for-each over the same list
        // would throw ConcurrentModificationException.
        List<String> deleted = Arrays.asList(titleId.split(","));
        Iterator<InvoiceTitleLIst.DataDTO> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            if (deleted.contains(iterator.next().id)) {
                iterator.remove();
            }
        }
        // Back to the plain list: checks hidden and the right button reads 管理 again, ready for a
        // new first tap.
        managing = false;
        adapter.setShowCheck(false);
        setRightButtonText("管理");
        showMsg("删除成功");
    }

    @Override
    public void backApplyOpenInvoiceData() {
        showMsg("申请开票成功");
        // Closes the screen once the application succeeds, returning to the screen that opened it
        // with type 2.
        finish();
    }
}
