/*
 * Shows one row per house with its doors in a nested list, and sends door button clicks straight
 * to the presenter. Each bind builds a new inner adapter from the house's data list. It attaches a
 * child-click listener that opens a door by id or asks for a share code for that door entry.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.talkback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.MyTalkBack.MyTalkBackContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackZZWResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

public class MyTalkBackZZWAdapter extends BaseQuickAdapter<MyTalkBackZZWResponse, BaseViewHolder> {
    /**
     * Final and required at construction, because every door click calls into it.
     */
    private final MyTalkBackContract.Presenter mPresenter;

    public MyTalkBackZZWAdapter(MyTalkBackContract.Presenter mPresenter) {
        super(R.layout.listitem_talkback, null);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTalkBackZZWResponse item) {
        helper.setText(R.id.tv_project_title, item.getHouseName());
        RecyclerView recycle = helper.getView(R.id.door_list);

        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        recycle.setLayoutManager(manager);

        List<MyTalkBackZZWResponse.DataBean> list = item.getData();
        MyTalkBackDoorZZWAdapter adapter = new MyTalkBackDoorZZWAdapter();
        recycle.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position))
                    return;
                // The position comes from the inner adapter, so it indexes this house's door list,
                // not the outer list.
                MyTalkBackZZWResponse.DataBean body = (MyTalkBackZZWResponse.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_open_door:
                        mPresenter.openDoor(body.getId(), "");
                        break;
                    case R.id.btn_share_door:
                        mPresenter.haikangQueryQcodeNew(body);
                        break;
                    default:break;
                }
            }
        });

        // Registers btn_open_door on the outer row as well, so an OnItemChildClickListener on this
        // adapter also receives clicks on a view with that id in the group layout.
        helper.addOnClickListener(R.id.btn_open_door);
    }
}
