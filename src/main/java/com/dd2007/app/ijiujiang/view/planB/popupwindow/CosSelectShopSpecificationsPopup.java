/*
 * Shows a product's specification picker in a popup: the user picks a SKU and a quantity, and the
 * chosen SKU, the count and a code for the pressed button go back through OnSkuSelectorListener.
 * The constructor stores the product data and listener and then runs init. init shows the button
 * row matching buttonType, preselects a SKU through updateSkuData and wires the click handlers.
 * selectedSku is the shared state that SKU selection, quantity buttons and action buttons read or
 * replace. SKU and quantity changes call volidItems, which, when an area is set, asks the server
 * whether the item can be ordered and enables or disables the action buttons from the answer.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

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
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.dd2007.app.ijiujiang.view.sku_view.view.OnSkuListener;
import com.dd2007.app.ijiujiang.view.sku_view.view.SkuSelectScrollView;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CosSelectShopSpecificationsPopup extends BasePopupWindow {
    TextView confirm, activityConfirm, tvAddCart, tvNowBuy, tvAloneBuyP,tvGroupBuyP,tvShopHint;
    LinearLayout llAloneBuy,llGroupBuy;
    private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
    private ShopDetailsBean.DataBean detailBean;
    /**
     * Quantity shown when the popup opens; the +/- handlers keep their own count, read back from
     * the count view, instead of updating this field.
     */
    private int count = 1;
    /**
     * Mode that picks the visible button row in init, which price the header shows, and how
     * volidItems treats a failed check; the constructor sets it to 0.
     */
    private int buttonType;
    private OnSkuSelectorListener listener;
    private String userAreaId, newPeople,address;
    /**
     * Original backgrounds of the activity confirm button and the group-buy row, kept so
     * volidItems can put them back after greying them out on a failed check.
     */
    private Drawable activityConfirmBg, groupBuyBg;
    /**
     * detailBean and buttonType are assigned before init runs because init reads both at once;
     * detailBean must be non-null.
     */
    public CosSelectShopSpecificationsPopup(Context context, ShopDetailsBean.DataBean detailBean, OnSkuSelectorListener listener) {
        super(context);
        buttonType = 0;
        this.detailBean = detailBean;
        this.listener = listener;
        init();
    }

    @SuppressLint("SetTextI18n")
    public void init() {
        super.init(R.layout.popup_select_shop_specifications);
        LinearLayout llBtnHome = mMenuView.findViewById(R.id.ll_btnHome);
        LinearLayout llGroupBtnHome = mMenuView.findViewById(R.id.ll_group_btnHome);
        confirm = mMenuView.findViewById(R.id.tv_confirm);
        activityConfirm = mMenuView.findViewById(R.id.tv_activity_confirm);
        activityConfirmBg = activityConfirm.getBackground();
        tvAddCart = mMenuView.findViewById(R.id.tv_addCart);
        tvNowBuy = mMenuView.findViewById(R.id.tv_nowBuy);
        llAloneBuy = mMenuView.findViewById(R.id.ll_aloneBuy);
        tvAloneBuyP = mMenuView.findViewById(R.id.tv_aloneBuyP);
        llGroupBuy = mMenuView.findViewById(R.id.ll_groupBuy);
        groupBuyBg = llGroupBuy.getBackground();
        tvGroupBuyP = mMenuView.findViewById(R.id.tv_groupBuyP);
        tvShopHint = mMenuView.findViewById(R.id.tv_shop_hint);
        // Picks the action area: 0 shows the add-to-cart/buy-now row, 4 only the activity confirm
        // button, 5 the group-buy row, and any other value the plain confirm button.
        if (buttonType == 0) {
            llBtnHome.setVisibility(View.VISIBLE);
            llGroupBtnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.GONE);
        } else if (buttonType == 4) {
            llBtnHome.setVisibility(View.GONE);
            llGroupBtnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.VISIBLE);
        } else if(buttonType==5){
            llGroupBtnHome.setVisibility(View.VISIBLE);
            llBtnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            activityConfirm.setVisibility(View.GONE);
        }else {
            // 其他所有情况
            llBtnHome.setVisibility(View.GONE);
            llGroupBtnHome.setVisibility(View.GONE);
            confirm.setVisibility(View.VISIBLE);
            activityConfirm.setVisibility(View.GONE);
        }

        ImageView closeImage = mMenuView.findViewById(R.id.closeImage);
        ImageView shopPic = mMenuView.findViewById(R.id.shop_pic);
        TextView shopPrice = mMenuView.findViewById(R.id.shopPrice);
        TextView shopRemain = mMenuView.findViewById(R.id.shopRemain);
        TextView subtract = mMenuView.findViewById(R.id.subtract);
        TextView add = mMenuView.findViewById(R.id.add);

        SkuSelectScrollView skuSelectScrollView = mMenuView.findViewById(R.id.skuList);
        // Must run before the prices are filled in, since it may set selectedSku to a preselected
        // SKU.
        updateSkuData(skuSelectScrollView);

        // With no preselected SKU the header uses the product's own image and prices: buttonType 3
        // shows the single price, 6 and 7 the activity price, and anything else the regular price
        // plus the alone and group labels.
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
                tvAloneBuyP.setText(detailBean.getSinglePrice() + "");
                tvGroupBuyP.setText(detailBean.getActivityPrice() + "");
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
                tvAloneBuyP.setText(selectedSku.getSinglePrice() + "");
                tvGroupBuyP.setText(selectedSku.getActivityPrice() + "");
            }
            // The preselected SKU starts at quantity 1, the same start value as count.
            selectedSku.setItemNum(1);
            // The check is skipped when userAreaId holds the text "无法获取定位"; volidItems also
            // returns at once for a null area.
            if (!TextUtils.equals("无法获取定位", userAreaId)) {
                volidItems(userAreaId, selectedSku);
            }
        }
        // The full-size viewer gets the selected SKU's image when one is selected, else the
        // product image.
        shopPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                if (selectedSku == null) {
                    intent.putExtra("imageUrl", detailBean.getImagePath());
                } else {
                    intent.putExtra("imageUrl", selectedSku.getImagePath());
                }
                mContext.startActivity(intent);
            }
        });

        final TextView countView = mMenuView.findViewById(R.id.count);
        countView.setText(count + "");

        // SkuSelectScrollView reports selection changes here; selectedSku is the value that every
        // action button checks before reporting.
        skuSelectScrollView.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute attr) {
                // Clearing the selection makes the action and quantity buttons show the
                // choose-specification toast instead of reporting.
                selectedSku = null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku) {
                selectedSku = sku;
                // The new SKU takes over the quantity already on screen, so switching SKU keeps
                // the count, e.g. 3 stays 3; the count text is only ever set by this code as a
                // whole number.
                selectedSku.setItemNum(Integer.valueOf(countView.getText().toString()));
                if (!TextUtils.equals("无法获取定位", userAreaId)) {
                    volidItems(userAreaId, selectedSku);
                }
                if (buttonType == 3) {
                    shopPrice.setText("¥" + selectedSku.getSinglePrice());
                } else if (buttonType == 6) {
                    shopPrice.setText("￥" + selectedSku.getActivityPrice());
                } else if (buttonType == 7) {
                    shopPrice.setText("￥" + selectedSku.getActivityPrice());
                } else {
                    shopPrice.setText("¥" + selectedSku.getPrice());
                    tvAloneBuyP.setText(selectedSku.getSinglePrice() + "");
                    tvGroupBuyP.setText(selectedSku.getActivityPrice() + "");
                }
                Glide.with(mContext).load(selectedSku.getImagePath()).into(shopPic);
            }

            @Override
            public void onSelect(SkuAttribute attr) {
            }
        });
        // 数量加减只在 newPeople 为空时可用
        if (newPeople != "2") {
            if (newPeople == null) {
                subtract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedSku != null) {
                            int count = Integer.valueOf(countView.getText().toString());
                            // The quantity never drops below 1: from 2 a tap gives 1, and a
                            // further tap at 1 changes nothing and sends no check.
                            if (count > 1) {
                                count--;
                                countView.setText(count + "");
                                selectedSku.setItemNum(count);
                                volidItems(userAreaId, selectedSku);
                            }
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedSku != null) {
                            int count = Integer.valueOf(countView.getText().toString());
                            // No upper limit is applied here; the server check in volidItems
                            // decides whether the new quantity can be ordered and toggles the
                            // buttons.
                            count++;
                            countView.setText(count + "");
                            selectedSku.setItemNum(count);
                            volidItems(userAreaId, selectedSku);
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });
            }

        }


        // Closing reports the current selection with code -1, so the caller can keep the SKU and
        // count without any purchase action; with nothing selected the popup just dismisses.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), -1);
                    }
                }
                dismiss();
            }
        });
        // Tapping the background behaves like the close icon.
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), -1);
                    }
                }
                dismiss();
            }
        });
        // Code -1 is reported here too, as for close; the popup is dismissed whether or not a SKU
        // was selected.
        activityConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), -1);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
                dismiss();
            }
        });
        // The plain confirm button forwards the popup's own buttonType as the action code.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), buttonType);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        // Add-to-cart reports code 1 and buy-now code 2; each dismisses the popup before calling
        // the listener.
        tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), 1);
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
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), 2);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        // These lines fill in the alone and group prices, from the selected SKU when there is
        // one and from the product otherwise.
        tvAloneBuyP.setText((selectedSku != null ? selectedSku.getSinglePrice() : detailBean.getSinglePrice())+"");
        // Single purchase reports code 3.
        llAloneBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), 3);//单独购买
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
        tvGroupBuyP.setText((selectedSku != null ? selectedSku.getActivityPrice() : detailBean.getActivityPrice())+"");
        // Group purchase reports code 6.
        llGroupBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && selectedSku != null) {
                    dismiss();
                    listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()), 6);//组团购买
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });

        // When an area is known and a SKU is selected, the check runs with the quantity on screen,
        // so the buttons match the server's answer for the current count.
        if (userAreaId != null) {
            if (selectedSku != null) {
                int num = Integer.valueOf(countView.getText().toString());
                selectedSku.setItemNum(num);
                volidItems(userAreaId, selectedSku);
            }

        }

    }

    /**
     * Gives all SKUs and spec groups to the picker and chooses a SKU to preselect: the product's
     * selectSku if set, otherwise the first SKU when it has exactly one spec value. The candidate
     * is kept only if its number of spec values equals the number of spec groups, e.g. 2 values
     * against 2 groups. It becomes selectedSku even when not in stock, but the picker highlights
     * it only when its stock text is "有库存".
     */
    private void updateSkuData(SkuSelectScrollView skuSelectScrollView) {
        skuSelectScrollView.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());
        // A null or empty SKU list leaves selectedSku null, so the header shows product-level
        // data.
        if (detailBean.getSpecSku() == null || detailBean.getSpecSku().isEmpty()) {
            return;
        }
        ShopDetailsBean.DataBean.SpecSkuBean specSkuBean = null;
        if (detailBean.getSelectSku() != null) {
            specSkuBean = detailBean.getSelectSku();
        } else {
            if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                specSkuBean = detailBean.getSpecSku().get(0);
            }
        }
        if (specSkuBean == null || specSkuBean.getSpec().size() != detailBean.getSpecList().size()) {
            return;
        }
        selectedSku = specSkuBean;
        if ("有库存".equalsIgnoreCase(selectedSku.getStock())) {
            skuSelectScrollView.setSelectedSku(selectedSku);
        }
    }

    /**
     * Sends one item (quantity, SKU id from getSkuInfo, first distribution type) to the volidItems
     * endpoint with the user's area, then updates the hint and button states from the reply. The
     * request is asynchronous; the progress dialog shown here is dismissed in both callbacks.
     */
    private void volidItems(String areaId, ShopDetailsBean.DataBean.SpecSkuBean selectedSku) {
        if (areaId == null) {
            return;
        }
        AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
        addOrderItemsBean.setItemNum(selectedSku.getItemNum() + "");
        addOrderItemsBean.setItemId(selectedSku.getSkuInfo());
        // Only the first value of a comma-separated distribution type is sent, e.g. "A,B" sends
        // "A".
        addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
        List<AddOrderItemsBean> items = new ArrayList<>();
        items.add(addOrderItemsBean);
        KprogresshudUtilsPlanB.show(mContext);
        GetBuilder builder = new GetBuilder();
        // The uid cookie is always sent; both token headers carry the same mobile token and are
        // added only when a user object exists.
        builder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
        if (BaseApplication.getUser_2()!=null){
            builder.addHeader("mobileToken",BaseApplication.getUser_2().getMobileToken());
            builder.addHeader("token",BaseApplication.getUser_2().getMobileToken());
        }
        builder.url(UrlStore.Cos.volidItems);

        // areaId 为 "省-市-区[-镇]" 时按区域拆分传参，否则整体作为地址
        String[] split = areaId.split("-");
        // For example "P-C-D-T" sends province P, city C, county D and town T plus the address
        // field; "P-C" sends only province and city plus the address; a value with no "-" is sent
        // whole as the address.
        if (split.length > 1) {
            builder.addParams("province", split[0]).addParams("city", split[1]);
            if (split.length > 2) {
                builder.addParams("county", split[2]);
            }
            if (split.length == 4) {
                builder.addParams("town", split[3]);
            }
            builder.addParams("address",address);
        } else {
            builder.addParams("address", areaId);
        }
        // itemNums carries the one-element item list as JSON.
        builder.addParams("itemNums", GsonUtils.getInstance().toJson(items))
                .addParams("appType", "ZXQ").addParams("newPeople", newPeople)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KprogresshudUtilsPlanB.dismiss();
                tvShopHint.setVisibility(View.VISIBLE);
                tvShopHint.setText("网络异常");
                tvAddCart.setEnabled(false);
                tvNowBuy.setEnabled(false);
                confirm.setEnabled(false);
                activityConfirm.setEnabled(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KprogresshudUtilsPlanB.dismiss();
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                // An unparsable reply leaves the hint and the buttons as they were.
                if (baseResult == null) {
                    return;
                }
                // On a refused check the server's message becomes the hint, except in mode 3,
                // where the hint stays hidden.
                if (!baseResult.isState()) {
                    tvShopHint.setVisibility(View.VISIBLE);
                    if (buttonType == 3) {
                        tvShopHint.setVisibility(View.GONE);
                    } else {
                        tvShopHint.setText(baseResult.getMsg());
                    }
                } else {
                    tvShopHint.setVisibility(View.GONE);
                }
                tvAddCart.setEnabled(baseResult.isState());
                tvNowBuy.setEnabled(baseResult.isState());
                // Mode 3 keeps confirm and the single-purchase row enabled even when the check
                // fails; other modes let the result decide confirm and the group-buy row.
                if (buttonType == 3) {
                    confirm.setEnabled(true);
                    llAloneBuy.setEnabled(true);
                } else {
                    llGroupBuy.setEnabled(baseResult.isState());
                    confirm.setEnabled(baseResult.isState());
                }
                activityConfirm.setEnabled(baseResult.isState());
                // The grey background is set on failure and the original background is restored
                // when a later check succeeds.
                if (!baseResult.isState()) {
                    activityConfirm.setBackgroundColor(mContext.getResources().getColor(R.color.CancleColor));
                    llGroupBuy.setBackgroundColor(mContext.getResources().getColor(R.color.CancleColor));
                } else {
                    activityConfirm.setBackground(activityConfirmBg);
                    llGroupBuy.setBackground(groupBuyBg);
                }
            }
        });
    }

    /**
     * Receives the popup's result; buttonType here is the action code: -1 for close, background
     * tap or activity confirm, 1 for add to cart, 2 for buy now, 3 for single purchase, 6 for
     * group purchase, or the popup's own buttonType from the plain confirm.
     */
    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean skuBean, int count, int buttonType);
    }

}
