/*
 * Binds one group of house members per row: a title, a member count and a nested vertical
 * RecyclerView filled by a fresh ListHouseMemberAdapter. personalIdentity should be set through
 * setPersonalIdentity before rows bind. It decides both the group title and which relationship
 * labels the nested list shows, and it is passed on when a member is opened. Tapping a member
 * starts MemberMessageActivity with that HomeBean and the identity.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.member_message.MemberMessageActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.HomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MemberBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

public class ListMyHouseAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Stays 0 until setPersonalIdentity is called, and 0 switches tenant groups to tenant labels.
     */
    private int personalIdentity;
    public ListMyHouseAdapter(Context context) {
        super(R.layout.listitem_my_house, null);
        this.mContext = context;
    }

    public void setPersonalIdentity(int personalIdentity) {
        this.personalIdentity = personalIdentity;
    }
    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        RecyclerView recyclerView=helper.getView(R.id.memberList);
        // Runs on every bind; the divider decoration is added only once per row view.
        // The nested list adapter is also created anew on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemDecorationCount()==0) {
            DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // Example: a memberCount of 3 shows "3人".
        helper.setText(R.id.memberPropertyOrNum,item.getMemberCount()+"人");
        ListHouseMemberAdapter adapter=new ListHouseMemberAdapter();
        int sign=item.getSign();
        // Any sign other than 0 or 1 leaves the title as the recycled view last set it.
        switch (sign){
            case 0:
                helper.setText(R.id.memberTitle,"家庭成员");
                break;
            case 1:
                helper.setText(R.id.memberTitle,"租户信息");
                // Example: sign 1 with personalIdentity 0 shows "租户信息" and tenant labels taken
                // from sign strings. Sign 1 with any other identity is retitled "家庭成员" and keeps
                // the relationship labels from memberType codes.
                if (personalIdentity==0){
                    adapter.setShowDetailRelationShip(false);
                }else {
                    helper.setText(R.id.memberTitle,"家庭成员");
                }
                break;
        }


        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getDataBeanList());
        // The listener belongs to the nested adapter, and the adapter parameter inside it is that
        // nested adapter, so position indexes the member list of this row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) return;

                // The nested adapter holds HomeBean items, so the cast matches its data.
                mContext.startActivity(new Intent(mContext, MemberMessageActivity.class)
                        .putExtra("current_house", (HomeBean) adapter.getData().get(position))
                        .putExtra("self_identity",personalIdentity));
            }
        });

    }
}
