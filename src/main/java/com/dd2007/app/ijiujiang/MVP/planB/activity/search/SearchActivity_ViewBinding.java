/*
 * Binds SearchActivity to its views, looking each id up in the source view. 9 fields are filled,
 * and clicks on 3 ids go through a DebouncingOnClickListener to onClick. A missing id or a view of
 * another class throws, naming what it was meant for. unbind nulls the fields, detaches the
 * listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.dd2007.app.ijiujiang.view.view.LabelsViewNew;
import com.donkingliang.labels.LabelsView;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it, and a second unbind then throws.
   */
  private SearchActivity target;

  /**
   * The clicked views are kept only so unbind can take their listeners off.
   */
  private View viewIvBack;
  private View viewClearHistory;
  private View viewBtnSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The base binding binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is absent from source or the view is not the requested class;
    // the quoted text names the field in that message.
    target.layoutHistorySearch = Utils.findRequiredViewAsType(source, R.id.llayout_history_search, "field 'layoutHistorySearch'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llHistorySearch = Utils.findRequiredViewAsType(source, R.id.llHistorySearch, "field 'llHistorySearch'", LinearLayout.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", LabelsViewNew.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.llHotSearch, "field 'llHotSearch'", LinearLayout.class);
    target.historySearch = Utils.findRequiredViewAsType(source, R.id.historySearch, "field 'historySearch'", LabelsView.class);
    // The back view is found once, then cast to Button, kept and given the click listener, so one
    // lookup serves both the field and onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", Button.class);
    viewIvBack = view;
    // Each of the three listeners calls the one onClick with the clicked view; the debouncing base
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'searchRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistory' and method 'onClick'");
    target.clearHistory = Utils.castView(view, R.id.clearHistory, "field 'clearHistory'", ImageView.class);
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_search has no field, only the click binding.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, including back and clearHistory, which also had listeners.
    target.layoutHistorySearch = null;
    target.edtSearch = null;
    target.llHistorySearch = null;
    target.hotSearch = null;
    target.llHotSearch = null;
    target.historySearch = null;
    target.back = null;
    target.searchRecord = null;
    target.clearHistory = null;

    // Removing the listeners drops their reference to the activity through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
