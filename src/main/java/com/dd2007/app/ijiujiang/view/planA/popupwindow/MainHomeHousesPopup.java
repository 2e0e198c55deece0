/*
 * Shows the user's homes in a popup list and records which one is chosen. init sizes the list,
 * wires an add-home button that opens the project picker, and handles row taps: a home that fails
 * its review check opens a review screen through gotoExamineFailActivity, while a passing one is
 * saved to DDSP and BaseApplication, kept in mHomeDetailBean and flagged in isCheck before the
 * popup closes. setHomesData refills the list after construction, and owners read the outcome
 * through getHomeDetailBean and isCheck.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project.SelectProjectActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineViewActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExaminingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListMainHomePopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.util.List;

public class MainHomeHousesPopup extends PopupWindow {
    private ListMainHomePopupWindowAdapter adapter;
    /**
     * Last home that passed the review checks on a tap; null until one does, and setHomesData
     * leaves it unchanged.
     */
    private UserHomeBean.DataBean mHomeDetailBean;
    private View mMenuView;
    /**
     * Set to true only when a tap completes a selection; it stays true across later openings until
     * setCheck(false) is called.
     */
    private boolean isCheck = false;
    /**
     * Must be an Activity because gotoExamineFailActivity calls overridePendingTransition on it.
     */
    private Activity mContext;

    public MainHomeHousesPopup(Activity context, final List<UserHomeBean.DataBean> homeList) {
        super(context);
        this.mContext = context;
        init(homeList);
    }

    private void init(final List<UserHomeBean.DataBean> homeList) {
        this.mMenuView = LayoutInflater.from(this.mContext).inflate(R.layout.popup_main_home_houses, (ViewGroup) null);
        int[] wh = AppTools.getDisplayWidth(this.mContext);
        RecyclerView recyclerView = (RecyclerView) this.mMenuView.findViewById(R.id.rv_popup_houses);
        TextView addRoomBtn = (TextView) this.mMenuView.findViewById(R.id.add_room_btn);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Each row gets 70dp and the list shows at most four rows: 6 homes give 280dp and a
        // scrolling list, 2 homes give 140dp, and an empty list gets height 0.
        if (homeList.size() > 4) {
            params.height = AppTools.dp2px(this.mContext, 70.0f) * 4;
        } else {
            params.height = AppTools.dp2px(this.mContext, 70.0f) * homeList.size();
        }
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.adapter = new ListMainHomePopupWindowAdapter();
        recyclerView.setAdapter(this.adapter);
        this.adapter.setNewData(homeList);
        setContentView(this.mMenuView);
        // wh[0] is used as the display width, so the popup spans 80% of it; on a 1080px-wide
        // screen that is 864px.
        setWidth((int) (wh[0] * 0.8d));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.popmenu_animation);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addRoomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainHomeHousesPopup.this.mContext, SelectProjectActivity.class);
                MainHomeHousesPopup.this.mContext.startActivity(intent);
                MainHomeHousesPopup.this.dismiss();
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tap is handled only when DoubleClick.isFastClick(i) returns true; otherwise
                // it is ignored.
                if (!DoubleClick.isFastClick(i)) {
                    return;
                }
                ListMainHomePopupWindowAdapter adapter = (ListMainHomePopupWindowAdapter) baseQuickAdapter;
                List<UserHomeBean.DataBean> data = adapter.getData();
                // Two review rules: a home with a non-empty sign passes only when its audit state
                // is 0, and one without a sign passes only when its state is 1; a failing home
                // opens a review screen using its apply time and closes the popup without touching
                // isCheck or mHomeDetailBean.
                if (ObjectUtils.isNotEmpty(data.get(i).getSign())) {
                    if (data.get(i).getAuditState() != 0) {
                        MainHomeHousesPopup.this.gotoExamineFailActivity(data.get(i).getApplyTime());
                        MainHomeHousesPopup.this.dismiss();
                        return;
                    }
                } else if (data.get(i).getState() != 1) {
                    MainHomeHousesPopup.this.gotoExamineFailActivity(data.get(i).getApplyTime());
                    MainHomeHousesPopup.this.dismiss();
                    return;
                }
                MainHomeHousesPopup.this.isCheck = true;
                List<UserHomeBean.DataBean> data2 = adapter.getData();
                MainHomeHousesPopup.this.mHomeDetailBean = data2.get(i);
                // Homes with zySign 3 store their space id and project id as the selected home and
                // house ids; all others store their own id and house id.
                if (MainHomeHousesPopup.this.mHomeDetailBean.getZySign() != 3) {
                    DDSP.setSelectHomeId(MainHomeHousesPopup.this.mHomeDetailBean.getId());
                    DDSP.setSelectHouseId(MainHomeHousesPopup.this.mHomeDetailBean.getHouseId());
                } else {
                    DDSP.setSelectHomeId(MainHomeHousesPopup.this.mHomeDetailBean.getSpaceId());
                    DDSP.setSelectHouseId(MainHomeHousesPopup.this.mHomeDetailBean.getProjectId());
                }
                // The same home is also stored on BaseApplication, and only after that does the
                // popup close, so isCheck and getHomeDetailBean already hold the result when the
                // dismissal happens.
                BaseApplication.setHomeDetailBean(MainHomeHousesPopup.this.mHomeDetailBean);
                MainHomeHousesPopup.this.dismiss();
            }
        });
    }

    public UserHomeBean.DataBean getHomeDetailBean() {
        return this.mHomeDetailBean;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    /**
     * Reloads the list from local storage and recalculates the list height as in init.
     */
    public void setHomesData() {
        this.adapter.setNewData(ORMUtils.getHomeList());
        RecyclerView recyclerView = (RecyclerView) this.mMenuView.findViewById(R.id.rv_popup_houses);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Same four-row cap as init, written with Math.min: 3 homes give 210dp.
        params.height = AppTools.dp2px(this.mContext, 70.0f) * Math.min(this.adapter.getData().size(), 4);
        recyclerView.setLayoutParams(params);
        this.adapter.notifyDataSetChanged();
    }

    public void gotoExamineFailActivity(String time) {
        // AppTools.getDay turns the apply time into a day count; one day or more opens
        // ExaminingActivity with that count as a long extra named time, anything less, including 0
        // or negative, opens ExamineViewActivity.
        long day = AppTools.getDay(time);
        if (day >= 1) {
            Intent intent = new Intent(this.mContext, ExaminingActivity.class);
            intent.putExtra("time", day);
            this.mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(this.mContext, ExamineViewActivity.class);
            this.mContext.startActivity(intent);
        }
        // Both branches get the same enter transition, applied right after startActivity.
        this.mContext.overridePendingTransition(R.anim.app_enter, R.anim.app_enter_finish);
    }
}
