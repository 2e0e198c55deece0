/*
 * Runs a product search screen that takes a term from the text field, the search button, the
 * field's hint, or a tapped hot or history label, and opens a results screen for it. The optional
 * shopType extra picks one of three market flows, each with its own history key and target screen.
 * An empty shopType uses the general history and opens SecondaryClassificationActivity, adding
 * shopId when one was given. Typed searches are written to history through DDSP, and the history
 * labels are reloaded from it at once; label taps only navigate. initEvents loads history and then
 * asks the presenter for term types 0 and 1, whose results arrive through setQueryAppSearchTerms
 * as the field hint and the hot labels.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.search;

import com.dd2007.app.ijiujiang.MVP.planA.activity.search.SearchContract;
import com.dd2007.app.ijiujiang.MVP.planA.activity.search.SearchPresenter;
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
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking.GroupBookingActivity;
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

public class SearchActivity extends BaseActivity<SearchContract.View, SearchPresenter> implements SearchContract.View {

    @BindView(R.id.llayout_history_search)
    LinearLayout layoutHistorySearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.llHistorySearch)
    LinearLayout llHistorySearch;
    /**
     * Filled only by a type 1 reply in setQueryAppSearchTerms; its section llHotSearch is hidden
     * when that reply's list is empty.
     */
    @BindView(R.id.hotSearch)
    LabelsViewNew hotSearch;
    @BindView(R.id.llHotSearch)
    LinearLayout llHotSearch;
    /**
     * Shows the saved terms for the current history key; it is refilled after every typed search
     * and emptied by the clearHistory click.
     */
    @BindView(R.id.historySearch)
    LabelsView historySearch;
    @BindView(R.id.iv_back)
    Button back;
    @BindView(R.id.search_record)
    LinearLayout searchRecord;
    @BindView(R.id.clearHistory)
    ImageView clearHistory;

    /**
     * Only added to the general-path bundle, and only when non-empty, so the key is absent rather
     * than empty when no shop was passed.
     */
    private String shopId;
    /**
     * Selects the flow by exact match on "GroupBooking", "VieBuying" or "NewExclusive"; null or
     * empty selects the general search. Every switch below repeats these strings, so a new flow
     * needs a case in each of them.
     */
    private String shopType;
    /**
     * Passed on unchanged as "start" and "end" to VieBuyingSearchActivity only; either may be null
     * when its extra was absent.
     */
    private String startTimeAll;
    private String endTimeAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra is read only if present, so a missing one leaves its field null.
        // TextUtils.isEmpty treats null and "" alike, so a missing shopType routes every later
        // branch to the general path.
        if (getIntent().hasExtra("shopId"))
            shopId = getIntent().getStringExtra("shopId");

        if (getIntent().hasExtra("shopType"))
            shopType = getIntent().getStringExtra("shopType");

        if (getIntent().hasExtra("startTimeAll"))
            startTimeAll = getIntent().getStringExtra("startTimeAll");

        if (getIntent().hasExtra("endTimeAll"))
            endTimeAll = getIntent().getStringExtra("endTimeAll");
        setView(R.layout.activity_search);
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // Hides the shared top bar; this layout has its own back button and status bar spacer,
        // which the two calls below set up.
        hideTopBar(true);
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {
        // Type 0 and type 1 are the two kinds setQueryAppSearchTerms separates: 1 fills the hot
        // labels, any other type sets the field's hint.
        initSearchRecord();
        mPresenter.getQueryAppSearchTerms(0);
        mPresenter.getQueryAppSearchTerms(1);
    }

    private void initSearchRecord() {
        // Picks the history key by shopType and shows the history section only when that list has
        // entries. A non-empty shopType outside the three cases matches no case, so no labels are
        // set and the section keeps the visibility it had.
        if (!TextUtils.isEmpty(shopType)) {
            switch (shopType) {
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
                case "NewExclusive":
                    if (!DDSP.getSearchRecord2("search_record_new_xin_ren").isEmpty()) {
                        historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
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

        // Hot label tap navigates with the label text but, unlike a typed search, writes nothing
        // to history. data is cast to String, so the labels must be set from string items.
        hotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (!TextUtils.isEmpty(shopType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", (String) data);
                    switch (shopType) {
                        case "GroupBooking":
                            startActivity(GroupBookingActivity.class, bundle);
                            break;
                        case "VieBuying":
                            // Only the VieBuying target gets the time window; GroupBooking and
                            // NewExclusive receive searchName alone.
                            bundle.putString("start", startTimeAll);
                            bundle.putString("end", endTimeAll);
                            startActivity(VieBuyingSearchActivity.class, bundle);
                            break;
                        case "NewExclusive":
                            startActivity(NewExclusiveActivity.class, bundle);
                            break;
                    }
                } else {
                    String search = (String) data;
                    Bundle bundle = new Bundle();
                    // The general results screen gets the same term as both categoryName and
                    // searchName.
                    bundle.putString("categoryName", search);
                    bundle.putString("searchName", search);
                    if (!TextUtils.isEmpty(shopId))
                        bundle.putString("shopId", shopId);
                    startActivity(SecondaryClassificationActivity.class, bundle);
                }
            }
        });

        // History label tap uses the same routing as a hot label tap and likewise does not write
        // the term again, so the stored history is unchanged by it.
        historySearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (!TextUtils.isEmpty(shopType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName", (String) data);
                    switch (shopType) {
                        case "GroupBooking":
                            startActivity(GroupBookingActivity.class, bundle);
                            break;
                        case "VieBuying":
                            bundle.putString("start", startTimeAll);
                            bundle.putString("end", endTimeAll);
                            startActivity(VieBuyingSearchActivity.class, bundle);
                            break;
                        case "NewExclusive":
                            startActivity(NewExclusiveActivity.class, bundle);
                            break;
                    }
                } else {
                    String search = (String) data;
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryName", search);
                    bundle.putString("searchName", search);
                    if (!TextUtils.isEmpty(shopId))
                        bundle.putString("shopId", shopId);
                    startActivity(SecondaryClassificationActivity.class, bundle);
                }
            }
        });

        //EditText编辑监听，选择搜索
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action. It returns true for that action even
                // when the trimmed text is empty, consuming it with no search; any other action
                // returns false and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed once here, and the history writes below re-read and trim the field
                    // the same way, so the stored term and the navigated term match. Example: "
                    // tea " is saved and searched as "tea".
                    String search = edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        if (!TextUtils.isEmpty(shopType)) {
                            switch (shopType) {
                                case "GroupBooking":
                                    // Saves into the flow's own key and then reloads the labels
                                    // from the store, so the display shows what DDSP holds rather
                                    // than the raw input.
                                    DDSP.putSearchRecord2("search_record_pin_tuan", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_pin_tuan"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "VieBuying":
                                    DDSP.putSearchRecord2("search_record_xian_shi", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_xian_shi"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                                case "NewExclusive":
                                    DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // General path uses the key-less record methods, which keep a history
                            // separate from the three flow keys.
                            DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                            historySearch.setLabels(DDSP.getSearchRecord());
                            llHistorySearch.setVisibility(View.VISIBLE);
                        }

                        AppTools.hideInputWindow(SearchActivity.this, edtSearch);

                        // Navigation happens after the history write, so returning to this screen
                        // shows the new term among the labels already.
                        if (!TextUtils.isEmpty(shopType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("searchName", search);
                            switch (shopType) {
                                case "GroupBooking":
                                    startActivity(GroupBookingActivity.class, bundle);
                                    break;
                                case "VieBuying":
                                    bundle.putString("start", startTimeAll);
                                    bundle.putString("end", endTimeAll);
                                    startActivity(VieBuyingSearchActivity.class, bundle);
                                    break;
                                case "NewExclusive":
                                    startActivity(NewExclusiveActivity.class, bundle);
                                    break;
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryName", search);
                            bundle.putString("searchName", search);
                            if (!TextUtils.isEmpty(shopId))
                                bundle.putString("shopId", shopId);
                            startActivity(SecondaryClassificationActivity.class, bundle);
                        }
                    }
                    return true;
                } else
                    return false;
            }
        });
    }

    @Override
    public void setStatusbar(Activity activity) {
        // On KITKAT and later the spacer view is sized to the status bar height from BarUtils,
        // with width set to 0; below KITKAT it keeps its inflated size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View view = findViewById(R.id.SearchSysStatusBar);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = BarUtils.getStatusBarHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shared handler for the back button, the search button and clear-history.
     */
    @OnClick({R.id.iv_back, R.id.btn_search, R.id.clearHistory})
    public void onClick(View view) {
        int id = view.getId();
        // Keyed by the view id; any click for which isFastClick returns false is dropped before
        // the switch runs.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_search:
                // Same save, refresh, hide-keyboard, navigate sequence as the keyboard search
                // path; the two copies must be changed together to keep both entry points
                // consistent.
                String search = edtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    //将记录写入SP保存
                    if (!TextUtils.isEmpty(shopType)) {
                        switch (shopType) {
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
                            case "NewExclusive":
                                DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                llHistorySearch.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                        historySearch.setLabels(DDSP.getSearchRecord());
                        llHistorySearch.setVisibility(View.VISIBLE);
                    }
                    //隐藏输入法
                    AppTools.hideInputWindow(SearchActivity.this, edtSearch);

                    if (!TextUtils.isEmpty(shopType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("searchName", search);
                        switch (shopType) {
                            case "GroupBooking":
                                startActivity(GroupBookingActivity.class, bundle);
                                break;
                            case "VieBuying":
                                bundle.putString("start", startTimeAll);
                                bundle.putString("end", endTimeAll);
                                startActivity(VieBuyingSearchActivity.class, bundle);
                                break;
                            case "NewExclusive":
                                startActivity(NewExclusiveActivity.class, bundle);
                                break;
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("categoryName", search);
                        bundle.putString("searchName", search);
                        if (!TextUtils.isEmpty(shopId))
                            bundle.putString("shopId", shopId);
                        startActivity(SecondaryClassificationActivity.class, bundle);
                    }

                } else {
                    // Empty field falls back to the hint. If the hint still equals the fixed
                    // placeholder text, the user is asked to type; otherwise the hint, which
                    // setQueryAppSearchTerms may have replaced with the first type 0 term, is
                    // searched as if typed.
                    String hint = edtSearch.getHint().toString();
                    if ("搜索产品和服务".equals(hint)) {
                        showMsg("请输入搜索内容");
                    } else {
                        // An empty hint ends the click with nothing saved or opened.
                        if (hint.isEmpty())
                            return;
                        // Writing the hint into the field makes the history writes below, which
                        // re-read the field, save the hint term. Example: field empty, hint
                        // "rice": "rice" appears in the field, is stored under the flow's key, and
                        // is sent as searchName.
                        edtSearch.setText(hint);
                        //将记录写入SP保存
                        if (!TextUtils.isEmpty(shopType)) {
                            switch (shopType) {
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
                                case "NewExclusive":
                                    DDSP.putSearchRecord2("search_record_new_xin_ren", edtSearch.getText().toString().trim());
                                    historySearch.setLabels(DDSP.getSearchRecord2("search_record_new_xin_ren"));
                                    llHistorySearch.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            DDSP.putSearchRecord(edtSearch.getText().toString().trim());
                            historySearch.setLabels(DDSP.getSearchRecord());
                            llHistorySearch.setVisibility(View.VISIBLE);
                        }
                        //隐藏输入法
                        AppTools.hideInputWindow(SearchActivity.this, edtSearch);

                        // Uses hint directly rather than the re-read field; since the field was
                        // just set to it, both carry the same text unless the hint has surrounding
                        // spaces that the history write trimmed.
                        if (!TextUtils.isEmpty(shopType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("searchName", hint);
                            switch (shopType) {
                                case "GroupBooking":
                                    startActivity(GroupBookingActivity.class, bundle);
                                    break;
                                case "VieBuying":
                                    bundle.putString("start", startTimeAll);
                                    bundle.putString("end", endTimeAll);
                                    startActivity(VieBuyingSearchActivity.class, bundle);
                                    break;
                                case "NewExclusive":
                                    startActivity(NewExclusiveActivity.class, bundle);
                                    break;
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryName", hint);
                            bundle.putString("searchName", hint);
                            if (!TextUtils.isEmpty(shopId))
                                bundle.putString("shopId", shopId);
                            startActivity(SecondaryClassificationActivity.class, bundle);
                        }
                    }
                }
                break;
            case R.id.clearHistory:
                // Clears only the store for the current flow by writing null to its key; the other
                // flows' histories and the general one stay.
                if (!TextUtils.isEmpty(shopType)) {
                    switch (shopType) {
                        case "GroupBooking":
                            DDSP.putSearchRecord2("search_record_pin_tuan", null);
                            break;
                        case "VieBuying":
                            DDSP.putSearchRecord2("search_record_xian_shi", null);
                            break;
                        case "NewExclusive":
                            DDSP.putSearchRecord2("search_record_new_xin_ren", null);
                            break;
                    }
                } else {
                    DDSP.putSearchRecord(null);
                }
                // Labels are emptied directly rather than reloaded from DDSP, and the history
                // section keeps its current visibility, now with no labels in it.
                historySearch.setLabels(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setLeftButtonImage(int resId) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first; the image is placed on the left of the button.
        Drawable buttonImage = getResources().getDrawable(resId);
        buttonImage.setBounds(0, 0, buttonImage.getMinimumWidth(), buttonImage.getMinimumHeight());
        back.setCompoundDrawables(buttonImage, null, null, null);
    }

    @Override
    public void setQueryAppSearchTerms(int type, SearchHotBean data) {
        // Type 1 replaces the hot labels and hides their section when the list is empty. Any other
        // type only sets the hint, and only when the search list has at least one entry, taking
        // its first item.
        SearchHotBean.DataBean dataBean = data.getData();
        if (type == 1) {
            //热门
            if (!dataBean.getHotSearch().isEmpty()) {
                hotSearch.setLabels(dataBean.getHotSearch());
                llHotSearch.setVisibility(View.VISIBLE);
            } else {
                llHotSearch.setVisibility(View.GONE);
            }
        } else {
            //提示
            if (!dataBean.getSearch().isEmpty())
                edtSearch.setHint(dataBean.getSearch().get(0));
        }
    }
}
