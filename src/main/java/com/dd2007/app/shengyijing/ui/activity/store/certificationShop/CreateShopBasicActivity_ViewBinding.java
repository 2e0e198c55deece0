/*
 * Looks up every widget of the shop-basic-info screen inside a given root view, stores each one in
 * a field of the CreateShopBasicActivity, and routes clicks on thirteen of them to that activity's
 * single onViewClicked method. The constructor does all lookups and listener wiring at once, so
 * the layout must contain every listed id before it runs. unbind later reverses both steps. The
 * only state kept here is the target and one reference per click-wired view, which unbind needs to
 * detach the listeners.
 */
package com.dd2007.app.shengyijing.ui.activity.store.certificationShop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CreateShopBasicActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private CreateShopBasicActivity target;

    /**
     * These are kept only so unbind can remove the click listeners. imgIntroduce has no activity
     * field, so viewImgIntroduce is the sole reference held to that view.
     */
    private View viewTvIntroduce;
    private View viewRbPersonCertificate;
    private View viewRbCompanyCertificate;
    private View viewImgShop;
    private View viewTvMainTypeSelect;
    private View viewTvDistributionTypeSelect;
    private View viewTvSelectDistrict;
    private View viewTvSelectExpressDistributionDistrict;
    private View viewTvMainCategoryDetails;
    private View viewTvNext;
    private View viewEtShangmenLocation;
    private View viewTvVisitTime;
    private View viewImgIntroduce;

    /**
     * Must run on the main thread after the content view exists, since source is searched by id.
     * If an id is missing from source, or a view has the wrong class, the Utils calls throw
     * IllegalStateException. The quoted description in that message names the field or method that
     * needed the view.
     */
    @UiThread
    public CreateShopBasicActivity_ViewBinding(final CreateShopBasicActivity target, View source) {
        this.target = target;

        View view;
        // Each click-wired view follows the same four steps: find it, cast it to the field type,
        // remember it in the local field for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
        target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        viewTvIntroduce = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run on the main thread, so a quick double tap reaches onViewClicked once.
        // That gate is shared by all such listeners, so taps on two different views in the same
        // moment also collapse to one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All thirteen listeners call the same method with the clicked view, so
                // onViewClicked must tell them apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // Both certificate radio buttons are wired to clicks only; no checked-change listener is
        // set here.
        view = Utils.findRequiredView(source, R.id.rb_person_certificate, "field 'rbPersonCertificate' and method 'onViewClicked'");
        target.rbPersonCertificate = Utils.castView(view, R.id.rb_person_certificate, "field 'rbPersonCertificate'", RadioButton.class);
        viewRbPersonCertificate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_company_certificate, "field 'rbCompanyCertificate' and method 'onViewClicked'");
        target.rbCompanyCertificate = Utils.castView(view, R.id.rb_company_certificate, "field 'rbCompanyCertificate'", RadioButton.class);
        viewRbCompanyCertificate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
        target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
        viewImgShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that get no click handler use findRequiredViewAsType, which finds and casts in one
        // call and keeps no extra reference, because there is no listener to remove later.
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_main_type_select, "field 'tvMainTypeSelect' and method 'onViewClicked'");
        target.tvMainTypeSelect = Utils.castView(view, R.id.tv_main_type_select, "field 'tvMainTypeSelect'", TextView.class);
        viewTvMainTypeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_distribution_type_select, "field 'tvDistributionTypeSelect' and method 'onViewClicked'");
        target.tvDistributionTypeSelect = Utils.castView(view, R.id.tv_distribution_type_select, "field 'tvDistributionTypeSelect'", TextView.class);
        viewTvDistributionTypeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_district, "field 'tvSelectDistrict' and method 'onViewClicked'");
        target.tvSelectDistrict = Utils.castView(view, R.id.tv_select_district, "field 'tvSelectDistrict'", TextView.class);
        viewTvSelectDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_express_distribution_district, "field 'tvSelectExpressDistributionDistrict' and method 'onViewClicked'");
        target.tvSelectExpressDistributionDistrict = Utils.castView(view, R.id.tv_select_express_distribution_district, "field 'tvSelectExpressDistributionDistrict'", TextView.class);
        viewTvSelectExpressDistributionDistrict = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
        target.etShopAbout = Utils.findRequiredViewAsType(source, R.id.et_shop_about, "field 'etShopAbout'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_main_category_details, "field 'tvMainCategoryDetails' and method 'onViewClicked'");
        target.tvMainCategoryDetails = Utils.castView(view, R.id.tv_main_category_details, "field 'tvMainCategoryDetails'", TextView.class);
        viewTvMainCategoryDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_shangmen_location, "field 'etShangmenLocation' and method 'onViewClicked'");
        target.etShangmenLocation = Utils.castView(view, R.id.et_shangmen_location, "field 'etShangmenLocation'", EditText.class);
        viewEtShangmenLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flServiceLocation = Utils.findRequiredViewAsType(source, R.id.fl_service_location, "field 'flServiceLocation'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_visit_time, "field 'tvVisitTime' and method 'onViewClicked'");
        target.tvVisitTime = Utils.castView(view, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
        viewTvVisitTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flServiceTime = Utils.findRequiredViewAsType(source, R.id.fl_service_time, "field 'flServiceTime'", FrameLayout.class);
        target.llSelectExpressDistributionDistrict = Utils.findRequiredViewAsType(source, R.id.ll_select_express_distribution_district, "field 'llSelectExpressDistributionDistrict'", LinearLayout.class);
        // These two are bound with findRequiredView and no cast, so the fields receive a plain
        // View whatever widget type the layout uses.
        target.tv_center = Utils.findRequiredView(source, R.id.tv_center, "field 'tv_center'");
        target.ll_end = Utils.findRequiredView(source, R.id.ll_end, "field 'll_end'");

        // Only a click handler is requested for img_introduce; no activity field is assigned for
        // it.
        view = Utils.findRequiredView(source, R.id.img_introduce, "method 'onViewClicked'");
        viewImgIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Overrides must call this implementation. It may run only once per binding: the first call
     * clears all state and any later call throws.
     */
    @CallSuper
    @Override
    public void unbind() {
        CreateShopBasicActivity target = this.target;
        // Throwing here signals a repeated unbind, not a missing view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the rest of the work so a repeated call fails at once, while
        // the local copy still lets the activity's fields be nulled.
        this.target = null;

        // Nulls all twenty-one view fields assigned in the constructor. Activity code that touches
        // a view after unbind then hits a NullPointerException instead of working on a stale view.
        target.tvIntroduce = null;
        target.rbPersonCertificate = null;
        target.rbCompanyCertificate = null;
        target.imgShop = null;
        target.etShopName = null;
        target.tvMainTypeSelect = null;
        target.tvDistributionTypeSelect = null;
        target.tvSelectDistrict = null;
        target.etDetailedAddress = null;
        target.tvSelectExpressDistributionDistrict = null;
        target.etServicePhone = null;
        target.etShopAbout = null;
        target.tvMainCategoryDetails = null;
        target.tvNext = null;
        target.etShangmenLocation = null;
        target.flServiceLocation = null;
        target.tvVisitTime = null;
        target.flServiceTime = null;
        target.llSelectExpressDistributionDistrict = null;
        target.tv_center = null;
        target.ll_end = null;

        // Each listener captures the target, so removing it stops the view tree from holding the
        // activity. The stored view references are then dropped as well.
        viewTvIntroduce.setOnClickListener(null);
        viewTvIntroduce = null;
        viewRbPersonCertificate.setOnClickListener(null);
        viewRbPersonCertificate = null;
        viewRbCompanyCertificate.setOnClickListener(null);
        viewRbCompanyCertificate = null;
        viewImgShop.setOnClickListener(null);
        viewImgShop = null;
        viewTvMainTypeSelect.setOnClickListener(null);
        viewTvMainTypeSelect = null;
        viewTvDistributionTypeSelect.setOnClickListener(null);
        viewTvDistributionTypeSelect = null;
        viewTvSelectDistrict.setOnClickListener(null);
        viewTvSelectDistrict = null;
        viewTvSelectExpressDistributionDistrict.setOnClickListener(null);
        viewTvSelectExpressDistributionDistrict = null;
        viewTvMainCategoryDetails.setOnClickListener(null);
        viewTvMainCategoryDetails = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewEtShangmenLocation.setOnClickListener(null);
        viewEtShangmenLocation = null;
        viewTvVisitTime.setOnClickListener(null);
        viewTvVisitTime = null;
        viewImgIntroduce.setOnClickListener(null);
        viewImgIntroduce = null;
    }
}
