/*
 * Shows a selection screen for one product property, chosen by the "propertyType" intent extra:
 * delivery methods, specs, a product group, or a two-level category. The chosen item or items go
 * back to the caller as the "propertyData" extra with RESULT_OK. initUiAndListener reads the type
 * and binds views. It then creates only the adapter or adapters for that type and fills them,
 * either from the shop's stored distribution types or through API calls. initListener then wires
 * clicks on whichever adapters exist: delivery and spec choices are confirmed with the title-bar
 * button, while a group or a level-2 category returns as soon as it is tapped.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.WaresPropertyCategoryAdapter;
import com.dd2007.app.shengyijing.adapter.WaresPropertyDispatchingAdapter;
import com.dd2007.app.shengyijing.adapter.WaresPropertyGroupingAdapter;
import com.dd2007.app.shengyijing.adapter.WaresPropertySpecAdapter;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;
import com.dd2007.app.shengyijing.bean.request.DispatchingListBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:商品属性
 */
public class WaresPropertyActivity extends BaseActivity {

    /**
     * These view fields stay null until ButterKnife.bind runs in initUiAndListener; the right
     * title text view doubles as the confirm button for the multi-select types.
     */
    TextView mainTvRight;
    RecyclerView recyclerView;
    RecyclerView rvLevel1;
    RecyclerView rvLevel2;
    LinearLayout llCategoryHome;

    /**
     * Read once from the intent; it decides which adapter gets created, so only one list setup
     * runs per screen.
     */
    String propertyType;//属性类型 dispatching配送方式 spec商品规格 grouping商品分组 category商品类目

    /**
     * Adapters not matching propertyType stay null, and initListener relies on that to skip their
     * click handlers.
     */
    private WaresPropertySpecAdapter specAdapter;
    private WaresPropertyGroupingAdapter groupingAdapter;
    private WaresPropertyDispatchingAdapter dispatchingAdapter;
    private WaresPropertyCategoryAdapter level1Adapter, level2Adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_wares_property_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        propertyType = getIntent().getStringExtra("propertyType");
        setTitle("商品属性");
        // Binding has to happen before the first use of mainTvRight and the lists below, otherwise
        // those fields are still null.
        ButterKnife.bind(this);

        // Delivery and spec allow several choices, so they need an explicit confirm button; the
        // other types finish on a single tap.
        if ("dispatching".equals(propertyType) || "spec".equals(propertyType)) {
            mainTvRight.setVisibility(View.VISIBLE);
            mainTvRight.setText("完成");
            mainTvRight.setTextColor(getResources().getColor(R.color.main_color));
            mainTvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The intent gains the propertyData extra only when something is ticked, and
                    // that extra alone later decides whether the screen closes.
                    Intent intent = new Intent();
                    switch (propertyType) {
                        case "dispatching":
                            List<DispatchingListBean> dataList = dispatchingAdapter.getData();
                            ArrayList<DispatchingListBean> selectList = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).isClick()) {
                                    selectList.add(dataList.get(i));
                                }
                            }
                            // With nothing ticked a toast asks for a choice, no extra is added and
                            // the screen stays open.
                            if (selectList.isEmpty()) {
                                T.showShort("请选择配送方式");
                            } else {
                                intent.putExtra("propertyData", selectList);
                            }
                            break;
                        case "spec":
                            List<WaresSpecBean> dataSpecList = specAdapter.getData();
                            ArrayList<WaresSpecBean> selectSpecList = new ArrayList<>();
                            for (int i = 0; i < dataSpecList.size(); i++) {
                                if (dataSpecList.get(i).isClick()) {
                                    selectSpecList.add(dataSpecList.get(i));
                                }
                            }
                            if (selectSpecList.isEmpty()) {
                                T.showShort("请选择规格");
                            } else {
                                intent.putExtra("propertyData", selectSpecList);
                            }
                            break;
                    }
                    // Example: two ticked delivery rows put a two-item ArrayList in the extra, so
                    // the result is set and the activity finishes; zero ticked leaves the intent
                    // empty and only the toast appears.
                    if (intent.hasExtra("propertyData")) {
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        } else if ("category".equals(propertyType)) {
            // Category mode hides the single list and shows the two-column level layout instead.
            llCategoryHome.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        switch (propertyType) {
            case "dispatching":
                setTitle("配送方式");
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                dispatchingAdapter = new WaresPropertyDispatchingAdapter();
                recyclerView.setAdapter(dispatchingAdapter);

                // The shop's distribution types arrive as a comma-separated list of codes, so
                // "1,3" gives two rows: express and door-to-door. A shop without one gets no rows.
                String distributionType = App.getInstance().getShopListBean().getDistributionType();
                String[] dispatchingType = distributionType == null ? new String[0] : distributionType.split(",");//1快递2到店3上门
                List<DispatchingListBean> dispatchingList = new ArrayList<>();
                for (int i = 0; i < dispatchingType.length; i++) {
                    DispatchingListBean dispatchingListBean = new DispatchingListBean();
                    dispatchingListBean.setDistributionType(dispatchingType[i]);
                    // A code other than 1, 2 or 3 still produces a row, just without a name set.
                    switch (dispatchingType[i]) {
                        case "1":
                            dispatchingListBean.setDistributionName("快递");
                            break;
                        case "2":
                            dispatchingListBean.setDistributionName("到店");
                            break;
                        case "3":
                            dispatchingListBean.setDistributionName("上门");
                            break;
                    }
                    dispatchingList.add(dispatchingListBean);
                }
                // Preselection compares the passed values with the display names, not the codes,
                // so the extra must hold comma-separated names; a value equal to the name set for
                // code 1 ticks that row and unmatched values are ignored.
                if (getIntent().hasExtra("dispatchingType")) {
                    String[] selectArr = getIntent().getStringExtra("dispatchingType").split(",");
                    for (int i = 0; i < selectArr.length; i++) {
                        for (int j = 0; j < dispatchingList.size(); j++) {
                            if (selectArr[i].equals(dispatchingList.get(j).getDistributionName())) {
                                dispatchingList.get(j).setClick(true);
                            }
                        }
                    }
                }

                dispatchingAdapter.setNewData(dispatchingList);
                break;
            case "spec":
                setTitle("选择规格");
                // Specs are laid out three per row.
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                specAdapter = new WaresPropertySpecAdapter();
                recyclerView.setAdapter(specAdapter);
                // The spec list stays empty until the request answers.
                selectSpec();
                break;
            case "grouping":
                setTitle("商品分组");
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                groupingAdapter = new WaresPropertyGroupingAdapter();
                recyclerView.setAdapter(groupingAdapter);
                findItemsGroup();
                break;
            case "category":
                setTitle("选择类目");
                rvLevel1.setLayoutManager(new LinearLayoutManager(this));
                level1Adapter = new WaresPropertyCategoryAdapter(true);
                rvLevel1.setAdapter(level1Adapter);
                rvLevel2.setLayoutManager(new LinearLayoutManager(this));
                level2Adapter = new WaresPropertyCategoryAdapter(false);
                rvLevel2.setAdapter(level2Adapter);
                // Level 1 is requested with an empty category id; its response then chains the
                // level-2 request for its first entry.
                getCategory("", "1");
                break;
        }

        // Listeners are attached after the switch because they depend on which adapters it
        // created.
        initListener();
    }

    /**
     * Each null check skips the handlers of adapters not created for the current type.
     */
    private void initListener() {
        if (specAdapter != null) {
            specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WaresSpecBean clBean = specAdapter.getData().get(position);
                    // The tap is toggled first and all ticked specs are counted afterwards, so the
                    // count already includes this tap.
                    clBean.setClick(!clBean.isClick());

                    List<WaresSpecBean> dataList = specAdapter.getData();
                    int count = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isClick()) {
                            count++;
                        }
                    }

                    // Below three means at most two specs can be ticked: with two ticked, tapping
                    // a third makes the count 3, so the toggle is undone and a toast shows;
                    // unticking from two leaves one and is kept.
                    if (count < 3) {
                        specAdapter.notifyItemChanged(position);
                    } else {
                        clBean.setClick(!clBean.isClick());
                        T.showShort("最多选择两种规格");
                    }
                }
            });
        }

        if (groupingAdapter != null) {
            groupingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A group is a single choice, so the tapped entry is returned at once and the
                    // screen closes.
                    WaresGroupCategoryBean group = groupingAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("propertyData", group);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        if (dispatchingAdapter != null) {
            dispatchingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DispatchingListBean dlBean = dispatchingAdapter.getData().get(position);
                    // Delivery rows toggle with no limit; the selection is only read when the
                    // confirm button is pressed.
                    dispatchingAdapter.getData().get(position).setClick(!dlBean.isClick());
                    dispatchingAdapter.notifyItemChanged(position);
                }
            });
        }

        if (level1Adapter != null) {
            level1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the already selected level-1 row does nothing, so no repeat request
                    // is sent; a different row loads its level-2 children and becomes the selected
                    // one.
                    if (position != level1Adapter.getSelectPosition()) {
                        WaresGroupCategoryBean wgcBean = level1Adapter.getData().get(position);
                        getCategory(wgcBean.getCategory_id(), "2");
                        level1Adapter.setSelectPosition(position);
                    }
                }
            });

            // level2Adapter is created together with level1Adapter, so the level-1 null check also
            // covers it.
            level2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a level-2 entry can be returned as the chosen category.
                    WaresGroupCategoryBean wgcBean = level2Adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("propertyData", wgcBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * 获取商品规格
     */
    private void selectSpec() {
        // A non-empty response replaces the spec list; a null or empty one leaves the list as it
        // was and shows a toast.
        addSubscription(App.getmApi().selectSpec(new HttpSubscriber<List<WaresSpecBean>>() {
            @Override
            public void onNext(List<WaresSpecBean> list) {
                if (list != null && !list.isEmpty()) {
                    specAdapter.setNewData(list);
                } else {
                    T.showShort("未设置规格");
                }
            }

            @Override
            public void onFinished() {

            }
        }));
    }

    /**
     * 商品分组
     */
    private void findItemsGroup() {
        // Groups are fetched for the current shop's id and shown as returned, without an empty
        // check.
        addSubscription(App.getmApi().findItemsGroup(new HttpSubscriber<List<WaresGroupCategoryBean>>() {
            @Override
            public void onNext(List<WaresGroupCategoryBean> list) {
                groupingAdapter.setNewData(list);
            }

            @Override
            public void onFinished() {

            }
        }, App.getInstance().getShopListBean().getId()));
    }

    /**
     * Serves both category levels: level "1" fills the left list and chains a level-2 request, and
     * any other level fills the right list; level is final so the anonymous callback can read it.
     */
    private void getCategory(String categoryId, final String level) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("categoryId", categoryId);
        paramMap.put("level", level);
        addSubscription(App.getmApi().getCategory(new HttpSubscriber<List<WaresGroupCategoryBean>>() {
            @Override
            public void onNext(List<WaresGroupCategoryBean> list) {
                if ("1".equals(level)) {
                    level1Adapter.setNewData(list);
                    // An empty level-1 list has no first entry, so no second level is loaded.
                    if (!list.isEmpty()) {
                        getCategory(list.get(0).getCategory_id(), "2");
                    }
                } else {
                    // Each level-2 response replaces the right list, so choosing another level-1
                    // row swaps its contents.
                    level2Adapter.setNewData(list);
                }
            }

            @Override
            public void onFinished() {

            }
        }, paramMap));
    }
}
