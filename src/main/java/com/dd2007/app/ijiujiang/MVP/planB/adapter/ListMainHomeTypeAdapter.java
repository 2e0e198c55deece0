/*
 * Renders home-menu entries in one of three styles fixed at construction: a local resource icon, a
 * "name,url" title whose icon is loaded remotely, or a Glide-loaded icon with a built-in "more"
 * entry.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;

import java.util.List;

public class ListMainHomeTypeAdapter extends BaseQuickAdapter<MainHomeTypeBean, BaseViewHolder> {

    private Context context;

    private String biaoshi = "";
    private int type = 0;//样式的样式

    private int dataSize=0;
    private int Size=0;

    /**
     * data.size() is read here, so the list passed in must be non-null despite the annotation.
     */
    public ListMainHomeTypeAdapter(@LayoutRes int layoutResId, @Nullable List<MainHomeTypeBean> data,Context context, int type) {
        super(layoutResId, data);
        dataSize=data.size();
        this.type = type;
        this.context = context;
    }

    public ListMainHomeTypeAdapter(@Nullable List<MainHomeTypeBean> data,Context context, int type) {
        super(R.layout.listitem_main_home_type_40, data);
        dataSize=data.size();
        this.type = type;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeTypeBean item) {
        Size+=1;
        // Style 0 uses the bean's resource id image and plain title.
        if (type == 0) {
            helper.setImageResource(R.id.iv_type, item.image);
            helper.setText(R.id.tv_type, item.title);
        } else if (type == 1) {
            // Style 1 packs name and icon URL into the title: "A,B" shows text A and loads B.
            // Without a comma only the text is set and the image view is left as it was.
            String[] split = item.title.split(",");
            ImageView view = helper.getView(R.id.iv_type);
            helper.setText(R.id.tv_type, split[0]);
            if (split.length == 2) {
                Glide.with(context).load(split[1]).into(view);
            }
        } else {
            // In the remaining styles the "更多" (more) title gets a bundled icon; every other title
            // loads imgGlide through Glide.
            if ("更多".equals(item.title)) {
                item.title="更多";
                helper.setImageResource(R.id.iv_type, R.drawable.icon_serve_gengduo);
                helper.setText(R.id.tv_type, item.title);
            }
            else {
                ImageView view = helper.getView(R.id.iv_type);
                Glide.with(context).load(item.imgGlide).into(view);
                helper.setText(R.id.tv_type, item.title);
            }

        }
    }
}
