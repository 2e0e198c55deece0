/*
 * Feeds an ExpandableListView from a list of GriupInfoBean, where each group row shows its sort
 * letter as a header and each child row shows a member's avatar, a fixed icon and name card.
 * setmGroupList and setCondition both swap the shared list and refresh the view, and setCondition
 * also stores a keyword that getChildView highlights in each child's name card. Counts guard
 * against a null or empty list, while getGroup and getChild index directly into it.
 * getSortLettersFirstPosition finds the first group with a given sort letter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.tengxunim.group.bean.GriupInfoBean;

import java.util.List;

public class GroupInfoDDyAdapter extends BaseExpandableListAdapter {
    //当前group的数据
    List<GriupInfoBean> mGroupList;
    /**
     * Highlight keyword; null or empty means plain names, and it persists across setmGroupList
     * calls.
     */
    private String condition;

    public GroupInfoDDyAdapter() {

    }

    public void setCondition(String condition, List<GriupInfoBean> griupBeans) {
        this.condition = condition;
        this.mGroupList = griupBeans;
        notifyDataSetChanged();
    }

    public void setmGroupList(List<GriupInfoBean> mGroupList) {
        this.mGroupList = mGroupList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return ObjectUtils.isEmpty(mGroupList) ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null or empty member list reports zero children.
        return ObjectUtils.isNotEmpty(mGroupList) && ObjectUtils.isNotEmpty(mGroupList.get(groupPosition).getGroupList())
                ? mGroupList.get(groupPosition).getGroupList().size() : 0;
    }

    @Override
    public GriupInfoBean getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public GriupInfoBean.GroupListBean getChild(int groupPosition, int childPosition) {
        return mGroupList.get(groupPosition).getGroupList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are position-based, so a replaced list yields different ids for the same members.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_group_listone, parent, false);
        TextView textView = view.findViewById(R.id.txt_community_neighbor_name);
        // Group headers show the sort letter, not a project name.
        textView.setText(getGroup(groupPosition).getSortLetters());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row; convertView is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_group_listtow, parent, false);
        ImageView imageView = view.findViewById(R.id.iv_url);
        TextView tv_deviceName = view.findViewById(R.id.tv_deviceName);
        // The view with id txt_icon is used as an ImageView here and always gets the same icon,
        // whatever the child.
        ImageView imageView1 = view.findViewById(R.id.txt_icon);
        BaseRequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_null_group);
        options.error(R.drawable.icon_null_group);
        // The avatar comes from the child's head URL, with icon_null_group shown while loading and
        // on error.
        Glide.with(BaseApplication.getContext())
                .load(getChild(groupPosition, childPosition).getHeadUrl())
                .apply(options)
                .into(imageView);
        imageView1.setImageDrawable(BaseApplication.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        if (ObjectUtils.isNotEmpty(condition)) { //高亮显示搜索关键字
            String groupName = getChild(groupPosition, childPosition).getNameCard();
            if (!TextUtils.isEmpty(groupName)) {
                // Only the first case-sensitive match is found; for name card "Li Ming" and
                // keyword "Ming", indexStart is 3 and indexEnd is 7.
                int indexStart = groupName.indexOf(condition);
                int indexEnd = condition.length() + indexStart;
                SpannableString ss = new SpannableString(getChild(groupPosition, childPosition).getNameCard());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                // A -1 index means no match, so the name card is shown without a span.
                if (indexStart >= 0) {
                    ss.setSpan(colorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // When a keyword is set but the name card is empty, no text is set and the
                // layout's default remains.
                tv_deviceName.setText(ss);
            }
        } else {
            tv_deviceName.setText(getChild(groupPosition,childPosition).getNameCard());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * * 获取子对应首字母第一次出现时的position
     *
     * @param sortLetters
     * @return 对应首字母第一次出现时的position
     */
    public int getSortLettersFirstPosition(String sortLetters) {
        if (mGroupList == null || mGroupList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < mGroupList.size(); i++) {
            // The first matching group in list order is returned; each group's sortLetters must be
            // non-null for equals to be called.
            if (mGroupList.get(i).getSortLetters().equals(sortLetters)) {
                return i;
            }
        }
        return -1;

    }
}
