/*
 * Collects a refund application for one or more items of an order. initViews reads the items,
 * shows them and asks the presenter for the refundable amount and the allowed reasons. Those
 * answers come back through calculateRefundMoney and appQueryRefundReason, filling refundAmount
 * and the reason popup. Submitting needs a chosen reason, then uploads the picked pictures one at
 * a time, with each upload answer in setFileUpload starting the next. The application is sent once
 * the last path is collected, and setApplyOrderRefund then closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GridImageAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.RefundGoodsAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SelectRefundCauseAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCauseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundCountMoneyBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Refund application for one order item ("itemsBean") or for all items of an order
 * ("itemsBeans"). "refundType" is "0" for refund only and "1" for return and refund; without it
 * the application is refund only. The refundable amount and the reasons the order state allows
 * come from the server. Chosen pictures are uploaded one after another before the application is
 * sent, and their returned paths go out as the refund credentials, joined with commas.
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundContract.View, ApplyRefundPresenter> implements ApplyRefundContract.View {

    /**
     * Marks the picture picker's result in onActivityResult.
     */
    private static final int REQUEST_PICTURE = 188;
    /**
     * The same limit is given to the picker and to the photo grid.
     */
    private static final int MAX_PICTURES = 3;

    RecyclerView rvGoods;
    TextView tvRefundType;
    TextView tvRefundReason;
    TextView tvRefundMoney;
    EditText etRefundInstructions;
    RecyclerView rvPhotos;
    TextView tvSubmit;

    /**
     * Holds the items being refunded; filled once by readItems and shown by the goods list.
     */
    private final List<CosOrderInfoBean.ItemsBean> items = new ArrayList<>();
    /**
     * orderNo and orderState keep these defaults when no items were passed, so the requests then
     * go out with an empty order number and state 0.
     */
    private String orderNo = "";
    private int orderState;
    private String itemIds = "";
    private String refundType = "0";
    /**
     * Stays empty until a reason is picked, and submit refuses to send while it is empty.
     */
    private String refundReason = "";
    /**
     * Filled by calculateRefundMoney and sent back unchanged with the application; empty if that
     * answer has not arrived.
     */
    private String refundAmount = "";

    private SelectRefundCauseAdapter causeAdapter;
    private PopupWindow causePopup;
    private GridImageAdapter photoAdapter;
    /**
     * Replaced by each picker result. setFileUpload indexes into it, so it must not change while
     * uploads are running.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths of the pictures uploaded so far for the application being sent.
     */
    private final List<String> uploadedPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_refund);
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("申请退款");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvGoods = findViewById(R.id.rv_goods);
        tvRefundType = findViewById(R.id.tv_refund_type);
        tvRefundReason = findViewById(R.id.tv_refund_reason);
        tvRefundMoney = findViewById(R.id.tv_refund_money);
        etRefundInstructions = findViewById(R.id.et_refund_instructions);
        rvPhotos = findViewById(R.id.rv_photos);
        tvSubmit = findViewById(R.id.tv_submit);

        // Must run before the two requests below, which use the orderNo, itemIds and orderState it
        // sets.
        readItems();
        if (getIntent().hasExtra("refundType")) {
            refundType = getIntent().getStringExtra("refundType");
        }
        // Any value other than "1", including a missing extra, shows refund only.
        tvRefundType.setText("1".equals(refundType) ? "退货退款" : "仅退款");

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        RefundGoodsAdapter goodsAdapter = new RefundGoodsAdapter();
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(items);

        // Four columns, matching the picker's imageSpanCount.
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new GridImageAdapter(this, onAddPicClickListener);
        photoAdapter.setList(selectList);
        photoAdapter.setSelectMax(MAX_PICTURES);
        rvPhotos.setAdapter(photoAdapter);

        causeAdapter = new SelectRefundCauseAdapter();

        // The two requests are independent and may answer in either order. Until the reasons
        // arrive, the popup reports that none are available.
        mPresenter.calculateRefundMoney(orderNo, itemIds);
        mPresenter.appQueryRefundReason(String.valueOf(orderState));
    }

    /**
     * A single item wins over a list when both extras are present. The single item may come as
     * either goods bean type; it is copied into an order item bean for display. Order number and
     * state are taken from the first item, the item ids of all items are joined with commas.
     */
    @SuppressWarnings("unchecked")
    private void readItems() {
        if (getIntent().hasExtra("itemsBean")) {
            Serializable extra = getIntent().getSerializableExtra("itemsBean");
            if (extra instanceof CosOrderShopItemsBean) {
                CosOrderShopItemsBean shopItem = (CosOrderShopItemsBean) extra;
                CosOrderInfoBean.ItemsBean item = new CosOrderInfoBean.ItemsBean();
                item.setItemId(shopItem.getItemId());
                item.setItemInfo(shopItem.getItemInfo());
                item.setItemPath(shopItem.getItemPath());
                item.setItemPrice(shopItem.getItemPrice());
                item.setItemNum(shopItem.getItemNum());
                item.setItemType(shopItem.getItemType());
                item.setOrderNo(shopItem.getOrderNo());
                item.setOrderState(shopItem.getOrderState());
                items.add(item);
            } else if (extra instanceof CosOrderInfoBean.ItemsBean) {
                items.add((CosOrderInfoBean.ItemsBean) extra);
            }
        } else if (getIntent().hasExtra("itemsBeans")) {
            // The list extra is cast unchecked; a null list leaves no items.
            List<CosOrderInfoBean.ItemsBean> list = (List<CosOrderInfoBean.ItemsBean>) getIntent().getSerializableExtra("itemsBeans");
            if (list != null) {
                items.addAll(list);
            }
        }
        if (!items.isEmpty()) {
            orderNo = items.get(0).getOrderNo();
            orderState = items.get(0).getOrderState();
        }
        // Example: items with ids 12 and 15 give "12,15"; no items give an empty string.
        StringBuilder ids = new StringBuilder();
        for (CosOrderInfoBean.ItemsBean item : items) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(item.getItemId());
        }
        itemIds = ids.toString();
    }

    @Override
    protected void initEvents() {
        tvRefundReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCausePopup();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit goes on only when DoubleClick.isFastClick reports true for this view
                // id.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                submit();
            }
        });
        causeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: only the tapped reason keeps its select flag, and the list is
                // redrawn before the popup closes.
                List<RefundCauseBean.DataBean> data = causeAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(i == position);
                }
                causeAdapter.notifyDataSetChanged();
                refundReason = data.get(position).getRefundReason();
                tvRefundReason.setText(refundReason);
                if (causePopup != null) {
                    causePopup.dismiss();
                }
            }
        });
    }

    private void showCausePopup() {
        if (causeAdapter.getData().isEmpty()) {
            showMsg("暂无可选的退款原因");
            return;
        }
        // The popup is built once on first use and then reused with the same adapter. Its
        // transparent background, together with outside touch, lets a tap outside close it.
        if (causePopup == null) {
            RecyclerView list = new RecyclerView(this);
            list.setBackgroundColor(getResources().getColor(R.color.white));
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(causeAdapter);
            causePopup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            causePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            causePopup.setOutsideTouchable(true);
        }
        causePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void submit() {
        if (TextUtils.isEmpty(refundReason)) {
            showMsg("请选择退款原因");
            return;
        }
        // Cleared on every submit, so paths from an earlier attempt are never sent again and
        // uploading starts at the first picture.
        uploadedPaths.clear();
        // Without pictures, the application goes straight out with empty credentials.
        if (selectList.isEmpty()) {
            applyRefund();
        } else {
            showProgressBar();
            mPresenter.fileUpload(selectList.get(0), "1");
        }
    }

    private void applyRefund() {
        // Credentials example: uploaded paths a.jpg and b.jpg go out as "a.jpg,b.jpg".
        mPresenter.applyOrderRefund(orderNo, itemIds, refundType, refundReason, refundAmount,
                etRefundInstructions.getText().toString().trim(), TextUtils.join(",", uploadedPaths));
    }

    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The current pictures are passed as the preselection, so the picker returns the whole
            // new choice, which replaces selectList.
            PictureSelector.create(ApplyRefundActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(MAX_PICTURES)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .compress(true)
                    .previewImage(false)
                    .selectionMedia(selectList)
                    .forResult(REQUEST_PICTURE);
        }

        @Override
        public void onRemovePicClick(int i) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the earlier pictures as they were.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICTURE) {
            selectList = PictureSelector.obtainMultipleResult(data);
            photoAdapter.setList(selectList);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One picture has been uploaded: the next one goes up, and after the last the application is
     * sent.
     */
    @Override
    public void setFileUpload(PutImageBean fileUploadBean) {
        // The count of uploaded paths is the index of the next picture. With three pictures, after
        // the first answer the size is 1 and picture 1 goes up; after the third it is 3 and the
        // application is sent.
        uploadedPaths.add(fileUploadBean.getData().getFilepath());
        if (uploadedPaths.size() < selectList.size()) {
            showProgressBar();
            mPresenter.fileUpload(selectList.get(uploadedPaths.size()), "1");
        } else {
            applyRefund();
        }
    }

    @Override
    public void setApplyOrderRefund(BaseResult result) {
        // An empty server message is replaced by a default success text.
        showMsg(TextUtils.isEmpty(result.getMsg()) ? "申请成功" : result.getMsg());
        finish();
    }

    @Override
    public void calculateRefundMoney(RefundCountMoneyBean countMoneyBean) {
        // Stored so applyRefund can send the same amount that is shown.
        refundAmount = countMoneyBean.getData();
        tvRefundMoney.setText("￥" + refundAmount);
    }

    @Override
    public void appQueryRefundReason(RefundCauseBean causeBean) {
        // Fills the reason list that showCausePopup checks for emptiness.
        causeAdapter.setNewData(causeBean.getData());
    }
}
