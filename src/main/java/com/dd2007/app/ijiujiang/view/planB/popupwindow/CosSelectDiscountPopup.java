/*
 * Shows a list of coupons in one of two modes, chosen by the constructor. In claim mode (the
 * default), a tapped coupon is reported to the listener at once. In use mode, taps only move a
 * selection; tv_noUse then reports the selected coupon, or null when that entry has an empty id.
 * The popup never closes itself after reporting; only the close icon dismisses it. All fields must
 * be set before init, which every constructor calls last.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.DiscountsAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListSelectDiscountsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * 选择优惠券
 */
public class CosSelectDiscountPopup extends BasePopupWindow {

    private List<PreferentialListBean> data;
    private SelectDiscountListener listener;
    /**
     * true (the default) shows coupons to claim; false shows coupons to choose one for an order.
     */
    boolean isGetOrUse = true;
    /**
     * Initial selection in use mode; it stays 0 with the first two constructors.
     */
    int selectPosition;

    public interface SelectDiscountListener {
        void onSelectedDiscount(PreferentialListBean bean);
    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data) {
        super(context);
        this.data = data;
        init();
    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data, boolean isGetOrUse) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        init();
    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data, boolean isGetOrUse, int selectPosition) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        this.selectPosition = selectPosition;
        init();
    }

    public void setListener(SelectDiscountListener listener) {
        this.listener = listener;
    }

    public void init() {
        super.init(R.layout.layout_popup_discount);

        ImageView closeImage = (ImageView) mMenuView.findViewById(R.id.closeImage);
        TextView tv_noUse = (TextView) mMenuView.findViewById(R.id.tv_noUse);
        TextView tv_title = (TextView) mMenuView.findViewById(R.id.tv_title);
        TextView tv_text = (TextView) mMenuView.findViewById(R.id.tv_text);
        RecyclerView discounts = (RecyclerView) mMenuView.findViewById(R.id.discounts);
        discounts.setLayoutManager(new LinearLayoutManager(mContext));

        // The mode decides the adapter type, the title and whether tv_noUse and tv_text are shown.
        if (isGetOrUse) {
            tv_title.setText("领取优惠券");
            tv_noUse.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            DiscountsAdapter discountsAdapter = new DiscountsAdapter(isGetOrUse);
            discounts.setAdapter(discountsAdapter);
            discountsAdapter.setNewData(data);
            discountsAdapter.setListener(new DiscountsAdapter.OnClickListener() {
                @Override
                public void OnItemClick(PreferentialListBean dataBean) {
                    // Null items are skipped, and the popup stays open after a claim.
                    if (dataBean != null) {
                        if (listener != null) {
                            listener.onSelectedDiscount(dataBean);
                        }
                    }
                }
            });
        } else {

            tv_title.setText("优惠信息");
            tv_noUse.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.VISIBLE);
            ListSelectDiscountsAdapter listAdapter = new ListSelectDiscountsAdapter();
            discounts.setAdapter(listAdapter);
            listAdapter.setNewData(data);
            // Pre-selects the given index before any tap.
            listAdapter.setSelectPosition(selectPosition);
            listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When isFastClick returns false the tap is ignored, so quick repeated taps
                    // keep the current selection.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    listAdapter.setSelectPosition(position);
                }
            });

            // In use mode tv_noUse acts as the confirm control: it reports whatever is currently
            // selected.
            tv_noUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The index must lie within the adapter data, or get throws.
                        int selectPosition = listAdapter.getSelectPosition();
                        PreferentialListBean item = listAdapter.getData().get(selectPosition);
                        // For example, with entries [A with id "", B with id "7"], selecting 0
                        // reports null (no coupon) and selecting 1 reports B.
                        if (TextUtils.isEmpty(item.getId()))
                            listener.onSelectedDiscount(null);
                        else
                            listener.onSelectedDiscount(item);
                    }
                }
            });
        }

        // Closing reports nothing to the listener.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }
}
