/*
 * Feeds a list view with permission rows, each showing an icon and a name taken from a
 * GuidePermsBean. Rows are recycled: a new row is inflated only when no old view is passed in. Its
 * child views are cached in a ViewHolder stored as the view's tag.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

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
 * 引导页Adapter
 */
public class GuidePermsAdapter extends BaseAdapter {
    private List<GuidePermsBean> mGuidePermsBeanList;
    private Context mContext;

    public GuidePermsAdapter(List<GuidePermsBean> guidePermsBeanList, Context context) {
        this.mGuidePermsBeanList = guidePermsBeanList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are never asked for one.
        if (mGuidePermsBeanList == null) return 0;
        return mGuidePermsBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mGuidePermsBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id because rows have no other key.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHodler;
        // Only views made here carry a ViewHolder tag, so every recycled view must come from this
        // adapter.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_guide_perms, null);
            viewHodler = new ViewHolder();
            viewHodler.img = (ImageView) view.findViewById(R.id.img_perms);
            viewHodler.name = (TextView) view.findViewById(R.id.tv_perms);
            view.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) view.getTag();
        }

        // getImg supplies a drawable resource id for setImageResource.
        viewHodler.img.setImageResource(mGuidePermsBeanList.get(i).getImg());
        viewHodler.name.setText(mGuidePermsBeanList.get(i).getName());
        return view;
    }


    private static class ViewHolder {
        private ImageView img;
        private TextView name;
    }
}
