/*
 * Shows a list of ExtendVO entries, each as a name and value pair in adapter_house_message, using
 * the list passed to the constructor.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExtendVO;

import java.util.List;

public class HouseMessageAdapter extends BaseQuickAdapter<ExtendVO, BaseViewHolder> {

    public HouseMessageAdapter(@Nullable List<ExtendVO> data) {
        super(R.layout.adapter_house_message, data);
    }




    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExtendVO item) {

        // Appending "" turns the value into its string form, so values that are not Strings can
        // still be passed to setText.
        holder.setText(R.id.name,item.getName())
                .setText(R.id.value,item.getValue()+"");


    }
}
