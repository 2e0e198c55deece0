/*
 * Lists voice material groups. Each row shows the group name and a vertical AdVAdapter list of its
 * materials, with the look view hidden. Each bind creates a new inner adapter wired to the
 * ClickListener from the constructor. The inner adapter is filled with the group's materials as
 * given, with no upload placeholder added.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.fragment.AdOfVoice.AdOfVoicePresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBigListBean;

public class AdOfVoiceAdapter extends BaseQuickAdapter<WlBigListBean.Data, BaseViewHolder> {

    private Activity mAct;
    private AdOfVoicePresenter mPresenter;
    /**
     * Handed to every inner AdVAdapter, so all voice items report to one handler.
     */
    private AdVAdapter.ClickListener mClick;

    public ClickListener AdOfVoiceClick;

    public void setClickListener(ClickListener listener) {
        this.AdOfVoiceClick = listener;
    }

    public AdOfVoiceAdapter(Activity act, AdOfVoicePresenter presenter, AdVAdapter.ClickListener click) {
        super(R.layout.griditem, null);
        mAct = act;
        mPresenter = presenter;
        mClick = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, WlBigListBean.Data item) {

        helper.setText(R.id.ad_type, item.getMaterialName());
        TextView look = (TextView) helper.getView(R.id.look_type);
        // INVISIBLE keeps the look view's space in the shared griditem layout, so the row keeps
        // the same spacing as the other group lists.
        look.setVisibility(View.INVISIBLE);
        RecyclerView list = helper.getView(R.id.list1);
        list.setLayoutManager(new LinearLayoutManager(mAct));
        AdVAdapter adapter = new AdVAdapter(mAct, item.getMaterialType());
        adapter.setClickListener(mClick);
        list.setAdapter(adapter);

        adapter.setNewData(item.getMaterialDetail());
    }


    public interface ClickListener {
    }
}
