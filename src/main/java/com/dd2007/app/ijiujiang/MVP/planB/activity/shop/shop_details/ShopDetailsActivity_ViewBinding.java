/*
 * Binds the views of the product details screen to fields of ShopDetailsActivity, and sends clicks
 * on eighteen of them to the activity's one onViewClicked(View) handler. The constructor runs once
 * with the inflated root view. It looks up each view by resource id and stores it on the activity.
 * For each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind() undoes this: it nulls every activity field, detaches each click listener and then hands
 * over to the base binding, and it may run only once per instance.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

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
 * Extends the base activity binding. super sets up the base's own bindings before this class adds
 * its views, and super.unbind() tears them down after this class has cleared its own.
 */
public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound, held from the constructor until unbind(). unbind() sets it to
     * null, which is how a second unbind() call is detected.
     */
    private ShopDetailsActivity target;

    /**
     * Each of these click fields holds the view that got a listener in the constructor. It is kept
     * apart from the activity's field for the same view so that unbind() can still reach the view
     * after the activity's field has been nulled.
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
     * The annotation marks this for the main thread. Every lookup below is required: if an id is
     * missing from source, or the view is not of the stated class, the Butter Knife helper throws
     * IllegalStateException with the quoted description. Any fields after the failing line then
     * stay unset.
     */
    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
        // The base bindings come first, so a failure there stops the constructor before any field
        // of this class is assigned.
        super(target, source);

        this.target = target;

        // Reused for each clickable view. It holds the raw View from lookup, through the cast, to
        // listener registration.
        View view;
        // findRequiredViewAsType finds and casts in one call and is used for views that only need
        // a field. The quoted text only labels the error message and takes no part in the lookup,
        // which goes by the R.id value alone.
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
        // A clickable view takes two steps. findRequiredView fetches the plain View, with a
        // message naming both the field and the method. castView then checks it against
        // LinearLayout before it is stored on the activity. The same object, uncast, goes into the
        // private click field and gets the listener.
        view = Utils.findRequiredView(source, R.id.discountLayout, "field 'discountLayout' and method 'onViewClicked'");
        target.discountLayout = Utils.castView(view, R.id.discountLayout, "field 'discountLayout'", LinearLayout.class);
        discountLayoutClickView = view;
        // The debouncing listener drops a click that arrives while an earlier click from any
        // debouncing listener is still waiting on the main thread. A fast double tap therefore
        // normally reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class calls the same handler with itself as v, so v
                // is the only thing that tells the eighteen sources apart inside onViewClicked. A
                // new clickable view added here also needs a branch there for its id.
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
        // storePic, storeName, storeIntro and storeLayout get fields only. No listener is attached
        // to them in this class; only views bound through castView respond to taps here.
        target.storePic = Utils.findRequiredViewAsType(source, R.id.storePic, "field 'storePic'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        target.storeIntro = Utils.findRequiredViewAsType(source, R.id.storeIntro, "field 'storeIntro'", TextView.class);
        target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", LinearLayout.class);
        // Back and share each exist twice: transparent_back and transparent_share here, back and
        // share further down. Collection exists only in the transparent form. All of them forward
        // to the same handler, so onViewClicked receives different views, with different ids, for
        // the two back buttons and for the two share buttons.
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
        // shopLayout, serviceLayout and cartLayout are cast to LinearLayout. addCart and nowBuy
        // below are cast to TextView, so their layout elements must match those classes.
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
        // selectSku has a field but no listener. Taps on the specifications row reach the activity
        // through specificationsLayout above.
        target.selectSku = Utils.findRequiredViewAsType(source, R.id.selectSku, "field 'selectSku'", TextView.class);
        // The id is R.id.address, while the field is addressView. The description names the field,
        // so an error thrown here mentions addressView, not address.
        target.addressView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressView'", TextView.class);
        // WebView here is the class from the com.tencent.smtt.sdk import, not
        // android.webkit.WebView. The layout must declare that class or the type check throws.
        target.shopWeb = Utils.findRequiredViewAsType(source, R.id.shopWeb, "field 'shopWeb'", WebView.class);
        target.tvShopHint = Utils.findRequiredViewAsType(source, R.id.tv_shop_hint, "field 'tvShopHint'", TextView.class);
        target.llCanshuHome = Utils.findRequiredViewAsType(source, R.id.ll_canshu_home, "field 'llCanshuHome'", LinearLayout.class);
        target.tvShopInfono = Utils.findRequiredViewAsType(source, R.id.tv_shop_infono, "field 'tvShopInfono'", TextView.class);
        target.vieBuyingLayoutStert = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert, "field 'vieBuyingLayoutStert'", RelativeLayout.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activityType, "field 'tvActivityType'", TextView.class);
        target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
        // buttonBottom is bound as a plain field, while buttonBottomExclusive, the next view, gets
        // a click listener.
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
        // Discount and Discount2 are read from R.id.discountText and R.id.discountText2. As with
        // the vieBuying views that follow, field and id names differ, and error messages use the
        // field name.
        target.Discount = Utils.findRequiredViewAsType(source, R.id.discountText, "field 'Discount'", TextView.class);
        target.Discount2 = Utils.findRequiredViewAsType(source, R.id.discountText2, "field 'Discount2'", TextView.class);
        target.ConductPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_price, "field 'ConductPrice'", TextView.class);
        target.ConductOriginalPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_originalPrice, "field 'ConductOriginalPrice'", TextView.class);
        target.Conduct = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct, "field 'Conduct'", RelativeLayout.class);
        target.StertPrice = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_price, "field 'StertPrice'", TextView.class);
        target.StertTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_time, "field 'StertTime'", TextView.class);
        target.StertRemind = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_stert_remind, "field 'StertRemind'", TextView.class);
        // flShopPrice is bound between the start and the conduct views, but it has no listener and
        // is only stored for the activity to read.
        target.flShopPrice = Utils.findRequiredViewAsType(source, R.id.fl_shop_price, "field 'flShopPrice'", FrameLayout.class);
        // EndTime, EndMinute and EndSecond are separate TextViews bound from the
        // vieBuying_layout_conduct_end_* ids. Each gets its own field.
        target.EndTime = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_time, "field 'EndTime'", TextView.class);
        target.EndMinute = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_minute, "field 'EndMinute'", TextView.class);
        target.EndSecond = Utils.findRequiredViewAsType(source, R.id.vieBuying_layout_conduct_end_second, "field 'EndSecond'", TextView.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.llShopOut = Utils.findRequiredViewAsType(source, R.id.ll_shop_out, "field 'llShopOut'", LinearLayout.class);
        target.llShopDetail = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail, "field 'llShopDetail'", LinearLayout.class);
        // rvServiceExplain is a RecyclerView with a field only. Clicks on that area go through
        // llServiceExplain, which is bound next with a listener.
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
        // PriceExplain comes from R.id.img_priceExplain and is checked against ImageView. It has
        // no listener here.
        target.PriceExplain = Utils.findRequiredViewAsType(source, R.id.img_priceExplain, "field 'PriceExplain'", ImageView.class);
        target.tvGoodsEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsEvaluateCount, "field 'tvGoodsEvaluateCount'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_title, "field 'tvUserTitle'", TextView.class);
        // NiceRatingBar comes from the com.kaelli.niceratingbar import. The same class check
        // applies, so the layout element must be that class or a subclass.
        target.niceRatingBarEvaluate = Utils.findRequiredViewAsType(source, R.id.niceRatingBar_evaluate, "field 'niceRatingBarEvaluate'", NiceRatingBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEvaluateText = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_text, "field 'tvEvaluateText'", TextView.class);
        // recyclerViewEvaluateImg is a second RecyclerView in the evaluation block. Like sameShops
        // and rvServiceExplain, it is only stored; adapters are set elsewhere.
        target.recyclerViewEvaluateImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluate_img, "field 'recyclerViewEvaluateImg'", RecyclerView.class);
        target.llGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goods_evaluate, "field 'llGoodsEvaluate'", LinearLayout.class);
        // This is the last clickable view bound, and its listener is also the last one detached in
        // unbind().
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
     * Releases everything the constructor set, in three stages: activity fields, then click
     * listeners, then the base binding. A second call throws IllegalStateException because target
     * was already cleared by the first.
     */
    @Override
    public void unbind() {
        // The target is copied to a local so that this.target can be cleared right after the
        // guard. The rest of the method works only through the local copy.
        ShopDetailsActivity target = this.target;
        // Guards against a double unbind: the first call leaves this.target null, so the second
        // one fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so even if a later step throws, a repeat call is still
        // refused by the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree. Any activity code
        // that reads these fields after unbind() will get null and must check for it.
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

        // Listeners are removed through the private click fields, because the activity fields were
        // just nulled. Each anonymous listener captured the constructor's target parameter, so
        // until it is replaced with null the view keeps a reference to the activity.
        discountLayoutClickView.setOnClickListener(null);
        // Clearing the field after detaching means this binding no longer holds the view. The
        // eighteen pairs below follow the same pattern, in constructor order.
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
        // buttonBottomExclusive is released in the same order it was bound, after nowBuy and
        // before llServiceExplain.
        buttonBottomExclusiveClickView.setOnClickListener(null);
        buttonBottomExclusiveClickView = null;
        llServiceExplainClickView.setOnClickListener(null);
        llServiceExplainClickView = null;
        // tvExamineMoreClickView is the final pair. After it, none of the private click fields
        // holds a view.
        tvExamineMoreClickView.setOnClickListener(null);
        tvExamineMoreClickView = null;

        // Base teardown runs last, the mirror of the constructor, where super ran first.
        super.unbind();
    }
}
