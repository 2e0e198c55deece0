/*
 * Lists light material groups, one row per group, with the group name and a three-column AdAdapter
 * grid rebuilt on each bind. Picks in every grid go to the ClickListener passed to the
 * constructor. A blank first item is added to each group's list so the grid opens with the upload
 * cell. Taps on the look view send the row position to the listener stored by setClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfLight.AdOfLightPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

import java.util.List;

public class AdOfLightAdapter extends BaseQuickAdapter<WlBigListBean.Data, BaseViewHolder> {

    private Activity mAct;
    /**
     * Stored from the constructor; not read while binding rows.
     */
    private AdOfLightPresenter mPresenter;
    private AdAdapter.ClickListener mClick;

    public ClickListener AdOfDoorClick;

    public void setClickListener(ClickListener listener) {
        this.AdOfDoorClick = listener;
    }

    public AdOfLightAdapter(Activity activity, AdOfLightPresenter presenter, AdAdapter.ClickListener click) {
        super(R.layout.griditem, null);
        mAct = activity;
        mPresenter = presenter;
        mClick = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, WlBigListBean.Data item) {

        helper.setText(R.id.ad_type, item.getMaterialName());
        TextView look = (TextView) helper.getView(R.id.look_type);

        RecyclerView list = helper.getView(R.id.list1);
        list.setLayoutManager(new GridLayoutManager(mAct, 3));
        AdAdapter adapter = new AdAdapter(mAct, item.getMaterialType());
        adapter.setClickListener(mClick);
        list.setAdapter(adapter);
        // Insert an empty placeholder at the front for the upload cell
        List<PlanInfoBean.PlanMaterialList> lists = item.getMaterialDetail();
        // With no materials, a blank item is added so the grid still offers the upload cell.
        if (lists.size() == 0) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }
        // Adds the blank only when the first item carries an id. Example: [A] becomes [blank, A],
        // and a later bind sees the blank's empty id and leaves it as is.
        if (lists.size() > 0 && !TextUtils.isEmpty(lists.get(0).getId())) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }
        // AdOfDoorClick must be set before the look view is tapped; the position is taken when the
        // tap happens.
        look.setOnClickListener(v -> AdOfDoorClick.look(helper.getLayoutPosition()));
        adapter.setNewData(lists);
    }


    public interface ClickListener {
        void look(int position);
    }
}
