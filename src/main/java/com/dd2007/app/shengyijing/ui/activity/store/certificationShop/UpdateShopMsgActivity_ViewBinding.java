/*
 * Connects an activity's layout to its view fields and click handling. The constructor looks up
 * each view by id in the given root view, type-checks it and stores it in the activity. Eighteen
 * of the views also get a click listener that forwards to the activity's single onViewClicked
 * method, and six more are only looked up. unbind reverses all of this and may run only once per
 * instance; afterwards the activity's view fields are null again.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

/**
 * One instance serves one activity from construction until unbind. The view references kept here
 * exist so unbind can detach the listeners it installed.
 */
public class UpdateShopMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null state is what marks the bindings as
   * already released.
   */
  private UpdateShopMsgActivity target;

  /**
   * Each of these eighteen fields keeps the raw view that got a click listener, so unbind can
   * remove that listener. It does this without going through the activity fields, which unbind has
   * already nulled by then.
   */
  private View tvMainTypeView;
  private View imgShopView;
  private View etShopNameView;
  private View tvMainTypeSelectView;
  private View tvDistributionTypeSelectView;
  private View tvSelectDistrictView;
  private View etDetailedAddressView;
  private View etShangmenLocationView;
  private View flServiceLocationView;
  private View tvVisitTimeView;
  private View flServiceTimeView;
  private View tvSelectExpressDistributionDistrictView;
  private View etServicePhoneView;
  private View etShopAboutView;
  private View tvNextView;
  private View imgIdentityFrontView;
  private View imgIdentityVersoView;
  private View igmBusinessLicenseView;

  /**
   * Must run on the main thread. source is the root to search, normally the activity's content
   * view; every id below must exist under it or construction fails partway through.
   */
  @UiThread
  public UpdateShopMsgActivity_ViewBinding(UpdateShopMsgActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It first holds the looked-up view, which is then cast into
    // the activity field, kept in this class and given a listener.
    View view;
    // findRequiredView throws if the id is absent under source. The quoted text names the field
    // and method only so that error message can say which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_main_type, "field 'tvMainType' and method 'onViewClicked'");
    // castView checks the view against the declared type, here TextView, and throws with the same
    // description if the layout holds a different widget class.
    target.tvMainType = Utils.castView(view, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
    // Stored separately from target.tvMainType because unbind clears the activity field first and
    // would otherwise lose the handle needed to drop the listener.
    tvMainTypeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same activity method with the view that was clicked. That view
        // is the only thing telling the eighteen sources apart inside the shared handler.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
    imgShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit text fields get the same click routing as the buttons. Tapping one of them reaches
    // onViewClicked as well as focusing the field.
    view = Utils.findRequiredView(source, R.id.et_shop_name, "field 'etShopName' and method 'onViewClicked'");
    target.etShopName = Utils.castView(view, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    etShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_type_select, "field 'tvMainTypeSelect' and method 'onViewClicked'");
    target.tvMainTypeSelect = Utils.castView(view, R.id.tv_main_type_select, "field 'tvMainTypeSelect'", TextView.class);
    tvMainTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribution_type_select, "field 'tvDistributionTypeSelect' and method 'onViewClicked'");
    target.tvDistributionTypeSelect = Utils.castView(view, R.id.tv_distribution_type_select, "field 'tvDistributionTypeSelect'", TextView.class);
    tvDistributionTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_district, "field 'tvSelectDistrict' and method 'onViewClicked'");
    target.tvSelectDistrict = Utils.castView(view, R.id.tv_select_district, "field 'tvSelectDistrict'", TextView.class);
    tvSelectDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_detailed_address, "field 'etDetailedAddress' and method 'onViewClicked'");
    target.etDetailedAddress = Utils.castView(view, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    etDetailedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shangmen_location, "field 'etShangmenLocation' and method 'onViewClicked'");
    target.etShangmenLocation = Utils.castView(view, R.id.et_shangmen_location, "field 'etShangmenLocation'", EditText.class);
    etShangmenLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A FrameLayout is used as a tap target here, so the cast type is FrameLayout rather than a
    // text or image widget.
    view = Utils.findRequiredView(source, R.id.fl_service_location, "field 'flServiceLocation' and method 'onViewClicked'");
    target.flServiceLocation = Utils.castView(view, R.id.fl_service_location, "field 'flServiceLocation'", FrameLayout.class);
    flServiceLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'tvVisitTime' and method 'onViewClicked'");
    target.tvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    tvVisitTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_service_time, "field 'flServiceTime' and method 'onViewClicked'");
    target.flServiceTime = Utils.castView(view, R.id.fl_service_time, "field 'flServiceTime'", FrameLayout.class);
    flServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_express_distribution_district, "field 'tvSelectExpressDistributionDistrict' and method 'onViewClicked'");
    target.tvSelectExpressDistributionDistrict = Utils.castView(view, R.id.tv_select_express_distribution_district, "field 'tvSelectExpressDistributionDistrict'", TextView.class);
    tvSelectExpressDistributionDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_service_phone, "field 'etServicePhone' and method 'onViewClicked'");
    target.etServicePhone = Utils.castView(view, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    etServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shop_about, "field 'etShopAbout' and method 'onViewClicked'");
    target.etShopAbout = Utils.castView(view, R.id.et_shop_about, "field 'etShopAbout'", EditText.class);
    etShopAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvNext follows the same pattern as the other clickable views. What happens on the tap is
    // decided entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_front, "field 'imgIdentityFront' and method 'onViewClicked'");
    target.imgIdentityFront = Utils.castView(view, R.id.img_identity_front, "field 'imgIdentityFront'", ImageView.class);
    imgIdentityFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_verso, "field 'imgIdentityVerso' and method 'onViewClicked'");
    target.imgIdentityVerso = Utils.castView(view, R.id.img_identity_verso, "field 'imgIdentityVerso'", ImageView.class);
    imgIdentityVersoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last clickable view. The id and field are spelled with igm, and they must stay
    // in step with the layout and the activity field exactly as written.
    view = Utils.findRequiredView(source, R.id.igm_business_license, "field 'igmBusinessLicense' and method 'onViewClicked'");
    target.igmBusinessLicense = Utils.castView(view, R.id.igm_business_license, "field 'igmBusinessLicense'", ImageView.class);
    igmBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These six views are only looked up and type-checked, with no listener. Because of that they
    // have no kept handle in this class, and unbind only nulls the activity fields for them.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.imgSpeciaLqualificationProof = Utils.findRequiredViewAsType(source, R.id.img_specia_lqualification_proof, "field 'imgSpeciaLqualificationProof'", ImageView.class);
    target.llSpeciaLqualificationProof = Utils.findRequiredViewAsType(source, R.id.ll_specia_lqualification_proof, "field 'llSpeciaLqualificationProof'", LinearLayout.class);
    target.imgSpecialIndustryBusinessCertificate = Utils.findRequiredViewAsType(source, R.id.img_special_industry_business_certificate, "field 'imgSpecialIndustryBusinessCertificate'", ImageView.class);
    target.llSpecialIndustryBusinessCertificate = Utils.findRequiredViewAsType(source, R.id.ll_special_industry_business_certificate, "field 'llSpecialIndustryBusinessCertificate'", LinearLayout.class);
    target.llSelectExpressDistributionDistrict = Utils.findRequiredViewAsType(source, R.id.ll_select_express_distribution_district, "field 'llSelectExpressDistributionDistrict'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. It throws on a second call, so each binding is
   * released exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being cleared. The rest of the method can then still
    // reach the activity after this.target becomes null.
    UpdateShopMsgActivity target = this.target;
    // A null target means unbind already ran. Failing here keeps a double release from acting on
    // views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry hits the guard above
    // instead of running the release again.
    this.target = null;

    // Nulling the twenty-four activity view fields, the eighteen clickable and six plain ones,
    // lets the views be collected while the activity lives on. Code that reads these fields after
    // unbind will see null.
    target.tvMainType = null;
    target.imgShop = null;
    target.etShopName = null;
    target.tvMainTypeSelect = null;
    target.tvDistributionTypeSelect = null;
    target.tvSelectDistrict = null;
    target.etDetailedAddress = null;
    target.etShangmenLocation = null;
    target.flServiceLocation = null;
    target.tvVisitTime = null;
    target.flServiceTime = null;
    target.tvSelectExpressDistributionDistrict = null;
    target.etServicePhone = null;
    target.etShopAbout = null;
    target.tvNext = null;
    target.imgIdentityFront = null;
    target.imgIdentityVerso = null;
    target.igmBusinessLicense = null;
    target.llCompany = null;
    target.imgSpeciaLqualificationProof = null;
    target.llSpeciaLqualificationProof = null;
    target.imgSpecialIndustryBusinessCertificate = null;
    target.llSpecialIndustryBusinessCertificate = null;
    target.llSelectExpressDistributionDistrict = null;

    // Each listener captured the activity passed to the constructor, not this.target. So the
    // listener still holds the activity until it is removed from its view here.
    tvMainTypeView.setOnClickListener(null);
    tvMainTypeView = null;
    imgShopView.setOnClickListener(null);
    imgShopView = null;
    etShopNameView.setOnClickListener(null);
    etShopNameView = null;
    tvMainTypeSelectView.setOnClickListener(null);
    tvMainTypeSelectView = null;
    tvDistributionTypeSelectView.setOnClickListener(null);
    tvDistributionTypeSelectView = null;
    tvSelectDistrictView.setOnClickListener(null);
    tvSelectDistrictView = null;
    etDetailedAddressView.setOnClickListener(null);
    etDetailedAddressView = null;
    etShangmenLocationView.setOnClickListener(null);
    etShangmenLocationView = null;
    flServiceLocationView.setOnClickListener(null);
    flServiceLocationView = null;
    tvVisitTimeView.setOnClickListener(null);
    tvVisitTimeView = null;
    flServiceTimeView.setOnClickListener(null);
    flServiceTimeView = null;
    tvSelectExpressDistributionDistrictView.setOnClickListener(null);
    tvSelectExpressDistributionDistrictView = null;
    etServicePhoneView.setOnClickListener(null);
    etServicePhoneView = null;
    etShopAboutView.setOnClickListener(null);
    etShopAboutView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgIdentityFrontView.setOnClickListener(null);
    imgIdentityFrontView = null;
    imgIdentityVersoView.setOnClickListener(null);
    imgIdentityVersoView = null;
    // After this last pair, every view reference held by this class is null. The instance then
    // keeps nothing alive, and it cannot be bound again.
    igmBusinessLicenseView.setOnClickListener(null);
    igmBusinessLicenseView = null;
  }
}
