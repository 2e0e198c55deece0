/*
 * Shows the talkback rooms in a focusable popup that is 80% of the display width, and reports the
 * tapped room to QueryRecordContract.View. On a tap it saves the row index as text through
 * DDSP.setSelectDuoduHomeId. It then hands the room to mView.selectHome, rebinds the list and
 * closes.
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.QueryRecord.QueryRecordContract;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback.ListSmartDuoduHomePopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkbackRoomBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class DouDuHousesPopup extends PopupWindow {
    private Context mContext;
    private boolean isCheck = false;
    private final QueryRecordContract.View mView;
    private ListSmartDuoduHomePopupWindowAdapter adapter;

    public DouDuHousesPopup(Context context, List<TalkbackRoomBean> dataList, QueryRecordContract.View view) {
        super(context);
        mContext = context;
        mView = view;
        init(dataList);
    }

    private void init(List<TalkbackRoomBean>dataList) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_smart_duodu_houses,null);
        RecyclerView rv = mMenuView.findViewById(R.id.rv_popup_houses);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListSmartDuoduHomePopupWindowAdapter();
        rv.setAdapter(adapter);
        adapter.setNewData(dataList);
        //获取屏幕宽高
        int[] widthPixels = AppTools.getDisplayWidth(mContext);
        this.setContentView(mMenuView);
        // 80% of the width, for example 1080 px gives 864 px.
        this.setWidth((int) (widthPixels[0]*0.8));
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popmenu_animation);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tap only proceeds when DoubleClick.isFastClick returns true for this position.
                if (!DoubleClick.isFastClick(i)) return;
                TalkbackRoomBean item = (TalkbackRoomBean) adapter.getData().get(i);
                // The saved value is the position as a string, for example row 2 is saved as "2",
                // not a field of the bean; it is written before selectHome runs.
                DDSP.setSelectDuoduHomeId(i+"");
                mView.selectHome(item);
                // The outer class name is needed here because the listener's parameter named
                // adapter hides the field.
                DouDuHousesPopup.this.adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    /**
     * Root of the inflated layout; assigned in init and set as the content view.
     */
    private View mMenuView;



}
