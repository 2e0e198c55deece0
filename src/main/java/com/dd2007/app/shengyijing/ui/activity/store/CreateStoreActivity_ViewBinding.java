/*
 * Connects the store-creation screen's layout to its activity. The constructor looks up each
 * required view under the given root and stores fifteen of them in the activity's fields. It
 * routes clicks from eleven views to the activity's single onViewClicked handler, which has to
 * tell them apart by view id. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind then clears the activity's fields, and it may run only once per binding
 * instance.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind reads null here as the sign that it has
   * already run.
   */
  private CreateStoreActivity target;

  /**
   * The clickable views are held only so that unbind can remove their listeners. The store image,
   * name, type, shipping, location, number, short-intro and save views have no activity field, so
   * this binding is the only place they are kept.
   */
  private View flServiceLocationView;

  private View flServiceTimeView;

  private View flMailLocationView;

  private View flStoreImgView;

  private View flStoreNameView;

  private View flStoreTypeView;

  private View flStoreShippingView;

  private View flStoreLocationView;

  private View flStoreNumberView;

  private View llStoreShortIntroView;

  private View tvSaveView;

  /**
   * Must run on the UI thread after the layout has been inflated under source. findRequiredView
   * throws when an id is absent, so a layout that lacks any of these views fails here instead of
   * leaving a null field. The description strings only feed those error messages.
   */
  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    // viewWidth is stored as a plain View, so no cast is needed and no type check happens.
    target.viewWidth = Utils.findRequiredView(source, R.id.view_width, "field 'viewWidth'");
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same instance. castView fails if the layout declares some other
    // type under that id.
    view = Utils.findRequiredView(source, R.id.fl_service_location, "field 'flServiceLocation' and method 'onViewClicked'");
    target.flServiceLocation = Utils.castView(view, R.id.fl_service_location, "field 'flServiceLocation'", FrameLayout.class);
    flServiceLocationView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been processed, so a fast double tap calls onViewClicked once. Every
    // listener forwards the clicked view so that the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service_time, "field 'flServiceTime' and method 'onViewClicked'");
    target.flServiceTime = Utils.castView(view, R.id.fl_service_time, "field 'flServiceTime'", FrameLayout.class);
    flServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_mail_location, "field 'flMailLocation' and method 'onViewClicked'");
    target.flMailLocation = Utils.castView(view, R.id.fl_mail_location, "field 'flMailLocation'", FrameLayout.class);
    flMailLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPeiSongWay = Utils.findRequiredViewAsType(source, R.id.tv_pei_song_way, "field 'tvPeiSongWay'", TextView.class);
    target.tvStoreImg = Utils.findRequiredViewAsType(source, R.id.tv_store_img, "field 'tvStoreImg'", TextView.class);
    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ImageView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etShangMenLocation = Utils.findRequiredViewAsType(source, R.id.et_shangmen_location, "field 'etShangMenLocation'", EditText.class);
    target.etShortIntro = Utils.findRequiredViewAsType(source, R.id.et_short_intro, "field 'etShortIntro'", EditText.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMailLocation = Utils.findRequiredViewAsType(source, R.id.tv_mail_location, "field 'tvMailLocation'", TextView.class);
    // From here on the views are click targets only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.fl_store_img, "method 'onViewClicked'");
    flStoreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_name, "method 'onViewClicked'");
    flStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_type, "method 'onViewClicked'");
    flStoreTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_shipping, "method 'onViewClicked'");
    flStoreShippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_location, "method 'onViewClicked'");
    flStoreLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_store_number, "method 'onViewClicked'");
    flStoreNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_short_intro, "method 'onViewClicked'");
    llStoreShortIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button shares the same handler, so saving is one more id branch inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then nulled before any other work, so a second call throws
    // IllegalStateException instead of nulling fields again.
    CreateStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity must not touch these views after unbind.
    target.viewWidth = null;
    target.flServiceLocation = null;
    target.flServiceTime = null;
    target.flMailLocation = null;
    target.tvPeiSongWay = null;
    target.tvStoreImg = null;
    target.ivStoreImg = null;
    target.tvVisitTime = null;
    target.etStoreName = null;
    target.etPhoneNumber = null;
    target.etShangMenLocation = null;
    target.etShortIntro = null;
    target.tvStoreType = null;
    target.tvAddress = null;
    target.tvMailLocation = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // a view that outlives the activity no longer keeps it reachable.
    flServiceLocationView.setOnClickListener(null);
    flServiceLocationView = null;
    flServiceTimeView.setOnClickListener(null);
    flServiceTimeView = null;
    flMailLocationView.setOnClickListener(null);
    flMailLocationView = null;
    flStoreImgView.setOnClickListener(null);
    flStoreImgView = null;
    flStoreNameView.setOnClickListener(null);
    flStoreNameView = null;
    flStoreTypeView.setOnClickListener(null);
    flStoreTypeView = null;
    flStoreShippingView.setOnClickListener(null);
    flStoreShippingView = null;
    flStoreLocationView.setOnClickListener(null);
    flStoreLocationView = null;
    flStoreNumberView.setOnClickListener(null);
    flStoreNumberView = null;
    llStoreShortIntroView.setOnClickListener(null);
    llStoreShortIntroView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
