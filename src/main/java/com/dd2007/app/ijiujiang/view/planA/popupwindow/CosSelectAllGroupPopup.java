/*
 * Lists the group-buy offers the user can join in a full-screen popup and forwards the tapped
 * offer to a listener set by the caller. The constructor stores the list and then calls init,
 * which builds a vertical RecyclerView backed by InGroupAdapter and binds the list to it. The
 * listener is read at tap time, so setListener may be called after construction; until one is set,
 * taps are ignored. Both close controls only dismiss the popup.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.InGroupAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;

import java.util.List;

/**
 * 所有可参加团购
 */
public class CosSelectAllGroupPopup extends BasePopupWindow {

    /**
     * Receives the chosen offer; while null, item taps do nothing.
     */
    private attendGroup listener;

    public void setListener(attendGroup listener) {
        this.listener = listener;
    }

    /**
     * Must be assigned before init, because init hands it straight to the adapter.
     */
    private List<InGroupBean.DataBean> data;
    private InGroupAdapter inGroupAdapter;

    public CosSelectAllGroupPopup(Context context, List<InGroupBean.DataBean> data) {
        super(context);
        this.data = data;
        init();
    }

    public void init() {
        super.init(R.layout.layout_popup_ingroup);

        ImageView close = mMenuView.findViewById(R.id.inGroup_closeImage);
        TextView closeText = mMenuView.findViewById(R.id.inGroup_closeButton);
        RecyclerView recyclerView = mMenuView.findViewById(R.id.inGroup_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        inGroupAdapter = new InGroupAdapter();
        recyclerView.setAdapter(inGroupAdapter);
        inGroupAdapter.setNewData(data);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter reports the tapped offer, and the popup passes it on without dismissing
        // itself.
        inGroupAdapter.setListener(new InGroupAdapter.OnClickListener() {
            @Override
            public void OnItemClick(InGroupBean.DataBean data) {
                if (listener != null) {
                    listener.onAttendGroup(data);
                }
            }
        });

        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
    }

    /**
     * Callback for the offer picked in the list.
     */
    public interface attendGroup {
        void onAttendGroup(InGroupBean.DataBean data);
    }
}
