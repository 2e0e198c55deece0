package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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

    /**
     * This field is set by setData but never read by the adapter. Rows are bound from the list
     * last given to the constructor or to setData.
     */
    private List<MainHomeTypeBean> data;
    private String biaoshi="";
    private int type=0;
    private Context context;
    private int dataSize=0;
    private int Size=0;

    /**
     *
     * @param layoutResId 布局
     * @param list 数据
     * @param context 上下文
     * @param type 0 本地图标
     *             1 标题与图片地址以逗号分隔
     *             其他 网络图标，最后一项显示“更多”
     */
    public ListMainHomeTypeAdapter(@LayoutRes int layoutResId, @Nullable List<MainHomeTypeBean> list, Context context,int type) {
        super(layoutResId, list);
        // Both constructors read list.size(), so passing null throws even though the parameter is
        // marked @Nullable.
        dataSize=list.size();
        this.type=type;
        this.context=context;
    }
    public ListMainHomeTypeAdapter(@Nullable List<MainHomeTypeBean> list, Context context,int type) {
        super(R.layout.listitem_main_home_type_40, list);
        dataSize=list.size();
        this.type=type;
        this.context=context;
    }
    public void setData(List<MainHomeTypeBean> data) {
        this.data = data;
        mData = data;
        dataSize=data.size();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeTypeBean item) {
        // Size is the 1-based position of the item being bound, so the last item gets "更多"
        // however often the rows are bound again.
        Size = helper.getLayoutPosition() - getHeaderLayoutCount() + 1;
        if (type==0){
            helper.setImageResource(R.id.iv_type, item.image)
                    .setText(R.id.tv_type, item.title);
        }else if(type==1){
            String[]strings= item.title.split(",");
            ImageView image = helper.getView(R.id.iv_type);
            helper.setText(R.id.tv_type,strings[0]);
            if(strings.length==2) {
                Glide.with(context).load(strings[1]).into(image);
            }
        }else {
            // The last item is overwritten with "更多", which also changes the item's title
            // field itself.
            if(Size==dataSize){
                item.title = "更多";
                helper.setImageResource(R.id.iv_type, R.drawable.icon_serve_gengduo)
                        .setText(R.id.tv_type, item.title)
                        ;
            }else {
                ImageView image = helper.getView(R.id.iv_type);
                Glide.with(context).load(item.imgGlide).into(image);
                helper.setText(R.id.tv_type, item.title);
            }
        }
    }
}
