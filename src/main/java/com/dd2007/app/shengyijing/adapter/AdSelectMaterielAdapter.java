/*
 * Adapter that shows ad materials, with each row holding a position name, an image, a play icon
 * and a selection mark. adsensePositionId "adsensePositionVideo" shows the video thumbnail and the
 * play icon. "adsensePositionNaming" hides the image and shows a music icon in the play view. Any
 * other id shows the sysOssUrl image without a play icon.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.AdMaterielInfoBean;
import com.dd2007.app.shengyijing.utils.glide.GlideLoader;

public class AdSelectMaterielAdapter extends BaseQuickAdapter<AdMaterielInfoBean, BaseViewHolder> {


    /**
     * Adapter position of the selected row, with -1 for none; no method here changes it, but it is
     * package-private.
     */
    int selectPosition = -1;

    public AdSelectMaterielAdapter() {
        super(R.layout.listitem_select_materiel_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdMaterielInfoBean item) {
        Context context = helper.itemView.getContext();
        // Compared with selectPosition to decide whether this row shows its select mark.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tv_adsensePositionName, item.adsensePositionName)
        ;
        ImageView linkAddress;
        ImageView play;
        linkAddress = (ImageView) helper.getView(R.id.iv_linkAddress);
        play = (ImageView) helper.getView(R.id.iv_play);

        if (item.adsensePositionId.equals("adsensePositionVideo") || item.adsensePositionId.equals("adsensePositionNaming")) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        if (!item.adsensePositionId.equals("adsensePositionNaming")) {
            linkAddress.setVisibility(View.VISIBLE);
        } else {
            linkAddress.setVisibility(View.GONE);
        }

        // For video, the thumbnail materielIdjt is loaded; other non-naming items load sysOssUrl
        // in the else branch below.
        if (item.adsensePositionId.equals("adsensePositionVideo")) {
            GlideLoader.loadWithoutPlaceHolder(item.materielIdjt, context, linkAddress);
        } else if (item.adsensePositionId.equals("adsensePositionNaming")) {
            // Naming rows reuse the play view to show a music icon instead of a play icon.
            play.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_music));
        } else {
            GlideLoader.loadWithoutPlaceHolder(item.sysOssUrl, context, linkAddress);
        }

        // Both branches set the mark explicitly, because a recycled holder keeps the previous
        // row's visibility.
        if (selectPosition == pos) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setVisible(R.id.iv_select, false);
        }
    }
}
