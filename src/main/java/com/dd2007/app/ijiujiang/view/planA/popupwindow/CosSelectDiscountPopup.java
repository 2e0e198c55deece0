/*
 * Shows coupons in a full-screen popup in one of two modes chosen by isGetOrUse, which each
 * constructor sets before calling init. In claim mode, the default, a DiscountsAdapter lists the
 * coupons and each non-null item tap goes straight to the listener. In use mode a
 * ListSelectDiscountsAdapter keeps a single selection, starting at selectPosition, that item taps
 * move. The tv_noUse control then reports the selected coupon to the listener, or null when its id
 * is empty. Reporting a choice never dismisses the popup; only the close image does.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.DiscountsAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.ListSelectDiscountsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class CosSelectDiscountPopup extends BasePopupWindow {

    private SelectDiscountListener listener;

    public void setListener(SelectDiscountListener listener) {
        this.listener = listener;
    }

    private List<PreferentialListBean> data;
    /**
     * True for claiming coupons and false for choosing one to apply; the two-argument constructor
     * keeps the default true.
     */
    boolean isGetOrUse=true;
    /**
     * Row selected when use mode opens; 0 unless the four-argument constructor supplies it.
     */
    int selectPosition;

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data) {
        super(context);
        this.data = data;
        init();
    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data,boolean isGetOrUse) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        init();
    }

    public CosSelectDiscountPopup(Context context, List<PreferentialListBean> data,boolean isGetOrUse,int selectPosition) {
        super(context);
        this.data = data;
        this.isGetOrUse = isGetOrUse;
        this.selectPosition = selectPosition;
        init();
    }

    public void init() {
        super.init(R.layout.layout_popup_discount);

        ImageView close = mMenuView.findViewById(R.id.closeImage);
        TextView mNoUseTv = mMenuView.findViewById(R.id.tv_noUse);
        TextView mTitleTv = mMenuView.findViewById(R.id.tv_title);
        TextView mTexttv = mMenuView.findViewById(R.id.tv_text);
        RecyclerView discounts = mMenuView.findViewById(R.id.discounts);
        discounts.setLayoutManager(new LinearLayoutManager(mContext));

        // Claim mode hides the no-use control and the extra text, so the only way to report is an
        // item tap.
        if (isGetOrUse){
            mTitleTv.setText("领取优惠券");
            mNoUseTv.setVisibility(View.GONE);
            mTexttv.setVisibility(View.GONE);
            DiscountsAdapter discountsAdapter = new DiscountsAdapter(isGetOrUse);

            discounts.setAdapter(discountsAdapter);
            discountsAdapter.setNewData(data);

            discountsAdapter.setListener(new DiscountsAdapter.OnClickListener() {
                @Override
                public void OnItemClick(PreferentialListBean data) {
                    // Null items are not forwarded to the listener.
                    if (data != null) {
                        if (listener != null) {
                            listener.onSelectedDiscount(data);
                        }
                    }
                }
            });
        }else {
            // Use mode shows both controls that claim mode hides and reports only through
            // tv_noUse.
            mTitleTv.setText("优惠信息");
            mNoUseTv.setVisibility(View.VISIBLE);
            mTexttv.setVisibility(View.VISIBLE);
            ListSelectDiscountsAdapter selectAdapter = new ListSelectDiscountsAdapter();
            discounts.setAdapter(selectAdapter);
            selectAdapter.setNewData(data);
            selectAdapter.setSelectPosition(selectPosition);
            selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The selection moves only when DoubleClick.isFastClick returns true for this
                    // position; otherwise the tap is ignored.
                    if (!DoubleClick.isFastClick(position)) return;
                    selectAdapter.setSelectPosition(position);
                }
            });

            mNoUseTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the adapter's current selection at click time, not the
                        // selectPosition the popup opened with.
                        int selectPosition = selectAdapter.getSelectPosition();
                        PreferentialListBean preferentialListBean = selectAdapter.getData().get(selectPosition);
                        // An entry whose id is empty is reported as null instead of the entry
                        // itself; for example, a selected row with id "" leads to
                        // onSelectedDiscount(null).
                        if (TextUtils.isEmpty(preferentialListBean.getId())){
                            listener.onSelectedDiscount(null);
                        }else{
                            listener.onSelectedDiscount(preferentialListBean);
                        }
                    }
                }
            });
        }


        // The close image works in both modes and only dismisses, without calling the listener.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * In use mode a null argument means the selected entry had an empty id.
     */
    public interface SelectDiscountListener {
        void onSelectedDiscount(PreferentialListBean data);
    }
}
