/*
 * Backs a grid of saved searches: one cell per bean, inflated from item_community_search_record
 * and showing the bean's plate-number text. setmGroupMembers swaps in the list and redraws the
 * grid. A null or empty list makes the grid empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of the saved community searches: one text cell per saved query.
 */
public class CommunitySearchRecordAdapter extends BaseAdapter {
    private List<CommunitySearchBean> mGroupMembers = new ArrayList<>();
    private CommunitySearchPresenter presenter;

    public void setmGroupMembers(List<CommunitySearchBean> mGroupMembers) {
        // The caller's list is kept by reference. Later changes to it show up only after another
        // notifyDataSetChanged.
        this.mGroupMembers = mGroupMembers;
        notifyDataSetChanged();
    }

    public void setPresenter(CommunitySearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // getItem and getView index the list directly, so they rely on being asked only for
        // positions below this count.
        return ObjectUtils.isNotEmpty(mGroupMembers) ? mGroupMembers.size() : 0;
    }

    @Override
    public CommunitySearchBean getItem(int position) {
        return mGroupMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        // A newly inflated cell stores its holder in the view tag. A recycled cell reads the
        // holder back and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_search_record, parent, false);
            holder = new MyViewHolder();
            holder.record = convertView.findViewById(R.id.tv_search_record);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        holder.record.setText(mGroupMembers.get(position).getPlateNumber());
        return convertView;
    }

    private class MyViewHolder {
        private TextView record;
    }
}
