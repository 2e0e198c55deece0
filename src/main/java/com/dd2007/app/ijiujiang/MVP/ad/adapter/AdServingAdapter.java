/*
 * Binds advertising project rows. Each row shows the project's name, household, coverage, screen
 * and daily exposure counts, plus a Glide-loaded image. Tapping the row opens AdPointActivity with
 * the project's details, and the check icon toggles the project's selection. Selection is kept on
 * the item itself: select value 2 means chosen and 1 means not chosen. Each change is reported to
 * the host through ClickListener, together with whether every row in the adapter's list is now
 * chosen. The host must set the listener before any check icon is tapped, because the handler
 * calls it directly.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdPoint.AdPointActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdServingBean;

public class AdServingAdapter extends BaseQuickAdapter<AdServingBean.Data, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AdServingBean.Data item) {


        holder.setText(R.id.name,item.getProjectName());
        holder.setText(R.id.zhs,"总户数："+item.getCustomerNum());
        holder.setText(R.id.fg,"覆盖人群："+item.getCoveragePopulation());
        holder.setText(R.id.yj,"液晶门禁屏："+item.getLiquidNumber());
        holder.setText(R.id.dx,"灯箱门禁屏："+item.getLightNumber());
        holder.setText(R.id.day,"日曝光量："+item.getDailyExposure());

        ImageView im= holder.getView(R.id.item_im);
        // If the image fails to load or the URL is missing, Glide shows the gg_im_address drawable
        // instead.
        Glide.with(mAct).load(item.getProjectUrl()).apply(new RequestOptions().error(R.drawable.gg_im_address)).into(im);

        ImageView choose= holder.getView(R.id.choose);
        // Only a select value of 2 draws the chosen icon; 1 and any other value draw the unchosen
        // one.
        if(item.getSelect()==2) {
            choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose));
        }else{
            choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose1));
        }

        RelativeLayout rowLayout = (RelativeLayout) holder.getView(R.id.item_point);
        rowLayout.setOnClickListener((View view) -> {
                    Bundle extra = new Bundle();
                    extra.putString("projectId", item.getProjectId());
                    extra.putString("name",item.getProjectName());
                    // The address extra is getShengName, getShiName and getXianName joined with no
                    // separator, and the keys t1 to t8 carry the counts in the order of the
                    // getters below.
                    extra.putString("address",item.getShengName()+item.getShiName()+item.getXianName());
                    extra.putString("type",item.getProjectTypeName());
                    extra.putInt("t1",item.getBuildNum());
                    extra.putInt("t2",item.getCustomerNum());
                    extra.putInt("t3",item.getCoveragePopulation());
                    extra.putDouble("t4",item.getHousePrice());
                    extra.putInt("t5",item.getDailyExposure());
                    extra.putInt("t6",item.getLiquidNumber());
                    extra.putInt("t7",item.getLightNumber());
                    extra.putInt("t8",item.getAppNumber());
                    extra.putString("projectUrl",item.getProjectUrl());

                    Intent intent = new Intent();
                    intent.setClass(mAct, AdPointActivity.class);
                    intent.putExtras(extra);
                    mAct.startActivity(intent);
                }
        );

        choose.setOnClickListener((View view) -> {

            // Unpriced projects can be neither chosen nor unchosen: the toast appears and the
            // select value stays as it was.
            if(!item.isPriced()){
                ToastUtils.showShort("该项目没有完全定价");
                return;
            }

            if(item.getSelect()==1) {
                //点击选中
                item.setSelect(2);
                // The scan runs over the whole list after this item is set to 2. For example, with
                // three rows where two are already 2, choosing the third gives isAllSelect true.
                boolean isAllSelect=true;
                for(int i=0;i<mData.size();i++){
                    if(mData.get(i).getSelect()==1){
                        isAllSelect = false;
                        break;
                    }
                }
                choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose));
                Click.choose(item,isAllSelect);
            }else{
                //点击取消
                item.setSelect(1);
                choose.setBackground(ContextCompat.getDrawable(mContext,R.drawable.gg_choose1));
                // Unchoosing always reports false, since at least this row is now unchosen.
                Click.choose(item,false);
            }
        });
    }

    /**
     * Receives every selection change; it can be assigned directly or through setClickListener.
     */
    public ClickListener Click;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        void choose(AdServingBean.Data item,boolean isCheckAll);
    }

    /**
     * Activity used both for Glide loads and for starting AdPointActivity.
     */
    private Activity mAct;

    public AdServingAdapter(Activity mAct) {
        super(R.layout.listitem_gg_ad_serving);
        this.mAct = mAct;
    }
}
