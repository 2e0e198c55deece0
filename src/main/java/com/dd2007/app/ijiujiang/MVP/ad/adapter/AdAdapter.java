/*
 * Shows a grid of plan material images in which the first cell acts as an upload entry. Tapping
 * that cell opens UpPictureActivity with the material type. Tapping any other cell reports the
 * type and position to the ClickListener given through setClickListener. Each later cell shows a
 * selection mark that follows the item's choose flag.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture.UpPictureActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

public class AdAdapter extends BaseQuickAdapter<PlanInfoBean.PlanMaterialList, BaseViewHolder> {

    private Activity mAct;
    /**
     * Material type from the constructor; it is parsed with Integer.valueOf for the upload screen,
     * so it must hold a number or the tap throws NumberFormatException.
     */
    private String mType;

    public ClickListener AdOfAppClick;

    public void setClickListener(ClickListener listener) {
        this.AdOfAppClick = listener;
    }

    public AdAdapter(Activity act, String type) {
        super(R.layout.griditem1, null);
        mAct = act;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanInfoBean.PlanMaterialList item) {
        // drawable0 is the unchosen mark and drawable the chosen one, picked by item.isChoose()
        // below.
        Drawable drawable0 = ContextCompat.getDrawable(mAct, R.drawable.gg_choose1);
        Drawable drawable = ContextCompat.getDrawable(mAct, R.drawable.gg_choose);

        ImageView im = (ImageView) helper.getView(R.id.item_im);

        // The first cell is the upload entry and has no selection mark
        ImageView choose_im = (ImageView) helper.getView(R.id.select);
        choose_im.setVisibility(helper.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        choose_im.setBackground(item.isChoose() ? drawable : drawable0);

        // Images skip the memory cache but are kept on disk; a failed load shows the placeholder
        // photo instead.
        Glide.with(mAct)
                .load(item.getFilePath())
                .skipMemoryCache(true) //不缓存到内存
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().error(R.mipmap.bg_apply_car_card_photo))
                .into(im);


        // The layout position is read when the tap happens, not at bind time. Non-first cells call
        // AdOfAppClick, so setClickListener must have been called before the user taps one.
        im.setOnClickListener(v -> {
            if (helper.getLayoutPosition() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", Integer.valueOf(mType));
                Intent intent = new Intent(mAct, UpPictureActivity.class);
                intent.putExtras(bundle);
                mAct.startActivity(intent);
            } else {
                AdOfAppClick.choose(mType, helper.getLayoutPosition());
            }

        });
    }

    public interface ClickListener {
        void choose(String type, int position);
    }
}
