/*
 * Expandable-list adapter for property staff grouped by project, reading public fields directly
 * instead of getters. Each group shows its projectName with an arrow icon that switches when the
 * group expands. Each child comes from the group's userInfoList and shows the name followed by
 * role names, a sex icon and an avatar; the content line is hidden. The counts treat a null list
 * as empty, while getGroup and getChild index directly. Every view call inflates a fresh row.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyUserInfoListData;

import java.util.List;

public class CommunityPropertyAdapter extends BaseExpandableListAdapter {

    /**
     * Kept as the reference passed in; null until setBean is called, which getGroupCount reports
     * as zero groups.
     */
    private List<PropertyListData.DataDTO> bean;

    /**
     * Stores the reference and notifies the list so counts and rows are requested again.
     */
    public void setBean(List<PropertyListData.DataDTO> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return ObjectUtils.isEmpty(bean) ? 0 : bean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose userInfoList field is null or empty reports zero children and shows no
        // rows when expanded.
        return ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.get(groupPosition).userInfoList) ? bean.get(groupPosition).userInfoList.size() : 0;
    }

    @Override
    public PropertyListData.DataDTO getGroup(int groupPosition) {
        return bean.get(groupPosition);
    }

    @Override
    public PropertyUserInfoListData.DataDTO getChild(int groupPosition, int childPosition) {
        return bean.get(groupPosition).userInfoList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the sum of the two positions, for example group 0, child 3 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the neighbor group layout and inflates a new row each call, ignoring convertView.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_neighbor_listone, parent, false);
        TextView txtNeighborName = convertView.findViewById(R.id.txt_community_neighbor_name);
        txtNeighborName.setText(getGroup(groupPosition).projectName);
        ImageView ivNeighborIcon = convertView.findViewById(R.id.iv_genghuan);
        if (isExpanded) {
            ivNeighborIcon.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_end));
        } else {
            ivNeighborIcon.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_top));

        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_neighbor_listtow, parent, false);
        TextView txtNeighborName = convertView.findViewById(R.id.txt_community_neighbor_name);
        // Name and role names are joined with no separator, for example name "A" and roleNames "B"
        // show "AB".
        txtNeighborName.setText(getChild(groupPosition, childPosition).name + getChild(groupPosition, childPosition).roleNames);
        TextView txtNeighborContent = convertView.findViewById(R.id.txt_community_neighbor_content);
        // The shared child layout has a content line that this list keeps hidden.
        txtNeighborContent.setVisibility(View.GONE);
        ImageView ivNeighborSAX = convertView.findViewById(R.id.iv_community_neighbor_sax);
        // sex is a string checked with "1".equals, so a null or any other value falls to the else
        // branch and gets the second icon.
        if ("1".equals(getChild(groupPosition, childPosition).sex)) {
            ivNeighborSAX.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        }
        else {
            ivNeighborSAX.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));

        }
        ImageView ivNeighborIcon = convertView.findViewById(R.id.iv_community_neighbor_icon);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_user_icon);
        options.error(R.drawable.default_user_icon);
        // The avatar loads through the application context, with the default user icon as both
        // placeholder and error image.
        Glide.with(BaseApplication.getContext()).load(getChild(groupPosition, childPosition).avatar).apply(options).into(ivNeighborIcon);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
