/*
 * Lists survey votes with title, end time, scope and participant count, and a colored status
 * label. Each row's status does not come from VoteResponse but from a separate integer list passed
 * through setTypes and read at the same adapter position. That list must therefore be set before
 * binding and must match the data in order and size.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;

import java.util.List;

public class ListVoteAdapter extends BaseQuickAdapter<VoteResponse, BaseViewHolder> {

    private List<Integer> types;
    private Context context;

    public ListVoteAdapter(Context context) {
        super(R.layout.listitem_vote, null);
        this.context = context;
    }


    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteResponse item) {
        // The end time keeps its first 16 characters; a shorter string throws
        // StringIndexOutOfBoundsException.
        int state = types.get(helper.getAdapterPosition());
        String time = item.getEndTime().substring(0, 16);
        helper.setText(R.id.tv_vote_title, item.getName())
                .setText(R.id.tv_vote_time, "结束时间:" + time)
                .setText(R.id.tv_vote_scope, "调查范围:" + item.getHouse() + item.getBuild() + "所有业主")
                .setText(R.id.tv_vote_num, "已有" + item.getNum() + "人参与");
        // 1 gives green 进行中, 4 gives orange 已参与, and every other value falls through to red 已结束.
        if (state == 1) {
            helper.setText(R.id.tv_vote_type, "进行中");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeGreen));
        } else if (state == 4) {
            helper.setText(R.id.tv_vote_type, "已参与");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeOrange));
        } else {
            helper.setText(R.id.tv_vote_type, "已结束");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeRed));
        }
    }
}
