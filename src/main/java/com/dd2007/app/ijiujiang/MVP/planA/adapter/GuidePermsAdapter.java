/*
 * Supplies rows for a classic list widget from a list of permission descriptions, each showing an
 * icon resource and a name. getView inflates a new row only when no recycled view is offered. It
 * caches the row's two child views in a ViewHolder stored as the row's tag, so later binds of a
 * recycled row skip findViewById.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GuidePermsBean;

import java.util.List;

/**
 * 功能描述：首次登陆权限说明适配器
 */
public class GuidePermsAdapter extends BaseAdapter {
    private List<GuidePermsBean> mGuidePermsBeanList;
    private Context mContext;

    public GuidePermsAdapter(List<GuidePermsBean> mGuidePermsBeanList, Context mContext) {
        this.mGuidePermsBeanList = mGuidePermsBeanList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows.
        return mGuidePermsBeanList == null ? 0 : mGuidePermsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGuidePermsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow positions rather than the items
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_* attributes are not applied by
            // a parent at inflation time.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_guide_perms, null);
            viewHolder = new ViewHolder();
            viewHolder.img = convertView.findViewById(R.id.img_perms);
            viewHolder.name = convertView.findViewById(R.id.tv_perms);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getImg supplies a drawable resource id, which is passed straight to setImageResource.
        viewHolder.img.setImageResource(mGuidePermsBeanList.get(position).getImg());
        viewHolder.name.setText(mGuidePermsBeanList.get(position).getName());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView img;
        private TextView name;
    }
}
