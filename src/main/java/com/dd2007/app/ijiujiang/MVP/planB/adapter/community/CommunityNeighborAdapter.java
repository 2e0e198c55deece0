/*
 * Expandable-list adapter for neighbors grouped by building. Each group is a DataBean showing its
 * building name, with an arrow icon that switches when the group expands. Each child is one of
 * that group's user infos, showing a nickname, property info, a sex icon and a head image. setBean
 * replaces the list and notifies the view. The counts are null-safe, but getGroup and getChild
 * index the list directly and rely on the view asking only for positions within those counts.
 * Every view call inflates a fresh row rather than reusing convertView.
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityNeighborBaen;

import java.util.List;

public class CommunityNeighborAdapter extends BaseExpandableListAdapter {

    /**
     * Kept as the reference passed in. It may be null until setBean is called, which getGroupCount
     * treats as zero groups.
     */
    private List<MainCommunityNeighborBaen.DataBean> bean;

    /**
     * Stores the reference and calls notifyDataSetChanged so the list asks again for counts and
     * views. Later changes made to the same list object show only after another notify.
     */
    public void setBean(List<MainCommunityNeighborBaen.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return ObjectUtils.isEmpty(bean) ? 0 : bean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getUserInfo is null or empty reports zero children, so it can still be
        // expanded but shows no rows.
        return ObjectUtils.isNotEmpty(bean) && ObjectUtils.isNotEmpty(bean.get(groupPosition).getUserInfo()) ? bean.get(groupPosition).getUserInfo().size() : 0;
    }

    @Override
    public MainCommunityNeighborBaen.DataBean getGroup(int groupPosition) {
        return bean.get(groupPosition);
    }

    @Override
    public MainCommunityNeighborBaen.DataBean.UserInfoBean getChild(int groupPosition, int childPosition) {
        return bean.get(groupPosition).getUserInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the sum of the two positions, for example group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a new row on every call, ignoring convertView. Passing false leaves the row
        // unattached so the list can add it itself.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_neighbor_listone, parent, false);
        TextView txtNeighborName = convertView.findViewById(R.id.txt_community_neighbor_name);
        txtNeighborName.setText(getGroup(groupPosition).getBuildingName());
        ImageView ivNeighborIcon = convertView.findViewById(R.id.iv_genghuan);
        // An expanded group shows the end icon and a collapsed one shows the top icon; this is
        // redrawn each time the group's state changes.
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
        // getChild is called several times per row; each call indexes the same list, so all values
        // come from one UserInfoBean.
        txtNeighborName.setText(getChild(groupPosition, childPosition).getNickName());
        TextView txtNeighborContent = convertView.findViewById(R.id.txt_community_neighbor_content);
        txtNeighborContent.setText(getChild(groupPosition, childPosition).getPropertyInfo());
        ImageView ivNeighborSAX = convertView.findViewById(R.id.iv_community_neighbor_sax);
        // Sex 1 and sex 0 select the two icons. For any other value no drawable is set here, and
        // because the row was just inflated, the layout's own default image stays.
        if (getChild(groupPosition, childPosition).getSex() == 1) {
            ivNeighborSAX.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        } else if (getChild(groupPosition, childPosition).getSex() == 0) {
            ivNeighborSAX.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
        }
        ImageView ivNeighborIcon = convertView.findViewById(R.id.iv_community_neighbor_icon);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_user_icon);
        options.error(R.drawable.default_user_icon);
        // The default user icon serves as both placeholder and error image, so a null or failing
        // head URL still shows an avatar.
        Glide.with(BaseApplication.getContext()).load(getChild(groupPosition, childPosition).getHeadUrl()).apply(options).into(ivNeighborIcon);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
