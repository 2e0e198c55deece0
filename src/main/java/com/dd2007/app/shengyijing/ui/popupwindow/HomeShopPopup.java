/*
 * Compact dropdown that lists the user's stores. init inflates a RecyclerView of store items, caps
 * its height at four rows, sets the popup to 60% of the screen width and wires two actions.
 * Tapping a store passes the item to the OnHomeShopListener given at construction. Tapping the
 * add-shop text opens the certification screen and dismisses the popup. setList swaps the
 * adapter's data after construction.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.HomeShopPopupAdapter;
import com.dd2007.app.shengyijing.bean.MulStoresSelectBean;
import com.dd2007.app.shengyijing.ui.activity.store.certificationShop.CertificationShopActivity;
import com.dd2007.app.shengyijing.widget.sku_view.utils.ScreenUtils;

import java.util.List;

public class HomeShopPopup extends PopupWindow {


    private View mMenuView;
    private HomeShopPopupAdapter adapter;
    private Activity mContext;
    /**
     * Only setList assigns this field; the list passed to the constructor goes straight to the
     * adapter.
     */
    private List<MulStoresSelectBean> list;

    /**
     * Replaces the items shown. The adapter exists from construction onward because the
     * constructor runs init.
     */
    public void setList(List<MulStoresSelectBean> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    public HomeShopPopup(Activity context, List<MulStoresSelectBean> list, OnHomeShopListener onHomeShopListener) {
        super(context);
        this.mContext = context;
        init(list, onHomeShopListener);
    }

    private void init(List<MulStoresSelectBean> list, OnHomeShopListener onHomeShopListener) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_home_shop, null);
        // Screen width in pixels, used for the popup width below: on a 1080px-wide screen the
        // popup gets (int)(1080 * 0.6) = 648px.
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        RecyclerView rvShop = mMenuView.findViewById(R.id.rv_home_shop);
        TextView txtAddShop = mMenuView.findViewById(R.id.txt_add_shop);


        ViewGroup.LayoutParams layoutParams = rvShop.getLayoutParams();
        // More than four stores fixes the list at four 70dp rows and lets it scroll. For example,
        // at density 3, 70dp is 210px, so the height is 840px. Four or fewer stores wrap their
        // content. The list must be non-null here.
        if (list.size() > 4) {
            layoutParams.height = ScreenUtils.dp2PxInt(mContext, 70) * 4;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rvShop.setLayoutParams(layoutParams);

        rvShop.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeShopPopupAdapter();
        rvShop.setAdapter(adapter);
        adapter.setNewData(list);

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth((int) (screenWidth * 0.6));
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(5546);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which setList may have replaced.
                // The popup stays open after a store is picked, so dismissing is left to the
                // listener.
                MulStoresSelectBean data = (MulStoresSelectBean) adapter.getData().get(position);
                onHomeShopListener.onHomeShopListener(data);
            }
        });

        txtAddShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, CertificationShopActivity.class);
                // Passes State as the string "3" to CertificationShopActivity; the popup closes
                // right after the activity is started.
                intent.putExtra("State", "3");
                mContext.startActivity(intent);
                dismiss();

            }
        });


    }

    /**
     * Callback for store selection; it receives the tapped item.
     */
    public interface OnHomeShopListener {
        void onHomeShopListener(MulStoresSelectBean data);
    }


}
