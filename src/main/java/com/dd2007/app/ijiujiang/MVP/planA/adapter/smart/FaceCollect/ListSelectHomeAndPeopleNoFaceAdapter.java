/*
 * Shows a checkable list of homes and keeps each row's checked state in a caller-owned list of
 * Booleans indexed by adapter position. Each row's label is the house, building, unit and property
 * names joined with no separator. Tapping the row or tapping its checkbox both flip the list entry
 * and the box together. setIsCheck swaps in a new list and redraws every row.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.FaceCollect;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

public class ListSelectHomeAndPeopleNoFaceAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    /**
     * Must hold at least one entry for each row position, because convert and both click handlers
     * index it by adapter position.
     */
    public List<Boolean> isCheck;

    public ListSelectHomeAndPeopleNoFaceAdapter(List<Boolean> isCheck) {
        super(R.layout.listitem_select_home_and_people_noface, null);
        this.isCheck =isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {

        CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        helper.setText(R.id.tv_home_name, item.getHouseName()+item.getBuildingName()+item.getUnitName()+item.getPropertyName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row is bound, so the
                // entry for the row's current place is the one flipped.
                if(isCheck.get(helper.getAdapterPosition())){
                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);
                }
                else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });

        cbSelectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when this runs, so the box is set
                // explicitly from the flipped entry to keep box and list in step.
                if(isCheck.get(helper.getAdapterPosition())){
                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(), false);
                }
                else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(), true);
                }
            }
        });

        // Runs on every bind so a recycled row shows this row's stored state instead of the state
        // of the row it last held.
        cbSelectHome.setChecked(isCheck.get(helper.getAdapterPosition()));

    }

    public void setIsCheck(List<Boolean> isCheck){
        this.isCheck = isCheck;
        notifyDataSetChanged();
    }
}
