/*
 * Shows a list of store goods groups in a focusable popup and hands the tapped group back to the
 * sort screen's view. The constructor stores the context and view, then init inflates the layout,
 * fills a SingleGroupTextAdapter with the given list and sizes the window. A tap passes the chosen
 * DataBean to mView.setStoreGroup and then closes the popup. Nothing in this class shows the
 * popup, so the caller must do that after construction.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.SingleGroupTextAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class CosStoreGoodsGroupPopup extends PopupWindow {
    private Context mContext;
    private SingleGroupTextAdapter adapter;
    /**
     * Receives the chosen group; it is assigned in the constructor before init wires the click
     * listener that uses it.
     */
    private final StoreGoodsSortContract.View mView;

    public CosStoreGoodsGroupPopup(Context context,List<CosMainItemsGroupResponse.DataBean>dataList,StoreGoodsSortContract.View view) {
        super(context);
        mContext = context;
        mView = view;
        init(dataList);
    }

    private void init(List<CosMainItemsGroupResponse.DataBean>dataList){
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_cos_store_goods_group,null);
        RecyclerView rv = mMenuView.findViewById(R.id.rv_popup_houses);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SingleGroupTextAdapter(mContext,false);
        rv.setAdapter(adapter);
        adapter.setNewData(dataList);
        //获取屏幕宽高
        int[] widthPixels = AppTools.getDisplayWidth(mContext);
        this.setContentView(mMenuView);
        // Width is 40% of element 0 of the display array; for example 1080 px gives 432 px, and
        // the int cast drops any fraction.
        this.setWidth((int) (widthPixels[0]*0.4));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup receives key events such as back while it is shown.
        this.setFocusable(true);
        // A fully transparent drawable, so only the layout's own background is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tap is ignored unless DoubleClick.isFastClick returns true for this
                // position.
                if (!DoubleClick.isFastClick(i)) return;
                // The cast relies on the adapter still holding the DataBean list passed to the
                // constructor.
                CosMainItemsGroupResponse.DataBean dataBean = (CosMainItemsGroupResponse.DataBean) adapter.getData().get(i);
                mView.setStoreGroup(dataBean);
                dismiss();
            }
        });
    }

    /**
     * Root of the inflated layout; assigned in init and set as the content view.
     */
    private View mMenuView;

}
