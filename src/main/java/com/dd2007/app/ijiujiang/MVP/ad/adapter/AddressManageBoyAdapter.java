/*
 * Binds the project rows inside one address group, showing the same counts and image as the
 * serving list plus a check icon. Each adapter carries its group's position. A check tap reports
 * four things: the group position, the row position, a select value, and whether every row in this
 * group is now chosen. Updating the group's state is left to the host. The type value hides the
 * check icon for types 1 and 2.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;

/*
* 地址添加适配器
*/
public class AddressManageBoyAdapter extends BaseQuickAdapter<AdServingBean.Data,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AdServingBean.Data item) {

        // Captured at bind time and reported as the row position in callbacks.
        int position = holder.getLayoutPosition();

        holder.setText(R.id.name,item.getProjectName());
        holder.setText(R.id.zhs,"总户数："+item.getCustomerNum());
        holder.setText(R.id.fg,"覆盖人群："+item.getCoveragePopulation());
        holder.setText(R.id.yj,"液晶门禁屏："+item.getLiquidNumber());
        holder.setText(R.id.dx,"灯箱门禁屏："+item.getLightNumber());
        holder.setText(R.id.day,"日曝光量："+item.getDailyExposure());

        ImageView im= holder.getView(R.id.item_im);
        // If the project image fails to load, Glide shows gg_im_address.
        Glide.with(mAct).load(item.getProjectUrl()).apply(new RequestOptions().error(R.drawable.gg_im_address)).into(im);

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

        // This overrides the select-value branch above, so the icon's visibility depends only on
        // type.
        if(type ==1||type ==2){
            choose.setVisibility(View.GONE);
        }else{
            choose.setVisibility(View.VISIBLE);
        }

        choose.setOnClickListener((View view) -> {
            if(item.getSelect()==1) {
                //点击选中
                item.setSelect(2);
                // The scan covers only this group's list. For example, in a group of two where the
                // other row is already 2, choosing this one reports true.
                boolean isAllSelect=true;
                for(int i=0;i<mData.size();i++){
                    if(mData.get(i).getSelect()==1){
                        isAllSelect = false;
                        break;
                    }
                }
                Click.choose(mPosition,position,2,isAllSelect);
            }else{
                //点击取消
                Click.choose(mPosition,position,1,false);
            }
        });
    }

    private Activity mAct;

    public ClickListener Click;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        void choose(int mPosition,int position,int type,boolean isAll);
    }

    /**
     * Position of the owning group in the outer list, passed back as the first callback argument.
     */
    private int mPosition;

    /**
     * Same display mode as the outer adapter; 1 and 2 hide the check icon.
     */
    int type;

    public AddressManageBoyAdapter(Activity mAct,int mPosition,int type) {
        super(R.layout.listitem_gg_ad_address);
        this.mAct = mAct;
        this.mPosition=mPosition;
        this.type=type;
    }
}
