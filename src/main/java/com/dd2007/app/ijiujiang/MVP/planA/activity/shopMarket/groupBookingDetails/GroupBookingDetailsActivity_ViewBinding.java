/*
 * Attaches GroupBookingDetailsActivity's view fields to the views found by id under source, and
 * sends taps on sixteen of them to the activity's onViewClicked. For each of those sixteen, the
 * constructor sets the activity field, keeps its own reference to the view and attaches a
 * listener. unbind() nulls the activity's fields, removes the sixteen listeners through the kept
 * references, then lets the base class release its part. The two methods must stay in step: a
 * field or listener added to one needs matching lines in the other, and unbind() may run only once
 * per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the group-buying detail screen's views and click handlers onto the activity's fields, and
 * undoes all of it in unbind(). Must run on the UI thread because it touches views.
 */
public class GroupBookingDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from the constructor until unbind(). The click listeners capture the constructor
     * parameter, which shadows this field, not the field itself. Nulling this field therefore does
     * not stop them, which is why unbind() removes them explicitly.
     */
    private GroupBookingDetailsActivity target;

    // Views with click listeners, released again in unbind()
    private View discountLayoutClickView;
    private View specificationsLayoutClickView;
    private View destinationLayoutClickView;
    private View freightLayoutClickView;
    private View transparentBackClickView;
    private View transparentShareClickView;
    private View transparentCollectionClickView;
    private View shopLayoutClickView;
    private View serviceLayoutClickView;
    private View cartLayoutClickView;
    private View checkAllClickView;
    private View attendClickView;
    private View aloneBuyClickView;
    private View startAloneClickView;
    private View llServiceExplainClickView;
    /**
     * All sixteen of these fields are set once in the constructor and read only in unbind().
     * unbind() calls setOnClickListener on each without a null check, so removing an assignment
     * here while keeping its unbind() lines throws a NullPointerException.
     */
    private View tvExamineMoreClickView;

    /**
     * The activity's fields are written directly from this class, so they must be visible to this
     * package, not private. source is the root searched for every id below.
     */
    @UiThread
    public GroupBookingDetailsActivity_ViewBinding(GroupBookingDetailsActivity target, View source) {
        // The base binding runs first, so the fields it handles are bound before this class binds
        // its own, and in unbind() they are released after this class's fields.
        super(target, source);

        // The target is kept so unbind() can clear its fields, and a null target marks the binding
        // as already released.
        this.target = target;

        // Every lookup here is required, so if the layout has no view with this id, binding throws
        // right away instead of leaving a null field to fail later.
        target.shopImages = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_shopImages, "field 'shopImages'", ViewPager.class);
        // Lookups run in this order. If one throws, target is already stored and every field and
        // listener set before it stays in place, while nothing after it is bound.
        target.imageIndex = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_imageIndex, "field 'imageIndex'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_price, "field 'price'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_originalPrice, "field 'originalPrice'", TextView.class);
        target.activityType = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_activityType, "field 'activityType'", TextView.class);
        target.sealCount = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_sealCount, "field 'sealCount'", TextView.class);
        target.shopIntro = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_shopIntro, "field 'shopIntro'", TextView.class);
        // Clickable views are first held as a plain View, because the listener and the kept
        // reference only need a View. Only the activity field gets the cast type.
        View discountLayout;
        // The description string names both the field and the click method, so the error message
        // says what needed this view if the id is missing.
        discountLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_discountLayout, "field 'discountLayout' and method 'onViewClicked'");
        // castView fails at bind time if the view in the layout is not a LinearLayout, rather than
        // throwing a ClassCastException when the field is first used.
        target.discountLayout = Utils.castView(discountLayout, R.id.GroupBookingDetails_discountLayout, "field 'discountLayout'", LinearLayout.class);
        // The view is held separately from the activity field so its listener can still be removed
        // in unbind() after the activity field has been set to null.
        discountLayoutClickView = discountLayout;
        // The debouncing listener drops taps that come in right after one another, so a double tap
        // does not run onViewClicked twice.
        discountLayout.setOnClickListener(new DebouncingOnClickListener() {
            // clicked is the view this listener is attached to, here discountLayout, so
            // onViewClicked sees the same id that was looked up.
            @Override
            public void doClick(View clicked) {
                // Every clickable view sends its click to the same onViewClicked, so the activity
                // has to tell them apart by the clicked view's id.
                target.onViewClicked(clicked);
            }
        });

        // Views bound with findRequiredViewAsType get no listener and no kept reference; only the
        // activity field is set here and later nulled.
        target.group_item = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_group_item, "field 'group_item'", LinearLayout.class);
        target.selectSku = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_selectSku, "field 'selectSku'", TextView.class);
        // Same steps as discountLayout: find, cast for the field, keep the reference for unbind(),
        // then attach a debouncing listener.
        View specificationsLayout;
        specificationsLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
        target.specificationsLayout = Utils.castView(specificationsLayout, R.id.GroupBookingDetails_specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
        specificationsLayoutClickView = specificationsLayout;
        specificationsLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The field is addressView while the id ends in _address. Binding goes by id alone, so the
        // names need not match, and renaming either side means updating this line.
        target.addressView = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_address, "field 'addressView'", TextView.class);
        View destinationLayout;
        destinationLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
        target.destinationLayout = Utils.castView(destinationLayout, R.id.GroupBookingDetails_destinationLayout, "field 'destinationLayout'", LinearLayout.class);
        destinationLayoutClickView = destinationLayout;
        destinationLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // When two ids are both missing from the layout, only the first one in this bind order is
        // reported, because the first failed lookup throws.
        View freightLayout;
        freightLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_freightLayout, "field 'freightLayout' and method 'onViewClicked'");
        target.freightLayout = Utils.castView(freightLayout, R.id.GroupBookingDetails_freightLayout, "field 'freightLayout'", LinearLayout.class);
        freightLayoutClickView = freightLayout;
        freightLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.tv_info_title = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_tv_info_title, "field 'tv_info_title'", TextView.class);
        // This is the Tencent X5 WebView from com.tencent.smtt, not android.webkit.WebView, so the
        // layout has to declare that same class or the type check fails.
        target.shopWeb = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_shopWeb, "field 'shopWeb'", WebView.class);
        target.tv_shop_infono = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_tv_shop_infono, "field 'tv_shop_infono'", TextView.class);
        // The layout must use androidx NestedScrollView here. It is not a subclass of
        // android.widget.ScrollView, so a plain ScrollView fails the type check.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_scrollView, "field 'scrollView'", NestedScrollView.class);
        View transparent_back;
        transparent_back = Utils.findRequiredView(source, R.id.GroupBookingDetails_transparent_back, "field 'transparent_back' and method 'onViewClicked'");
        // The three transparent_* controls are bound as ImageView, so a view in the layout that is
        // not an ImageView or a subclass of it fails castView.
        target.transparent_back = Utils.castView(transparent_back, R.id.GroupBookingDetails_transparent_back, "field 'transparent_back'", ImageView.class);
        transparentBackClickView = transparent_back;
        transparent_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View transparent_share;
        transparent_share = Utils.findRequiredView(source, R.id.GroupBookingDetails_transparent_share, "field 'transparent_share' and method 'onViewClicked'");
        target.transparent_share = Utils.castView(transparent_share, R.id.GroupBookingDetails_transparent_share, "field 'transparent_share'", ImageView.class);
        transparentShareClickView = transparent_share;
        transparent_share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View transparent_collection;
        transparent_collection = Utils.findRequiredView(source, R.id.GroupBookingDetails_transparent_collection, "field 'transparent_collection' and method 'onViewClicked'");
        target.transparent_collection = Utils.castView(transparent_collection, R.id.GroupBookingDetails_transparent_collection, "field 'transparent_collection'", ImageView.class);
        transparentCollectionClickView = transparent_collection;
        transparent_collection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The type check accepts subclasses, so a layout using a subclass of FrameLayout for this
        // id still binds.
        target.transparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_transparentTitleLayout, "field 'transparentTitleLayout'", FrameLayout.class);
        target.tv_shop_hint = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_tv_shop_hint, "field 'tv_shop_hint'", TextView.class);
        View shopLayout;
        shopLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_shopLayout, "field 'shopLayout' and method 'onViewClicked'");
        target.shopLayout = Utils.castView(shopLayout, R.id.GroupBookingDetails_shopLayout, "field 'shopLayout'", LinearLayout.class);
        shopLayoutClickView = shopLayout;
        shopLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View serviceLayout;
        serviceLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_serviceLayout, "field 'serviceLayout' and method 'onViewClicked'");
        target.serviceLayout = Utils.castView(serviceLayout, R.id.GroupBookingDetails_serviceLayout, "field 'serviceLayout'", LinearLayout.class);
        serviceLayoutClickView = serviceLayout;
        serviceLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View cartLayout;
        cartLayout = Utils.findRequiredView(source, R.id.GroupBookingDetails_cartLayout, "field 'cartLayout' and method 'onViewClicked'");
        // Unlike the other clickable rows, which are LinearLayouts, cartLayout is expected as a
        // RelativeLayout. Changing its tag in the layout means changing this type too.
        target.cartLayout = Utils.castView(cartLayout, R.id.GroupBookingDetails_cartLayout, "field 'cartLayout'", RelativeLayout.class);
        cartLayoutClickView = cartLayout;
        cartLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View checkAll;
        checkAll = Utils.findRequiredView(source, R.id.GroupBookingDetails_checkAll, "field 'checkAll' and method 'onViewClicked'");
        // checkAll and attend are TextViews that take taps themselves, not layouts wrapping text.
        target.checkAll = Utils.castView(checkAll, R.id.GroupBookingDetails_checkAll, "field 'checkAll'", TextView.class);
        checkAllClickView = checkAll;
        checkAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View attend;
        attend = Utils.findRequiredView(source, R.id.GroupBookingDetails_attend, "field 'attend' and method 'onViewClicked'");
        target.attend = Utils.castView(attend, R.id.GroupBookingDetails_attend, "field 'attend'", TextView.class);
        attendClickView = attend;
        attend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View aloneBuy;
        aloneBuy = Utils.findRequiredView(source, R.id.GroupBookingDetails_aloneBuy, "field 'aloneBuy' and method 'onViewClicked'");
        // aloneBuy and startAlone are stored as layouts; their price TextViews are separate fields
        // bound further down.
        target.aloneBuy = Utils.castView(aloneBuy, R.id.GroupBookingDetails_aloneBuy, "field 'aloneBuy'", LinearLayout.class);
        aloneBuyClickView = aloneBuy;
        aloneBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View startAlone;
        startAlone = Utils.findRequiredView(source, R.id.GroupBookingDetails_startAlone, "field 'startAlone' and method 'onViewClicked'");
        target.startAlone = Utils.castView(startAlone, R.id.GroupBookingDetails_startAlone, "field 'startAlone'", LinearLayout.class);
        startAloneClickView = startAlone;
        startAlone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The ids end in _Price with a capital P, and R.id names are case-sensitive, so the layout
        // id must match exactly.
        target.aloneBuyPrice = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_aloneBuy_Price, "field 'aloneBuyPrice'", TextView.class);
        target.startAlonePrice = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_startAlone_Price, "field 'startAlonePrice'", TextView.class);
        // Discount and Discount2 are two separate ids, group_Discount and group_Discount2, and the
        // layout must contain both.
        target.Discount = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_group_Discount, "field 'Discount'", TextView.class);
        target.Discount2 = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_group_Discount2, "field 'Discount2'", TextView.class);
        // Expected as CircleImageView, a library subclass of ImageView, so a plain ImageView in
        // the layout fails the type check.
        target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_iv_user_icon, "field 'iv_user_icon'", CircleImageView.class);
        target.iv_user_Name = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_iv_user_name, "field 'iv_user_Name'", TextView.class);
        target.iv_user_Count = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_iv_user_count, "field 'iv_user_Count'", TextView.class);
        target.iv_user_Timewait = Utils.findRequiredViewAsType(source, R.id.GroupBookingDetails_iv_user_Timewait, "field 'iv_user_Timewait'", TextView.class);
        // These ids have no GroupBookingDetails_ prefix, so they may be shared with an included
        // layout, and renaming them there breaks this binding.
        target.rvServiceExplain = Utils.findRequiredViewAsType(source, R.id.rv_serviceExplain, "field 'rvServiceExplain'", RecyclerView.class);
        View llServiceExplain;
        // If more than one view under source has ll_serviceExplain, the lookup returns only one of
        // them, and only that one gets the listener.
        llServiceExplain = Utils.findRequiredView(source, R.id.ll_serviceExplain, "field 'llServiceExplain' and method 'onViewClicked'");
        target.llServiceExplain = Utils.castView(llServiceExplain, R.id.ll_serviceExplain, "field 'llServiceExplain'", LinearLayout.class);
        llServiceExplainClickView = llServiceExplain;
        llServiceExplain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The field is PriceExplain but the id is img_priceExplain. No listener is set on it here,
        // so its taps do not reach onViewClicked.
        target.PriceExplain = Utils.findRequiredViewAsType(source, R.id.img_priceExplain, "field 'PriceExplain'", ImageView.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.tvGoodsEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsEvaluateCount, "field 'tvGoodsEvaluateCount'", TextView.class);
        // iv_user_icon is a different id from GroupBookingDetails_iv_user_icon, which is bound
        // above as a CircleImageView, so the two fields refer to different views.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
        // NiceRatingBar comes from a third-party library, so the layout must use that exact class
        // for the type check to pass.
        target.niceRatingBarEvaluate = Utils.findRequiredViewAsType(source, R.id.niceRatingBar_evaluate, "field 'niceRatingBarEvaluate'", NiceRatingBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEvaluateText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_text, "field 'tvEvaluateText'", TextView.class);
        target.recyclerViewEvaluateImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluate_img, "field 'recyclerViewEvaluateImg'", RecyclerView.class);
        target.llGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goods_evaluate, "field 'llGoodsEvaluate'", LinearLayout.class);
        // tvExamineMore is the last clickable view bound, and its reference is the last one
        // released in unbind().
        View tvExamineMore;
        tvExamineMore = Utils.findRequiredView(source, R.id.tv_examineMore, "field 'tvExamineMore' and method 'onViewClicked'");
        target.tvExamineMore = Utils.castView(tvExamineMore, R.id.tv_examineMore, "field 'tvExamineMore'", TextView.class);
        tvExamineMoreClickView = tvExamineMore;
        tvExamineMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * After this returns, every activity field it lists is null, so activity code that runs later
     * must not read them, and a second call throws.
     */
    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target has already been
        // set to null.
        GroupBookingDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second call fails at the check above even if
        // something later in this method throws.
        this.target = null;

        // Fields are nulled in bind order. Nothing reads them here, so the order has no effect,
        // but every field the constructor sets needs its own line.
        target.shopImages = null;
        target.imageIndex = null;
        target.price = null;
        target.originalPrice = null;
        target.activityType = null;
        target.sealCount = null;
        target.shopIntro = null;
        target.discountLayout = null;
        target.group_item = null;
        target.selectSku = null;
        target.specificationsLayout = null;
        target.addressView = null;
        target.destinationLayout = null;
        target.freightLayout = null;
        target.tv_info_title = null;
        target.shopWeb = null;
        target.tv_shop_infono = null;
        target.scrollView = null;
        target.transparent_back = null;
        target.transparent_share = null;
        target.transparent_collection = null;
        target.transparentTitleLayout = null;
        target.tv_shop_hint = null;
        target.shopLayout = null;
        target.serviceLayout = null;
        target.cartLayout = null;
        target.checkAll = null;
        target.attend = null;
        target.aloneBuy = null;
        target.startAlone = null;
        target.aloneBuyPrice = null;
        target.startAlonePrice = null;
        target.Discount = null;
        target.Discount2 = null;
        target.iv_user_icon = null;
        target.iv_user_Name = null;
        target.iv_user_Count = null;
        target.iv_user_Timewait = null;
        target.rvServiceExplain = null;
        target.llServiceExplain = null;
        target.PriceExplain = null;
        target.tvCartNum = null;
        target.tvGoodsEvaluateCount = null;
        target.ivUserIcon = null;
        target.tvUserTitle = null;
        target.niceRatingBarEvaluate = null;
        target.tvTime = null;
        target.tvEvaluateText = null;
        target.recyclerViewEvaluateImg = null;
        target.llGoodsEvaluate = null;
        // Nulling the activity's fields drops only its references to the views. The views
        // themselves still hold their listeners until the block below runs.
        target.tvExamineMore = null;

        // Setting the listeners to null stops the views from keeping the anonymous listeners
        // alive, and with them the activity those listeners refer to.
        discountLayoutClickView.setOnClickListener(null);
        // Each kept reference is cleared only after its listener is removed, because that
        // reference is the only way to reach the view; swapping the two lines would throw a
        // NullPointerException.
        discountLayoutClickView = null;
        specificationsLayoutClickView.setOnClickListener(null);
        specificationsLayoutClickView = null;
        destinationLayoutClickView.setOnClickListener(null);
        destinationLayoutClickView = null;
        freightLayoutClickView.setOnClickListener(null);
        freightLayoutClickView = null;
        transparentBackClickView.setOnClickListener(null);
        transparentBackClickView = null;
        transparentShareClickView.setOnClickListener(null);
        transparentShareClickView = null;
        transparentCollectionClickView.setOnClickListener(null);
        transparentCollectionClickView = null;
        shopLayoutClickView.setOnClickListener(null);
        shopLayoutClickView = null;
        serviceLayoutClickView.setOnClickListener(null);
        serviceLayoutClickView = null;
        cartLayoutClickView.setOnClickListener(null);
        cartLayoutClickView = null;
        checkAllClickView.setOnClickListener(null);
        checkAllClickView = null;
        attendClickView.setOnClickListener(null);
        attendClickView = null;
        aloneBuyClickView.setOnClickListener(null);
        aloneBuyClickView = null;
        startAloneClickView.setOnClickListener(null);
        startAloneClickView = null;
        llServiceExplainClickView.setOnClickListener(null);
        llServiceExplainClickView = null;
        // This is the last of the sixteen clickable views. A new clickable view needs its own pair
        // of lines here.
        tvExamineMoreClickView.setOnClickListener(null);
        tvExamineMoreClickView = null;

        // The base class is unbound last, after this class has released everything it bound.
        super.unbind();
    }
}
