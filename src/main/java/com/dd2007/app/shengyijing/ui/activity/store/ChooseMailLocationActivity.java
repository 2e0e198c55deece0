/*
 * Lets the user pick express delivery areas from a province list fetched through the app API, and
 * returns the picks to the caller. A nationwide entry with id "0" is put in front of the fetched
 * provinces as the first group. Check states live in two maps keyed by area id, one for provinces
 * and one for cities. The adapter fills these maps the first time group 0 is bound, then seeds
 * them from any selection passed in the "data" extra. Each tap updates the maps and redraws the
 * whole list from them, and saving turns checked provinces, or checked cities of unchecked
 * provinces, into a list returned under result code 1006.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ProvinceListBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;

public class ChooseMailLocationActivity extends BaseActivity {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Province list as shown, with the nationwide entry at index 0; it stays null until the API
     * delivers data, which the save handler checks for.
     */
    private ProvinceListBean dataList;
    /**
     * Province id to checked flag, including "0" for nationwide; the adapter unboxes these values
     * directly, so every shown province id must be present before its row binds.
     */
    private Map<String, Boolean> proCheckStateMap;
    /**
     * City id to checked flag; the code treats the text before the first "-" in a city id as the
     * id of that city's province.
     */
    private Map<String, Boolean> cityCheckStateMap;
    private ProvinceAdapter adapter;
    /**
     * Areas chosen earlier, passed in by the caller; null when no "data" extra was sent, in which
     * case nationwide keeps its default checked state.
     */
    private ArrayList<ProvinceListBean.DataBean.AreaDataBean> selectedAreaData;


    @Override
    protected int initContentView() {
        return R.layout.activity_choose_mail_location_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("快递配送区域");
        ButterKnife.bind(this);
        proCheckStateMap = new HashMap<>();
        cityCheckStateMap = new HashMap<>();
        selectedAreaData = (ArrayList<ProvinceListBean.DataBean.AreaDataBean>)
                getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initData() {
        loading.showWithStatus("加载中");
        addSubscription(
                App.getmApi()
                        .queryProvince(
                                new Subscriber<ProvinceListBean>() {
                                    @Override
                                    public void onCompleted() {
                                        loading.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        loading.dismiss();
                                    }

                                    @Override
                                    public void onNext(ProvinceListBean data) {

                                        // Builds the nationwide entry with id "0" and puts it
                                        // before the fetched provinces, so it is always group 0
                                        // and the adapter's special cases for position 0 and id
                                        // "0" apply to it.
                                        ProvinceListBean.DataBean dataBean = new ProvinceListBean.DataBean();
                                        dataBean.setAreaId("0");
                                        dataBean.setAreaName("全国");
                                        ArrayList<ProvinceListBean.DataBean>
                                                newDataList = new ArrayList<>();
                                        newDataList.add(dataBean);
                                        newDataList.addAll(data.getData());

                                        dataList = data;
                                        dataList.setData(newDataList);

                                        // The adapter is created only here, after data has
                                        // arrived; until then the list stays empty and saving only
                                        // shows the prompt.
                                        if (dataList != null && dataList.getData().size() > 0) {
                                            loading.dismiss();
                                            adapter = new ProvinceAdapter();
                                            expandableListView.setAdapter(adapter);
                                        }
                                    }
                                }));
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // No province list has loaded yet, so there is nothing to pick from.
        if (dataList == null) {
            T.showShort("请选择快递配送区域");
            return;
        }
        ArrayList<ProvinceListBean.DataBean.AreaDataBean> areaDataBeans = new ArrayList<>();
        List<ProvinceListBean.DataBean> data = dataList.getData();

        // A checked province is returned as one entry for the whole province, so nationwide comes
        // out as id "0". For an unchecked province, only its own checked cities are returned.
        // Example: province "32" unchecked with "32-1" checked gives one entry "32-1"; with "32"
        // checked it gives one entry "32", and its cities are not listed separately.
        Set<Map.Entry<String, Boolean>> proCheckState = proCheckStateMap.entrySet();
        for (Iterator<Map.Entry<String, Boolean>> iterator = proCheckState.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, Boolean> entry = iterator.next();
            boolean state = entry.getValue();
            if (state) {
                String proKey = entry.getKey();
                for (int i = 0; i < dataList.getData().size(); i++) {
                    ProvinceListBean.DataBean dataBean = data.get(i);
                    if (dataBean.getAreaId().equals(proKey)) {
                        ProvinceListBean.DataBean.AreaDataBean areaDataBean
                                = new ProvinceListBean.DataBean.AreaDataBean();
                        areaDataBean.setAreaId(dataBean.getAreaId());
                        areaDataBean.setAreaName(dataBean.getAreaName());
                        areaDataBeans.add(areaDataBean);
                    }
                }
            } else {
                String proKey = entry.getKey();
                for (int i = 0; i < dataList.getData().size(); i++) {
                    ProvinceListBean.DataBean dataBean = data.get(i);
                    if (dataBean.getAreaId().equals(proKey)) {
                        List<ProvinceListBean.DataBean.AreaDataBean> areaData = dataBean.getAreaData();
                        // Scans every checked city, not only this province's, and keeps those that
                        // match one of this province's children, so each city is added under its
                        // own province.
                        Set<Map.Entry<String, Boolean>> cityCheckState = cityCheckStateMap.entrySet();
                        for (Iterator<Map.Entry<String, Boolean>> iterator1 = cityCheckState.iterator(); iterator1.hasNext(); ) {
                            Map.Entry<String, Boolean> entry1 = iterator1.next();
                            boolean state1 = entry1.getValue();
                            if (state1) {
                                String cityKey = entry1.getKey();
                                if (areaData != null)
                                    for (int k = 0; k < areaData.size(); k++) {
                                        ProvinceListBean.DataBean.AreaDataBean areaDataBean
                                                = areaData.get(k);
                                        if (areaDataBean.getAreaId().equals(cityKey)) {
                                            ProvinceListBean.DataBean.AreaDataBean areaDataBean1
                                                    = new ProvinceListBean.DataBean.AreaDataBean();
                                            areaDataBean1.setAreaId(areaDataBean.getAreaId());
                                            areaDataBean1.setAreaName(areaDataBean.getAreaName());
                                            areaDataBeans.add(areaDataBean1);
                                        }
                                    }

                            }
                        }
                    }
                }
            }
        }


        // Also reached when every flag is false, for example after the user has cleared all boxes.
        if (areaDataBeans.isEmpty()) {
            T.showShort("请选择快递配送区域");
            return;
        }
        Intent intent = getIntent();
        intent.putExtra("data", areaDataBeans);
        // Returns the intent that started this screen with "data" replaced by the selected areas,
        // under result code 1006.
        setResult(1006, intent);
        finish();
    }

    /**
     * Expandable adapter that reads straight from dataList and the two check maps; every redraw
     * rebuilds rows from the maps, so the maps hold the only check state.
     */
    private class ProvinceAdapter extends BaseExpandableListAdapter {

        /**
         * Set by initMaps so that filling the maps and applying the earlier selection happen once,
         * on the first bind of group 0, not on every redraw.
         */
        private boolean flag = false;

        @Override
        public int getGroupCount() {
            return dataList.getData().size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Provinces without a city list report zero children, so getChild and getChildView are
            // not asked for their children.
            return dataList.getData().get(groupPosition).getAreaData() != null
                    ? dataList.getData().get(groupPosition).getAreaData().size() : 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return dataList.getData().get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataList.getData().get(groupPosition).getAreaData().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

            // The maps are filled on the first bind of group 0, the topmost row, so they hold
            // every id before the other rows read them with an unboxing get.
            if (groupPosition == 0) {
                if (!flag) {
                    initMaps();
                    // 下面这个方法要放在initMaps()方法后面执行
                    if (selectedAreaData != null) {
                        // initMaps leaves nationwide checked by default; an earlier selection
                        // replaces that default, and initMapss checks "0" again only if it is
                        // among the selected areas.
                        proCheckStateMap.put("0", false);
                        initMapss(selectedAreaData);
                    }
                }

            }

            // A new row is inflated on every call instead of reusing convertView, so each listener
            // below belongs only to the dataBean of this call.
            View view = getLayoutInflater().inflate(R.layout.item_mail_provice_list_syj, parent, false);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            ProvinceListBean.DataBean dataBean = dataList.getData().get(groupPosition);
            checkBox.setText(dataBean.getAreaName());
            checkBox.setChecked(proCheckStateMap.get(dataBean.getAreaId()));

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only changes from a user tap get past this check; changes made to the box in
                // code are ignored.
                if (!buttonView.isPressed()) {
                    return;
                }
                proCheckStateMap.put(dataBean.getAreaId(), isChecked);
                // Province ids must be numeric strings, since a non-numeric id throws
                // NumberFormatException here; only id "0" takes the nationwide branch.
                int proIndex = Integer.parseInt(dataBean.getAreaId());
                // Nationwide is exclusive: toggling it either way clears every other province and
                // all their cities, starting at index 1 to skip the nationwide entry itself.
                if (proIndex == 0) {
                    proCheckStateMap.put("0", isChecked);
                    for (int i = 1; i < dataList.getData().size(); i++) {
                        ProvinceListBean.DataBean item = dataList.getData().get(i);
                        proCheckStateMap.put(item.getAreaId(), false);
                        if (item.getAreaData() != null) {
                            for (int k = 0; k < item.getAreaData().size(); k++) {
                                ProvinceListBean.DataBean.AreaDataBean cityDataBean
                                        = item.getAreaData().get(k);
                                cityCheckStateMap.put(cityDataBean.getAreaId(), false);
                            }
                        }
                    }

                } else {
                    // Checking a real province unchecks nationwide and checks all its cities, and
                    // unchecking it clears its cities. In both cases only city ids already present
                    // as map keys are written.
                    if (isChecked) {
                        proCheckStateMap.put("0", false);
                        if (dataBean.getAreaData() != null) {
                            List<ProvinceListBean.DataBean.AreaDataBean> areaData = dataBean.getAreaData();
                            for (int i = 0; i < areaData.size(); i++) {
                                ProvinceListBean.DataBean.AreaDataBean areaDataBean
                                        = areaData.get(i);
                                String cityKey = areaDataBean.getAreaId();
                                Set<String> cityKeys = cityCheckStateMap.keySet();
                                // A put on a key that already exists only replaces its value, so
                                // changing the map while iterating its keySet raises no
                                // ConcurrentModificationException.
                                for (Iterator<String> iteratorCity = cityKeys.iterator(); iteratorCity.hasNext(); ) {
                                    String key = iteratorCity.next();
                                    if (cityKey.equals(key)) {
                                        cityCheckStateMap.put(cityKey, isChecked);
                                    }
                                }
                            }
                        }

                    } else {
                        if (dataBean.getAreaData() != null) {
                            List<ProvinceListBean.DataBean.AreaDataBean> areaData = dataBean.getAreaData();
                            for (int i = 0; i < areaData.size(); i++) {
                                ProvinceListBean.DataBean.AreaDataBean areaDataBean
                                        = areaData.get(i);
                                String cityKey = areaDataBean.getAreaId();
                                Set<String> cityKeys = cityCheckStateMap.keySet();
                                for (Iterator<String> iteratorCity = cityKeys.iterator(); iteratorCity.hasNext(); ) {
                                    String key = iteratorCity.next();
                                    if (cityKey.equals(key)) {
                                        cityCheckStateMap.put(cityKey, isChecked);
                                    }
                                }

                            }
                        }
                    }
                }
                // Redraws every row, so that all boxes changed in the maps, not just the tapped
                // one, show their new state.
                notifyDataSetChanged();
            });
            return view;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_mail_city_list_syj, parent, false);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            ProvinceListBean.DataBean.AreaDataBean childDataBean
                    = dataList.getData().get(groupPosition).getAreaData().get(childPosition);
            checkBox.setText(childDataBean.getAreaName());
            // Unboxes the stored flag, so this city id must already be in cityCheckStateMap, which
            // initMaps fills.
            checkBox.setChecked(cityCheckStateMap.get(childDataBean.getAreaId()));

            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                cityCheckStateMap.put(childDataBean.getAreaId(), isChecked);
                // proIsCheck becomes true when any city of this province is still unchecked, and
                // the province is set to its negation, so it is checked only once all its cities
                // are. Example: with cities "32-1" and "32-2", checking "32-1" alone leaves "32"
                // unchecked; checking "32-2" afterwards checks "32".
                if (isChecked) {
                    List<ProvinceListBean.DataBean.AreaDataBean> areaData =
                            dataList.getData().get(groupPosition).getAreaData();
                    boolean proIsCheck = false;
                    for (int i = 0; i < areaData.size(); i++) {
                        ProvinceListBean.DataBean.AreaDataBean areaDataBean = areaData.get(i);
                        boolean b = cityCheckStateMap.get(areaDataBean.getAreaId());
                        if (b == false) {
                            proIsCheck = true;
                        }
                    }
                    String areaId = childDataBean.getAreaId();
                    // The province key is the part of the city id before the first "-".
                    String[] split = areaId.split("-");
                    proCheckStateMap.put(split[0], !proIsCheck);

                    // 全国只在没有任何城市被选中时保持选中
                    Collection<Boolean> proCheck = cityCheckStateMap.values();
                    // The tapped city was set to true above, so this scan finds a checked city and
                    // nationwide ends up unchecked.
                    Iterator<Boolean> iterator = proCheck.iterator();
                    boolean flag = true;
                    while (iterator.hasNext()) {
                        boolean next = iterator.next();
                        if (next) {
                            flag = false;
                            break;
                        }
                    }
                    proCheckStateMap.put("0", flag);

                } else {
                    // Unchecking any city unchecks its province, which no longer covers all of its
                    // cities; nationwide is left as it was.
                    proCheckStateMap.put(childDataBean.getAreaId().split("-")[0], false);
                }
                notifyDataSetChanged();
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Resets both maps from dataList: nationwide at index 0 is checked, and every other
         * province and every city is unchecked. It then sets flag so this runs once per adapter,
         * and redraws.
         */
        private void initMaps() {
            Boolean dftValue = false;
            for (int i = 0; i < dataList.getData().size(); i++) {
                ProvinceListBean.DataBean dataBean = dataList.getData().get(i);
                if (i == 0) {
                    proCheckStateMap.put(dataBean.getAreaId(), true);
                } else {
                    proCheckStateMap.put(dataBean.getAreaId(), dftValue);
                }
                if (dataBean.getAreaData() != null) {
                    for (int j = 0; j < dataBean.getAreaData().size(); j++) {
                        ProvinceListBean.DataBean.AreaDataBean areaDataBean = dataBean.getAreaData().get(j);
                        cityCheckStateMap.put(areaDataBean.getAreaId(), dftValue);
                    }
                }
            }
            flag = true;
            notifyDataSetChanged();
        }


        /**
         * Applies the caller's earlier selection. An id that matches a province key checks that
         * province and all its cities. An id containing "-" is treated as a city: its province's
         * group is expanded so the city is visible, and the city is checked if its id is in the
         * map. Province boxes are not recomputed from their cities here.
         */
        private void initMapss(ArrayList<ProvinceListBean.DataBean.AreaDataBean> selectedAreaData) {
            for (int i = 0; i < selectedAreaData.size(); i++) {
                ProvinceListBean.DataBean.AreaDataBean areaDataBean
                        = selectedAreaData.get(i);
                String areaId = areaDataBean.getAreaId();
                Set<String> set = proCheckStateMap.keySet();
                for (Iterator<String> iterator = set.iterator(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    if (areaId.equals(key)) {
                        proCheckStateMap.put(key, true);
                        for (int j = 0; j < dataList.getData().size(); j++) {
                            ProvinceListBean.DataBean proBean = dataList.getData().get(j);
                            if (key.equals(proBean.getAreaId()) && proBean.getAreaData() != null) {
                                for (ProvinceListBean.DataBean.AreaDataBean cityBean : proBean.getAreaData()) {
                                    cityCheckStateMap.put(cityBean.getAreaId(), true);
                                }
                            }
                        }
                    } else {
                        if (areaId.contains("-")) {
                            String[] split = areaId.split("-");
                            for (int j = 0; j < dataList.getData().size(); j++) {
                                String proID = dataList.getData().get(j).getAreaId();
                                if (split[0].equals(proID)) {
                                    expandableListView.expandGroup(j);
                                }
                            }

                            Set<String> cityKeys = cityCheckStateMap.keySet();
                            for (Iterator<String> iteratorCity = cityKeys.iterator(); iteratorCity.hasNext(); ) {
                                String cityKey = iteratorCity.next();
                                if (areaId.equals(cityKey)) {
                                    cityCheckStateMap.put(cityKey, true);
                                }
                            }
                        }
                    }
                }
            }
            // Redraws so the restored selection and the expanded groups are shown.
            notifyDataSetChanged();
        }
    }
}
