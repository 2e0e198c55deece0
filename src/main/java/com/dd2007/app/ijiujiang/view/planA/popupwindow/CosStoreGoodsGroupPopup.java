/*
 * Shows a list of store goods groups in a popup and reports the one picked back to the store goods
 * sort view. The constructor stores the context and view, then calls init. init inflates the
 * layout, fills a SingleGroupTextAdapter with the given list, sizes and styles the window, and
 * wires the item click. A handled click passes the tapped DataBean to mView.setStoreGroup and then
 * closes the popup.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.SingleGroupTextAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class CosStoreGoodsGroupPopup extends PopupWindow {

    /**
     * Receives the chosen group. It is assigned before init runs, so the click listener that init
     * creates always has a view to call.
     */
    private final StoreGoodsSortContract.View mView;
    private Context mContext;
    private View mMenuView;
    private SingleGroupTextAdapter adapter;

    public CosStoreGoodsGroupPopup(Context mContext, List<CosMainItemsGroupResponse.DataBean> dataBeans, StoreGoodsSortContract.View view) {
        super(mContext);
        this.mContext = mContext;
        mView = view;
        init(dataBeans);
    }

    private void init(List<CosMainItemsGroupResponse.DataBean> dataBeans){
        LayoutInflater inflater=LayoutInflater.from(mContext);
        mMenuView = inflater.inflate(R.layout.popup_cos_store_goods_group, null);

        RecyclerView rvHouses = (RecyclerView) mMenuView.findViewById(R.id.rv_popup_houses);

        rvHouses.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SingleGroupTextAdapter(mContext,false);
        rvHouses.setAdapter(adapter);
        adapter.setNewData(dataBeans);

        // The width is 40% of value[0], truncated by the int cast: a 1080-pixel display gives 432.
        int[] value =AppTools.getDisplayWidth(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (value[0] * 0.4));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置弹出窗体透明背景及动画效果
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click goes on only when DoubleClick.isFastClick(position) returns true. Any
                // other tap is dropped without closing the popup.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The cast holds because the adapter's data is the DataBean list set in init.
                CosMainItemsGroupResponse.DataBean dataBean = (CosMainItemsGroupResponse.DataBean) adapter.getData().get(position);
                mView.setStoreGroup(dataBean);
                dismiss();
            }
        });
    }
}
