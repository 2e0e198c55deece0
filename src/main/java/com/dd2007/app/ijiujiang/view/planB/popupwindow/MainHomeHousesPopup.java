/*
 * Shows the user's homes in a popup 80% of the screen wide, with a list that grows by 70dp per
 * home up to four rows, plus a button that opens project selection. Tapping a home first checks
 * its approval status: a home that fails the check opens an examination screen chosen by
 * gotoExamineFailActivity, and the selection stays unchanged. A home that passes is saved as the
 * current home in DDSP and BaseApplication, kept in mHomeDetailBean and flagged through isCheck.
 * Whoever shows the popup can read these through getHomeDetailBean and isCheck. setHomesData
 * refills the same list from ORMUtils after creation.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.select_project.SelectProjectActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.myexam.ExamineViewActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.myexam.ExaminingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ListMainHomePopupWindowAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.util.List;

public class MainHomeHousesPopup extends PopupWindow {
    private View mMenuView;
    /**
     * Becomes true only when a tapped home passes the status check; nothing here resets it, so the
     * owner clears it through setCheck.
     */
    private boolean isCheck = false;
    private Activity mContext;
    /**
     * Null until a home is accepted; afterwards it holds the last accepted home, even after the
     * popup is dismissed.
     */
    private UserHomeBean.DataBean mHomeDetailBean;
    private ListMainHomePopupWindowAdapter adapter;

    public MainHomeHousesPopup(Activity context, List<UserHomeBean.DataBean> homesList) {
        super(context);
        mContext = context;
        init(homesList);
    }

    private void init(List<UserHomeBean.DataBean> homesList) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_main_home_houses, null);
        int[] screenSize = AppTools.getDisplayWidth(mContext);
        RecyclerView rv_home = mMenuView.findViewById(R.id.rv_popup_houses);
        TextView addBtn = mMenuView.findViewById(R.id.add_room_btn);
        ViewGroup.LayoutParams params = rv_home.getLayoutParams();
        // The list height is 70dp times the row count, capped at four rows: six homes give 280dp
        // and the list scrolls, two give 140dp, and an empty list gets zero height.
        if (homesList.size() > 4) {
            params.height = AppTools.dp2px(mContext, 70) * 4;
        } else {
            params.height = AppTools.dp2px(mContext, 70) * homesList.size();
        }
        rv_home.setLayoutParams(params);
        rv_home.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListMainHomePopupWindowAdapter();
        rv_home.setAdapter(adapter);
        adapter.setNewData(homesList);
        // 设置弹出窗口的内容
        setContentView(mMenuView);
        // 设置弹出窗口的宽
        setWidth((int) (screenSize[0] * 0.8));
        // 设置弹出窗口的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗口可获取焦点
        setFocusable(true);
        // 设置弹出窗口的动画
        setAnimationStyle(R.style.popmenu_animation);
        // 设置弹出窗口的背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Opening project selection does not touch the saved home or isCheck.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectProjectActivity.class);
                mContext.startActivity(intent);
                dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when DoubleClick.isFastClick returns true for this
                // position; otherwise it is dropped.
                if (!DoubleClick.isFastClick(position)) return;
                ListMainHomePopupWindowAdapter adapterBase = (ListMainHomePopupWindowAdapter) adapter;
                List<UserHomeBean.DataBean> data = adapterBase.getData();
                // Two status rules apply. A home with a non-empty sign must have auditState 0, and
                // any other home must have state 1. A home that fails opens the examination screen
                // for its apply time and leaves the current selection alone.
                if (ObjectUtils.isNotEmpty(data.get(position).getSign())) {
                    if (data.get(position).getAuditState() != 0) {
                        gotoExamineFailActivity(data.get(position).getApplyTime());
                        dismiss();
                        return;
                    }
                } else {
                    if (data.get(position).getState() != 1) {
                        gotoExamineFailActivity(data.get(position).getApplyTime());
                        dismiss();
                        return;
                    }
                }
                isCheck = true;
                List<UserHomeBean.DataBean> lists = adapterBase.getData();
                mHomeDetailBean = lists.get(position);
                // When zySign is 3, the spaceId and projectId are stored as the home and house
                // ids; for any other value the plain id and houseId are stored.
                if (mHomeDetailBean.getZySign() == 3) {
                    DDSP.setSelectHomeId(mHomeDetailBean.getSpaceId());
                    DDSP.setSelectHouseId(mHomeDetailBean.getProjectId());
                } else {
                    DDSP.setSelectHomeId(mHomeDetailBean.getId());
                    DDSP.setSelectHouseId(mHomeDetailBean.getHouseId());
                }
                // Publishing the bean app-wide lets other screens read the chosen home without
                // holding this popup.
                BaseApplication.setHomeDetailBean(mHomeDetailBean);
                dismiss();
            }
        });
    }

    public UserHomeBean.DataBean getHomeDetailBean() {
        return mHomeDetailBean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Reloads the list from local storage and recomputes the list height for the new count,
     * capped at four rows as in init.
     */
    public void setHomesData() {
        adapter.setNewData(ORMUtils.getHomeList());
        RecyclerView rv_home = mMenuView.findViewById(R.id.rv_popup_houses);
        ViewGroup.LayoutParams params = rv_home.getLayoutParams();
        params.height = AppTools.dp2px(mContext, 70) * Math.min(adapter.getData().size(), 4);
        rv_home.setLayoutParams(params);
        // The adapter gets the rows before the height is recomputed, so the cap uses the new
        // count.
        adapter.notifyDataSetChanged();
    }

    /**
     * AppTools.getDay turns the apply time into a day count. At 1 or more days, ExaminingActivity
     * opens with that count as the long extra "time", so 3 days passes time=3. Below 1 day,
     * ExamineViewActivity opens without extras. Both paths use the same transition animation.
     */
    public void gotoExamineFailActivity(String applyTime) {
        long day = AppTools.getDay(applyTime);
        if (day >= 1) {
            Intent intent = new Intent(mContext, ExaminingActivity.class);
            intent.putExtra("time", day);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, ExamineViewActivity.class);
            mContext.startActivity(intent);
        }
        mContext.overridePendingTransition(R.anim.app_enter, R.anim.app_enter_finish);
    }
}
