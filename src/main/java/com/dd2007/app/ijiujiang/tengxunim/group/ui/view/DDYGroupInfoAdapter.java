/*
 * List adapter that shows per-building membership figures for a group, one row per entry. Each row
 * shows the building name, the member count with a "人" suffix, and the share as a whole-number
 * percentage. setmGroupMembers replaces the list and triggers a redraw. The presenter and router
 * are only stored by their setters, and the presenter is read solely by isSelf. Rows are recycled
 * through a holder kept in each view's tag.
 */
package com.dd2007.app.ijiujiang.tengxunim.group.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tengxunim.group.TUIGroupService;
import com.dd2007.app.ijiujiang.tengxunim.group.bean.GroupBean;
import com.dd2007.app.ijiujiang.tengxunim.group.presenter.GroupInfoPresenter;
import com.dd2007.app.ijiujiang.tengxunim.group.ui.interfaces.IGroupMemberRouter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DDYGroupInfoAdapter extends BaseAdapter {
    /**
     * Starts empty, but the setter may replace it with null, which getCount treats as zero rows.
     */
    private List<GroupBean.DataBean.GroupMemberListBean> mGroupMembers = new ArrayList<>();
    private IGroupMemberRouter mTailListener;
    private GroupInfoPresenter presenter;

    public void setmGroupMembers(List<GroupBean.DataBean.GroupMemberListBean> mGroupMembers) {
        this.mGroupMembers = mGroupMembers;
        notifyDataSetChanged();
    }

    public void setPresenter(GroupInfoPresenter presenter){
        this.presenter = presenter;
    }

    public void setManagerCallBack(IGroupMemberRouter listener){
        mTailListener = listener;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so the list never asks for a row that is not
        // there.
        return ObjectUtils.isNotEmpty(mGroupMembers)? mGroupMembers.size():0;
    }

    @Override
    public GroupBean.DataBean.GroupMemberListBean getItem(int position) {
        // No bounds check is done here, so position must be below getCount.
        return mGroupMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the list adds the row itself while
            // the parent's layout params still apply.
            convertView = LayoutInflater.from(TUIGroupService.getAppContext()).inflate(R.layout.group_member_item_layout, parent, false);
            holder = new MyViewHolder();
            holder.building = convertView.findViewById(R.id.group_member_building);
            holder.num = convertView.findViewById(R.id.group_member_num);
            holder.percentage = convertView.findViewById(R.id.group_member_percentage);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the three lookups are skipped.
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.building.setText(mGroupMembers.get(position).getBuildingName());
        holder.num.setText(mGroupMembers.get(position).getEmberNumber()+"人");
        // Example: a value of 0.456 times 100 gives 45.6, and intValue truncates toward zero, so
        // the row shows 45%.
        int percent = BigDecimal.valueOf(mGroupMembers.get(position).getPercent()).multiply(BigDecimal.valueOf(100)).intValue();
        holder.percentage.setText(percent+"%");
        // Clears any listener left on a recycled row, so rows do not respond to taps.
        convertView.setOnClickListener(null);
        return convertView;
    }

    public boolean isSelf(String userId) {
        if (presenter != null) {
            return presenter.isSelf(userId);
        }
        // Without a presenter, no user counts as self.
        return false;
    }

    private class MyViewHolder {
        private TextView building;
        private TextView num;
        private TextView percentage;
    }
}
