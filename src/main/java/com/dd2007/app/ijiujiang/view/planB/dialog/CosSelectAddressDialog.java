/*
 * Shows a bottom sheet where the user either picks one of their saved addresses or drills down an
 * area hierarchy that is fetched from the server one level at a time. Builder collects the inputs,
 * and create() inflates the layout, fills the saved-address list and wires every click. Tapping
 * the other-address entry opens the picker and loads the top level with area id "0". Each tapped
 * area then requests its children, which either become the next level with a new tab or, when none
 * come back, make that area the final choice. selectAreaBeans and the tab strip change together,
 * and results go out through OnAddressSelectListener.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.AddressPopupAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.SelectAreaDataAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.GetAreaDataResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.Call;

/**
 * Builder.create() builds this through the themed constructor, passing R.style.NPDialog.
 */
public class CosSelectAddressDialog extends Dialog {
    public CosSelectAddressDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the inputs and the picker state, and is also the click listener for area tabs, so one
     * Builder drives one dialog. The dialog is kept in a field so that network callbacks and tab
     * handlers can dismiss it.
     */
    public static class Builder implements View.OnClickListener {
        private Context mContext;
        CosSelectAddressDialog dialog;
        TabLayout tabLayout;
        private OnAddressSelectListener listener;
        /**
         * Areas chosen so far, top level first. Index i matches tab i and the view tag set on that
         * tab.
         */
        List<AreaDataBean> selectAreaBeans = new ArrayList<>();
        boolean isDataSelect = false;
        private List<UserAddressResponse.DataBean> addresses;
        /**
         * When set, its full name is shown as the current address, ahead of currentAddress.
         */
        private AreaDataBean areaDataBean = null;
        /**
         * Shown as the current address when areaDataBean is null, and left out of the
         * saved-address list by matching id.
         */
        private UserAddressResponse.DataBean currentAddress = null;
        private SelectAreaDataAdapter areaAdapter;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setAddresses(List<UserAddressResponse.DataBean> addresses) {
            this.addresses = addresses;
            return this;
        }

        public Builder setListener(OnAddressSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAreaDataBean(AreaDataBean areaDataBean) {
            this.areaDataBean = areaDataBean;
            return this;
        }

        public Builder setCurrentAddress(UserAddressResponse.DataBean currentAddress) {
            this.currentAddress = currentAddress;
            return this;
        }

        /**
         * The context must be an Activity, because the window sizing below casts it. Views are
         * found through dialog after addContentView, so the inflated layout must contain every id
         * looked up here.
         */
        public CosSelectAddressDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout is attached with addContentView right after construction, so findViewById
            // on the dialog works at once.
            dialog = new CosSelectAddressDialog(mContext, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.layout_popup_address, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView otherAddressText = dialog.findViewById(R.id.otherAddress);
            TextView currentAddressText = dialog.findViewById(R.id.currentAddress);
            LinearLayout addressView = dialog.findViewById(R.id.address);

            RecyclerView addressRecyclerView = dialog.findViewById(R.id.addressRecycleView);
            addressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            divider.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
            addressRecyclerView.addItemDecoration(divider);
            AddressPopupAdapter adapter = new AddressPopupAdapter();
            addressRecyclerView.setAdapter(adapter);

            ImageView ivBack = dialog.findViewById(R.id.iv_back);
            LinearLayout llSelectReceivingArea = dialog.findViewById(R.id.ll_selectReceivingArea);
            tabLayout = dialog.findViewById(R.id.tab_main_hw);
            // Scrollable mode lets the strip hold one tab per chosen level plus the placeholder
            // without squeezing them.
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            areaAdapter = new SelectAreaDataAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(areaAdapter);

            // Current label priority: area full name first, then the saved address detail, then
            // the app-wide address string.
            if (areaDataBean != null){
                currentAddressText.setText(areaDataBean.getFullName());
            }else if(currentAddress != null){
                currentAddressText.setText(currentAddress.getDetialAddress());
            }else {
                currentAddressText.setText(BaseApplication.getInstance().getAddrStr());
            }

            // Copies the saved addresses into a new list, leaving out the one whose id equals
            // currentAddress's id, ignoring case. The local list shadows the field, so the
            // caller's list is only read. Example: ids A, B and C with current B shows A and C. If
            // nothing is left, setNewData is not called.
            if (addresses != null && !addresses.isEmpty()){
                if (addresses != null && addresses.size() > 0) {
                    ListIterator<UserAddressResponse.DataBean> iterator = addresses.listIterator();
                    List<UserAddressResponse.DataBean> addresses = new ArrayList<>();
                    while (iterator.hasNext()) {
                        UserAddressResponse.DataBean businessBean = iterator.next();
                        // Skip the address that is already shown as the current one
                        if (currentAddress != null){
                            if ( businessBean.getId().equalsIgnoreCase(currentAddress.getId())){
                                continue;
                            }
                        }
                        addresses.add(businessBean);

                    }
                    if (addresses.size() > 0){
                        adapter.setNewData(addresses);
                    }
                }
            }

            // Picking a saved address reports it and closes the dialog. A click that
            // DoubleClick.isFastClick(position) rejects does neither.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    UserAddressResponse.DataBean item = (UserAddressResponse.DataBean) adapter
                            .getData().get(position);
                    if (listener != null){
                        listener.onAddressSelect(item);
                    }

                    dialog.dismiss();
                }
            });

            // Tapping an area asks the server for its children. The reply decides whether the area
            // becomes a new level or the final choice; see setAreaData(AreaDataBean, List).
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    AreaDataBean item = (AreaDataBean) adapter
                            .getData().get(position);

                    getAreaData(item);
                }
            });


            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving the area picker clears the tabs and selectAreaBeans. Opening it
                    // again starts from the top level.
                    selectAreaBeans.clear();
                    tabLayout.removeAllTabs();
                    ivBack.setVisibility(View.GONE);
                    llSelectReceivingArea.setVisibility(View.GONE);
                    addressView.setVisibility(View.VISIBLE);
                }

            });

            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Consumes background clicks without closing the dialog
                }

            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAreaBeans.clear();
                    tabLayout.removeAllTabs();
                    ivBack.setVisibility(View.GONE);
                    llSelectReceivingArea.setVisibility(View.GONE);
                    addressView.setVisibility(View.VISIBLE);
                }

            });

            // Enters the picker by hiding the saved-address block, adding the placeholder tab and
            // loading the top level. The placeholder's tag is set on the Tab, not on its view, and
            // no click listener is added to it, so tapping it never reaches onClick.
            otherAddressText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivBack.setVisibility(View.VISIBLE);
                    llSelectReceivingArea.setVisibility(View.VISIBLE);
                    addressView.setVisibility(View.GONE);
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText("请选择");
                    tab.setTag(-1);
                    tabLayout.addTab(tab);

                    getAreaData("0");
                }

            });


            // Bottom gravity plus a width equal to the display width gives a full-width sheet
            // anchored to the bottom edge.
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) mContext).getWindowManager();
            Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = d.getWidth(); // 宽度设置为屏幕的1.0
            dialogWindow.setAttributes(p);

            return dialog;
        }

        /**
         * Loads one level by parent id and replaces the shown list, without touching the tabs or
         * selectAreaBeans. It is used for the top level and after going back through a tab. A null
         * reply, a reply whose state is false, or a network error leaves the list as it was.
         */
        private void getAreaData(String areaId) {
            OkHttpRequestBuilder requestBuilder = new PostFormBuilder();
            // Sends uid as a cookie. When a user is present, it also sends the mobile token under
            // both header names.
            requestBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                requestBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                requestBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            ((PostFormBuilder) requestBuilder.url(UrlStore.Cos.getAreaData))
                    .addParams("areaId", areaId)
                    .addParams("appType", "ZXQ")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            GetAreaDataResponse data = BaseEntity.parseToT(response, GetAreaDataResponse.class);
                            if (data == null) {
                                return;
                            }
                            if (!data.isState()) {
                                return;
                            }
                            setAreaData(data.getData());
                        }
                    });
        }

        /**
         * Sends the same request as getAreaData(String), using the tapped area's id. The result
         * goes to setAreaData(AreaDataBean, List), which can either go one level deeper or finish.
         */
        private void getAreaData(AreaDataBean areaDataBean) {
            OkHttpRequestBuilder requestBuilder = new PostFormBuilder();
            requestBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                requestBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                requestBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            ((PostFormBuilder) requestBuilder.url(UrlStore.Cos.getAreaData))
                    .addParams("areaId", areaDataBean.getAreaId())
                    .addParams("appType", "ZXQ")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            GetAreaDataResponse data = BaseEntity.parseToT(response, GetAreaDataResponse.class);
                            if (data == null) {
                                return;
                            }
                            if (!data.isState()) {
                                return;
                            }
                            setAreaData(areaDataBean,data.getData());
                        }
                    });
        }

        /**
         * Only replaces the shown areas; tabs and the chosen path stay as they are.
         */
        private void setAreaData(List<AreaDataBean> data){
            areaAdapter.setNewData(data);
        }

        /**
         * Example: a city that returns three districts shows them and pushes the city as a tab. A
         * district that returns an empty list is reported through onAreaDataSelect, and the dialog
         * closes without adding a tab.
         */
        private void setAreaData(AreaDataBean areaDataBean ,List<AreaDataBean> data){
            if (!data.isEmpty()){
                areaAdapter.setNewData(data);
                addAreaData(areaDataBean);
            }else {
                // No deeper level: the selected area is final
                if (listener !=null){
                    listener.onAreaDataSelect(areaDataBean);
                }
                dialog.dismiss();
            }

        }

        /**
         * Appends the area, then rebuilds every tab from selectAreaBeans. Each real tab's view
         * gets its index as its tag and this Builder as its click listener. The placeholder is
         * added last and selected. With two areas chosen, the real tabs are 0 and 1 and the
         * placeholder is at 2, which equals selectAreaBeans.size().
         */
        private void addAreaData(AreaDataBean areaDataBean){
            selectAreaBeans.add(areaDataBean);
            tabLayout.removeAllTabs();
            for (int i = 0;i<selectAreaBeans.size();i++){
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                try {
                    View tabView = tab.view;

                    if (tabView == null) {
                        return;
                    }
                    tabView.setTag(i);
                    tabView.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tabLayout.addTab(tab);
            }

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("请选择");
            tab.setTag(-1);
            tabLayout.addTab(tab);
            tabLayout.getTabAt(selectAreaBeans.size()).select();
            isDataSelect = true;
        }

        /**
         * Tapping a chosen-area tab goes back to that level; the tag holds its index.
         */
        @Override
        public void onClick(View view) {
            // The tag is the tab index set in addAreaData or removeAreaData.
            int tag = (int) view.getTag();
            removeAreaData(tag);
        }

        /**
         * Keeps the first position areas in a new list and rebuilds the tabs as addAreaData does.
         * It then reloads the children of the last kept area, or the top level when none is kept.
         * Example: with province, city and district chosen, tapping the city tab (tag 1) keeps
         * only the province, shows the province and placeholder tabs, and fetches the province's
         * children.
         */
        private void removeAreaData(int position){
            List<AreaDataBean> list = new ArrayList<>();
            for (int i = 0; i< position ; i++){
                list.add(selectAreaBeans.get(i));
            }
            selectAreaBeans = list;
            tabLayout.removeAllTabs();
            for (int i = 0;i<selectAreaBeans.size();i++){
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                try {
                    View tabView = tab.view;

                    if (tabView == null) {
                        return;
                    }
                    tabView.setTag(i);
                    tabView.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tabLayout.addTab(tab);
            }

            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("请选择");
            tab.setTag(-1);
            tabLayout.addTab(tab);
            // The placeholder sits at index size(), so it is the tab selected after going back.
            tabLayout.getTabAt(selectAreaBeans.size()).select();

            if (selectAreaBeans.size() == 0){
                getAreaData("0");
            }else {
                getAreaData(selectAreaBeans.get(selectAreaBeans.size()-1).getAreaId());
            }
        }
    }

    /**
     * Two outcomes: onAddressSelect for a saved address, and onAreaDataSelect for an area whose
     * children list came back empty.
     */
    public interface OnAddressSelectListener {
        void onAddressSelect(UserAddressResponse.DataBean select);
        void onAreaDataSelect(AreaDataBean select);
    }
}
