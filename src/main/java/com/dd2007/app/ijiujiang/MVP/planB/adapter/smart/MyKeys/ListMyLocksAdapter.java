/*
 * Shows one card per project, each holding a nested device list built by `ListMyLocksItemAdapter`,
 * and handles that inner list's child clicks. The open button either opens the door directly or
 * shows `SelectFloorKeysPopup` to pick a floor. The password link passes the device number to the
 * registered `ClickListener`. The validity row opens a detail screen through the view. Every child
 * click is ignored while `cvSwipeHome` is visible.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.MyKeys;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList.MyKeysListContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.SelectFloorKeysPopup;

/**
 * 我的房屋（钥匙）列表适配器
 */
public class ListMyLocksAdapter extends BaseQuickAdapter<MyLocksNewResponse, BaseViewHolder> {
    private final MyKeysListContract.View mView;
    Activity activity;
    private View cvSwipeHome;
    RecyclerView recyclerView;
    /**
     * Must be called before any password link is tapped, because `tv_look_pw` handling calls
     * `click` directly.
     */
    public void setClickListener(ClickListener listener) {
        click = listener;
    }
    public ClickListener click;
    public interface ClickListener {
        /**
         * Receives the device number of the tapped row, despite the parameter name.
         */
        void sendMsg(String position);
    }

    public ListMyLocksAdapter(MyKeysListContract.View view,Activity activity1, View swipeHomeView, RecyclerView lockListView) {
        super(R.layout.listitem_my_lock_new2);
        mView = view;
        activity=activity1;
        cvSwipeHome=swipeHomeView;
        recyclerView=lockListView;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLocksNewResponse item) {

        setMyKeyData(helper, item);
    }


    /**
     * 我的钥匙
     */
    private void setMyKeyData(BaseViewHolder helper, MyLocksNewResponse item) {
        // A `visitorProject` of 0 shows the plain project name; any other value appends a "(临)"
        // marker.
        if (item.getVisitorProject() == 0) {
            helper.setText(R.id.tv_home_name, item.getProjectName());
        } else {
            helper.setText(R.id.tv_home_name, item.getProjectName() + "(临)");
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_lock_item);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        recyclerView.setHasFixedSize(true);
        // A fresh inner adapter is built on each bind and filled with this project's
        // `getGuardDeviceEntity()` list; its click handler captures this `item`.
        ListMyLocksItemAdapter listMyLocksItemAdapterItem = new ListMyLocksItemAdapter();
        recyclerView.setAdapter(listMyLocksItemAdapterItem);
        listMyLocksItemAdapterItem.setNewData(item.getGuardDeviceEntity());

        listMyLocksItemAdapterItem.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.btn_open_door){
                // While the swipe-home view is showing, taps on door buttons are swallowed.
                if (cvSwipeHome.getVisibility() == View.VISIBLE) {
                    return;
                }
                MyLocksNewBean.GuardListBean  lockBean = (MyLocksNewBean.GuardListBean) adapter.getData().get(position);

                // With exactly one floor in `ladderNum`, the door opens on that floor. With
                // several, the popup lets the user choose, so 3 floors means a picker. With a null
                // or empty list, `openDoor` gets 0.
                if(ObjectUtils.isNotEmpty(lockBean.getLadderNum())){
                    if(lockBean.getLadderNum().size()==1){
                        mView.openDoor(lockBean,lockBean.getLadderNum().get(0));
                    }else{
                        SelectFloorKeysPopup selectFloorKeysPopup = new SelectFloorKeysPopup(mContext, lockBean,mView,activity);
                        selectFloorKeysPopup.show();
                    }
                }else{
                    mView.openDoor(lockBean,0);
                }



            }
            else if (view.getId() == R.id.tv_look_pw){
                if(cvSwipeHome.getVisibility() == View.VISIBLE){
                    return;
                }
                // Indexes the same list the inner adapter was given, so `position` matches the
                // tapped device.
                click.sendMsg(item.getGuardDeviceEntity().get(position).getDeviceNumber());
            }
            else if (view.getId() == R.id.ll_time) {
                if(cvSwipeHome.getVisibility() == View.VISIBLE){
                    return;
                }
                // Only acts when this project has more than one device; with a single device the
                // tap does nothing.
                if(adapter.getData().size()>1){
                    MyLocksNewBean.GuardListBean lockBean = (MyLocksNewBean.GuardListBean) adapter.getData().get(position);
                    mView.gotoActivity(lockBean);
                }
            }
        });
    }
}
