/*
 * Shows a popup where the user picks a product SKU and a quantity, then passes the choice to an
 * OnSkuSelectorListener with a type code for the button that was tapped. init builds the views,
 * picks the button row from buttonType, and fills the price and image from the selected SKU or
 * from the product. It also wires the SKU picker, the quantity buttons and the action buttons.
 * Each new selection or quantity change calls volidItems, which sends the SKU, the count and the
 * user's area to the server. The reply then shows a hint and turns the buy buttons on or off.
 * selectedSku, buttonType, newPeople and userAreaId are fields shared by every handler.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.dd2007.app.ijiujiang.view.sku_view.view.OnSkuListener;
import com.dd2007.app.ijiujiang.view.sku_view.view.SkuSelectScrollView;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CosSelectShopSpecificationsPopup extends BasePopupWindow {
    /**
     * Product data that supplies the SKU and spec lists, the fallback image and prices, and the
     * distribution type sent to the server. It is read without null checks.
     */
    private ShopDetailsBean.DataBean detailBean;
    /**
     * May be null; then the action buttons only show a toast or dismiss, and closing reports
     * nothing.
     */
    private OnSkuSelectorListener listener;
    TextView tvAddCart, confirm, activityConfirm, tvShopHint;//购物车，去结算，活动确认，商品提示
    TextView tvNowBuy;//立即购买
    LinearLayout llAloneBuy, llGroupBuy;
    TextView tvAloneBuyP, tvGroupBuyP;//单独购买，拼团购买
    /**
     * Stays null until a complete SKU is chosen, either preset by updateSkuData or picked in
     * onSkuSelected, and is cleared by onUnselected. Every action button needs it to be non-null.
     */
    private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
    /**
     * Picks the button layout and the price shown: 3 uses the single price, 6 and 7 the activity
     * price, and other values the general price. The confirm button also passes this value as its
     * type code.
     */
    private int buttonType = 0;
    /**
     * Any non-null value leaves the quantity buttons without handlers. The value is also sent as
     * the newPeople request parameter.
     */
    private String newPeople;
    /**
     * Area string for the stock/area check. A null value skips the request inside volidItems, and
     * the location-unavailable text skips the calls made at init and on selection.
     */
    private String userAreaId;
    /**
     * Only the starting text of the quantity view; after init the quantity lives in that
     * TextView's text.
     */
    private int count = 1;
    /**
     * Saved in init so that a later successful check can put them back after a failure has greyed
     * them out.
     */
    private Drawable activityConfirmBg, groupBuyBg;
    /**
     * Sent as the address parameter only when userAreaId contains a dash; otherwise userAreaId
     * itself is the address.
     */
    String address;

    /**
     * init() runs inside the constructor, so detailBean and listener are taken from the arguments
     * before it. buttonType stays 0, and newPeople and userAreaId stay null, so the quantity can be
     * changed and no area check is sent. detailBean must be non-null or the price lines throw.
     */
    public CosSelectShopSpecificationsPopup(Context context, ShopDetailsBean.DataBean detailBean, OnSkuSelectorListener listener) {
        super(context);
        this.detailBean = detailBean;
        this.listener = listener;
        init();
    }

    @SuppressLint("SetTextI18n")
    public void init() {
        // Inflates the layout into mMenuView, so it must run before any findViewById call below.
        super.init(R.layout.popup_select_shop_specifications);
        LinearLayout ll_btnHome = mMenuView.findViewById(R.id.ll_btnHome);
        LinearLayout ll_group_btnHome = mMenuView.findViewById(R.id.ll_group_btnHome);
        confirm = mMenuView.findViewById(R.id.tv_confirm);
        activityConfirm = mMenuView.findViewById(R.id.tv_activity_confirm);
        tvAddCart = mMenuView.findViewById(R.id.tv_addCart);
        tvNowBuy = mMenuView.findViewById(R.id.tv_nowBuy);
        llAloneBuy = mMenuView.findViewById(R.id.ll_aloneBuy);
        tvAloneBuyP = mMenuView.findViewById(R.id.tv_aloneBuyP);
        llGroupBuy = mMenuView.findViewById(R.id.ll_groupBuy);
        tvGroupBuyP = mMenuView.findViewById(R.id.tv_groupBuyP);
        // Taken before any volidItems reply can overwrite the backgrounds with the grey colour.
        activityConfirmBg = activityConfirm.getBackground();
        groupBuyBg = llGroupBuy.getBackground();

        tvShopHint = mMenuView.findViewById(R.id.tv_shop_hint);

        // 0 shows the cart/buy-now row, 4 only the activity confirm, 5 only the alone/group row,
        // and any other value only the plain confirm button.
        if (buttonType == 0) {
            ll_btnHome.setVisibility(View.VISIBLE);
            ll_group_btnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.GONE);
        } else if (buttonType == 4) {
            ll_btnHome.setVisibility(View.GONE);
            ll_group_btnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.VISIBLE);
        } else if (buttonType == 5) {
            ll_group_btnHome.setVisibility(View.VISIBLE);
            ll_btnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.GONE);
        } else {
            ll_btnHome.setVisibility(View.GONE);
            ll_group_btnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            activityConfirm.setVisibility(View.GONE);
        }
        ImageView closeImage = mMenuView.findViewById(R.id.closeImage);//关闭页面
        ImageView shopPic = mMenuView.findViewById(R.id.shop_pic);//商品图片
        TextView shopPrice = mMenuView.findViewById(R.id.shopPrice);//商品价格
        TextView shopRemain = mMenuView.findViewById(R.id.shopRemain);//商品剩余库存
        TextView add = mMenuView.findViewById(R.id.add);
        TextView subtract = mMenuView.findViewById(R.id.subtract);
        SkuSelectScrollView SkuList = mMenuView.findViewById(R.id.skuList);
        // Must run before the price block, because it may preset selectedSku and the block below
        // branches on it.
        updateSkuData(SkuList);

        // With no SKU yet, the product-level image and prices are shown. For example, buttonType 3
        // shows the product single price, and 0 shows the general price plus the alone and group
        // labels.
        if (selectedSku == null) {
            Glide.with(mContext).load(detailBean.getImagePath()).into(shopPic);
            if (buttonType == 3) {
                shopPrice.setText("¥" + detailBean.getSinglePrice());
            } else if (buttonType == 6) {
                shopPrice.setText("¥" + detailBean.getActivityPrice());
            } else if (buttonType == 7) {
                shopPrice.setText("¥" + detailBean.getActivityPrice());
            } else {
                shopPrice.setText("¥" + detailBean.getPrice());
                tvAloneBuyP.setText("" + detailBean.getSinglePrice());
                tvGroupBuyP.setText("" + detailBean.getActivityPrice());
            }
        } else {
            Glide.with(mContext).load(selectedSku.getImagePath()).into(shopPic);
            if (buttonType == 3) {
                shopPrice.setText("¥" + selectedSku.getSinglePrice());
            } else if (buttonType == 6) {
                shopPrice.setText("¥" + selectedSku.getActivityPrice());
            } else if (buttonType == 7) {
                shopPrice.setText("¥" + selectedSku.getActivityPrice());
            } else {
                shopPrice.setText("¥" + selectedSku.getPrice());
                tvAloneBuyP.setText("" + selectedSku.getSinglePrice());
                tvGroupBuyP.setText("" + selectedSku.getActivityPrice());
            }
            // A preselected SKU starts at quantity 1, the same start value as the count field.
            selectedSku.setItemNum(1);
            // Skips the check when the location could not be obtained. A null area passes this
            // test, but volidItems then returns before sending anything.
            if (!TextUtils.equals("无法获取定位",userAreaId)){
                volidItems(userAreaId, selectedSku);
            }
        }
        // Opens the current image full screen: the SKU image once one is selected, otherwise the
        // product image.
        shopPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                if (selectedSku == null) {
                    intent.putExtra("imageUrl",detailBean.getImagePath());
                } else {
                    intent.putExtra("imageUrl",selectedSku.getImagePath());
                }
                mContext.startActivity(intent);
            }
        });
        // This final local hides the count field. Its text is the quantity that every handler
        // below parses and reports.
        final TextView count = mMenuView.findViewById(R.id.count);
        count.setText("" + this.count);
        SkuList.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku) {
                selectedSku = sku;
                // The new SKU keeps the quantity already shown. For example, with 3 on screen,
                // picking another SKU sets its itemNum to 3 before the check runs.
                selectedSku.setItemNum(Integer.valueOf(count.getText().toString()));
                if (!TextUtils.equals("无法获取定位",userAreaId)){
                    volidItems(userAreaId, selectedSku);
                }
                if(buttonType == 3){
                    shopPrice.setText("¥" + selectedSku.getSinglePrice());
                }else if(buttonType == 6){
                    shopPrice.setText("￥" + selectedSku.getActivityPrice());
                }else if(buttonType == 7){
                    shopPrice.setText("￥" + selectedSku.getActivityPrice());
                }else {
                    shopPrice.setText("¥" + selectedSku.getPrice());
                    tvAloneBuyP.setText("" + selectedSku.getSinglePrice());
                    tvGroupBuyP.setText("" + selectedSku.getActivityPrice());
                }
                Glide.with(mContext).load(selectedSku.getImagePath()).into(shopPic);
            }

            @Override
            public void onUnselected(SkuAttribute attr) {
                // Only the selection is cleared; price and image keep their last values, and
                // action buttons toast until a full SKU is picked again.
                selectedSku = null;
            }

            @Override
            public void onSelect(SkuAttribute attr) {
            }
        });
        //只有未设置新人标识时才能修改数量
        if (newPeople == "2" || newPeople != null) {


        } else {
            // Stops at 1, so the quantity never drops below one. For example, 2 becomes 1 and
            // triggers a check, while a tap at 1 does nothing and sends no request.
            subtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedSku != null) {
                        int num = Integer.valueOf(count.getText().toString());
                        if (num > 1) {
                            num--;
                            count.setText("" + num);
                            selectedSku.setItemNum(num);
                            volidItems(userAreaId,selectedSku);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // No upper limit is applied here; the server check that follows decides whether the
            // new count is accepted.
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedSku != null) {
                        int num = Integer.valueOf(count.getText().toString()) + 1;
                        count.setText("" + num);
                        selectedSku.setItemNum(num);
                        volidItems(userAreaId,selectedSku);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
        }
        // Closing reports the current SKU and quantity with type -1, so the caller can keep the
        // choice. With no selection it just dismisses.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                    }
                }
                dismiss();
            }
        });
        // A tap on the dimmed background behaves exactly like the close icon.
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                    }
                }
                dismiss();
            }
        });
        // Reports with type -1 like closing does. dismiss runs in every case, so the popup closes
        // even after the "choose a spec" toast.
        activityConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), -1);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
                dismiss();
            }
        });
        // Passes buttonType itself as the type code, so the caller learns which mode opened the
        // popup.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), CosSelectShopSpecificationsPopup.this.buttonType);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        // Type codes sent by the buttons: 1 add to cart, 2 buy now (below), 3 buy alone, 6 group
        // buy.
        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 1);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        tvNowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 2);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });

        // These fill the alone/group prices from the selected SKU when there is one, else from
        // the product-level prices.
        tvAloneBuyP.setText("" + (selectedSku != null ? selectedSku.getSinglePrice() : detailBean.getSinglePrice()));
        llAloneBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 3);         //单独购买
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });

        tvGroupBuyP.setText("" + (selectedSku != null ? selectedSku.getActivityPrice() : detailBean.getActivityPrice()));
        llGroupBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(count.getText().toString()), 6);         //拼团购买
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        // Runs only when both an area and a selection exist. It syncs itemNum with the shown count
        // before checking again.
        if (userAreaId != null && selectedSku != null){
             int num = Integer.valueOf(count.getText().toString());
             selectedSku.setItemNum(num);
             volidItems(userAreaId, selectedSku);
        }

    }
    /**
     * Gives the picker every SKU and spec group, then tries to preselect a SKU. It prefers
     * detailBean's selectSku; otherwise it takes the first SKU when that SKU has exactly one spec
     * value. The candidate is dropped unless its spec count equals the number of spec groups, so
     * for example a first SKU with one spec is kept only when there is a single spec group.
     */
    private void updateSkuData(SkuSelectScrollView SkuList) {
        SkuList.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());
        if (detailBean.getSpecSku() == null || detailBean.getSpecSku().isEmpty()) return;
        ShopDetailsBean.DataBean.SpecSkuBean sku = null;
        if (detailBean.getSelectSku() != null) {
            sku = detailBean.getSelectSku();
        } else if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
            sku = detailBean.getSpecSku().get(0);
        }
        if (sku == null) return;
        if (sku.getSpec().size() != detailBean.getSpecList().size()) return;
        selectedSku = sku;
        // selectedSku is kept even when the stock text is not the in-stock value; only the visual
        // selection in the picker depends on stock.
        if ("有库存".equalsIgnoreCase(selectedSku.getStock())) {
            SkuList.setSelectedSku(selectedSku);
        }
    }
    /**
     * Sends one GET carrying a single-item list for the given SKU and shows a progress spinner
     * until the reply or error arrives. The result only changes the hint text and the button
     * states.
     */
    private void volidItems(String userAreaId, ShopDetailsBean.DataBean.SpecSkuBean selectedSku) {
        if (userAreaId == null) return;
        AddOrderItemsBean bean = new AddOrderItemsBean();
        bean.setItemNum("" + selectedSku.getItemNum());
        bean.setItemId(selectedSku.getSkuInfo());
        // Only the first entry of the comma-separated distribution types is sent; for example,
        // "x,y" sends "x".
        bean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
        List<AddOrderItemsBean> items = new ArrayList<>();
        items.add(bean);
        KprogresshudUtilsPlanA.show(mContext);
        GetBuilder getBuilder = new GetBuilder();
        // Adds the uid cookie. When a user object exists, its mobile token goes into both token
        // headers.
        getBuilder.addHeader("Cookie", "uid="+BaseApplication.getUid());
        if (BaseApplication.getUser_2() != null) {
            getBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
            getBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
        }
        getBuilder.url(UrlStore.Cos.volidItems);
        // userAreaId is a dash-joined province-city-county[-town] string, e.g. "A-B-C-D" gives
        // four params. With no dash, the whole string is sent as the address. With two parts,
        // county is left out.
        String[] userAreaName = userAreaId.split("-");
        if (userAreaName.length> 1){
            getBuilder.addParams("province", String.valueOf(userAreaName[0]));
            getBuilder.addParams("city", String.valueOf(userAreaName[1]));
            if (userAreaName.length > 2){
                getBuilder.addParams("county", String.valueOf(userAreaName[2]));
            }
            if ( userAreaName.length== 4){
                getBuilder.addParams("town", String.valueOf(userAreaName[3]));
            }
            getBuilder.addParams("address", address);
        }else {
            getBuilder.addParams("address", userAreaId);
        }
        // itemNums is the JSON array holding the one item built above.
        getBuilder.addParams("itemNums", GsonUtils.getInstance().toJson(items));
        getBuilder.addParams("appType", "ZXQ");
        getBuilder.addParams("newPeople", newPeople);
        getBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KprogresshudUtilsPlanA.dismiss();
                tvShopHint.setVisibility(View.VISIBLE);
                tvShopHint.setText("网络异常");
                tvAddCart.setEnabled(false);
                tvNowBuy.setEnabled(false);
                confirm.setEnabled(false);
                activityConfirm.setEnabled(false);

            }

            @Override
            public void onResponse(String response, int id) {
                KprogresshudUtilsPlanA.dismiss();
                // If the reply cannot be parsed, only the spinner is dismissed, and hint and
                // buttons keep their previous state.
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null) return;
                if (!bean.isState()) {
                    tvShopHint.setVisibility(View.VISIBLE);
                    // In buttonType 3 a failed check hides the hint, and the lines below keep
                    // confirm and the alone-buy button enabled whatever the result.
                    if (CosSelectShopSpecificationsPopup.this.buttonType == 3) {
                        tvShopHint.setVisibility(View.GONE);
                    } else {
                        tvShopHint.setText(bean.getMsg());
                    }
                } else {
                    tvShopHint.setVisibility(View.GONE);
                }
                tvAddCart.setEnabled(bean.isState());
                tvNowBuy.setEnabled(bean.isState());

                if (CosSelectShopSpecificationsPopup.this.buttonType == 3) {
                    confirm.setEnabled(true);
                    llAloneBuy.setEnabled(true);
                } else {
                    llGroupBuy.setEnabled(bean.isState());
                    confirm.setEnabled(bean.isState());
                }
                activityConfirm.setEnabled(bean.isState());
                // The grey background is set on failure, and a later success restores the
                // original backgrounds.
                if (!bean.isState()){
                    int cancelColor = mContext.getResources().getColor(R.color.CancleColor);
                    activityConfirm.setBackgroundColor(cancelColor);
                    llGroupBuy.setBackgroundColor(cancelColor);
                } else {
                    activityConfirm.setBackground(activityConfirmBg);
                    llGroupBuy.setBackground(groupBuyBg);
                }
            }
        });
    }

    /**
     * Receives the chosen SKU, the quantity parsed from the count text, and a type code. The codes
     * are -1 from close, background or activity confirm, 1 cart, 2 buy now, 3 alone, 6 group, or
     * buttonType from confirm.
     */
    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean sku, int num, int type);
    }
}
