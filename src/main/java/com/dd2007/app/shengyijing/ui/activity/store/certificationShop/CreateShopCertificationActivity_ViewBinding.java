/*
 * Binds the activity's layout views to its package-visible fields, using a required lookup by id
 * and a type check for each one. Seven of the views get a debouncing click listener that forwards
 * to onViewClicked, and three layout rows are bound with no listener. unbind reverses both steps:
 * it nulls the target's fields and removes the listeners. It can run only once, because it throws
 * if the bindings were already cleared.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CreateShopCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the null value is how a second unbind is detected.
   */
  private CreateShopCertificationActivity target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after
   * nulling the activity's fields.
   */
  private View imgIdentityFrontView;
  private View imgIdentityVersoView;
  private View igmBusinessLicenseView;
  private View imgSpeciaLqualificationProofView;
  private View imgSpecialIndustryBusinessCertificateView;
  private View tvBackView;
  private View tvSubmitAuditView;

  /**
   * Must run on the UI thread, because it reads the view tree and sets listeners. It fails right
   * away if any required id is missing from the layout.
   */
  @UiThread
  public CreateShopCertificationActivity_ViewBinding(CreateShopCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_identity_front, "field 'imgIdentityFront' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the field name if it is
    // not.
    target.imgIdentityFront = Utils.castView(view, R.id.img_identity_front, "field 'imgIdentityFront'", ImageView.class);
    imgIdentityFrontView = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until its posted
    // reset runs on the main thread. A quick double tap therefore cannot start two pickers or two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_identity_verso, "field 'imgIdentityVerso' and method 'onViewClicked'");
    target.imgIdentityVerso = Utils.castView(view, R.id.img_identity_verso, "field 'imgIdentityVerso'", ImageView.class);
    imgIdentityVersoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.igm_business_license, "field 'igmBusinessLicense' and method 'onViewClicked'");
    target.igmBusinessLicense = Utils.castView(view, R.id.igm_business_license, "field 'igmBusinessLicense'", ImageView.class);
    igmBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_specia_lqualification_proof, "field 'imgSpeciaLqualificationProof' and method 'onViewClicked'");
    target.imgSpeciaLqualificationProof = Utils.castView(view, R.id.img_specia_lqualification_proof, "field 'imgSpeciaLqualificationProof'", ImageView.class);
    imgSpeciaLqualificationProofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_special_industry_business_certificate, "field 'imgSpecialIndustryBusinessCertificate' and method 'onViewClicked'");
    target.imgSpecialIndustryBusinessCertificate = Utils.castView(view, R.id.img_special_industry_business_certificate, "field 'imgSpecialIndustryBusinessCertificate'", ImageView.class);
    imgSpecialIndustryBusinessCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_audit, "field 'tvSubmitAudit' and method 'onViewClicked'");
    target.tvSubmitAudit = Utils.castView(view, R.id.tv_submit_audit, "field 'tvSubmitAudit'", TextView.class);
    tvSubmitAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows only have their visibility toggled by the activity, so they get no click
    // listener.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.llSpeciaLqualificationProof = Utils.findRequiredViewAsType(source, R.id.ll_specia_lqualification_proof, "field 'llSpeciaLqualificationProof'", LinearLayout.class);
    target.llSpecialIndustryBusinessCertificate = Utils.findRequiredViewAsType(source, R.id.ll_special_industry_business_certificate, "field 'llSpecialIndustryBusinessCertificate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShopCertificationActivity target = this.target;
    // A second call throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later call sees null and throws.
    this.target = null;

    target.imgIdentityFront = null;
    target.imgIdentityVerso = null;
    target.igmBusinessLicense = null;
    target.imgSpeciaLqualificationProof = null;
    target.imgSpecialIndustryBusinessCertificate = null;
    target.tvBack = null;
    target.tvSubmitAudit = null;
    target.llCompany = null;
    target.llSpeciaLqualificationProof = null;
    target.llSpecialIndustryBusinessCertificate = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reference the activity.
    imgIdentityFrontView.setOnClickListener(null);
    imgIdentityFrontView = null;
    imgIdentityVersoView.setOnClickListener(null);
    imgIdentityVersoView = null;
    igmBusinessLicenseView.setOnClickListener(null);
    igmBusinessLicenseView = null;
    imgSpeciaLqualificationProofView.setOnClickListener(null);
    imgSpeciaLqualificationProofView = null;
    imgSpecialIndustryBusinessCertificateView.setOnClickListener(null);
    imgSpecialIndustryBusinessCertificateView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSubmitAuditView.setOnClickListener(null);
    tvSubmitAuditView = null;
  }
}
