/*
 * Lets the user pick goods from a list fetched from the server. The picks are either handed back
 * to the calling screen or merged into an existing goods group on the server. The launching intent
 * chooses the mode: a group bean means the group is edited, and a plain comma-separated id string
 * means a result is returned. Each fetch hides goods whose ids are already in that string, and
 * typing in the search box fetches again. The selection lives in each item's click flag, which the
 * select-all box, the counter and the save button all read from the adapter's data.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加商品
 */

public class GroupAddWaresActivity extends BaseActivity {

    EditText edtSearch;
    RecyclerView recyclerView;
    TextView tvSelectNum;
    CheckBox checkBoxAll;
    WaresAddGroupWaresListAdapter adapter;

    /**
     * Non-null only when the screen is launched with a group bean. It then scopes every fetch to
     * that group, and save calls the update API instead of returning a result.
     */
    WaresGroupCategoryBean groupBean;

    /**
     * Comma-separated ids of goods already chosen; fetched items with these ids are hidden. Null
     * or empty means no filtering.
     */
    private String spuIds;

    @Override
    protected void initData() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_group_add_wares_syj;
    }


    @Override
    protected void initUiAndListener() {
        setTitle("添加商品");
        ButterKnife.bind(this);
        // A group bean takes priority over a plain "spuIds" extra. With neither extra, spuIds
        // stays null and nothing is filtered.
        if(getIntent().hasExtra("WaresGroupCategoryBean")){
            groupBean= (WaresGroupCategoryBean) getIntent().getSerializableExtra("WaresGroupCategoryBean");
            spuIds=groupBean.getSpuIds();
        }else if (getIntent().hasExtra("spuIds")) {
            spuIds=getIntent().getStringExtra("spuIds");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaresAddGroupWaresListAdapter();
        recyclerView.setAdapter(adapter);
        // Initial load with no keyword. The empty map still gets the group fields added when a
        // group is set.
        selectItems(new HashMap<>());

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, including clearing the box, starts a new request, and an empty box sends
            // an empty keyword string.
            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("keyWord", keyword);
                selectItems(parmas);
            }
        });
        // Only recomputes the counter and the select-all box from the items' click flags; the flag
        // itself is not changed here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaresListBean bean = (WaresListBean) adapter.getData().get(position);
                adapterCheckBoxType();
            }
        });


    }

    /**
     * Handles both bound clicks. Save collects every item whose click flag is set, clears that
     * flag, and builds idtAll as ids each followed by a comma, so items a and b give "a,b,".
     */
    public void onViewClicked(View view) {
        if (R.id.checkBox_all == view.getId()) {
            setAdapterCheckBox(checkBoxAll.isChecked());
        } else if (R.id.tv_save_wares == view.getId()) {
            List<WaresListBean> list = adapter.getData();
            ArrayList<WaresListBean> data = new ArrayList<>();
            String idtAll = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isClick()) {
                    list.get(i).setClick(false);
                    data.add(list.get(i));
                    idtAll += list.get(i).getSpuId() + ",";
                }
            }
            // Without a group, the picked beans go back to the caller under "waresList" and the
            // screen closes without any request.
            if(groupBean==null){
                Intent intent = new Intent();
                intent.putExtra("waresList", data);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                Map<String, Object> stringMap = new HashMap<>();
                stringMap.put("groupName", groupBean.getGroupName());
                stringMap.put("sort", "1");
                // With no existing ids the trailing comma is cut, so "a,b," becomes "a,b". With
                // existing "c" the new ids go in front, giving "a,b,c". An empty selection sends
                // "" or just the existing ids.
                if(TextUtils.isEmpty(groupBean.getSpuIds())){ //原有商品为空
                    stringMap.put("spuIds", idtAll.isEmpty() ? idtAll : idtAll.substring(0,idtAll.length()-1));
                }else{ //原有商品不为空
                    stringMap.put("spuIds", idtAll+groupBean.getSpuIds());
                }
                stringMap.put("id", groupBean.getId());
                updateItems(stringMap);
            }

        }
    }


    /**
     * Sets every loaded item's flag to b, shows either the full item count or zero, then redraws
     * all rows.
     */
    private void setAdapterCheckBox(boolean b) {
        List<WaresListBean> list = adapter.getData();
        if (b) {
            tvSelectNum.setText("已选择" + list.size() + "个");
        } else {
            tvSelectNum.setText("已选择0个");
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setClick(b);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Select-all ends up checked only when no item is unchecked, so an empty list also checks it
     * and shows zero.
     */
    private void adapterCheckBoxType() {
        List<WaresListBean> list = adapter.getData();
        boolean ischeckAll = true;
        int selectNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isClick()) {
                ischeckAll = false;
            } else {
                selectNum++;
            }
        }
        tvSelectNum.setText("已选择" + selectNum + "个");
        checkBoxAll.setChecked(ischeckAll);
    }


    /**
     * When a group is set, adds groupId and groupType 1 to the caller's map, so the passed map is
     * changed in place.
     */
    private void selectItems(Map<String, Object> parmas) {
        if (groupBean != null) {
            parmas.put("groupId", groupBean.getId());
            parmas.put("groupType", 1);
        }
        App.getmApi().selectItems(new HttpSubscriber<List<WaresListBean>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(List<WaresListBean> data) {
                if (data != null && !data.isEmpty()) {
                    // Ids are compared as exact strings after splitting on commas, so "a,b" hides
                    // items a and b.
                    if(!TextUtils.isEmpty(spuIds)){ //需要筛选
                        List<String> strings = Arrays.asList(spuIds.split(","));
                        List<WaresListBean> lists=new ArrayList<>();
                        for (int i=0;i<data.size();i++){
                            if(!strings.contains(data.get(i).getSpuId())){
                                lists.add(data.get(i));
                            }
                        }
                        adapter.setNewData(lists);
                    }else{
                        adapter.setNewData(data);
                    }
                } else {
                    // A null or empty reply keeps the rows already shown and only marks loading as
                    // ended.
                    adapter.loadMoreEnd();
                }

            }
        }, parmas);

    }



    /**
     * 分组商品修改
     */
    private void updateItems(Map<String, Object> stringMap) {
        // The loading view is dismissed in onFinished. On success the "groupRefresh" string is
        // posted so a listening group list reloads, and the screen closes; otherwise the server
        // message is shown and the user stays here.
        loading.showWithStatus();
        App.getmApi().updateItems(new HttpSubscriber<HttpResult>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult data) {
                if (data.state) {
                    EventBus.getDefault().post("groupRefresh");
                    T.showShort("修改成功");
                    finish();
                } else {
                    T.showShort(data.msg);
                }
            }
        }, stringMap);
    }



}
