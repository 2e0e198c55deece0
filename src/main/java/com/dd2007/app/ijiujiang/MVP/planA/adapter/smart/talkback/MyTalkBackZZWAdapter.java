/*
 * Builds the outer intercom list, where each row shows a house name and a nested door list that is
 * rebuilt on every bind. Door taps call the presenter directly. Opening passes the door id with an
 * empty second argument, and sharing passes the whole door bean. The presenter is required at
 * construction and is used without a null check.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.talkback;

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
     * Fixed at construction and called on every door tap with no null check, so a non-null
     * presenter must be supplied.
     */
    private final MyTalkBackContract.Presenter mPresenter;

    public MyTalkBackZZWAdapter(MyTalkBackContract.Presenter presenter) {
        super(R.layout.listitem_talkback, null);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyTalkBackZZWResponse item) {

        helper.setText(R.id.tv_project_title, item.getHouseName());
        RecyclerView door_list = helper.getView(R.id.door_list);
        // The layout manager and inner adapter are made fresh per bind, since the row may be
        // recycled for another house.
        door_list.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));

        final BaseQuickAdapter doorAdapter = new MyTalkBackDoorZZWAdapter();
        door_list.setAdapter(doorAdapter);
        // The door beans come from the item's data list, and each becomes one inner row.
        doorAdapter.setNewData(item.getData());

        doorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which DoubleClick.isFastClick returns false are dropped, keyed by the
                // door's position in the inner list.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                List<MyTalkBackZZWResponse.DataBean> list = adapter.getData();
                MyTalkBackZZWResponse.DataBean bean = list.get(position);
                switch (view.getId()) {
                    case R.id.btn_open_door:// 开门
                        // The open call sends the door's id and an empty string as the second
                        // argument.
                        mPresenter.openDoor(bean.getId(), "");
                        break;
                    case R.id.btn_share_door:// 掌中云 门口机分享
                        mPresenter.haikangQueryQcodeNew(bean);
                        break;
                }
            }
        });

        // btn_open_door is also registered on the outer row, so a click matched there goes to any
        // child-click listener set on this outer adapter, not to the inner handler above.
        helper.addOnClickListener(R.id.btn_open_door);
    }
}
