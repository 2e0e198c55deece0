/*
 * Lets the user type an address and sends a chosen suggestion back to the caller. Each text change
 * sends a suggestion request for the city passed in extra "data". The result listener replaces the
 * list with the suggestions that carry a location point. Tapping a name finishes the screen with
 * result code 1001 and that SuggestionInfo in extra "data". suggestionSearch is created in
 * initUiAndListener and destroyed in onDestroy.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.KeyBoardUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity {


    ListView listView;
    EditText etSearch;
    private SuggestionSearch suggestionSearch;
    private List<SuggestionResult.SuggestionInfo> data;
    private String city;
    private AddressAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_address_syj;
    }

    @Override
    protected void initUiAndListener() {
        ButterKnife.bind(this);

        // With no city, afterTextChanged never sends a request, so the list stays empty.
        city = getIntent().getStringExtra("data");
        data = new ArrayList<>();
        adapter = new SearchAddressActivity.AddressAdapter();
        adapter.bindData(data);
        listView.setAdapter(adapter);

        //初始化建议搜索模块，注册建议搜索事件监听
        suggestionSearch = SuggestionSearch.newInstance();
        etSearch.addTextChangedListener(watcher);

        suggestionSearch.setOnGetSuggestionResultListener(listener);
        etSearch.requestFocus();
        KeyBoardUtils.openKeyboard(etSearch, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        KeyBoardUtils.closeKeyboard(this);
        super.onDestroy();
        suggestionSearch.destroy();
    }

    //输入关键字变事件
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Empty text sends nothing, so clearing the field leaves the last results on
                // screen.
                if (ObjectUtils.isNotEmpty(city) && ObjectUtils.isNotEmpty(s)) {
                    // The city is given as the search area, but citylimit(false) does not confine
                    // results to it.
                    suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city(city)
                            .keyword(s.toString())
                            .citylimit(false));
                }
            } catch (Exception e) {
                LogUtils.a("我看看搜索有没有： " + e);
            }

        }
    };

    //地址搜索回调
    private final OnGetSuggestionResultListener listener = result -> {
        // A null or empty list keeps the current rows. Otherwise clear runs first, so results from
        // earlier keystrokes are replaced rather than appended.
        List<SuggestionResult.SuggestionInfo> list = result.getAllSuggestions();
        if (list != null && !list.isEmpty()) {
            adapter.clear();
            List<SuggestionResult.SuggestionInfo> addressList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SuggestionResult.SuggestionInfo info = list.get(i);
                // Suggestions with no point are dropped, so every row offered carries a location.
                if (info.getPt() != null) {
                    addressList.add(info);
                }
            }
            adapter.addAll(addressList);
        }

    };


    //地址适配器
    private class AddressAdapter extends CommonAdapter<SuggestionResult.SuggestionInfo> {
        AddressAdapter() {
            super(R.layout.item_search_address_list_syj, SearchAddressActivity.this);
        }

        @Override
        public void convert(CommonViewHolder viewHolder, SuggestionResult.SuggestionInfo item) {
            TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
            if (item != null && StringUtil.checkStr(item.key)) {
                tvName.setText(item.key);//搜索地址名称
                tvName.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.putExtra("data", item);
                    // Uses result code 1001 rather than RESULT_OK, so the caller has to check for
                    // 1001.
                    setResult(1001, intent);
                    finish();
                });
            }
        }
    }
}
