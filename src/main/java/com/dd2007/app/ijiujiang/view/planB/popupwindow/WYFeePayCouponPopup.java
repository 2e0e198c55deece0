/*
 * Shows the given coupons in a scrolling list inside a popup that is 80% of the display wide and
 * 50% high. The constructor passes the list to init, which inflates the layout, fills a
 * ListFeePayCouponAdapter and sizes the window. Tapping the root layout or any coupon only
 * dismisses the popup, and no choice is passed back.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListFeePayCouponAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CouponWYResponse;

import java.util.List;

public class WYFeePayCouponPopup extends PopupWindow {
    private View mMenuView;

    public WYFeePayCouponPopup(Context context, List<CouponWYResponse.DataBean> list) {
        super(context);
        init(context, list);
    }

    private void init(Context context, List<CouponWYResponse.DataBean> list) {
        // Inflated with no parent, so the layout root's own size params are ignored; setWidth and
        // setHeight below decide the popup's size.
        this.mMenuView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_wyfee_pay_coupon, (ViewGroup) null);
        RelativeLayout rl_home = (RelativeLayout) this.mMenuView.findViewById(R.id.rl_home);
        RecyclerView recyclerView = (RecyclerView) this.mMenuView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListFeePayCouponAdapter adapter = new ListFeePayCouponAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        setContentView(this.mMenuView);
        // Example: a 1080 x 2340 px display gives an 864 x 1170 px popup; the int casts drop any
        // fraction.
        setWidth((int) (display.getWidth() * 0.8d));
        setHeight((int) (display.getHeight() * 0.5d));
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WYFeePayCouponPopup.this.dismiss();
            }
        });
        // The tapped position is unused; a tap on any coupon only closes the popup.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WYFeePayCouponPopup.this.dismiss();
            }
        });
    }
}
