/*
 * Builds a bottom-anchored dialog in which a shopper picks a product SKU, a quantity and a
 * delivery method, and reports the choice to a caller-supplied listener. The nested Builder
 * collects the product detail, area id, address, count and newPeople flag through setters, and
 * create() then inflates the layout, shows the button group for buttonType, wires every handler
 * and sizes the window. The selected SKU and delivery type live in Builder fields shared by the
 * handlers and volidItems. Changing the delivery method, the count, or (given a usable area) the
 * SKU sends a server check whose reply enables or disables the purchase buttons. setDetailBean
 * must be called before create(), because create reads detailBean at once.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.DialogSelectDistributionAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanA;
import com.dd2007.app.ijiujiang.view.sku_view.bean.SkuAttribute;
import com.dd2007.app.ijiujiang.view.sku_view.view.OnSkuListener;
import com.dd2007.app.ijiujiang.view.sku_view.view.SkuSelectScrollView;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Dialog whose only added behaviour is its constructors; all content, handlers and state are set
 * up by Builder.create().
 */
public class CosSelectItemSpuDialog extends Dialog {
    public CosSelectItemSpuDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Themed constructor, used by create() with R.style.NPDialog.
     */
    public CosSelectItemSpuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds both the settings and the live state of the dialog it creates. The view fields and
     * selectedSku are assigned inside create() and read later by the click handlers and by
     * volidItems, so they always refer to the most recently created dialog.
     */
    public static class Builder {
        private Context context;
        private OnSkuSelectorListener listener;

        /**
         * Assigned in create() and toggled later from the volidItems callbacks, which is why they
         * are fields rather than locals.
         */
        TextView confirm, activityConfirm, tvAddCart, tvNowBuy, tvAloneBuyP, tvGroupBuyP,tvShopHint;
        private ShopDetailsBean.DataBean detailBean;
        /**
         * Null until updateSkuData preselects a SKU or the user picks one. onUnselected clears it
         * again, and every purchase handler refuses to continue while it is null.
         */
        private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
        /**
         * userAreaId is a "-" separated area path, or the "无法获取定位" value that suppresses server
         * checks. address is sent with multi-part area ids.
         */
        private String userAreaId, address;
        /**
         * Initial text of the count view. After create() the view's text, not this field, holds
         * the current quantity.
         */
        private int count;
        /**
         * Selects the visible button group: 0 shows add-to-cart and buy-now, 4 shows the activity
         * confirm, 5 shows the alone/group pair, and any other value shows the single confirm. The
         * values 3, 6 and 7 also choose which price is displayed.
         */
        private int buttonType = 0;
        /**
         * Stays empty until a delivery option is tapped or auto-selected. Purchase handlers show a
         * toast while it is empty, and volidItems returns without sending anything.
         */
        private String distributionType = "";
        /**
         * Sent to the server as the newPeople parameter. It also decides whether the +/- buttons
         * get handlers.
         */
        private String newPeople;
        LinearLayout llAloneBuy,llGroupBuy;
        /**
         * Captured from the layout before any check runs, so that a successful check can restore
         * the backgrounds after a failed one has replaced them with a flat colour.
         */
        private Drawable activityConfirmBg, groupBuyBg;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Use this constructor to pick a button group other than 0.
         */
        public Builder(Context context, int buttonType) {
            this.context = context;
            this.buttonType = buttonType;
        }

        /**
         * Only sets the starting number in the count view; it is not clamped here.
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setUserAreaId(String userAreaId) {
            this.userAreaId = userAreaId;
            return this;
        }

        public Builder setNewPeople(String newPeople) {
            this.newPeople = newPeople;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setDetailBean(ShopDetailsBean.DataBean detailBean) {
            this.detailBean = detailBean;
            return this;
        }

        public Builder setListener(OnSkuSelectorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Steps run in this order: inflate and find views, apply buttonType visibility, build the
         * delivery list, preselect a SKU, show prices, attach handlers, run the initial check,
         * then size the window. The context must be an Activity, because the window sizing casts
         * it to one.
         */
        public CosSelectItemSpuDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosSelectItemSpuDialog dialog = new CosSelectItemSpuDialog(context, R.style.NPDialog);
            dialog.addContentView(inflater.inflate(R.layout.dialog_select_item_spu, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout btnHome = (LinearLayout) dialog.findViewById(R.id.ll_btnHome);
            LinearLayout groupBtnHome = (LinearLayout) dialog.findViewById(R.id.ll_group_btnHome);
            confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
            activityConfirm = (TextView) dialog.findViewById(R.id.tv_activity_confirm);
            tvAddCart = (TextView) dialog.findViewById(R.id.tv_addCart);
            tvNowBuy = (TextView) dialog.findViewById(R.id.tv_nowBuy);
            llAloneBuy = (LinearLayout) dialog.findViewById(R.id.ll_aloneBuy);
            tvAloneBuyP = (TextView) dialog.findViewById(R.id.tv_aloneBuyP);
            llGroupBuy = (LinearLayout) dialog.findViewById(R.id.ll_groupBuy);
            tvGroupBuyP = (TextView) dialog.findViewById(R.id.tv_groupBuyP);
            tvShopHint = (TextView) dialog.findViewById(R.id.tv_shop_hint);
            // Read before volidItems can run, since a failed check overwrites these backgrounds.
            activityConfirmBg = activityConfirm.getBackground();
            groupBuyBg = llGroupBuy.getBackground();
            //根据类型设置按钮显示
            if (buttonType == 0) {
                btnHome.setVisibility(View.VISIBLE);
                groupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.GONE);
            } else if(buttonType == 4){
                btnHome.setVisibility(View.GONE);
                groupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.VISIBLE);
            }  else if(buttonType == 5){
                // Group-buy mode: shows the alone-buy and group-buy pair, which report types 3 and
                // 6.
                groupBtnHome.setVisibility(View.VISIBLE);
                btnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.GONE);
            } else {
                btnHome.setVisibility(View.GONE);
                groupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                activityConfirm.setVisibility(View.GONE);
            }
            ImageView closeImage = dialog.findViewById(R.id.closeImage);
            ImageView shopPic = dialog.findViewById(R.id.shop_pic);
            TextView shopPrice = dialog.findViewById(R.id.shopPrice);
            TextView shopRemain = dialog.findViewById(R.id.shopRemain);
            TextView subtract = dialog.findViewById(R.id.subtract);
            TextView add = dialog.findViewById(R.id.add);
            RecyclerView rvDistribution = dialog.findViewById(R.id.rv_select_distribution);
            // Shows the delivery options as one horizontal row.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvDistribution.setLayoutManager(manager);
            DialogSelectDistributionAdapter selectAdapter = new DialogSelectDistributionAdapter();
            rvDistribution.setAdapter(selectAdapter);
            // The product's delivery types are comma separated, so "a,b" gives two options. An
            // empty string splits into one empty entry; it is auto-selected below but still counts
            // as empty for the purchase checks and volidItems.
            final List<String> distributions = Arrays.asList(detailBean.getDistributionType().split(","));
            selectAdapter.setNewData(distributions);
            selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps for which DoubleClick.isFastClick returns false are ignored, so the
                    // selection and the check are not repeated.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    distributionType = distributions.get(position);
                    selectAdapter.setSelect(position);
                    // Re-checks with the new delivery method. With no SKU selected, volidItems
                    // does nothing.
                    volidItems(userAreaId, selectedSku);
                }
            });
            // With exactly one option it is chosen up front, so the user need not tap it before
            // buying.
            if (distributions != null && distributions.size() == 1) {
                distributionType = distributions.get(0);
                selectAdapter.setSelect(0);
            }


            SkuSelectScrollView skuList = (SkuSelectScrollView) dialog.findViewById(R.id.skuList);
            // Has to run before the price branch below, because it may set selectedSku.
            updateSkuData(skuList);
            // No preselected SKU: shows the product image and product-level prices. Type 3 shows
            // the single price, 6 and 7 the activity price, and the rest the regular price plus
            // both alone/group labels.
            if (selectedSku == null) {
                Glide.with(context).load(detailBean.getImagePath()).into(shopPic);
                if (buttonType == 3) {
                    shopPrice.setText("¥" + detailBean.getSinglePrice());
                } else if (buttonType == 6) {
                    shopPrice.setText("¥" + detailBean.getActivityPrice());
                } else if (buttonType == 7) {
                    shopPrice.setText("¥" + detailBean.getActivityPrice());
                } else {
                    shopPrice.setText("¥" + detailBean.getPrice());

                    tvAloneBuyP.setText(""+detailBean.getSinglePrice());
                    tvGroupBuyP.setText(""+detailBean.getActivityPrice());
                }
            } else {
                // Same price rules as above, taken from the preselected SKU instead.
                Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);

                if (buttonType == 3) {
                    shopPrice.setText("¥" + selectedSku.getSinglePrice());
                } else if (buttonType == 6) {
                    shopPrice.setText("¥" + selectedSku.getActivityPrice());
                } else if (buttonType == 7) {
                    shopPrice.setText("¥" + selectedSku.getActivityPrice());
                } else {
                    shopPrice.setText("¥" + selectedSku.getPrice());

                    tvAloneBuyP.setText(""+selectedSku.getSinglePrice());
                    tvGroupBuyP.setText(""+selectedSku.getActivityPrice());
                }

                // This check sends an item count of 1. The check near the end of create repeats it
                // with the count view's value.
                selectedSku.setItemNum(1);
                if(!TextUtils.equals("无法获取定位",userAreaId)){
                    volidItems(userAreaId,selectedSku);
                }
            }
            // Opens the full-size image of the current SKU, or of the product when no SKU is
            // selected.
            shopPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    if (selectedSku == null) {
                        intent.putExtra("imageUrl", detailBean.getImagePath());
                    } else {
                        intent.putExtra("imageUrl", selectedSku.getImagePath());
                    }
                    context.startActivity(intent);
                }
            });
            final TextView countView = dialog.findViewById(R.id.count);
            // Every handler later parses this text with Integer.valueOf. It is only ever set from
            // int values, so it stays numeric.
            countView.setText(count + "");
            skuList.setListener(new OnSkuListener() {

                @Override
                public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean skuInfo) {
                    // Keeps the quantity across SKU changes: with the count at 3, switching SKU
                    // gives the new SKU an item count of 3 before it is checked.
                    selectedSku = skuInfo;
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

                        tvAloneBuyP.setText(""+selectedSku.getSinglePrice());
                        tvGroupBuyP.setText(""+selectedSku.getActivityPrice());
                    }
                    Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);
                }

                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    // Clears only the selection; the shown price and image stay as they were until
                    // another SKU is picked.
                    selectedSku = null;
                }

                // Intentionally empty; a selection is only acted on through onSkuSelected.
                @Override
                public void onSelect(SkuAttribute skuAttribute) {

                }
            });

            // When newPeople is null the first comparison is also true, and any non-null value
            // makes the whole condition false. So the +/- handlers are attached only when
            // newPeople is null; otherwise the count stays at its initial value.
            if(newPeople!="2"&&newPeople==null) {
                subtract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lower bound is 1: a count of 2 becomes 1 and is re-checked, while at
                        // 1 nothing changes and no request is sent.
                        if (selectedSku != null) {
                            int i = (Integer.valueOf(countView.getText().toString()));
                            if (i > 1) {
                                i = i - 1;
                                countView.setText(i + "");
                                selectedSku.setItemNum(i);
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
                        // No upper bound is applied here; the server check decides whether the
                        // buttons stay enabled.
                        if (selectedSku != null) {
                            int i = (Integer.valueOf(countView.getText().toString()));
                            i = i + 1;
                            countView.setText(i + "");
                            selectedSku.setItemNum(i);
                            volidItems(userAreaId, selectedSku);
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });
            }
            // Closing reports the current SKU and count with type -1 even when no delivery method
            // is chosen, then dismisses. Without a SKU it only dismisses.
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),-1);
                    }
                    dialog.dismiss();
                }
            });
            // A tap on the background behaves exactly like the close button.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),-1);
                    }
                    dialog.dismiss();
                }
            });
            // The empty listener makes this view clickable, so taps on it are consumed there and
            // do not dismiss the dialog the way rl_bg taps do.
            dialog.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Requires a listener, a SKU and a delivery method. It stores the method on the SKU,
            // dismisses, then reports type -1.
            activityConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        dialog.dismiss();

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),-1);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Same checks as the activity confirm, but it reports buttonType as the type.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        dialog.dismiss();

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),buttonType);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Add to cart reports type 1 after the same checks.
            tvAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        dialog.dismiss();

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),1);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Buy now reports type 2 after the same checks.
            tvNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        dialog.dismiss();

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),2);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Sets the alone-buy and group-buy labels, using the selected SKU's prices when there
            // is one and the product-level prices otherwise.
            tvAloneBuyP.setText(selectedSku != null ? ""+selectedSku.getSinglePrice() : ""+detailBean.getSinglePrice());
            // Alone buy reports type 3 after the same checks.
            llAloneBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        dialog.dismiss();

                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),3);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            tvGroupBuyP.setText(selectedSku != null ? ""+selectedSku.getActivityPrice() : ""+detailBean.getActivityPrice());
            // Group buy reports type 6. Unlike the other buttons, it calls the listener before
            // dismissing.
            llGroupBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        String selectDistribution = distributionType;
                        if (TextUtils.isEmpty(selectDistribution)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        selectedSku.setSelectDistribution(selectDistribution);
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView.getText().toString()),6);
                        dialog.dismiss();

                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // The first server check runs only when there is an area and a preselected SKU. Like
            // the other call sites, it skips the "无法获取定位" value.
            if (userAreaId != null&&selectedSku != null&&!TextUtils.equals("无法获取定位", userAreaId)) {
                // Replaces the item count of 1 set earlier with the count view's value before the
                // request is sent.
                int itemNum = Integer.valueOf(countView.getText().toString());
                selectedSku.setItemNum(itemNum);
                volidItems(userAreaId, selectedSku);
            }
            // Anchors the dialog to the bottom of the screen and stretches it to the full display
            // width.
            Window window = dialog.getWindow();
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            attributes.width = windowManager.getDefaultDisplay().getWidth();
            window.setAttributes(attributes);
            return dialog;
        }

        /**
         * Gives the SKU view every SKU and the spec list, then tries to preselect. The product's
         * own selectSku wins; otherwise the first SKU is used only when it has exactly one spec
         * value. For example, a product with one spec dimension and no selectSku preselects its
         * first SKU, while one with two dimensions preselects nothing.
         */
        private void updateSkuData(SkuSelectScrollView skuList) {
            skuList.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());
            if (detailBean.getSpecSku() != null && !detailBean.getSpecSku().isEmpty()) {
                ShopDetailsBean.DataBean.SpecSkuBean data = null;
                if (detailBean.getSelectSku() != null) {
                    data = detailBean.getSelectSku();
                } else if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                    data = detailBean.getSpecSku().get(0);
                }
                // A candidate is accepted only if it has a value for every spec dimension, meaning
                // its spec count equals the spec list size.
                if (data != null && data.getSpec().size() == detailBean.getSpecList().size ()) {
                    selectedSku = data;
                    // selectedSku is kept even without stock; only marking it in the SKU view
                    // requires the stock value "有库存".
                    if ("有库存".equalsIgnoreCase(data.getStock())) {
                        skuList.setSelectedSku(selectedSku);
                    }
                }
            }
        }


        /**
         * Checks the chosen SKU, count and delivery method against the user's area on the server,
         * then enables or disables the purchase buttons from the result. Nothing is sent while
         * distributionType is empty, so no check happens until a delivery method is chosen, nor
         * without an area id or with the "无法获取定位" value, as the final check in create skips both.
         */
        private void volidItems(String userAreaId, final ShopDetailsBean.DataBean.SpecSkuBean selectedSku) {
            // A missing SKU, item count or skuInfo sends nothing and leaves the buttons in their
            // current state.
            if (ObjectUtils.isNotEmpty(selectedSku) && ObjectUtils.isNotEmpty(selectedSku.getItemNum()) && ObjectUtils.isNotEmpty(selectedSku.getSkuInfo())) {
                AddOrderItemsBean itemBean = new AddOrderItemsBean();
                itemBean.setItemNum(selectedSku.getItemNum() + "");
                itemBean.setItemId(selectedSku.getSkuInfo());
                if (TextUtils.isEmpty(distributionType) || userAreaId == null || TextUtils.equals("无法获取定位", userAreaId)) {
                    return;
                }
                itemBean.setDistributionType(distributionType);
                List<AddOrderItemsBean> list = new ArrayList<>();
                list.add(itemBean);
                // The progress indicator is dismissed first thing in both callbacks.
                KprogresshudUtilsPlanA.show(context);
                GetBuilder builder = new GetBuilder();
                // Sends the uid cookie always, and the token headers only when a user object is
                // present.
                builder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
                if (BaseApplication.getUser_2() != null) {
                    builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken())
                            .addHeader("mobileToken", BaseApplication.getUser_2().getAccessToken())
                            .addHeader("token", BaseApplication.getUser_2().getMobileToken());
                }
                builder.url(UrlStore.Cos.volidItems);
                // userAreaId is a "-" separated area path. Any value with two or more parts is
                // read as province-city-county with an optional town, for example "A-B-C-D" gives
                // province A, city B, county C, town D. With exactly two parts, only province and city
                // are sent. With one part the whole value is sent as the
                // address.
                String[] areas = userAreaId.split("-");
                if(areas.length>1){
                    builder.addParams("province", areas[0]);
                    builder.addParams("city", areas[1]);
                    if(areas.length>2){
                        builder.addParams("county", areas[2]);
                    }

                    if(areas.length==4){
                        builder.addParams("town", areas[3]);
                    }
                    // With a multi-part area id, the separately set address is sent alongside the
                    // parts.
                    builder.addParams("address", address);
                }else {
                    builder.addParams("address", userAreaId);
                }
                // itemNums is a JSON array holding the single item built above (count, skuInfo as
                // id, delivery type); appType is fixed and newPeople is passed through unchanged.
                builder.addParams("itemNums", GsonUtils.getInstance().toJson(list))
                        .addParams("appType", "ZXQ").addParams("newPeople", newPeople)
                        .build().execute(new StringCallback() {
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

                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onResponse(String response, int id) {
                        KprogresshudUtilsPlanA.dismiss();
                        BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                        // An unparseable reply changes nothing beyond hiding the progress
                        // indicator.
                        if (result == null) {
                            return;
                        }
                        // A failed check shows the server's message, except in buttonType 3, where
                        // the hint stays hidden.
                        if(!result.isState()){
                            tvShopHint.setVisibility(View.VISIBLE);
                            if (buttonType == 3) {
                                tvShopHint.setVisibility(View.GONE);
                            }else {
                                tvShopHint.setText(result.getMsg());
                            }
                        }else {
                            tvShopHint.setVisibility(View.GONE);
                        }
                        // Cart and buy-now follow the check result directly.
                        tvAddCart.setEnabled(result.isState());
                        tvNowBuy.setEnabled(result.isState());
                        // In buttonType 3 the confirm and alone-buy stay enabled whatever the
                        // result; otherwise group-buy and confirm follow it.
                        if(buttonType == 3){
                            confirm.setEnabled(true);
                            llAloneBuy.setEnabled(true);
                        }else {
                            llGroupBuy.setEnabled(result.isState());
                            confirm.setEnabled(result.isState());
                        }
                        activityConfirm.setEnabled(result.isState());
                        if(!result.isState()){
                            // A failed check greys the buttons out. A later successful check
                            // restores the original background.
                            activityConfirm.setBackgroundColor(context.getResources().getColor(R.color.CancleColor));
                            llGroupBuy.setBackgroundColor(context.getResources().getColor(R.color.CancleColor));
                        }else {
                            activityConfirm.setBackground(activityConfirmBg);
                            llGroupBuy.setBackground(groupBuyBg);
                        }
                    }
                });
            }

        }


    }

    /**
     * Receives the chosen SKU, the count view's number and a type code: -1 for close, background
     * and activity confirm, 1 for cart, 2 for buy now, 3 for alone buy, 6 for group buy, and
     * buttonType for the single confirm.
     */
    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean result, int count,int type);
    }
}
