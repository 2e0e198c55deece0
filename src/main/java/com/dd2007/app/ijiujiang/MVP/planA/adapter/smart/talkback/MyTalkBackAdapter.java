/*
 * Builds a two-level intercom list in which each outer row shows a project title and a nested list
 * of its doors. Each bind creates a fresh inner adapter and layout manager and registers a
 * child-click handler. That handler resolves the tapped door from the inner adapter's data and
 * forwards open or call taps to a listener set by the caller. The listener is optional, and taps
 * are dropped while none is set.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.TalkBackItemBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class MyTalkBackAdapter extends BaseQuickAdapter<TalkBackItemBean, BaseViewHolder> {

    private Context            mContext;
    /**
     * May stay null. It is read at click time, so it can be set or replaced after rows are already
     * bound.
     */
    private TalkBackClickListener clickListener;

    public MyTalkBackAdapter(Context mContext) {
        super(R.layout.listitem_talkback, null);
        this.mContext = mContext;
    }

    public void setClickListener(TalkBackClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TalkBackItemBean item) {
        TextView tv_project_title = helper.getView(R.id.tv_project_title);
        RecyclerView door_list = helper.getView(R.id.door_list);
        // A new layout manager and inner adapter are created on each bind, because the row view
        // may be recycled for a different project.
        door_list.setLayoutManager(new LinearLayoutManager(mContext));

        tv_project_title.setText(item.getDepName());
        List<MyTalkBackResponse> list = item.getTalkBackResponses();

        final BaseQuickAdapter doorAdapter = new MyTalkBackDoorAdapter();
        door_list.setAdapter(doorAdapter);

        doorAdapter.setNewData(list);

        doorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which DoubleClick.isFastClick returns false are ignored, keyed by the
                // door's position.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // The adapter passed to the callback is the inner door adapter, so position
                // indexes the door list, not the project list.
                List<MyTalkBackResponse> list = adapter.getData();
                MyTalkBackResponse bean = list.get(position);

                switch (view.getId()) {
                    case R.id.btn_open_door:// 开门
                        if (clickListener != null) {
                            clickListener.clickOpenDoor(bean);
                        }
                        break;
                    case R.id.btn_make_call:// 呼叫
                        if (clickListener != null) {
                            clickListener.clickMakeCall(bean);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Callback for the door-row buttons; each method receives the tapped door's response object.
     */
    public interface TalkBackClickListener {
        void clickOpenDoor(MyTalkBackResponse data);
        void clickMakeCall(MyTalkBackResponse data);
    }
}
