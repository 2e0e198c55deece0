/*
 * Lists the groups a user can join in a full-screen popup and passes the tapped group to the
 * caller's listener. Tapping an item does not close the popup; only the close icon and the close
 * button do.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.InGroupAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;

import java.util.List;

public class CosSelectAllGroupPopup extends BasePopupWindow {

    private List<InGroupBean.DataBean> data;
    private InGroupAdapter inGroupAdapter;
    /**
     * Optional; set it with setListener after construction, because taps that arrive while it is
     * null are ignored.
     */
    private attendGroup listener;

    /**
     * Callback for a tapped group; the bean is the one the adapter reports for that row.
     */
    public interface attendGroup {
        void onAttendGroup(InGroupBean.DataBean dataBean);
    }

    public void setListener(attendGroup listener) {
        this.listener = listener;
    }

    public CosSelectAllGroupPopup(Context context, List<InGroupBean.DataBean> data) {
        super(context);
        this.data = data;
        // data must be assigned before init, because init hands it to the adapter.
        init();
    }

    public void init() {
        super.init(R.layout.layout_popup_ingroup);

        ImageView closeImage = (ImageView) mMenuView.findViewById(R.id.inGroup_closeImage);
        TextView closeButton = (TextView) mMenuView.findViewById(R.id.inGroup_closeButton);
        RecyclerView recyclerView = (RecyclerView) mMenuView.findViewById(R.id.inGroup_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        inGroupAdapter = new InGroupAdapter();
        recyclerView.setAdapter(inGroupAdapter);
        inGroupAdapter.setNewData(data);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        inGroupAdapter.setListener(new InGroupAdapter.OnClickListener() {
            @Override
            public void OnItemClick(InGroupBean.DataBean dataBean) {
                // With no listener set, the tap is dropped.
                if(listener!=null){
                    listener.onAttendGroup(dataBean);
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
