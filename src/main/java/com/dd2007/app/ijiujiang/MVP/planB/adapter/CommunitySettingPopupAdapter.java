/*
 * Binds the string labels of a community settings popup. A label is drawn as a green pill with
 * white text when the presenter's current label selection contains it, and as a gray pill with
 * black text otherwise. Row clicks become item clicks indexed into the data list. Rows are created
 * through a nested holder type so that the adapter can attach itself to each holder.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;

/**
 * @Description 页面描述:筛选适配器类
 */

public class CommunitySettingPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Source of the selected-label collection, read on every bind; it must be non-null before the
     * first row is bound.
     */
    private CommunitySettingPresenter mPresenter;


    public CommunitySettingPopupAdapter(CommunitySettingPresenter presenter) {
        super(R.layout.item_popup_community_setting);
        this.mPresenter = presenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the layout's root are not taken
        // from the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_community_setting, null, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        viewHolder.setAdapter(this);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView mTxtCommunitySettingName = helper.getView(R.id.txt_community_seting_name);
        Resources resources = BaseApplication.getContext().getResources();
        if (mPresenter.getLabelSelect().contains(item)) {
            mTxtCommunitySettingName.setBackgroundResource(R.drawable.shape_solid_green_radius16);
            mTxtCommunitySettingName.setTextColor(resources.getColor(R.color.white));
        } else {
            mTxtCommunitySettingName.setBackgroundResource(R.drawable.shape_solid_gray_radius16);
            mTxtCommunitySettingName.setTextColor(resources.getColor(R.color.black));
        }
        mTxtCommunitySettingName.setText(item);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header rows are subtracted so the index matches the data list; for example, with
                // one header, layout position 3 reports item 2.
                setOnItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
            super.setAdapter(adapter);
            return this;
        }
    }
}
