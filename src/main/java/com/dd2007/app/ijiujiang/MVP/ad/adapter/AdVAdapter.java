/*
 * Binds plan material rows that show voice content text and a check icon drawn from each item's
 * isChoose flag. Tapping a row does not change the item. Instead it reports this adapter's type
 * string and the row's layout position to the host's ClickListener. Any visible change therefore
 * depends on the host updating the items and rebinding.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

public class AdVAdapter extends BaseQuickAdapter<PlanInfoBean.PlanMaterialList,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, PlanInfoBean.PlanMaterialList item) {

        Drawable nor = ContextCompat.getDrawable(mAct, R.drawable.gg_choose1);
        Drawable sel = ContextCompat.getDrawable(mAct, R.drawable.gg_choose);

        holder.setText(R.id.tv_voice,item.getVoiceContent());

        ImageView selectIcon= holder.getView(R.id.select_voice);
        RelativeLayout rowLayout = (RelativeLayout) holder.getView(R.id.item_voice);

        // Both drawables are fetched on every bind, and isChoose alone picks between them.
        selectIcon.setBackground(item.isChoose()?sel:nor);

        rowLayout.setOnClickListener((View view) -> {
            // The position is read at tap time rather than bind time, so it still matches the row
            // after items above it move.
            AdOfAppClick.choose(mType,holder.getLayoutPosition());
        });

    }

    public ClickListener AdOfAppClick;

    public void setClickListener(ClickListener mListener) {
        this.AdOfAppClick = mListener;
    }

    public interface ClickListener {
        void choose(String mType,int position);
    }

    private Activity mAct;
    /**
     * Opaque string returned unchanged with every choose callback, which lets one listener tell
     * several of these adapters apart.
     */
    private String mType;

    public AdVAdapter(Activity mAct,String mType) {
        super(R.layout.listitem_gg_voice1);
        this.mAct=mAct;
        this.mType=mType;
    }
}
