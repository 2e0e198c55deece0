/*
 * Binds the views of the shop item details screen to fields of ShopDetailsActivity and routes
 * their clicks back to it, using ButterKnife's helpers. The constructor runs once per activity. It
 * first lets BaseActivity_ViewBinding bind the base views. It then looks up each id in the source
 * view, casts the view to the declared type and stores it in the activity's field. Eighteen of
 * these views also get a debouncing click listener, and every listener calls target.onViewClicked.
 * unbind must be called exactly once afterwards: it nulls every bound field, detaches the
 * listeners and then lets the base class release its own bindings.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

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

/**
 * Extends the base binding so that base-layout views are bound before, and released after, the
 * ones bound here.
 */
public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call and throws IllegalStateException.
     */
    private ShopDetailsActivity target;

    /**
     * The clickable views are kept as plain View references because unbind only needs to call
     * setOnClickListener(null) on them. Each is assigned exactly once in the constructor, in the
     * same order the listeners are attached and later removed.
     */
    private View discountLayoutClickView;
    private View specificationsLayoutClickView;
    private View destinationLayoutClickView;
    private View freightLayoutClickView;
    private View parameterLayoutClickView;
    private View transparentBackClickView;
    private View transparentShareClickView;
    private View transparentCollectionClickView;
    private View backClickView;
    private View shareClickView;
    private View shopLayoutClickView;
    private View serviceLayoutClickView;
    private View cartLayoutClickView;
    private View addCartClickView;
    private View nowBuyClickView;
    private View buttonBottomExclusiveClickView;
    private View llServiceExplainClickView;
    private View tvExamineMoreClickView;

    /**
     * Must run on the main thread, as the UiThread annotation states, because it touches views and
     * installs listeners. Every lookup is required: if an id is absent from source, or the view
     * there is not of the declared class, ButterKnife throws with a message naming the field. The
     * layout inflated into source must therefore contain all of these ids. If a lookup throws
     * midway, fields assigned before it stay set and later ones stay null.
     */
    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
        // Runs first so the base class's views are bound before any field of this screen.
        super(target, source);

        this.target = target;

        // Scratch reference reused by every clickable lookup below. It is overwritten each time,
        // so each view is copied into its own ClickView field before the next lookup.
        View view;
        // Finds and casts in one call; the quoted string is used only in the error message when
        // the view is missing or of the wrong type.
        target.shopImages = Utils.findRequiredViewAsType(source, R.id.shopImages, "field 'shopImages'", ViewPager.class);
        target.imageIndex = Utils.findRequiredViewAsType(source, R.id.imageIndex, "field 'imageIndex'", TextView.class);
        target.sameShops = Utils.findRequiredViewAsType(source, R.id.sameShops, "field 'sameShops'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.transparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.transparentTitleLayout, "field 'transparentTitleLayout'", FrameLayout.class);
        target.unTransparentTitleLayout = Utils.findRequiredViewAsType(source, R.id.unTransparentTitleLayout, "field 'unTransparentTitleLayout'", FrameLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
        target.sealCount = Utils.findRequiredViewAsType(source, R.id.sealCount, "field 'sealCount'", TextView.class);
        target.shopIntro = Utils.findRequiredViewAsType(source, R.id.shopIntro, "field 'shopIntro'", TextView.class);
        // Clickable views are found untyped first and cast separately, so the same View object can
        // both get the listener and be stored for unbind. The description mentions onViewClicked
        // only so that error messages name the method as well.
        view = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout' and method 'onViewClicked'");
        target.discountLayout = Utils.castView(view, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
        discountLayoutClickView = view;
        // Every listener forwards to the single target.onViewClicked(View), so that method has to
        // tell the source apart by v.getId(), for example R.id.discountLayout here.
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the constructor's target parameter, not the field. Nulling
                // this.target in unbind does not stop this call; only removing the listener there
                // does.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.specificationsLayout, "field 'specificationsLayout' and method 'onViewClicked'");
        target.specificationsLayout = Utils.castView(view, R.id.specificationsLayout, "field 'specificationsLayout'", LinearLayout.class);
        specificationsLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.destinationLayout, "field 'destinationLayout' and method 'onViewClicked'");
        target.destinationLayout = Utils.castView(view, R.id.destinationLayout, "field 'destinationLayout'", LinearLayout.class);
        destinationLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.freightLayout, "field 'freightLayout' and method 'onViewClicked'");
        target.freightLayout = Utils.castView(view, R.id.freightLayout, "field 'freightLayout'", LinearLayout.class);
        freightLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parameterLayout, "field 'parameterLayout' and method 'onViewClicked'");
        target.parameterLayout = Utils.castView(view, R.id.parameterLayout, "field 'parameterLayout'", LinearLayout.class);
        parameterLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without listeners, so clicks on these store views are not routed to onViewClicked
        // by this binding.
        target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeIntro = Utils.findRequiredViewAsType(source, R.id.storeIntro, "field 'storeIntro'", TextView.class);
        target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
        // Ids written with underscores map to camelCase fields: R.id.transparent_back fills
        // transparentBack. The name quoted in the error message follows the field, not the id.
        view = Utils.findRequiredView(source, R.id.transparent_back, "field 'transparentBack' and method 'onViewClicked'");
        target.transparentBack = Utils.castView(view, R.id.transparent_back, "field 'transparentBack'", ImageView.class);
        transparentBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transparent_share, "field 'transparentShare' and method 'onViewClicked'");
        target.transparentShare = Utils.castView(view, R.id.transparent_share, "field 'transparentShare'", ImageView.class);
        transparentShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transparent_collection, "field 'transparentCollection' and method 'onViewClicked'");
        target.transparentCollection = Utils.castView(view, R.id.transparent_collection, "field 'transparentCollection'", ImageView.class);
        transparentCollectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back and share are distinct from transparent_back and transparent_share. Each is found
        // under its own id and has its own listener and its own entry in unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopLayout, "field 'shopLayout' and method 'onViewClicked'");
        target.shopLayout = Utils.castView(view, R.id.shopLayout, "field 'shopLayout'", LinearLayout.class);
        shopLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.serviceLayout, "field 'serviceLayout' and method 'onViewClicked'");
        target.serviceLayout = Utils.castView(view, R.id.serviceLayout, "field 'serviceLayout'", LinearLayout.class);
        serviceLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cartLayout, "field 'cartLayout' and method 'onViewClicked'");
        target.cartLayout = Utils.castView(view, R.id.cartLayout, "field 'cartLayout'", LinearLayout.class);
        cartLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addCart, "field 'addCart' and method 'onViewClicked'");
        target.addCart = Utils.castView(view, R.id.addCart, "field 'addCart'", TextView.class);
        addCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowBuy, "field 'nowBuy' and method 'onViewClicked'");
        target.nowBuy = Utils.castView(view, R.id.nowBuy, "field 'nowBuy'", TextView.class);
        nowBuyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
        // The id R.id.address fills the field addressView, so renaming either side must keep this
        // pairing.
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
        // The cast target is com.tencent.smtt.sdk.WebView, so the layout must declare that class
        // at R.id.shopWeb. An android.webkit.WebView there would fail the cast and throw.
        target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
        target.tvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'tvShopHint'", TextView.class);
        target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
        target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
        target.vieBuyingLayoutStert = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert, "field 'vieBuyingLayoutStert'", RelativeLayout.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activityType, "field 'tvActivityType'", TextView.class);
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
        // buttonBottom itself gets no listener; only button_bottom_exclusive below routes clicks.
        target.buttonBottom = Utils.findRequiredViewAsType(source, R.id.button_bottom, "field 'buttonBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_bottom_exclusive, "field 'buttonBottomExclusive' and method 'onViewClicked'");
        target.buttonBottomExclusive = Utils.castView(view, R.id.button_bottom_exclusive, "field 'buttonBottomExclusive'", TextView.class);
        buttonBottomExclusiveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, field and id names diverge: discountText fills Discount and
        // vieBuying_layout_conduct_price fills ConductPrice. Search by id when tracing a view from
        // the layout to its field.
        target.Discount = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'Discount'", TextView.class);
        target.Discount2 = Utils.findRequiredViewAsType(source, R.id.discountText2, "field 'Discount2'", TextView.class);
        target.ConductPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_price, "field 'ConductPrice'", TextView.class);
        target.ConductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_originalPrice, "field 'ConductOriginalPrice'", TextView.class);
        target.Conduct = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct, "field 'Conduct'", RelativeLayout.class);
        target.StertPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_price, "field 'StertPrice'", TextView.class);
        target.StertTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_time, "field 'StertTime'", TextView.class);
        target.StertRemind = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_remind, "field 'StertRemind'", TextView.class);
        target.flShopPrice = Utils.findRequiredViewAsType(source, R.id.fl_shop_price, "field 'flShopPrice'", FrameLayout.class);
        target.EndTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_time, "field 'EndTime'", TextView.class);
        target.EndMinute = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_minute, "field 'EndMinute'", TextView.class);
        target.EndSecond = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_second, "field 'EndSecond'", TextView.class);
        // Bound without a listener; the cart click comes from cartLayout instead.
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
        target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
        // rvServiceExplain has no listener; only ll_serviceExplain below routes clicks.
        target.rvServiceExplain = Utils.findRequiredViewAsType(source, R.id.rv_serviceExplain, "field 'rvServiceExplain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_serviceExplain, "field 'llServiceExplain' and method 'onViewClicked'");
        target.llServiceExplain = Utils.castView(view, R.id.ll_serviceExplain, "field 'llServiceExplain'", LinearLayout.class);
        llServiceExplainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // img_priceExplain is bound as PriceExplain without a listener.
        target.PriceExplain = Utils.findRequiredViewAsType(source, R.id.img_priceExplain, "field 'PriceExplain'", ImageView.class);
        target.tvGoodsEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsEvaluateCount, "field 'tvGoodsEvaluateCount'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
        // NiceRatingBar comes from com.kaelli.niceratingbar, and the view at this id must be that
        // class or the cast throws.
        target.niceRatingBarEvaluate = Utils.findRequiredViewAsType(source, R.id.niceRatingBar_evaluate, "field 'niceRatingBarEvaluate'", NiceRatingBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEvaluateText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_text, "field 'tvEvaluateText'", TextView.class);
        target.recyclerViewEvaluateImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluate_img, "field 'recyclerViewEvaluateImg'", RecyclerView.class);
        target.llGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goods_evaluate, "field 'llGoodsEvaluate'", LinearLayout.class);
        // Last clickable view; its ClickView field is also the last one detached in unbind.
        view = Utils.findRequiredView(source, R.id.tv_examineMore, "field 'tvExamineMore' and method 'onViewClicked'");
        target.tvExamineMore = Utils.castView(view, R.id.tv_examineMore, "field 'tvExamineMore'", TextView.class);
        tvExamineMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set, in a fixed order. It takes the target, refuses a
     * second call, clears this.target, nulls the activity's fields, detaches the listeners and
     * finally lets the base class unbind. After it returns, any use of these fields inside
     * ShopDetailsActivity sees null.
     */
    @Override
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // A second unbind finds the field already null and throws instead of releasing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so a call that re-enters unbind during the release also
        // fails the check above.
        this.target = null;

        // Drops the activity's references to its views so that these fields do not keep the view
        // tree alive once the screen is torn down.
        target.shopImages = null;
        target.imageIndex = null;
        target.sameShops = null;
        target.scrollView = null;
        target.transparentTitleLayout = null;
        target.unTransparentTitleLayout = null;
        target.price = null;
        target.originalPrice = null;
        target.sealCount = null;
        target.shopIntro = null;
        target.discountLayout = null;
        target.specificationsLayout = null;
        target.destinationLayout = null;
        target.freightLayout = null;
        target.parameterLayout = null;
        target.storePic = null;
        target.storeName = null;
        target.storeIntro = null;
        target.storeLayout = null;
        target.transparentBack = null;
        target.transparentShare = null;
        target.transparentCollection = null;
        target.back = null;
        target.share = null;
        target.shopLayout = null;
        target.serviceLayout = null;
        target.cartLayout = null;
        target.addCart = null;
        target.nowBuy = null;
        target.selectSku = null;
        target.addressView = null;
        target.shopWeb = null;
        target.tvShopHint = null;
        target.llCanshuHome = null;
        target.tvShopInfono = null;
        target.vieBuyingLayoutStert = null;
        target.tvActivityType = null;
        target.tvInfoTitle = null;
        target.buttonBottom = null;
        target.buttonBottomExclusive = null;
        target.Discount = null;
        target.Discount2 = null;
        target.ConductPrice = null;
        target.ConductOriginalPrice = null;
        target.Conduct = null;
        target.StertPrice = null;
        target.StertTime = null;
        target.StertRemind = null;
        target.flShopPrice = null;
        target.EndTime = null;
        target.EndMinute = null;
        target.EndSecond = null;
        target.tvCartNum = null;
        target.llShopOut = null;
        target.llShopDetail = null;
        target.rvServiceExplain = null;
        target.llServiceExplain = null;
        target.PriceExplain = null;
        target.tvGoodsEvaluateCount = null;
        target.ivUserIcon = null;
        target.tvUserTitle = null;
        target.niceRatingBarEvaluate = null;
        target.tvTime = null;
        target.tvEvaluateText = null;
        target.recyclerViewEvaluateImg = null;
        target.llGoodsEvaluate = null;
        target.tvExamineMore = null;

        // Detaching stops clicks from reaching onViewClicked after unbind. The ClickView fields
        // are never null here: the constructor either set all eighteen or threw before any binding
        // object existed, and a second unbind never gets this far.
        discountLayoutClickView.setOnClickListener(null);
        discountLayoutClickView = null;
        specificationsLayoutClickView.setOnClickListener(null);
        specificationsLayoutClickView = null;
        destinationLayoutClickView.setOnClickListener(null);
        destinationLayoutClickView = null;
        freightLayoutClickView.setOnClickListener(null);
        freightLayoutClickView = null;
        parameterLayoutClickView.setOnClickListener(null);
        parameterLayoutClickView = null;
        transparentBackClickView.setOnClickListener(null);
        transparentBackClickView = null;
        transparentShareClickView.setOnClickListener(null);
        transparentShareClickView = null;
        transparentCollectionClickView.setOnClickListener(null);
        transparentCollectionClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        shopLayoutClickView.setOnClickListener(null);
        shopLayoutClickView = null;
        serviceLayoutClickView.setOnClickListener(null);
        serviceLayoutClickView = null;
        cartLayoutClickView.setOnClickListener(null);
        cartLayoutClickView = null;
        addCartClickView.setOnClickListener(null);
        addCartClickView = null;
        nowBuyClickView.setOnClickListener(null);
        nowBuyClickView = null;
        buttonBottomExclusiveClickView.setOnClickListener(null);
        buttonBottomExclusiveClickView = null;
        llServiceExplainClickView.setOnClickListener(null);
        llServiceExplainClickView = null;
        tvExamineMoreClickView.setOnClickListener(null);
        tvExamineMoreClickView = null;

        // Runs last so the base class releases its own views only after this class is done.
        super.unbind();
    }
}
