/*
 * Lets the user pick a main business category in two levels. Top-level categories load into the
 * left list on start, and choosing one fills the right list with its subcategories. Subcategories
 * are fetched once per parent and cached in dataMap, whose entries start as empty lists created
 * when the first parent row binds. Tapping a subcategory returns the parent and child ids and
 * names as one string under result code 1004.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.CategoryBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class ChooseStoreTypeActivity extends BaseActivity {
    @BindView(R.id.listView_father)
    ListView listViewFather;
    @BindView(R.id.listView_son)
    ListView listViewSon;

    private List<CategoryBean> fatherData;
    /**
     * Parent category id to its subcategories; an empty list means not fetched yet, so a parent
     * whose fetch returned nothing is requested again the next time it is selected.
     */
    Map<String, List<CategoryBean>> dataMap;
    private FatherAdapter fatherAdapter;
    ChildAdapter childAdapter;

    /**
     * Position of the selected parent row; it starts at 0, so the first parent shows as selected.
     */
    private int selectItem = 0;
    /**
     * Guards initMap so the cache is created only once, on the first bind of row 0.
     */
    private boolean isFatherInit = false;
    /**
     * Id and name of the last selected parent, read when a subcategory is tapped to build the
     * result.
     */
    private String fatherId;
    private String fatherName;

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_store_type_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("主营类目");
        ButterKnife.bind(this);
        fatherData = new ArrayList<>();
        dataMap = new HashMap<>();
        fatherAdapter = new FatherAdapter();
        childAdapter = new ChildAdapter();
        fatherAdapter.bindData(fatherData);
        listViewFather.setAdapter(fatherAdapter);
        listViewSon.setAdapter(childAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        loading.showWithStatus("加载中");
        // Requests the top level with no parent id and "1"; the child request below passes the
        // parent id and "2".
        Subscription subscription = App.getmApi().getMainCategoryData(
                new HttpSubscriber<List<CategoryBean>>() {
                    @Override
                    public void onFinished() {
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(List<CategoryBean> data) {
                        // A null or empty answer leaves the parent list empty.
                        if (data != null && !data.isEmpty()) {
                            fatherAdapter.addAll(data);
                        }
                    }
                }, null, "1");
        addSubscription(subscription);
    }

    class FatherAdapter extends CommonAdapter<CategoryBean> {

        FatherAdapter() {
            super(R.layout.item_choose_store_type_f_list_syj, ChooseStoreTypeActivity.this);
        }

        @Override
        public void convert(CommonViewHolder holder, CategoryBean categoryBean) {
            if (categoryBean != null) {
                // Runs on the first bind of row 0 whose id is present, so dataMap has an entry for
                // each parent before any selection reads it.
                if (!isFatherInit && holder.getPosition() == 0) {
                    String categoryId = categoryBean.category_id;
                    if (StringUtil.checkStr(categoryId)) {
                        initMap();
                    }
                }
                View view = holder.getView(R.id.view_left);
                RadioButton radioButton = (RadioButton) holder.getView(R.id.radioButton);
                radioButton.setText(StringUtil.checkStr(categoryBean.category_name) ?
                        categoryBean.category_name : "");
                // The listener is attached before setChecked below, so a bind that changes this
                // row's checked state runs it just as a tap would.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectItem = holder.getPosition();
                        if (StringUtil.checkStr(categoryBean.category_id)) {

                            fatherId = categoryBean.category_id;
                            fatherName = categoryBean.category_name;

                            // The lookup needs the entry that initMap created for this id; an
                            // empty entry starts a fetch, and a filled one is shown from the
                            // cache.
                            if (dataMap.get(categoryBean.category_id).isEmpty()) {
                                // Empties the right list while the fetch runs, so the previous
                                // parent's children are not shown under the new one.
                                childAdapter.clear();
                                loading.showWithStatus("加载中");
                                Subscription subscription = App.getmApi().getMainCategoryData(
                                        new HttpSubscriber<List<CategoryBean>>() {
                                            @Override
                                            public void onFinished() {
                                                loading.dismiss();
                                            }

                                            @Override
                                            public void onNext(List<CategoryBean> data) {
                                                if (data != null && !data.isEmpty()) {
                                                    Log.d(TAG, "onNext: " + data);
                                                    dataMap.put(categoryBean.category_id, data);
                                                    childAdapter.clear();
                                                    childAdapter.bindData(data);
                                                }
                                            }
                                        }, categoryBean.category_id, "2");
                                addSubscription(subscription);
                            } else {
                                childAdapter.clear();
                                childAdapter.bindData(dataMap.get(categoryBean.category_id));
                            }
                        }
                        // Redraws the parent rows so only the row at selectItem stays checked and
                        // shows its left marker.
                        notifyDataSetChanged();
                    }
                });

                // Each row has its own RadioButton, so the check against selectItem on every bind
                // is what keeps exactly one parent checked.
                if (holder.getPosition() == selectItem) {
                    radioButton.setChecked(true);
                    view.setVisibility(View.VISIBLE);
                } else {
                    radioButton.setChecked(false);
                    view.setVisibility(View.GONE);
                }
            }
        }


        // 初始化map，在获取到列表数据之后执行
        private void initMap() {
            // Creates an empty cache entry for each parent currently in fatherData.
            for (int i = 0; i < fatherData.size(); i++) {
                dataMap.put(fatherData.get(i).category_id, new ArrayList<>());
            }
            isFatherInit = true;
        }
    }

    class ChildAdapter extends CommonAdapter<CategoryBean> {

        ChildAdapter() {
            super(R.layout.item_choose_store_type_c_list_syj, ChooseStoreTypeActivity.this);
        }

        @Override
        public void convert(CommonViewHolder helper, CategoryBean categoryBean) {
            TextView textView = (TextView) helper.getView(R.id.tv);
            // Rows without a name get no text and no click handler.
            if (categoryBean != null && StringUtil.checkStr(categoryBean.category_name)) {
                textView.setText(categoryBean.category_name);
                textView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The result has the form "parentId,childId/parentName-childName"; for
                    // example, parent 12 "Food" with child 34 "Snacks" gives "12,34/Food-Snacks",
                    // using the most recently selected parent.
                    String id = fatherId + "," + categoryBean.category_id;
                    String value = id + "/" + fatherName + "-" + categoryBean.category_name;
                    intent.putExtra("data", value);
                    setResult(1004, intent);
                    finish();
                });
            }


        }
    }
}
