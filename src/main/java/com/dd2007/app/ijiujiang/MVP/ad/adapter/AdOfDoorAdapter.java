/*
 * Lists door material groups. Each row shows the group name and a three-column AdAdapter grid
 * built anew on every bind. The ClickListener from the constructor goes to each grid. The group's
 * material list gets a leading blank item so the first grid cell serves as the upload entry.
 * Tapping a row's look view reports its position to the listener given to setClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfDoor.AdOfDoorPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

import java.util.List;

public class AdOfDoorAdapter extends BaseQuickAdapter<WlBigListBean.Data, BaseViewHolder> {

    private Activity mAct;
    /**
     * Kept from the constructor; binding does not read it.
     */
    private AdOfDoorPresenter mPresenter;
    private AdAdapter.ClickListener mClick;

    public ClickListener AdOfDoorClick;

    public void setClickListener(ClickListener listener) {
        this.AdOfDoorClick = listener;
    }

    public AdOfDoorAdapter(Activity activity, AdOfDoorPresenter presenter, AdAdapter.ClickListener click) {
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
        list.setAdapter(adapter);
        adapter.setClickListener(mClick);

        // Insert an empty placeholder at the front for the upload cell
        List<PlanInfoBean.PlanMaterialList> lists = item.getMaterialDetail();
        // An empty list becomes a single blank item, so even a group with no materials shows the
        // upload cell.
        if (lists.size() == 0) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }
        // A first item with an id means no placeholder yet, so a blank is put in front. The change
        // is made to the item's own list, so later binds find the blank and skip this step.
        if (lists.size() > 0 && !TextUtils.isEmpty(lists.get(0).getId())) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }
        // The row position is read at tap time; AdOfDoorClick must be set before the look view is
        // tapped.
        look.setOnClickListener(v -> AdOfDoorClick.look(helper.getLayoutPosition()));

        adapter.setNewData(lists);
    }


    public interface ClickListener {
        void look(int position);
    }
}
