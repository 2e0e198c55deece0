/*
 * Binds CommunitySearchActivity to its views, looking each id up in the source view. 18 fields are
 * filled, and clicks on 6 ids go through a DebouncingOnClickListener to onViewClicked. A missing
 * id or a view of another class throws, naming what it was meant for. unbind nulls the fields,
 * detaches the listeners and then lets the base binding clear its own views; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CommunitySearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommunitySearchActivity target;

  /**
   * References to the clicked views, kept so unbind can detach their listeners. img_delete has no
   * target field, so viewImgDelete is its only reference.
   */
  private View viewTxtGroup;
  private View viewTxtInterest;
  private View viewTxtNeighbor;
  private View viewTxtQAndA;
  private View viewTxtProperty;
  private View viewImgDelete;

  @UiThread
  public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearchActivity_ViewBinding(final CommunitySearchActivity target, View source) {
    // The base binding binds its own views first, before this class fills the search views.
    super(target, source);

    this.target = target;

    // Reused for each clicked id. It holds the found view while the target field, the kept
    // reference and the listener are set from it.
    View view;
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", EditText.class);
    target.group_members = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'group_members'", GridView.class);
    target.ll_historical_search = Utils.findRequiredView(source, R.id.ll_historical_search, "field 'll_historical_search'");
    target.ll_group = Utils.findRequiredView(source, R.id.ll_group, "field 'll_group'");
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_group, "field 'txt_group' and method 'onViewClicked'");
    target.txt_group = view;
    viewTxtGroup = view;
    // Butter Knife's debouncing flag is static and shared by every listener of this kind. A second
    // click on any of these ids before the main thread runs its re-enable step is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the clicks apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.ll_interest = Utils.findRequiredView(source, R.id.ll_interest, "field 'll_interest'");
    target.rv_interest = Utils.findRequiredViewAsType(source, R.id.rv_interest, "field 'rv_interest'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_interest, "field 'txt_interest' and method 'onViewClicked'");
    target.txt_interest = view;
    viewTxtInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_neighbor = Utils.findRequiredView(source, R.id.ll_neighbor, "field 'll_neighbor'");
    target.rv_neighbor = Utils.findRequiredViewAsType(source, R.id.rv_neighbor, "field 'rv_neighbor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_neighbor, "field 'txt_neighbor' and method 'onViewClicked'");
    target.txt_neighbor = view;
    viewTxtNeighbor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_q_and_a = Utils.findRequiredView(source, R.id.ll_q_and_a, "field 'll_q_and_a'");
    target.rv_q_and_a = Utils.findRequiredViewAsType(source, R.id.rv_q_and_a, "field 'rv_q_and_a'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_q_and_a, "field 'txt_q_and_a' and method 'onViewClicked'");
    // txt_q_and_a is the only clicked field typed as TextView. castView checks that class and
    // throws if the layout holds another view type. The other four clicked fields take a plain
    // View.
    target.txt_q_and_a = Utils.castView(view, R.id.txt_q_and_a, "field 'txt_q_and_a'", TextView.class);
    viewTxtQAndA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_property = Utils.findRequiredView(source, R.id.ll_property, "field 'll_property'");
    target.rv_property = Utils.findRequiredViewAsType(source, R.id.rv_property, "field 'rv_property'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_property, "field 'txt_property' and method 'onViewClicked'");
    target.txt_property = view;
    viewTxtProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is only found to attach the listener. The description names just the method, so a
    // missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onViewClicked'");
    viewImgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunitySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the activity's references to the bound views, in the same set as the
    // constructor filled.
    target.searchContent = null;
    target.group_members = null;
    target.ll_historical_search = null;
    target.ll_group = null;
    target.rv_group = null;
    target.txt_group = null;
    target.ll_interest = null;
    target.rv_interest = null;
    target.txt_interest = null;
    target.ll_neighbor = null;
    target.rv_neighbor = null;
    target.txt_neighbor = null;
    target.ll_q_and_a = null;
    target.rv_q_and_a = null;
    target.txt_q_and_a = null;
    target.ll_property = null;
    target.rv_property = null;
    target.txt_property = null;

    // Listeners are detached through the kept references, not the target's fields. Those fields
    // are already null here, and img_delete has none.
    viewTxtGroup.setOnClickListener(null);
    viewTxtGroup = null;
    viewTxtInterest.setOnClickListener(null);
    viewTxtInterest = null;
    viewTxtNeighbor.setOnClickListener(null);
    viewTxtNeighbor = null;
    viewTxtQAndA.setOnClickListener(null);
    viewTxtQAndA = null;
    viewTxtProperty.setOnClickListener(null);
    viewTxtProperty = null;
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;

    super.unbind();
  }
}
