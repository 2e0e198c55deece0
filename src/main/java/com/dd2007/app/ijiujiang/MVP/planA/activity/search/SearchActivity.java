/*
 * Runs a product search screen that serves either a general search or one of three sections,
 * chosen by the "shopType" intent extra. onCreate copies the extras. initEvents then loads saved
 * history from DDSP and asks the presenter for a hint term (type 0) and hot terms (type 1); both
 * arrive later in setQueryAppSearchTerms. The keyboard search action, the search button, and taps
 * on hot or history labels all end in the same routing: the section's history is updated where
 * needed, then the matching result activity starts with the term in a Bundle. shopType selects
 * both the history key and the target activity, so the two must change together.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop.SecondaryClassificationActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive.NewExclusiveActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBooking.GroupBookingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuyingSearch.VieBuyingSearchActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SearchHotBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.LabelsViewNew;
import com.donkingliang.labels.LabelsView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements the contract's view side, so the presenter pushes its query results back into
 * setQueryAppSearchTerms.
 */
public class SearchActivity extends BaseActivity<SearchContract.View, SearchPresenter> implements SearchContract.View {

    @BindView(R.id.iv_back)
    Button back;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ll_history_search)
    LinearLayout llHistorySearch;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.hotSearch)
    LabelsViewNew hotSearch;
    @BindView(R.id.historySearch)
    LabelsView historySearch;
    @BindView(R.id.searchRecord)
    LinearLayout searchRecord;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;
    @BindView(R.id.layout_history_search)
    LinearLayout layoutHistorySearch;

    /**
     * Optional shop id from the launching intent. It is forwarded only to the general category
     * search, and only when non-empty.
     */
    private String shopId;
    /**
     * Section selector. Null or empty means general search. "NewExclusive", "GroupBooking" and
     * "VieBuying" each have their own history key and result screen. Any other non-empty value
     * matches no switch case, so history visibility keeps its layout value and searches open
     * nothing.
     */
    private String shopType;
    /**
     * Start and end time strings passed as "start" and "end", only to the VieBuying result screen.
     * They stay null when the intent did not carry them.
     */
    private String startTimeAll;
    private String endTimeAll;


    @Override
    protected SearchPresenter createPresenter() {
        // Builds the presenter with the base activity's ClassName. The rest of the class reaches
        // it through mPresenter.
        return new SearchPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra is copied only when present, so a missing one leaves its field null. Later
        // TextUtils.isEmpty checks treat a null shopType as general search.
        if (getIntent().hasExtra("shopId")) {
            shopId = getIntent().getStringExtra("shopId");
        }
        if (getIntent().hasExtra("shopType")) {
            shopType = getIntent().getStringExtra("shopType");
        }
        if (getIntent().hasExtra("startTimeAll")) {
            startTimeAll = getIntent().getStringExtra("startTimeAll");
        }
        if (getIntent().hasExtra("endTimeAll")) {
            endTimeAll = getIntent().getStringExtra("endTimeAll");
        }
        this.setView(R.layout.activity_search);
    }

    @Override
    protected void initViews() {
        // Hides the base top bar, because this screen has its own back button and a status-bar
        // spacer that setStatusbar sizes.
        hideTopBar(true);
        setStatusbar(this);
        this.setLeftButtonImage(R.mipmap.ic_back_black);
    }

    /**
     * Both presenter calls report back through setQueryAppSearchTerms with the same type number: 0
     * fills the search box hint and 1 fills the hot-term labels. History is set up first, so it
     * does not wait on those requests.
     */
    @Override
    protected void initEvents() {
        /**
         * 初始化搜索记录
         */
        initSearchRecord();
        // 搜索框默认值
        mPresenter.getQueryAppSearchTerms(0);
        // 热门搜索
        mPresenter.getQueryAppSearchTerms(1);
    }

    /**
     * 初始化搜索记录
     */
    private void initSearchRecord() {
        // Reads history for the current section: each known shopType uses its own key through
        // getSearchRecord2, while general search uses getSearchRecord. The history block is shown
        // only when the stored list is non-empty and hidden otherwise.
        if (!TextUtils.isEmpty(shopType)) {
            switch (shopType) {
                case "NewExclusive":
                    if (!DDSP.getSearchRecord2("search_record_new_xin_ren").isEmpty()) {
                        historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                        llHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                    }
                    break;
                case "GroupBooking":
                    if (!DDSP.getSearchRecord2("search_record_pin_tuan").isEmpty()) {
                        historySearch.setLabels(DDSP.getSearchRecord2("search_record_pin_tuan"));
                        llHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                    }
                    break;
                case "VieBuying":
                    if (!DDSP.getSearchRecord2("search_record_xian_shi").isEmpty()) {
                        historySearch.setLabels(DDSP.getSearchRecord2("search_record_xian_shi"));
                        llHistorySearch.setVisibility(View.VISIBLE);
                    } else {
                        llHistorySearch.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            if (!DDSP.getSearchRecord().isEmpty()) {
                historySearch.setLabels(DDSP.getSearchRecord());
                llHistorySearch.setVisibility(View.VISIBLE);
            } else {
                llHistorySearch.setVisibility(View.GONE);
            }
        }
        // Hot labels route exactly like a typed search, but the tapped term is not added to
        // history. Label data is cast to String, so the labels must come from string lists, as
        // setQueryAppSearchTerms supplies.
        hotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Section searches pass the term only as "searchName". General search passes it as
                // both "categoryName" and "searchName" to SecondaryClassificationActivity and adds
                // "shopId" only when one was supplied. Example: tapping "rice" in general search
                // with shopId "12" sends categoryName "rice", searchName "rice" and shopId "12".
                if (!TextUtils.isEmpty(shopType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", (String) data);
                    switch (shopType) {
                        case "NewExclusive":
                            startActivity(NewExclusiveActivity.class, bundle);
                            break;
                        case "GroupBooking":
                            startActivity(GroupBookingActivity.class, bundle);
                            break;
                        case "VieBuying":
                            // Only the VieBuying screen also receives the time window, copied
                            // unchanged from the launching intent.
                            bundle.putString("start", startTimeAll);
                            bundle.putString("end", endTimeAll);
                            startActivity(VieBuyingSearchActivity.class, bundle);
                            break;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryName", (String) data);
                    bundle.putString("searchName", (String) data);
                    if (!TextUtils.isEmpty(shopId)) {
                        bundle.putString("shopId", shopId);
                    }
                    startActivity(SecondaryClassificationActivity.class, bundle);
                }
            }
        });
        // History labels use the same routing as hot labels. Tapping one neither saves it again
        // nor changes the stored list.
        historySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (!TextUtils.isEmpty(shopType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", (String) data);
                    switch (shopType) {
                        case "NewExclusive":
                            startActivity(NewExclusiveActivity.class, bundle);
                            break;
                        case "GroupBooking":
                            startActivity(GroupBookingActivity.class, bundle);
                            break;
                        case "VieBuying":
                            bundle.putString("start", startTimeAll);
                            bundle.putString("end", endTimeAll);
                            startActivity(VieBuyingSearchActivity.class, bundle);
                            break;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryName", (String) data);
                    bundle.putString("searchName", (String) data);
                    if (!TextUtils.isEmpty(shopId)) {
                        bundle.putString("shopId", shopId);
                    }
                    startActivity(SecondaryClassificationActivity.class, bundle);
                }
            }
        });
        // Handles the soft keyboard's search action, which fires only if the input is set up to
        // offer that action. Returning true consumes the search action even when the box is empty.
        // Other actions return false and keep their default handling.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is the query, so whitespace-only input counts as empty.
                    // Here that does nothing, while the search button falls back to the hint.
                    String text = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        //点击搜索按钮后就将内容放到搜索记录历史集合中去
                        //存储搜索历史记录
                        if (!TextUtils.isEmpty(shopType)) {
                            // Stores the term under the section's key, then re-reads the whole
                            // list into the labels. The view therefore shows exactly what DDSP now
                            // holds rather than only the new term. The block is made visible
                            // because the list is no longer empty.
                            switch (shopType) {
                                case "NewExclusive":
                                    DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "GroupBooking":
                                    DDSP.putSearchRecord2("search_record_pin_tuan", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_pin_tuan"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "VieBuying":
                                    DDSP.putSearchRecord2("search_record_xian_shi", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_xian_shi"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // General search keeps its history in the separate record that
                            // putSearchRecord and getSearchRecord manage.
                            DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                            historySearch.setLabels(DDSP.getSearchRecord());
                            llHistorySearch.setVisibility(View.VISIBLE);
                        }
                        //隐藏键盘
                        AppTools.hideInputWindow(SearchActivity.this, edtSearch);

                        //搜索具体内容
                        if (!TextUtils.isEmpty(shopType)) {
                            // The search runs only after history is saved and the keyboard is
                            // hidden. Returning from the result screen therefore shows the updated
                            // history.
                            Bundle bundle = new Bundle();
                            bundle.putString("searchName", text);
                            switch (shopType) {
                                case "NewExclusive":
                                    startActivity(NewExclusiveActivity.class, bundle);
                                    break;
                                case "GroupBooking":
                                    startActivity(GroupBookingActivity.class, bundle);
                                    break;
                                case "VieBuying":
                                    bundle.putString("start", startTimeAll);
                                    bundle.putString("end", endTimeAll);
                                    startActivity(VieBuyingSearchActivity.class, bundle);
                                    break;
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryName", text);
                            bundle.putString("searchName", text);
                            if (!TextUtils.isEmpty(shopId)) {
                                bundle.putString("shopId", shopId);
                            }
                            startActivity(SecondaryClassificationActivity.class, bundle);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置状态栏高度
     */
    @Override
    public void setStatusbar(Activity activity) {
        // From KitKat on, the spacer view is sized to BarUtils' status bar height so content sits
        // below the status bar. On older versions it keeps its layout size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View statusBarView = findViewById(R.id.SearchSysStatusBar);
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.width = 0;
            params.height = BarUtils.getStatusBarHeight();
            statusBarView.setLayoutParams(params);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_search,R.id.clearHistory})
    public void onClick(View view) {
        // A click continues only when DoubleClick.isFastClick returns true for this view id, so
        // all throttling depends on that helper's result.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                //系统返回
                finish();
                break;
            case R.id.clearHistory:
                if (!TextUtils.isEmpty(shopType)) {
                    switch (shopType) {
                        case "NewExclusive":
                            // Writes null under the active section's key. For general search,
                            // putSearchRecord(null) clears the general record instead.
                            DDSP.putSearchRecord2("search_record_new_xin_ren", null);
                            break;
                        case "GroupBooking":
                            DDSP.putSearchRecord2("search_record_pin_tuan", null);
                            break;
                        case "VieBuying":
                            DDSP.putSearchRecord2("search_record_xian_shi", null);
                            break;
                    }
                } else {
                    DDSP.putSearchRecord(null);
                }
                // Empties the history labels on screen. The history block's visibility is not
                // changed here.
                historySearch.setLabels(null);
                break;
            case R.id.btn_search:
                // The button first uses the typed, trimmed text. When that is empty, it falls back
                // to the hint that setQueryAppSearchTerms may have set.
                String text = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    //点击搜索按钮后就将内容放到搜索记录历史集合中去
                    //存储搜索历史记录
                    if (!TextUtils.isEmpty(shopType)) {
                        switch (shopType) {
                            case "NewExclusive":
                                // Same save-then-reload sequence as the keyboard path, so the
                                // history view always reflects the stored list.
                                DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                llHistorySearch.setVisibility(View.VISIBLE);
                                break;
                            case "GroupBooking":
                                DDSP.putSearchRecord2("search_record_pin_tuan", edtSearch.getText().toString().trim());
                                historySearch.setLabels(DDSP.getSearchRecord2("search_record_pin_tuan"));
                                llHistorySearch.setVisibility(View.VISIBLE);
                                break;
                            case "VieBuying":
                                DDSP.putSearchRecord2("search_record_xian_shi", edtSearch.getText().toString().trim());
                                historySearch.setLabels(DDSP.getSearchRecord2("search_record_xian_shi"));
                                llHistorySearch.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                        historySearch.setLabels(DDSP.getSearchRecord());
                        llHistorySearch.setVisibility(View.VISIBLE);
                    }
                    //隐藏键盘
                    AppTools.hideInputWindow(this, edtSearch);
                    //搜索具体内容
                    if (!TextUtils.isEmpty(shopType)) {
                        // Routing matches the keyboard and label paths: searchName for sections,
                        // plus start and end for VieBuying. General search uses categoryName,
                        // searchName and optional shopId.
                        Bundle bundle = new Bundle();
                        bundle.putString("searchName", text);
                        switch (shopType) {
                            case "NewExclusive":
                                startActivity(NewExclusiveActivity.class, bundle);
                                break;
                            case "GroupBooking":
                                startActivity(GroupBookingActivity.class, bundle);
                                break;
                            case "VieBuying":
                                bundle.putString("start", startTimeAll);
                                bundle.putString("end", endTimeAll);
                                startActivity(VieBuyingSearchActivity.class, bundle);
                                break;
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryName", text);
                        bundle.putString("searchName", text);
                        if (!TextUtils.isEmpty(shopId)) {
                            bundle.putString("shopId", shopId);
                        }
                        startActivity(SecondaryClassificationActivity.class, bundle);
                    }
                } else {
                    // If the hint still equals the fixed default string, no suggested term
                    // arrived, so the user is asked to type something. An empty hint ends the
                    // click with no action.
                    String text2 = edtSearch.getHint().toString();
                    if ("搜索产品和服务".equals(text2)) {
                        showMsg("请输入搜索内容");
                    } else {
                        if (text2.isEmpty()) {
                            break;
                        }
                        // The hint is copied into the box because the history-saving code reads
                        // edtSearch, not text2. Example: an empty box with hint "milk" stores
                        // "milk" under the section's key and opens the result screen with
                        // searchName "milk".
                        edtSearch.setText(text2);
                        if (!TextUtils.isEmpty(shopType)) {
                            switch (shopType) {
                                case "NewExclusive":
                                    DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "GroupBooking":
                                    DDSP.putSearchRecord2("search_record_pin_tuan", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_pin_tuan"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "VieBuying":
                                    DDSP.putSearchRecord2("search_record_xian_shi", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_xian_shi"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                            historySearch.setLabels(DDSP.getSearchRecord());
                            llHistorySearch.setVisibility(View.VISIBLE);
                        }
                        //隐藏键盘
                        AppTools.hideInputWindow(this, edtSearch);
                        //搜索具体内容
                        if (!TextUtils.isEmpty(shopType)) {
                            Bundle bundle = new Bundle();
                            // The search uses the hint text itself; no trim is applied to text2,
                            // unlike the copy saved to history.
                            bundle.putString("searchName", text2);
                            switch (shopType) {
                                case "NewExclusive":
                                    startActivity(NewExclusiveActivity.class, bundle);
                                    break;
                                case "GroupBooking":
                                    startActivity(GroupBookingActivity.class, bundle);
                                    break;
                                case "VieBuying":
                                    bundle.putString("start", startTimeAll);
                                    bundle.putString("end", endTimeAll);
                                    startActivity(VieBuyingSearchActivity.class, bundle);
                                    break;
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryName", text2);
                            bundle.putString("searchName", text2);
                            if (!TextUtils.isEmpty(shopId)) {
                                bundle.putString("shopId", shopId);
                            }
                            startActivity(SecondaryClassificationActivity.class, bundle);
                        }
                    }
                }

                break;
        }
    }

    /**
     * 设置返回按钮的资源
     */
    @Override
    public void setLeftButtonImage(int resId) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first. Without bounds the icon would have zero size and not appear on the
        // back button.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setQueryAppSearchTerms(int type, SearchHotBean data) {
        // Type 1 fills the hot labels and shows or hides the hot block. Every other type is
        // treated as the hint request.
        SearchHotBean.DataBean datas = data.getData();
        if (type == 1) {
            // An empty hot list hides the whole hot section rather than showing an empty label
            // area.
            if (!datas.getHotSearch().isEmpty()) {
                hotSearch.setLabels(datas.getHotSearch());
                llHotSearch.setVisibility(View.VISIBLE);
            } else {
                llHotSearch.setVisibility(View.GONE);
            }
        } else {
            if (!datas.getSearch().isEmpty()) {
                // Only the first suggested term becomes the hint. An empty list leaves the current
                // hint, which the search button then treats as the default.
                edtSearch.setHint(datas.getSearch().get(0));
            }
        }
    }
}
