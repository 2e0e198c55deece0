/*
 * Feeds an ExpandableListView from a list of CommunityGriupBean: each group row shows a project
 * name, and each child row shows a group's avatar, an optional coloured label and the group name.
 * setmGroupList and setCondition both replace the shared list reference and call
 * notifyDataSetChanged, and setCondition also stores a search keyword that getChildView highlights
 * in child names. The count methods tolerate a null or empty list, but getGroup and getChild index
 * the list directly, so they depend on positions the framework got from those counts.
 * getSortLettersFirstPosition maps a sort letter to the first group that carries it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunityGriupBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.util.List;

public class CommunityGroupAdapter extends BaseExpandableListAdapter {
    //当前group的数据
    List<CommunityGriupBean> mGroupList;
    /**
     * Search keyword for highlighting; null or empty turns highlighting off, and setmGroupList
     * leaves it unchanged, so the last keyword stays in effect until setCondition is called again.
     */
    private String condition;

    public CommunityGroupAdapter() {

    }

    public void setCondition(String condition, List<CommunityGriupBean> griupBeans) {
        this.condition = condition;
        this.mGroupList = griupBeans;
        notifyDataSetChanged();
    }

    public void setmGroupList(List<CommunityGriupBean> mGroupList) {
        this.mGroupList = mGroupList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return ObjectUtils.isEmpty(mGroupList) ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose inner list is null or empty reports zero children, so it expands to
        // nothing instead of failing.
        return ObjectUtils.isNotEmpty(mGroupList) && ObjectUtils.isNotEmpty(mGroupList.get(groupPosition).getGroupList())
                ? mGroupList.get(groupPosition).getGroupList().size() : 0;
    }

    @Override
    public CommunityGriupBean getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public CommunityGriupBean.GroupListBean getChild(int groupPosition, int childPosition) {
        return mGroupList.get(groupPosition).getGroupList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids come from positions, so they change whenever the list is replaced.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_group_listone, parent, false);
        TextView textView = view.findViewById(R.id.txt_community_neighbor_name);
        textView.setText(getGroup(groupPosition).getProjectName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_group_listtow, parent, false);
        TextView tv_deviceName = view.findViewById(R.id.tv_deviceName);
        TextView txt_conversation_all = view.findViewById(R.id.txt_conversation_all);
        ImageView imageView = view.findViewById(R.id.iv_url);
        //获取标签背景的GradientDrawable对象
        GradientDrawable drawables = (GradientDrawable)txt_conversation_all.getBackground();
        if(ObjectUtils.isNotEmpty(getChild(groupPosition, childPosition).getGroupItemLabelName())){
            txt_conversation_all.setVisibility(View.VISIBLE);
            txt_conversation_all.setText(getChild(groupPosition, childPosition).getGroupItemLabelName());
            //设置背景边框颜色
            drawables.setStroke(AppTools.dp2px(BaseApplication.getContext(), 1), Color.parseColor(getChild(groupPosition, childPosition).getTypeColor()));
            txt_conversation_all.setTextColor(Color.parseColor(getChild(groupPosition, childPosition).getTypeColor()));
        }else {
            // With no label name the label is removed from layout entirely (GONE), not just
            // hidden.
            txt_conversation_all.setVisibility(View.GONE);
        }

        BaseRequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_null_group);
        options.error(R.drawable.icon_null_group);
        // The avatar shows icon_null_group while loading and on failure; the request uses the
        // application context rather than the row's Activity.
        Glide.with(BaseApplication.getContext())
                .load(getChild(groupPosition, childPosition).getFaceUrl())
                .apply(options)
                .into(imageView);
        if (ObjectUtils.isNotEmpty(condition)) { //高亮显示搜索关键字
            String groupName = getChild(groupPosition, childPosition).getGroupName();
            if (!TextUtils.isEmpty(groupName)) {
                // indexOf is case-sensitive and finds only the first match; for name "Garden
                // Court" and keyword "Court", indexStart is 7 and indexEnd is 12, so characters 7
                // to 11 are coloured.
                int indexStart = groupName.indexOf(condition);
                int indexEnd = condition.length() + indexStart;
                SpannableString ss = new SpannableString(getChild(groupPosition, childPosition).getGroupName());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen));
                // With no match, indexStart is -1 and indexEnd is meaningless, so no span is set
                // and the name is shown plain.
                if (indexStart >= 0) {
                    ss.setSpan(colorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // If the keyword is set but the name is empty, this branch is skipped and the text
                // view keeps what the layout inflated.
                tv_deviceName.setText(ss);
            }
        } else {
            tv_deviceName.setText(getChild(groupPosition,childPosition).getGroupName());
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
        // Returns -1 both for an absent or empty list and for a letter no group has.
        if (mGroupList == null || mGroupList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < mGroupList.size(); i++) {
            // Groups are scanned in order, so the lowest matching index wins; equals is called on
            // each group's sortLetters, so each one must be non-null.
            if (mGroupList.get(i).getSortLetters().equals(sortLetters)) {
                return i;
            }
        }
        return -1;

    }
}
