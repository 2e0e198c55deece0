/*
 * Second level of the site picker, in which each province row shows its name and hosts a
 * three-column grid of cities driven by PutSiteListAdapter2. Tapping a city flips that city bean's
 * select flag in place. It then broadcasts a refresh event on the default EventBus and redraws
 * just that cell.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.QueryOpenCityBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 投放站点二级列表
 */
public class PutSiteListAdapter1 extends BaseQuickAdapter<QueryOpenCityBean.CityDataBean.ProvinceBean, BaseViewHolder> {

    public PutSiteListAdapter1() {
        super(R.layout.listitem_put_site_list_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryOpenCityBean.CityDataBean.ProvinceBean item) {
        //省名称 tv_province
        helper.setText(R.id.tv_province, item.getProvinceName());
        //添加监听
        helper.addOnClickListener(R.id.recyclerView, R.id.tv_province);
        //三级城市RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The staggered grid places cities three per row in vertical order.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        PutSiteListAdapter2 putSiteListAdapter2 = new PutSiteListAdapter2();
        recyclerView.setAdapter(putSiteListAdapter2);
        putSiteListAdapter2.setNewData(item.getCityMap());
        // A new listener is attached on every bind, bound to this row's own city adapter, so a tap
        // always toggles a city of the province shown.
        putSiteListAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is changed before the event is posted, so any subscriber that recounts
                // selections already sees the new value. The change is made on the shared bean, so
                // it lasts across rebinds.
                putSiteListAdapter2.getData().get(position).setSelect(!putSiteListAdapter2.getData().get(position).getSelect());
                EventBus.getDefault().post("PutSiteSelectRefresh");
                // Only the tapped position is redrawn, and PutSiteListAdapter2 re-reads the flag
                // to restyle it.
                putSiteListAdapter2.notifyItemChanged(position);
            }
        });
    }
}
