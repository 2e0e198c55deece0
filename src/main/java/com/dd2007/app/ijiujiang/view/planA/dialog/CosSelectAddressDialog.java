/*
 * Shows a bottom-anchored dialog where the user either picks one of their saved addresses or walks
 * down a server-supplied region hierarchy one level at a time. The Builder stores its settings,
 * and create() reads them once to fill the saved-address list and the header text. Tapping "other
 * address" switches to the region picker and loads the top level with areaId "0". Each region tap
 * fetches that region's children: a non-empty result appends the region to selectAreaBeans and
 * rebuilds the tab strip, and an empty result reports the region as the final choice and
 * dismisses. Tapping an earlier tab cuts the path back to that level and reloads it.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.dd2007.app.ijiujiang.MVP.planA.adapter.AddressPopupAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.SelectAreaDataAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.GetAreaDataResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.Call;

/**
 * Dialog subclass with only constructors; the nested Builder inflates the content, wires every
 * listener and sizes the window.
 */
public class CosSelectAddressDialog extends Dialog {

    public CosSelectAddressDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectAddressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the caller's settings plus the region-walk state (tabLayout, selectAreaBeans,
     * areaAdapter) that the click handlers and network callbacks share after create() returns.
     */
    public static class Builder implements View.OnClickListener {
        private Context mContext;
        private OnAddressSelectListener listener;
        /**
         * When non-null, its full name becomes the header text and takes priority over
         * currentAddress.
         */
        private AreaDataBean areaDataBean = null;
        /**
         * Gives the fallback header text and the id that is left out of the saved-address list.
         */
        private UserAddressResponse.DataBean currentAddress = null;
        CosSelectAddressDialog dialog;
        TabLayout tabLayout;
        /**
         * Region path chosen so far, from top level downwards; entry i matches tab i, and the
         * adapter shows the children of the last entry.
         */
        List<AreaDataBean> selectAreaBeans = new ArrayList<>();
        private SelectAreaDataAdapter areaAdapter;
        private List<UserAddressResponse.DataBean> addresses;
        boolean isDataSelect = false;

        public Builder(Context context) {
            this.mContext = context;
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
         * Setters must be called before this, because their values are read only here; each call
         * builds a new dialog and overwrites the dialog field that later callbacks dismiss.
         */
        public CosSelectAddressDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new CosSelectAddressDialog(mContext, R.style.NPDialog);
            // Inflated with no parent, so the LayoutParams passed to addContentView set full width
            // and wrapped height.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_popup_address, null);
            // 将自定义的布局文件设置给Dialog
            dialog.addContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // 找到你的布局上对应的View：
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            TextView otherAddress = dialog.findViewById(R.id.otherAddress);
            TextView currentAddress = dialog.findViewById(R.id.currentAddress);

            LinearLayout addressView = dialog.findViewById(R.id.address);
            RecyclerView rvAddress = dialog.findViewById(R.id.addressRecycleView);
            rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.shape_divider));
            rvAddress.addItemDecoration(dividerItemDecoration);
            AddressPopupAdapter addressAdapter = new AddressPopupAdapter();
            rvAddress.setAdapter(addressAdapter);

            ImageView ivBack = dialog.findViewById(R.id.iv_back);
            LinearLayout llTitle = dialog.findViewById(R.id.ll_selectReceivingArea);
            tabLayout = dialog.findViewById(R.id.tab_main_hw);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            areaAdapter = new SelectAreaDataAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(areaAdapter);
            // Header text priority: areaDataBean's full name, then currentAddress's detail
            // address, then the application-wide address string.
            if (areaDataBean != null) {
                currentAddress.setText(areaDataBean.getFullName());
            } else {
                if (this.currentAddress != null){
                    currentAddress.setText(this.currentAddress.getDetialAddress());
                }else {
                    currentAddress.setText(BaseApplication.getInstance().getAddrStr());
                }
            }
            // Copies the saved addresses, skipping the one whose id matches currentAddress; e.g.
            // ids [a, b, c] with current "B" give [a, c]; if nothing is left, the adapter is given
            // no data.
            if (this.addresses != null && !this.addresses.isEmpty()) {
                List<UserAddressResponse.DataBean> dataBeanList = this.addresses;
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    ListIterator<UserAddressResponse.DataBean> dataBeanListIterator = addresses.listIterator();
                    // This local list shadows the addresses field; the iterator above was taken
                    // from the field before the shadowing.
                    List<UserAddressResponse.DataBean> addresses = new ArrayList<>();
                    while (dataBeanListIterator.hasNext()) {
                        UserAddressResponse.DataBean dataBean = dataBeanListIterator.next();
                        // Ids are compared ignoring case, and nothing is skipped when there is no
                        // currentAddress.
                        if (this.currentAddress != null && dataBean.getId().equalsIgnoreCase(this.currentAddress.getId())) {
                            continue;
                        }
                        addresses.add(dataBean);
                    }
                    if (addresses.size() > 0) {
                        addressAdapter.setNewData(addresses);
                    }
                }
            }
            // Picking a saved address reports it to the listener, if one is set, and closes the
            // dialog.
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    UserAddressResponse.DataBean dataBean = (UserAddressResponse.DataBean) adapter.getData().get(position);
                    if (listener != null) listener.onAddressSelect(dataBean);
                    dialog.dismiss();
                }
            });
            // A region tap starts a child fetch; setAreaData(bean, list) then decides whether to
            // go one level deeper or finish.
            areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AreaDataBean areaDataBean1 = (AreaDataBean) adapter.getData().get(position);
                    getAreaData(areaDataBean1);
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Back clears the tabs and selectAreaBeans, so a later region pick starts a new path.
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tabLayout.removeAllTabs();
                    selectAreaBeans.clear();
                    ivBack.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    addressView.setVisibility(View.VISIBLE);
                }
            });
            // Giving the view a listener makes it clickable, so taps on it are consumed and do
            // nothing here.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tabLayout.removeAllTabs();
                    selectAreaBeans.clear();
                    ivBack.setVisibility(View.GONE);
                    llTitle.setVisibility(View.GONE);
                    addressView.setVisibility(View.VISIBLE);
                }
            });
            // Switches from the saved-address list to the region picker, adds a placeholder tab
            // tagged -1, and loads the top level with areaId "0".
            otherAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivBack.setVisibility(View.VISIBLE);
                    llTitle.setVisibility(View.VISIBLE);
                    addressView.setVisibility(View.GONE);
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText("请选择");
                    tab.setTag(-1);
                    tabLayout.addTab(tab);
                    getAreaData("0");
                }
            });

            // Anchors the window at the bottom at full display width; the cast requires mContext
            // to be an Activity.
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) mContext).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            p.width = m.getDefaultDisplay().getWidth();
            dialogWindow.setAttributes(p);


            return dialog;
        }

        /**
         * Posts the areaId with a uid cookie, plus token headers when a user is present. On
         * success it replaces the list without touching the path, which serves the top level and
         * reloads after removeAreaData. A null or failed response, or a network error, leaves the
         * current list as it is.
         */
        private void getAreaData(String areaId) {
            PostFormBuilder postFormBuilder = new PostFormBuilder();
            postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            postFormBuilder.url(UrlStore.Cos.getAreaData).addParams("areaId", areaId)
                    .addParams("appType", "ZXQ")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    GetAreaDataResponse areaDataResponse = BaseEntity.parseToT(response, GetAreaDataResponse.class);
                    if (areaDataResponse == null) return;
                    if (!areaDataResponse.isState()) return;
                    setAreaData(areaDataResponse.getData());
                }
            });
        }

        /**
         * Same request as the String overload, but the tapped bean goes to setAreaData together
         * with the result, so the path can grow or the walk can end.
         */
        private void getAreaData(AreaDataBean areaDataBean) {
            PostFormBuilder postFormBuilder = new PostFormBuilder();
            postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                postFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                postFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            postFormBuilder.url(UrlStore.Cos.getAreaData).addParams("areaId", areaDataBean.getAreaId())
                    .addParams("appType", "ZXQ")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    GetAreaDataResponse areaDataResponse = BaseEntity.parseToT(response, GetAreaDataResponse.class);
                    if (areaDataResponse == null) return;
                    if (!areaDataResponse.isState()) return;
                    setAreaData(areaDataBean, areaDataResponse.getData());
                }
            });
        }


        /**
         * Only refreshes the visible list; selectAreaBeans and the tabs stay unchanged.
         */
        private void setAreaData(List<AreaDataBean> areaDataBeans) {
            areaAdapter.setNewData(areaDataBeans);
        }

        /**
         * An empty child list marks areaDataBean1 as a leaf. For example, tapping a province with
         * cities shows the cities and appends the province to the path, while tapping a district
         * with no children reports the district and dismisses.
         */
        private void setAreaData(AreaDataBean areaDataBean1, List<AreaDataBean> areaDataBeans) {
            if (!areaDataBeans.isEmpty()) {
                areaAdapter.setNewData(areaDataBeans);
                addAreaData(areaDataBean1);
            } else {
                listener.onAreaDataSelect(areaDataBean1);
                dialog.dismiss();
            }
        }

        @SuppressLint("ResourceType")
        private void addAreaData(AreaDataBean areaDataBean1) {
            // Rebuilds every tab from the path; e.g. path [P, C] yields tabs P (view tag 0), C
            // (tag 1) and the placeholder. If a tab has no view, the method returns at once,
            // before that tab, the placeholder and isDataSelect are set.
            selectAreaBeans.add(areaDataBean1);
            tabLayout.removeAllTabs();
            for (int i = 0; i < selectAreaBeans.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                try {///TabLayout异常
                    View view = tab.view;
                    if (view == null) {
                        return;
                    }
                    view.setTag(i);
                    // The view tag holds the index that onClick passes to removeAreaData.
                    view.setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tabLayout.addTab(tab);
            }
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("请选择");
            tab.setTag(-1);
            tabLayout.addTab(tab);
            // Tabs 0 to size-1 are path entries, so index size is the trailing placeholder.
            tabLayout.getTabAt(selectAreaBeans.size()).select();
            isDataSelect = true;
        }

        /**
         * Keeps the first index entries, dropping the tapped level and everything below it. With
         * path [P, C, D], tapping tab 1 leaves [P] and reloads P's children; tapping tab 0 leaves
         * [] and reloads the top level.
         */
        private void removeAreaData(int index) {
            List<AreaDataBean> areaDataBeans = new ArrayList<>();
            for (int i = 0; i < index; i++) {
                areaDataBeans.add(selectAreaBeans.get(i));
            }
            // Replaces the list object rather than trimming it, so the field now refers to the new
            // copy.
            selectAreaBeans = areaDataBeans;
            tabLayout.removeAllTabs();
            for (int i = 0; i < selectAreaBeans.size(); i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(selectAreaBeans.get(i).getAreaName());
                try {///TabLayout异常
                    View view = tab.view;
                    if (view == null) {
                        return;
                    }
                    view.setTag(i);
                    view.setOnClickListener(this);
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
            // Reloads through the String overload, so the fetched list only refreshes the view and
            // does not append to the path again.
            if (selectAreaBeans.size() == 0){
                getAreaData("0");
            }else {
                getAreaData(selectAreaBeans.get(selectAreaBeans.size() - 1).getAreaId());
            }
        }

        /**
         * Handles tab-view taps registered in addAreaData and removeAreaData; the tag is always the
         * Integer index set there.
         */
        @Override
        public void onClick(View v) {
            removeAreaData((Integer) v.getTag());
        }
    }

    /**
     * Receives the dialog's two possible results: a saved address, or a leaf region reached
     * through the picker.
     */
    public interface OnAddressSelectListener {

        /**
         * 地址选择
         *
         * @param dataBean 用户选择的地址
         */
        void onAddressSelect(UserAddressResponse.DataBean dataBean);

        /**
         * 用户具体选择到区域
         */
        void onAreaDataSelect(AreaDataBean areaDataBean);
    }
}
