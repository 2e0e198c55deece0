/*
 * Binds address groups. Each group is headed by its first entry's province and city names and
 * holds a nested AddressManageBoyAdapter list of that group's projects. Tapping a header toggles
 * the nested list and its arrow, and the state is remembered per group object so rebinding
 * restores it. A group-level check icon reports a select-all or clear-all request to the host,
 * together with the group's position. All nested adapters share the per-project listener passed to
 * the constructor, and type decides whether check icons appear at both levels.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.IdentityHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AddressManageBean;

/*
地址添加适配器
*/
public class AddressManageAdapter extends BaseQuickAdapter<AddressManageBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AddressManageBean item) {

        int position = holder.getLayoutPosition();

        // This requires at least one entry in getData(): the header joins the first entry's two
        // name getters with a hyphen.
        holder.setText(R.id.item_s_name,item.getData().get(0).getShengName()+"-"+item.getData().get(0).getShiName());

        RecyclerView recyclerView=holder.getView(R.id.city_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is built on every bind. It carries this group's position, so its
        // callbacks identify the group, and it receives the shared project listener.
        AddressManageBoyAdapter adapter=new AddressManageBoyAdapter(mContext,position,type);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(mClick);
        adapter.setNewData(item.getData());

        ImageView arrow= holder.getView(R.id.im);
        // The visibility of the first nested list bound, as inflated from the layout, becomes the
        // default for groups never toggled.
        if(defaultVisibility==null){
            defaultVisibility=recyclerView.getVisibility();
        }
        Integer saved=expandState.get(item);
        // Groups with no saved state fall back to that default.
        int visibility=saved!=null?saved:defaultVisibility;
        recyclerView.setVisibility(visibility);
        arrow.setBackground(ContextCompat.getDrawable(mContext, visibility==View.VISIBLE?R.mipmap.icon_arrows_down:R.mipmap.right_go));
        holder.getView(R.id.item_s_name).setOnClickListener((View view) -> {
            // Expanded state is kept per group, so a recycled row shows the state of the group
            // it is bound to.
            if(recyclerView.getVisibility()==View.VISIBLE){
                recyclerView.setVisibility(View.GONE);
                arrow.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.right_go));
                expandState.put(item,View.GONE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                arrow.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrows_down));
                expandState.put(item,View.VISIBLE);
            }
        });

        //处理全选
        ImageView choose= holder.getView(R.id.choose);
        if(item.getSelect()==2) {
            choose.setVisibility(View.VISIBLE);
            choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose));
        }
        else if(item.getSelect()==1){
            choose.setVisibility(View.VISIBLE);
            choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose1));
        }else{
            choose.setVisibility(View.GONE);
        }

        // This check runs after the select-value branch and overrides it: types 1 and 2 always
        // hide the icon, and any other type always shows it.
        if(type ==1||type ==2){
            choose.setVisibility(View.GONE);
        }else{
            choose.setVisibility(View.VISIBLE);
        }

        choose.setOnClickListener((View view) -> {

            // The group item is not changed here. The host receives true, meaning choose all, when
            // the select value is 1, and false otherwise.
            if(item.getSelect()==1) {
                //点击选中
                Click.choose(position,true);
            }else{
                //点击取消
                Click.choose(position,false);
            }
        });
    }

    public ClickListener Click;

    /**
     * Handed unchanged to every nested adapter so that all project taps reach one listener.
     */
    private AddressManageBoyAdapter.ClickListener mClick;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        void choose(int position,boolean isAll);
    }

    private Activity mContext;

    /**
     * Display mode shared with the nested adapters; values 1 and 2 hide the check icons.
     */
    int type;

    /**
     * Keyed by object identity rather than equals. Two groups with equal contents keep separate
     * states, and a group replaced by a new object starts again from the default.
     */
    private final Map<AddressManageBean,Integer> expandState=new IdentityHashMap<>();

    /**
     * Null until the first bind sets it.
     */
    private Integer defaultVisibility;

    public AddressManageAdapter(Activity mContext, AddressManageBoyAdapter.ClickListener mClick,int type) {
        super(R.layout.listitem_gg_address);
        this.mContext=mContext;
        this.mClick=mClick;
        this.type=type;
    }
}
