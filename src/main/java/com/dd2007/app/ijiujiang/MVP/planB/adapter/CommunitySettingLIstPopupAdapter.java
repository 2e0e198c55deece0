/*
 * Builds the community-setting popup list. Each row loads an avatar and holds a three-column grid
 * of tags drawn by CommunitySettingPopupAdapter, and tapping a tag sends its string form to the
 * presenter's setLabelSelect. The adapter creates its own view holders and links each one back to
 * itself.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySettingBaen;

public class CommunitySettingLIstPopupAdapter extends BaseQuickAdapter<CommunitySettingBaen.DataBean.EditModelListBean, BaseViewHolder> {


    private CommunitySettingPresenter mPresenter;

    public CommunitySettingLIstPopupAdapter(CommunitySettingPresenter mPresenter) {
        super(R.layout.item_popup_community_setting_list);
        this.mPresenter = mPresenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the item layout are not
        // applied to the row.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_community_setting_list,null,false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        // The base creation path is bypassed here, so the holder is linked to this adapter by
        // hand. MyViewHolder's override is what makes the protected setAdapter callable from this
        // class.
        myViewHolder.setAdapter(this);
        return myViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunitySettingBaen.DataBean.EditModelListBean item) {
        ImageView header = helper.getView(R.id.iv_icon);
        RequestOptions requestOptions = new RequestOptions();
        // The default user icon is both the placeholder during loading and the image shown if the
        // avatar fails to load.
        requestOptions.error(R.drawable.default_user_icon);
        requestOptions.placeholder(R.drawable.default_user_icon);
        Glide.with(BaseApplication.getContext()).load(item.getHeadUrl()).apply(requestOptions).into(header);

        RecyclerView recyclerViewLabel = helper.getView(R.id.recycler_view_label);
        // mContext is the base adapter's context. With three columns, seven tags fill rows of 3, 3
        // and 1.
        recyclerViewLabel.setLayoutManager(new GridLayoutManager(this.mContext,3));
        // A fresh tag adapter is built on every bind so a recycled row shows only this item's
        // tags, and it shares the same presenter.
        BaseQuickAdapter adapter = new CommunitySettingPopupAdapter(mPresenter);
        recyclerViewLabel.setAdapter(adapter);
        recyclerViewLabel.setNestedScrollingEnabled(true);
        adapter.setNewData(item.getTags());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The presenter receives the clicked tag's toString value, taken from the inner
                // tag adapter passed to the listener.
                mPresenter.setLabelSelect(adapter.getData().get(position).toString());
            }
        });
    }

    /**
     * View holder that exists only to expose setAdapter, so onCreateViewHolder can link each new
     * holder to the outer adapter.
     */
    public class MyViewHolder extends BaseViewHolder{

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
