/*
 * Lets the user pick residential projects in a city and returns them to the caller. On start it
 * resolves the stored city name to an area id, then queries that area's project list, filtered by
 * the search box text. Picking another city through ChooseCityActivity, or editing the search
 * text, re-runs the query from page 1. The "isApplyType" extra sets the mode: "1" is single choice
 * held by the adapter's selected position with select-all hidden, while "0" toggles each bean's
 * isSelected flag and keeps the count and the select-all box in sync. Finish sends the chosen
 * beans back under "MarketProjectBeans".
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketSelectProjectAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketProjectBean;
import com.dd2007.app.shengyijing.bean.OpenCityBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.advertise.ChooseCityActivity;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 选择小区
 */
public class MarketSelectProjectActivity extends BaseActivity {
    RecyclerView recyclerView;
    CheckBox cbPutChoose;
    TextView tvSelectNum;
    EditText etSearchPutPlace;
    LinearLayout llSelectAll;
    TextView mainTvRight;
    private MarketSelectProjectAdapter adapter;
    /**
     * Page of the project list to request next. It is reset to 1 before each fresh query, so the
     * response replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Area id sent as "shiCode". It comes from the city-code lookup or from a city picked in
     * ChooseCityActivity.
     */
    private String areaId;
    /**
     * Mode flag. initUiAndListener overwrites this default with the intent extra, which is null
     * when the caller omits it.
     */
    private String isApplyType = "0";

    @Override
    protected int initContentView() {
        return R.layout.activity_put_place_choose_syj;
    }

    @Override
    protected void initUiAndListener() {
        // Read before the adapter is built, because the adapter is constructed with the same mode.
        isApplyType = getIntent().getStringExtra("isApplyType");
        // Fields must be bound before mainTvRight and the other views are used below.
        ButterKnife.bind(this);
        setTitle("添加小区");
        // The title-bar text starts as the stored current city name; picking a city later replaces
        // it.
        setTvRight(SharePreferenceUtil.getCurrentCityName(this));
        setTvRightImg(R.mipmap.ic_location);
        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MarketSelectProjectActivity.this, ChooseCityActivity.class);
                intent.putExtra("type", "100");
                // onActivityResult matches request code 10001 to read back the chosen city.
                startActivityForResult(intent, 10001);
            }
        });

        // Only exactly "1" hides select-all; any other value, including null, shows it.
        if ("1".equals(isApplyType)) {
            llSelectAll.setVisibility(View.GONE);
        } else {
            llSelectAll.setVisibility(View.VISIBLE);
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketSelectProjectAdapter(isApplyType);
        // The adapter shows this view whenever its data is empty, for example when the search
        // matches nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_syj, null));
        recyclerView.setAdapter(adapter);

        // Each list query shows loading and dismisses it on completion or error.
        loading = new SVProgressHUD(this);
        loading.setLoadingListener(new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MarketProjectBean bean = (MarketProjectBean) adapter.getData().get(position);
                // Only exactly "0" toggles the bean's own flag. Any other mode lets the adapter
                // hold one selected position, so the count text is fixed at one.
                if ("0".equals(isApplyType)) {
                    bean.isSelected = !bean.isSelected;
                    adapter.notifyItemChanged(position);
                    countSelectNum();
                } else {
                    MarketSelectProjectActivity.this.adapter.setSelectPosition(position);
                    tvSelectNum.setText("已经选中1个项目");
                }

            }
        });

        etSearchPutPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-queries from page 1 with the trimmed text as the filter. No delay
                // is applied, so each keystroke sends a request.
                pageNum = 1;
                queryAppTypeHouseByCity();
            }
        });

    }

    @Override
    protected void initData() {
        getCityCode();
    }

    /**
     * Receives clicks from the select-all checkbox and the finish button, told apart by view id.
     */
    public void onViewClicked(View view) {
        List<MarketProjectBean> data = adapter.getData();
        if (R.id.cb_put_choose == view.getId()) {
            //全选
            boolean checked = cbPutChoose.isChecked();
            for (int i = 0; i < data.size(); i++) {
                MarketProjectBean putBean = data.get(i);
                putBean.isSelected = checked;
            }
            adapter.notifyDataSetChanged();
            countSelectNum();
        } else if (R.id.tv_finish == view.getId()) {
            //完成
            ArrayList<MarketProjectBean> selectProjectList = new ArrayList<>();
            // Single-choice mode returns only the adapter's selected row; multi mode collects
            // every bean whose flag is set.
            if ("1".equals(isApplyType)) {
                int selectPosition = adapter.getSelectPosition();
                selectProjectList.add(adapter.getData().get(selectPosition));
            } else {
                for (int i = 0; i < data.size(); i++) {
                    boolean selected = data.get(i).isSelected;
                    if (selected) {
                        selectProjectList.add(data.get(i));
                    }
                }
            }
            // When nothing is chosen, the screen stays open with a toast instead of returning an
            // empty list.
            if (selectProjectList.size() == 0) {
                T.showShort("请选择小区");
                return;
            }

            Intent intent = new Intent();
            // ArrayList is Serializable, so the whole list travels as one extra that the caller
            // reads under this key.
            intent.putExtra("MarketProjectBeans", selectProjectList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Switches to a picked city: its id becomes the query area and its name replaces the title-bar
     * text.
     */
    public void setCitysBean(OpenCityBean.CitysBean bean) {
        areaId = bean.getId();
        tvRight.setText(bean.getText());
        pageNum = 1;
        queryAppTypeHouseByCity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying "CitysBean" switches city. With no data, or without that extra, the
        // list reloads for the stored current city.
        if (data != null) {
            if (requestCode == 10001) {
                if (data.hasExtra("CitysBean")) {
                    OpenCityBean.CitysBean bean = (OpenCityBean.CitysBean) data.getSerializableExtra("CitysBean");
                    setCitysBean(bean);
                } else {
                    getCityCode();
                }

            }
        } else {
            getCityCode();
        }
    }


    /**
     * 统计选中的数量
     */
    private void countSelectNum() {
        List<MarketProjectBean> data = adapter.getData();
        int num = 0;
        // Counts flags across all loaded beans. For example, 3 of 3 selected checks select-all and
        // 2 of 3 unchecks it.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected) {
                num++;
            }
        }
        tvSelectNum.setText("已经选中" + num + "个项目");
        //控制全选选框是否勾选
        cbPutChoose.setChecked(num == data.size());
    }


    /**
     * 根据城市名称查询区域码
     */
    private void getCityCode() {
        // Errors are ignored. The list loads only when the lookup succeeds and returns the area id
        // in data.
        addSubscription(App.getmApi().queryAreaIdByName(
                new Subscriber<HttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult != null) {
                            if (httpResult.state) {
                                areaId = (String) httpResult.data;
                                pageNum = 1;
                                queryAppTypeHouseByCity();
                            }
                        }
                    }
                }, SharePreferenceUtil.getCurrentCityName(this)));
    }


    /**
     * 根据城市查询小区列表
     */
    private void queryAppTypeHouseByCity() {
        // houseName is added only when the trimmed search text is non-empty, so a blank box sends
        // no name filter.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shiCode", areaId);
        String houseName = etSearchPutPlace.getText().toString().trim();
        if (!TextUtils.isEmpty(houseName)) {
            paramsMap.put("houseName", houseName);
        }

        loading.showWithStatus("");
        addSubscription(App.getmApi().queryAppTypeHouseByCity(new Subscriber<HttpResult<List<MarketProjectBean>>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<List<MarketProjectBean>> result) {
                if (result == null) {
                    return;
                }
                if (result.state) {
                    // Page 1 replaces the adapter data; later pages append to it.
                    if (pageNum == 1) {
                        adapter.setNewData(result.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }
                    // pageCount from the response drives paging. With pageCount 3 and pageNum 1,
                    // pageNum becomes 2; once pageNum reaches 3, the adapter is told no more data
                    // exists.
                    if (pageNum >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                }
            }
        }, paramsMap));
    }

}
