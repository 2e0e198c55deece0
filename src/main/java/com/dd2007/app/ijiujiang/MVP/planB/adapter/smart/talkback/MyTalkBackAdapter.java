/*
 * Shows intercom groups, each row with a title and a nested list of doors built on every bind.
 * Clicks on buttons in the nested rows come back through the inner adapter's child-click callback.
 * That callback looks up the door entry and passes it to the TalkBackClickListener set by the
 * caller. When no listener is set, clicks are ignored.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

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
    /**
     * This is optional and can be set before or after binding, because the callbacks read it only
     * when a click happens.
     */
    private TalkBackClickListener clickListener;
    private Context mContext;

    public MyTalkBackAdapter(Context context) {
        super(R.layout.listitem_talkback, null);
        mContext = context;
    }

    public void setClickListener(TalkBackClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkBackItemBean item) {
        TextView tvTitle = helper.getView(R.id.tv_project_title);
        RecyclerView recycle = helper.getView(R.id.door_list);

        // A new layout manager and a new inner adapter are made on each bind, so a recycled row
        // never keeps the door list of the group it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycle.setLayoutManager(manager);

        tvTitle.setText(item.getDepName());
        List<MyTalkBackResponse> list = item.getTalkBackResponses();
        MyTalkBackDoorAdapter adapter = new MyTalkBackDoorAdapter();
        recycle.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click goes on only when DoubleClick.isFastClick(position) returns true. The
                // position is the door's index in the nested list.
                if (!DoubleClick.isFastClick(position))
                    return;
                // The callback's adapter parameter is the inner door adapter, so position indexes
                // this group's door list.
                MyTalkBackResponse body = (MyTalkBackResponse) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_make_call://拨打电话
                        if (MyTalkBackAdapter.this.clickListener != null) {
                            MyTalkBackAdapter.this.clickListener.clickMakeCall(body);
                        }
                        break;
                    case R.id.btn_open_door:
                        if (MyTalkBackAdapter.this.clickListener != null) {
                            MyTalkBackAdapter.this.clickListener.clickOpenDoor(body);
                        }
                        break;
                }
            }
        });
    }

    public interface TalkBackClickListener {
        //拨打电话
        void clickMakeCall(MyTalkBackResponse body);
        //开门
        void clickOpenDoor(MyTalkBackResponse body);
    }
}
