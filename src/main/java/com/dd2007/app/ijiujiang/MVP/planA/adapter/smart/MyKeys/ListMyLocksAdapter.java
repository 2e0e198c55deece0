/*
 * Shows one card per house, with its house name, an optional outer-password line and a nested list
 * of that house's doors. Taps on the nested list go to two places: a view-password tap sends the
 * door's guardId to the ClickListener, and an open-door tap hands the door bean to the view's
 * openDoor. Item types 1 and 2 share one layout and one binding method.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.MyKeys;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList.MyKeysListContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import java.util.List;

public class ListMyLocksAdapter extends BaseMultiItemQuickAdapter<MyLocksNewBean, BaseViewHolder> {

    private final MyKeysListContract.View mView;
    /**
     * Must be set through setClickListener before any view-password tap, because the handler calls
     * it directly.
     */
    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click=click;
    }

    public interface ClickListener{
        void sendMsg(String guardId);
    }

    public ListMyLocksAdapter(List<MyLocksNewBean> data, MyKeysListContract.View view) {
        super(data);
        addItemType(1, R.layout.listitem_my_lock_new2);
        addItemType(2, R.layout.listitem_my_lock_new2);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewBean item) {

        switch (helper.getItemViewType()) {
            case 1:
                setMyKeyData(helper, item);
                break;
            case 2:
                setMyKeyData(helper, item);
                break;
        }

    }

    /**
     * 设置钥匙数据
     */
    @SuppressLint("SetTextI18n")
    private void setMyKeyData(BaseViewHolder helper, MyLocksNewBean item) {
        //设备所在小区
        helper.setText(R.id.tv_home_name, item.getHouseName());

        //默认外出密码
        if (item.getIsUser() == 1) {
            // isUser 1 always hides the password row. Otherwise the row shows only when isHaveOld
            // is not 1 and a password exists, wrapped as "*" + password + "#", so "1234" displays
            // as *1234#.
            helper.setVisible(R.id.passportLayout, false);
        } else {
            //过时密码
            if (item.getIsHaveOld() == 1 || TextUtils.isEmpty(item.getPassword())) {
                helper.setVisible(R.id.passportLayout, false);
            } else {
                helper.setVisible(R.id.passportLayout, true);
                helper.setText(R.id.password, "*" + item.getPassword() + "#");
            }

        }

        RecyclerView rvLockItem = helper.getView(R.id.rv_lock_item);
        rvLockItem.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvLockItem.setHasFixedSize(true);

        // A new inner adapter is built on each bind, given the house's isUser and filled with that
        // house's guard list.
        ListMyLocksItemAdapter listMyLocksItemAdapter = new ListMyLocksItemAdapter(item.getIsUser());
        rvLockItem.setAdapter(listMyLocksItemAdapter);
        listMyLocksItemAdapter.setNewData(item.getGuardList());

        listMyLocksItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_look_pw:
                        // position indexes the tapped row of the inner list, so this picks that
                        // door's guardId.
                        MyLocksNewBean.GuardListBean guardListBean = item.getGuardList().get(position);
                        click.sendMsg(guardListBean.getGuardId());
                        break;
                    case R.id.btn_open_door:
                        MyLocksNewBean.GuardListBean openGuardBean = (MyLocksNewBean.GuardListBean) adapter.getData().get(position);
                        // The house id and the house's isUser are copied onto the door bean before
                        // openDoor, so the view receives them with the door. This changes the bean
                        // held in the list.
                        openGuardBean.setHouseId(item.getHouseId());
                        openGuardBean.setIsUser(item.getIsUser());
                        mView.openDoor(openGuardBean);
                        break;

                }
            }
        });

    }


}
