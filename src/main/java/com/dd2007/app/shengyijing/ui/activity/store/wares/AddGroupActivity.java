/*
 * Lets the user create a goods group or edit an existing one, showing the group's wares in a
 * RecyclerView with a checkbox per row and a select-all box. When the intent carries "GroupBean",
 * bean is set and the screen is in edit mode: initData loads the group's wares from the server,
 * and both delete and finish send an update. Without it, wares picked in GroupAddWaresActivity
 * build up locally in newGroupWares, and finish sends an insert. Each successful save posts the
 * string "groupRefresh" on EventBus, which this activity also receives, so in edit mode it reloads
 * its own list.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.WaresAddGroupWaresListAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;
import com.dd2007.app.shengyijing.bean.WaresListBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGroupActivity extends BaseActivity {
    String shopid;
    EditText edtGroupName;
    EditText edtSort;
    EditText edtSearch;
    TextView tvDistributionName;
    CheckBox checkBoxAll;
    RecyclerView recyclerView;
    TextView tvDeleteWares;
    TextView tvSelectNum;
    TextView tvWaresNum;
    WaresAddGroupWaresListAdapter adapter;
    /**
     * Group being edited; null means create mode, and every request path branches on it.
     */
    WaresGroupCategoryBean bean;
    /**
     * Wares collected for a group in this session: onActivityResult appends to it, a create-mode
     * delete replaces it with the unchecked rows, and its spuIds are passed to the picker.
     */
    List<WaresListBean> newGroupWares = new ArrayList<>();

    @Override
    protected int initContentView() {
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // calls; registration here happens before any post, and onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_add_group_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every String posted, including this activity's own posts after
     * insert or update; other strings are ignored, and only edit mode reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msg) {
        if ("groupRefresh".equals(msg)) {
            if (bean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", bean.getId());
                map.put("groupType", 0);
                selectItems(map);
            }
        }
    }

    @Override
    protected void initUiAndListener() {
        shopid = App.getInstance().getShopListBean().getId();
        // Binding must come before any view field is used below, or those fields are still null.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("GroupBean")) {
            setTitle("修改分组");
            tvDeleteWares.setText("删除");
            bean = (WaresGroupCategoryBean) getIntent().getSerializableExtra("GroupBean");
            edtGroupName.setText(bean.getGroupName());
            edtSort.setText(bean.getSort());
        } else {
            setTitle("新增分组");
            tvDeleteWares.setText("删除");
        }
        setTvRight("完成");
        setTvRightColor(R.color.main_color);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaresAddGroupWaresListAdapter();
        recyclerView.setAdapter(adapter);

        // After a child click in a row, recount the rows' click flags so the count label and
        // select-all box match them.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            WaresListBean bean = (WaresListBean) adapter.getData().get(position);
            adapterCheckBoxType();
        });
    }

    @Override
    protected void initData() {
        // Only edit mode has a server-side list to load; groupType 0 is sent with the group id.
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("groupId", bean.getId());
            map.put("groupType", 0);
            selectItems(map);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkBox:
                // The checkbox already holds its new state when the click arrives, so that state
                // is applied to every row.
                setAdapterCheckBox(checkBoxAll.isChecked());
                break;
            case R.id.tv_delete_wares:
                // Edit mode deletes by saving the group with only the unchecked rows. For example,
                // rows A (checked), B and C send spuIds "B,C". If every row is checked, strings
                // stays empty and spuIds is left out of the map. The name comes from bean rather
                // than the edit box, and sort is fixed to "1". isBack false keeps the screen open,
                // and the refresh event reloads the list.
                if (bean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("groupName", bean.getGroupName());
                    map.put("sort", "1");
                    String strings = "";
                    List<WaresListBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).isClick()) {
                            strings += data.get(i).getSpuId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(strings)) {
                        // Drops the trailing comma left by the join loop.
                        strings = strings.substring(0, strings.length() - 1);
                        map.put("spuIds", strings);
                    }
                    map.put("id", bean.getId());
                    updateItems(map, false);
                } else {
                    // Create mode has nothing on the server yet, so checked rows are dropped
                    // locally; later picks are appended to the surviving list.
                    List<WaresListBean> data = adapter.getData();
                    List<WaresListBean> noCheck = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).isClick()) {
                            noCheck.add(data.get(i));
                        }
                    }
                    newGroupWares = noCheck;
                    adapter.setNewData(noCheck);
                }
                break;
            case R.id.main_tv_right:
                // Saves every row regardless of its checked state. The name must be non-empty
                // after trimming. A blank sort becomes "1", and sort is not trimmed. spuIds are
                // joined with commas and omitted when the list is empty.
                Map<String, Object> map = new HashMap<>();
                String strings = "";
                String groupName = edtGroupName.getText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    T.showShort("请输入分组名");
                    return;
                }
                map.put("groupName", groupName);
                String sort = edtSort.getText().toString();
                if (TextUtils.isEmpty(sort)) {
                    sort = "1";
                }
                map.put("sort", sort);
                List<WaresListBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    strings += data.get(i).getSpuId() + ",";
                }
                if (!TextUtils.isEmpty(strings)) {
                    strings = strings.substring(0, strings.length() - 1);
                    map.put("spuIds", strings);
                }
                // Edit mode updates with isBack true, so the screen closes on success; create mode
                // inserts instead.
                if (bean != null) {
                    map.put("id", bean.getId());
                    updateItems(map, true);
                } else {
                    insertItems(map);
                }
                break;
            case R.id.tv_add_wares:
                // Edit mode hands the whole group to the picker. Create mode passes the
                // comma-joined spuIds already picked, including the trailing comma, and with no
                // picks no extra is added. The result comes back in onActivityResult.
                Intent intent = new Intent(AddGroupActivity.this, GroupAddWaresActivity.class);
                if (bean != null) {
                    intent.putExtra("WaresGroupCategoryBean", bean);
                } else if (!newGroupWares.isEmpty()) {
                    String str = "";
                    for (int i = 0; i < newGroupWares.size(); i++) {
                        str += newGroupWares.get(i).getSpuId() + ",";
                    }
                    intent.putExtra("spuIds", str);
                }
                startActivityForResult(intent, 10001);
                break;
        }
    }

    /**
     * Sets every row's click flag and the count label to either all rows or zero, then redraws the
     * whole list.
     */
    private void setAdapterCheckBox(boolean ischeck) {
        List<WaresListBean> data = adapter.getData();
        if (ischeck) {
            tvSelectNum.setText("已选择" + data.size() + "个");
        } else {
            tvSelectNum.setText("已选择0个");
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setClick(ischeck);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The select-all box ends up checked only when no row is unchecked, so an empty list checks it
     * and shows a count of 0.
     */
    private void adapterCheckBoxType() {
        List<WaresListBean> data = adapter.getData();
        boolean ischeck = true;
        int temp = 0;
        for (int i = 0; i < data.size(); i++) {
            boolean click = data.get(i).isClick();
            if (!click) {
                ischeck = false;
            } else {
                temp++;
            }
        }
        tvSelectNum.setText("已选择" + temp + "个");
        checkBoxAll.setChecked(ischeck);
    }

    /**
     * 查询商品
     */
    private void selectItems(Map<String, Object> map) {
        App.getmApi().selectItems(new HttpSubscriber<List<WaresListBean>>() {
            @Override
            public void onNext(List<WaresListBean> list) {
                // A non-empty result replaces the rows and the count label. A null or empty result
                // clears the rows and ends load-more, but the count label keeps its old value.
                if (list != null && !list.isEmpty()) {
                    adapter.setNewData(list);
                    tvWaresNum.setText("分组商品（" + list.size() + "）");
                } else {
                    adapter.setNewData(new ArrayList<>());
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFinished() {

            }
        }, map);
    }

    /**
     * 新增商品分组
     */
    private void insertItems(Map<String, Object> map) {
        App.getmApi().insertItems(new HttpSubscriber<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                // On success, other screens are told to refresh before this one closes; on
                // failure, the server's msg is shown and the screen stays open.
                if (result.state) {
                    EventBus.getDefault().post("groupRefresh");
                    T.showShort("新增成功");
                    finish();
                } else {
                    T.showShort(result.msg);
                }
            }

            @Override
            public void onFinished() {

            }
        }, map);
    }

    /**
     * update分组商品/修改商品分组
     */
    private void updateItems(Map<String, Object> map, boolean isBack) {
        // The loading indicator is dismissed in onFinished rather than in onNext, so it also
        // closes when the request fails.
        loading.showWithStatus();
        App.getmApi().updateItems(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult result) {
                if (result.state) {
                    EventBus.getDefault().post("groupRefresh");
                    // isBack tells a finish-button save, which closes the screen, from a delete,
                    // which stays on it.
                    if (isBack) {
                        T.showShort("修改成功");
                        finish();
                    } else {
                        T.showShort("删除成功");
                    }
                } else {
                    T.showShort(result.msg);
                }
            }
        }, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result with data is treated as a picker result.
        // Its wares are appended to newGroupWares, and the adapter then shows that list, with the
        // count taken from it.
        if (resultCode == RESULT_OK && data != null) {
            List<WaresListBean> list = (List<WaresListBean>) data.getSerializableExtra("waresList");
            newGroupWares.addAll(list);
            tvWaresNum.setText("分组商品（" + newGroupWares.size() + "）");
            adapter.setNewData(newGroupWares);
        }
    }
}
