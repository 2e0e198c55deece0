/*
 * Drives a selectable list of houses for face collection, keeping each row's checked state in the
 * shared Boolean list `isCheck`, which is indexed by adapter position and must stay as long as the
 * data. A row click or a checkbox click flips both the box and the matching list entry. Binding
 * then redraws the box from the list, so a recycled view shows its own row's state. Callers read
 * the selections back from the list they passed in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.FaceCollect;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FaceCollectHomeBean;

import java.util.List;

/**
 * 选择房屋适配器
 */
public class ListSelectHomeAndPeopleNoFaceAdapter extends BaseQuickAdapter<FaceCollectHomeBean, BaseViewHolder> {

    /**
     * Passes null data, so BaseQuickAdapter starts with an empty list until data is set; the
     * caller keeps ownership of the `isCheck1` list.
     */
    public ListSelectHomeAndPeopleNoFaceAdapter(List<Boolean> isCheck1) {
        super(R.layout.listitem_select_home_and_people_noface, null);
        isCheck = isCheck1;
    }

    public List<Boolean> isCheck;

    @Override
    protected void convert(BaseViewHolder helper, FaceCollectHomeBean item) {
        CheckBox cbSelectHome = helper.getView(R.id.cb_selectHome);
        // The four name parts are joined with no separator.
        helper.setText(R.id.tv_home_name,item.getHouseName()+item.getBuildingName()+item.getUnitName()+item.getPropertyName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list, not the box, decides the new state, so a tap always inverts the stored
                // value for this position.
                if (isCheck.get(helper.getAdapterPosition())) {
                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(),false);
                }else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(),true);
                }
            }
        });

        cbSelectHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox toggles itself before this listener runs, so it is then set
                // explicitly from the list to keep the list authoritative.
                if (isCheck.get(helper.getAdapterPosition())) {
                    cbSelectHome.setChecked(false);
                    isCheck.set(helper.getAdapterPosition(),false);
                }else {
                    cbSelectHome.setChecked(true);
                    isCheck.set(helper.getAdapterPosition(),true);
                }
            }
        });
        // Needed on every bind because views are reused; without it a recycled row would keep the
        // previous row's tick.
        cbSelectHome.setChecked(isCheck.get(helper.getAdapterPosition()));

    }

    /**
     * Swaps in a new selection list and redraws all rows; its size should match the data or
     * position lookups fail.
     */
    public void setIsCheck(List<Boolean> isCheck1) {
        this.isCheck = isCheck1;
        notifyDataSetChanged();
    }

}
