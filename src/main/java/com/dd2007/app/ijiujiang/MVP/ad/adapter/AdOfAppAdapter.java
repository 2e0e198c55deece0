/*
 * Lists material groups. Each row shows the group's name and a three-column AdAdapter grid of its
 * materials. Every bind builds a fresh inner adapter, hands it the ClickListener from the
 * constructor and puts a blank placeholder first, so the grid's first cell is the upload entry.
 * Tapping the look view reports the row position to the listener set by setClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

import java.util.List;

public class AdOfAppAdapter extends BaseQuickAdapter<WlBigListBean.Data, BaseViewHolder> {

    private Activity mAct;
    /**
     * Passed to every inner AdAdapter, so picks in any group's grid reach one handler.
     */
    private AdAdapter.ClickListener mClick;

    public ClickListener AdOfAppClick;

    public void setClickListener(ClickListener listener) {
        this.AdOfAppClick = listener;
    }

    public AdOfAppAdapter(Activity activity, AdAdapter.ClickListener click) {
        super(R.layout.griditem, null);
        mAct = activity;
        mClick = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, WlBigListBean.Data item) {

        helper.setText(R.id.ad_type, item.getMaterialName());
        helper.getView(R.id.look_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdOfAppClick.look(helper.getLayoutPosition());
            }
        });
        RecyclerView list = helper.getView(R.id.list1);
        list.setLayoutManager(new GridLayoutManager(mAct, 3));
        AdAdapter adapter = new AdAdapter(mAct, item.getMaterialType());
        adapter.setClickListener(mClick);
        list.setAdapter(adapter);
        // Insert an empty placeholder at the front for the upload cell
        List<PlanInfoBean.PlanMaterialList> lists = item.getMaterialDetail();
        // An empty list gets a blank item so the upload cell still shows; the next check then sees
        // an empty id and adds nothing more.
        if (lists.size() == 0) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }
        // Adds a blank only when the first item has an id, so rebinding does not stack
        // placeholders: [A, B] becomes [blank, A, B] once. The list is the item's own, so the
        // blank stays in its data.
        if (lists.size() > 0 && !TextUtils.isEmpty(lists.get(0).getId())) {
            lists.add(0, new PlanInfoBean.PlanMaterialList());
        }

        adapter.setNewData(lists);
    }


    public interface ClickListener {
        void look(int position);
    }
}
