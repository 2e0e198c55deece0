/*
 * Renders vote surveys as list rows with title, end time, scope and participant count, plus a
 * status label whose text and color come from a separate list of codes given through setTypes.
 * That list is read by the row's adapter position, so it must be set before rows bind and hold one
 * code per item in data order.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteResponse;

import java.util.List;

public class ListVoteAdapter extends BaseQuickAdapter<VoteResponse, BaseViewHolder> {
    private Context context;
    /**
     * Status codes, one per row: 1 is shown as in progress in green, 4 as joined in orange, and
     * any other value as ended in red.
     */
    private List<Integer> types;

    public ListVoteAdapter(Context context) {
        super(R.layout.listitem_vote, null);
        this.context = context;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteResponse item) {
        int type = types.get(helper.getAdapterPosition());
        // Keeps the first 16 characters, which for a "yyyy-MM-dd HH:mm:ss" value is the date plus
        // hours and minutes; a shorter string throws.
        String time = item.getEndTime().substring(0, 16);
        helper.setText(R.id.tv_vote_title, item.getName())
                .setText(R.id.tv_vote_time, "结束时间:" + time)
                .setText(R.id.tv_vote_scope, "调查范围:" + item.getHouse() + item.getBuild() + "所有业主")
                .setText(R.id.tv_vote_num, "已有" + item.getNum() + "人参与");
        if (type == 1) {
            helper.setText(R.id.tv_vote_type, "进行中");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeGreen));
        } else if (type == 4) {
            helper.setText(R.id.tv_vote_type, "已参与");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeOrange));
        } else {
            helper.setText(R.id.tv_vote_type, "已结束");
            helper.setTextColor(R.id.tv_vote_type, context.getResources().getColor(R.color.themeRed));
        }
    }
}
