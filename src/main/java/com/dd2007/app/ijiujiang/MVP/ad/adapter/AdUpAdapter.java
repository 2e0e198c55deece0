/*
 * Binds rows of issued advertising placements. Each row shows the project, place, device and
 * material counts, advertiser, issue time and a state label. The up button opens AdUpInfoActivity
 * with the whole item as the "bean" extra. Tapping the address opens MapSelectDialog, and the
 * option and address it returns are passed to AppTools.appGoMap together with the item's
 * coordinates. Issue state 0 shows the up button and an orange pending label; state 1 hides the
 * button and shows a green issued label.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdUpInfo.AdUpInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.AdUpListBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.view.planB.dialog.MapSelectDialog;

public class AdUpAdapter extends BaseQuickAdapter<AdUpListBean.Data, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, AdUpListBean.Data item) {

        holder.setText(R.id.name,item.getProjectName());
        holder.setText(R.id.address,item.getProjectPlace());
        // Appending an empty string turns the numeric counts into text for setText.
        holder.setText(R.id.num,item.getDevicesNumber()+"");
        holder.setText(R.id.people,item.getAdvertiserName());
        holder.setText(R.id.number,item.getMaterialNumber()+"");
        holder.setText(R.id.time, item.getIssueTime());


        TextView up = (TextView) holder.getView(R.id.up);

        up.setOnClickListener((View view) -> {

            Intent in = new Intent();
            in.setClass(act, AdUpInfoActivity.class);
            // The item travels as a single extra, so its type has to be Serializable or Parcelable
            // for this putExtra overload.
            in.putExtra("bean",item);
            ActivityUtils.startActivity(in);
        });

        holder.getView(R.id.address).setOnClickListener((View view) -> {


            // The coordinate string is split on a comma, taking index 0 as longitude and index 1
            // as latitude; an empty value or one without a comma opens no map.
            String lngLat = item.getLongitudeAndLatitude();
            String[] aa = lngLat == null ? new String[0] : lngLat.split(",");
            if (aa.length < 2) {
                return;
            }

            // Latitude (aa[1]) is passed before longitude (aa[0]). For example, "116.4,39.9"
            // reaches appGoMap as 39.9 then 116.4.
            new MapSelectDialog.Builder(act).setmListener((flag, address) -> AppTools.appGoMap(act,
                    aa[1], aa[0],
                    item.getProjectPlace(), address, flag)).create().show();
        });

        // The up button's visibility is set again on every bind because rows are recycled: an
        // issued row hides it and a pending row shows it again.
        switch (item.getIssueState()){
            case 0:
                up.setVisibility(View.VISIBLE);
                holder.setText(R.id.type,"待上刊");
                holder.setTextColor(R.id.type, ContextCompat.getColor(act, R.color.orange_FF6F24));
                break;
            case 1:
                up.setVisibility(View.GONE);
                holder.setText(R.id.type,"已上刊");
                holder.setTextColor(R.id.type, ContextCompat.getColor(act, R.color.themeGreen));
                break;
        }
    }

    public ClickListener click;

    public void setClickListener(ClickListener mListener) {
        this.click = mListener;
    }

    public interface ClickListener {
    }

    /**
     * Activity used for colors, for starting the detail screen and for building the map dialog.
     */
    private Activity act;

    public AdUpAdapter(Activity act) {
        super(R.layout.listitem_ad_up);
        this.act = act;
    }
}
