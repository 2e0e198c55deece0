/*
 * Lists community setting entries in a full-screen popup, with the presenter passed to the list
 * adapter, and on confirm either saves a changed nickname or closes. The constructor stores the
 * name, the list and the presenter before calling init, which reads all three. On confirm, the
 * presenter's selected label is compared with name. If they differ, editNickname is called and
 * this class leaves the popup open; if they match, the popup closes.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingPresenter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.CommunitySettingLIstPopupAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySettingBaen;

import java.util.List;

/**
 * 社区设置弹窗
 */
public class CommunitySettingPopup extends BasePopupWindow {

    /**
     * The label the popup opened with; it is compared with the presenter's selection on confirm.
     */
    private String name;
    private CommunitySettingPresenter mPresenter;
    private CommunitySettingLIstPopupAdapter adapterMale;
    private List<CommunitySettingBaen.DataBean.EditModelListBean> beanList;

    public CommunitySettingPopup(Context context, String name, List<CommunitySettingBaen.DataBean.EditModelListBean> beanList, CommunitySettingPresenter mPresenter) {
        super(context);
        this.name = name;
        this.beanList = beanList;
        this.mPresenter = mPresenter;
        init();
    }

    /**
     * Replaces the entries shown; adapterMale exists only after init, which the constructor runs.
     */
    public void setName(List<CommunitySettingBaen.DataBean.EditModelListBean> list) {
        adapterMale.setNewData(list);
    }

    public void init() {
        super.init(R.layout.layout_popup_community_setting);

        ImageView closeImage = (ImageView) mMenuView.findViewById(R.id.closeImage);
        RecyclerView community_recyclerview = (RecyclerView) mMenuView.findViewById(R.id.recycler_view);
        community_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
        community_recyclerview.addItemDecoration(dividerItemDecoration);
        adapterMale = new CommunitySettingLIstPopupAdapter(mPresenter);
        community_recyclerview.setNestedScrollingEnabled(true);
        community_recyclerview.setAdapter(adapterMale);
        adapterMale.setNewData(beanList);
        // Enlarges the touch area of the close icon by 40 on each side.
        ClickUtils.expandClickArea(closeImage, 40);
        // Debouncing listeners ignore repeat clicks that come too quickly.
        closeImage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                dismiss();
            }
        });
        View community_closeButton = mMenuView.findViewById(R.id.community_closeButton);

        community_closeButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // For example, if the popup opened with "A" and the user picks "B",
                // editNickname("B") runs and the popup stays; if "A" is still selected, the popup
                // just closes.
                if (!name.equals(mPresenter.getLabelSelect())) {
                    mPresenter.editNickname(mPresenter.getLabelSelect());
                } else {
                    dismiss();
                }

            }
        });
    }
}
