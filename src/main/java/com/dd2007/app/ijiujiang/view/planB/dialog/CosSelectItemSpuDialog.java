/*
 * Builds a bottom-anchored dialog where the user picks a spec SKU, a quantity and a distribution
 * type for one item, then reports the choice through OnSkuSelectorListener. Builder collects the
 * item details, count, area id, address and new-user flag; create inflates the layout, shows one
 * button group chosen by buttonType, preselects a default SKU and wires every handler. Each change
 * of SKU, quantity or distribution calls volidItems, whose server response shows a hint and
 * enables or disables the purchase buttons. The handlers and the network callback all share the
 * Builder's selectedSku, distributionType and view fields, so setDetailBean must come before
 * create.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.DialogSelectDistributionAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.ui.KprogresshudUtilsPlanB;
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
 * Adds no state or behaviour of its own; Builder.create builds it through the two-argument
 * constructor with the NPDialog style and sets up all of its content.
 */
public class CosSelectItemSpuDialog extends Dialog {
    public CosSelectItemSpuDialog(@NonNull Context context) {
        super(context);
    }

    public CosSelectItemSpuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * After create returns, this Builder still holds the live selection state: the installed
     * handlers read and write its selectedSku, distributionType and view fields. A second create
     * call would point those fields at the newer layout, so one Builder should back one dialog.
     */
    public static class Builder {

        private Context context;
        /**
         * Null means no complete spec is chosen. It is set by updateSkuData or onSkuSelected and
         * cleared by onUnselected, and its itemNum is overwritten to follow the count view before
         * each validation.
         */
        private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
        private ShopDetailsBean.DataBean detailBean;
        private OnSkuSelectorListener listener;
        /**
         * Initial text of the count view; if setCount is never called the view starts at 0.
         */
        private int count;
        private String address;
        /**
         * Either a dash-separated area string or the "无法获取定位" value. When it is null, volidItems
         * never sends a request.
         */
        private String userAreaId;
        private String newPeople; //新用户进来
        /**
         * Values 3, 6 and 7 also fall into the plain-confirm case. They choose which price is
         * shown: 3 shows the single price, 6 and 7 the activity price. Value 3 also changes how
         * the validation result enables buttons. The plain confirm button passes this value on to
         * the listener.
         */
        private int buttonType = 0;   //按钮类型 0立即购买显示 4活动确认按钮显示 5拼团按钮显示 其他确认按钮显示

        TextView confirm;
        TextView activityConfirm;
        TextView tvAddCart;
        TextView tvNowBuy;
        LinearLayout llAloneBuy;
        LinearLayout llGroupBuy;
        TextView tvAloneBuyP;
        TextView tvGroupBuyP;
        TextView tvShopHint;
        /**
         * Captured in create before any validation, so a later successful response can restore
         * them after a failure has replaced them with a flat colour.
         */
        private Drawable activityConfirmBg, groupBuyBg;
        /**
         * Every purchase button and volidItems need this to be non-empty. It is set only by
         * tapping a distribution option or by the single-option auto-select in create.
         */
        private String distributionType = ""; // 配送方式  默认配送方式为空的

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This constructor is the only way to set buttonType; the one-argument form leaves it at
         * 0, which shows the add-to-cart and buy-now pair.
         */
        public Builder(Context context, int buttonType) {
            this.context = context;
            this.buttonType = buttonType;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setUserAreaId(String areaId) {
            this.userAreaId = areaId;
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

        /**
         * Required before create. Both create and updateSkuData dereference it with no null check,
         * and its distribution string is split without one.
         */
        public Builder setDetailBean(ShopDetailsBean.DataBean detailBean) {
            this.detailBean = detailBean;
            return this;
        }

        /**
         * With no listener, every purchase button only shows the select-spec toast, and close or a
         * background tap dismisses without reporting.
         */
        public Builder setListener(OnSkuSelectorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds the dialog in a fixed order. It first sets up the layout and button visibility,
         * then the distribution list, then the SKU list and its default selection. Next it shows
         * the first price and image and installs the handlers. Last it runs a validation and sizes
         * the window. The distribution auto-select runs before the SKU setup, so a preselected SKU
         * can be validated at once.
         */
        public CosSelectItemSpuDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 1.得到布局文件
            final CosSelectItemSpuDialog dialog = new CosSelectItemSpuDialog(context, R.style.NPDialog); // 默认自带样式
            View layout = inflater.inflate(R.layout.dialog_select_item_spu, null);
            // The content fills the dialog's width and wraps its height; the window itself is
            // stretched to screen width at the end.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // 底部按钮layout
            LinearLayout llBtnHome = layout.findViewById(R.id.ll_btnHome);
            LinearLayout llGroupBtnHome = layout.findViewById(R.id.ll_group_btnHome);

            confirm = layout.findViewById(R.id.tv_confirm);
            activityConfirm = layout.findViewById(R.id.tv_activity_confirm);
            tvAddCart = layout.findViewById(R.id.tv_addCart);
            tvNowBuy = layout.findViewById(R.id.tv_nowBuy);
            llAloneBuy = layout.findViewById(R.id.ll_aloneBuy);
            tvAloneBuyP = layout.findViewById(R.id.tv_aloneBuyP);
            llGroupBuy = layout.findViewById(R.id.ll_groupBuy);
            tvGroupBuyP = layout.findViewById(R.id.tv_groupBuyP);
            tvShopHint = layout.findViewById(R.id.tv_shop_hint);
            // Read straight after inflation, so these are the layout's own backgrounds, not the
            // grey applied on a failed validation.
            activityConfirmBg = activityConfirm.getBackground();
            groupBuyBg = llGroupBuy.getBackground();


            // Exactly one control set ends up visible. For example, buttonType 3 reaches the last
            // branch: only the plain confirm button shows, and it reports type 3.
            if (buttonType == 0) { // 立即购买
                llBtnHome.setVisibility(View.VISIBLE);
                llGroupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.GONE);
            } else if (buttonType == 4) { // 活动确认按钮
                llBtnHome.setVisibility(View.GONE);
                llGroupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.VISIBLE);
            } else if (buttonType == 5) { // 拼团按钮
                llGroupBtnHome.setVisibility(View.VISIBLE);
                llBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.GONE);
                activityConfirm.setVisibility(View.GONE);

            } else {  // 确定按钮
                llBtnHome.setVisibility(View.GONE);
                llGroupBtnHome.setVisibility(View.GONE);
                confirm.setVisibility(View.VISIBLE);
                activityConfirm.setVisibility(View.GONE);

            }

            // 上面布局
            ImageView closeImage = layout.findViewById(R.id.closeImage);
            ImageView shopPic = layout.findViewById(R.id.shop_pic);
            final TextView shopPrice = layout.findViewById(R.id.shopPrice);
            TextView shopRemain = layout.findViewById(R.id.shopRemain);

            TextView subtract = layout.findViewById(R.id.subtract);
            TextView add = layout.findViewById(R.id.add);

            // 配送方式选择列表
            RecyclerView rvSelectDistribution = layout.findViewById(R.id.rv_select_distribution);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvSelectDistribution.setLayoutManager(layoutManager);
            DialogSelectDistributionAdapter selectAdapter = new DialogSelectDistributionAdapter();
            rvSelectDistribution.setAdapter(selectAdapter);
            // The item's distribution string is comma-separated. For example, "A,B" gives two
            // options with none selected, so the user must tap one before buying. "A" gives one
            // option, auto-selected below. An empty string gives one empty option, which stays
            // selected but still counts as unchosen.
            List<String> distributions = Arrays.asList(detailBean.getDistributionType().split(","));
            selectAdapter.setNewData(distributions);
            selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps for which DoubleClick.isFastClick returns false are dropped, so the
                    // selection and validation below do not run for them.
                    if (!DoubleClick.isFastClick(position)) return;
                    // Stores the picked option, highlights it, and revalidates with the current
                    // SKU. If no SKU is chosen yet, volidItems returns without a request.
                    distributionType = distributions.get(position);
                    selectAdapter.setSelect(position);
                    // 选择之后调用接口
                    volidItems(userAreaId, selectedSku);
                }
            });
            // With a single option, it is chosen without a tap. No request is sent here; the later
            // SKU checks in create send it when a SKU is preselected.
            if (distributions != null && distributions.size() == 1) {
                distributionType = distributions.get(0);
                selectAdapter.setSelect(0);
            }

            // 规格选择列表
            final SkuSelectScrollView skuList = layout.findViewById(R.id.skuList);
            // 初始化sku 列表 该方法可见下面
            updateSkuData(skuList);

            // The price shown depends on buttonType. 3 uses the single price, 6 and 7 use the
            // activity price, and any other value uses the normal price and also fills the single
            // and group price labels. With no SKU chosen, the item-level image and prices are
            // used.
            if (selectedSku == null) { // 若没有选规格
                Glide.with(context).load(detailBean.getImagePath()).into(shopPic);

                if (this.buttonType == 3) {
                    shopPrice.setText("¥" + detailBean.getSinglePrice());
                } else if (this.buttonType == 6) {
                    shopPrice.setText("¥" + detailBean.getActivityPrice());
                } else if (this.buttonType == 7) {
                    shopPrice.setText("¥" + detailBean.getActivityPrice());
                } else {
                    shopPrice.setText("¥" + detailBean.getPrice());
                    tvAloneBuyP.setText("" + detailBean.getSinglePrice());
                    tvGroupBuyP.setText("" + detailBean.getActivityPrice());
                }

            } else { // 已经选规格
                Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);

                if (this.buttonType == 3) {
                    shopPrice.setText("¥" + selectedSku.getSinglePrice());
                } else if (this.buttonType == 6) {
                    shopPrice.setText("¥" + selectedSku.getActivityPrice());
                } else if (this.buttonType == 7) {
                    shopPrice.setText("¥" + selectedSku.getActivityPrice());
                } else {
                    shopPrice.setText("¥" + selectedSku.getPrice());
                    tvAloneBuyP.setText("" + selectedSku.getSinglePrice());
                    tvGroupBuyP.setText("" + selectedSku.getActivityPrice());
                }

                // The quantity is reset to 1 for this first validation. A null area id still
                // passes this check, but volidItems then returns without sending.
                selectedSku.setItemNum(1);
                if (!TextUtils.equals("无法获取定位", this.userAreaId)) {
                    // 调用接口
                    volidItems(this.userAreaId, selectedSku);
                }

            }
            // Opens the full-size viewer on the chosen SKU's image, or the item image when none is
            // chosen, decided at tap time.
            shopPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    if (selectedSku == null) {
                        intent.putExtra("imageUrl", detailBean.getImagePath());
                    } else {
                        intent.putExtra("imageUrl", selectedSku.getImagePath());
                    }

                    context.startActivity(intent);
                }
            });


            // 下面布局
            final TextView countView = layout.findViewById(R.id.count);
            // From here on this view's text is the quantity source. Every handler parses it with
            // Integer.valueOf instead of keeping a separate counter.
            countView.setText("" + count);


            skuList.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    // Clearing the SKU makes every purchase button fall back to the select-spec
                    // toast until a full spec is chosen again.
                    selectedSku = null;
                }

                @Override
                public void onSelect(SkuAttribute skuAttribute) {

                }

                @Override
                public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean sku) {
                    selectedSku = sku;
                    // The new SKU takes the current quantity, so switching specs keeps the count
                    // the user set.
                    selectedSku.setItemNum(Integer.valueOf(countView.getText().toString())); // 更新回去
                    if (!TextUtils.equals("无法获取定位", Builder.this.userAreaId)) {
                        volidItems(Builder.this.userAreaId, selectedSku);
                    }

                    // Same price choice as at setup, repeated because each SKU carries its own
                    // prices and image.
                    if (buttonType == 3) {
                        shopPrice.setText("¥" + selectedSku.getSinglePrice());
                    } else if (buttonType == 6) {
                        shopPrice.setText("￥" + selectedSku.getActivityPrice());
                    } else if (buttonType == 7) {
                        shopPrice.setText("￥" + selectedSku.getActivityPrice());
                    } else {
                        shopPrice.setText("¥" + selectedSku.getPrice());
                        tvAloneBuyP.setText("" + selectedSku.getSinglePrice());
                        tvGroupBuyP.setText("" + selectedSku.getActivityPrice());
                    }
                    Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);
                }

            });

            // Quantity buttons get handlers only when newPeople is null; for any other value the
            // count stays at its initial value.
            if (newPeople == "2") {
            } else if (newPeople == null) {
                subtract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedSku != null) {
                            int i = Integer.valueOf(countView.getText().toString());
                            // The count never drops below 1 here. For example, 2 becomes 1 and is
                            // revalidated, while a tap at 1 does nothing.
                            if (i > 1) {
                                i--;
                                countView.setText("" + i);
                                selectedSku.setItemNum(i);
                                volidItems(Builder.this.userAreaId, selectedSku);
                            }
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });

                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedSku != null) {
                            int i = Integer.valueOf(countView.getText().toString());
                            // There is no upper limit in this code; whether a larger quantity is
                            // accepted is shown only by the validation response.
                            i++;
                            countView.setText("" + i);
                            selectedSku.setItemNum(i);
                            volidItems(Builder.this.userAreaId, selectedSku);
                        } else {
                            ToastUtils.showShort("请选择规格");
                        }
                    }
                });
            }


            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing reports the current SKU with type -1 without checking the
                    // distribution type, then dismisses in every case.
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                .getText().toString()), -1);
                    }
                    dialog.dismiss();
                }

            });
            // A tap on the background view behaves the same as the close icon.
            layout.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                .getText().toString()), -1);
                    }
                    dialog.dismiss();
                }

            });

            // Setting a listener makes this view clickable, so taps on it are consumed here
            // instead of reaching a parent's click handler.
            layout.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }

            });

            // Reports type -1, like close, but only after both a SKU and a distribution type are
            // chosen. The choice is copied onto the SKU before the dialog is dismissed.
            activityConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);

                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), -1);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });
            // Reports the dialog's own buttonType as the type, so callers with values such as 3, 6
            // or 7 can tell which flow confirmed.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);
                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), buttonType);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // Reports type 1 after the same SKU and distribution checks as the other purchase
            // buttons.
            tvAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);
                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), 1);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // Reports type 2 after the same checks.
            tvNowBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);
                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), 2);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // The single and group prices come from the selected SKU when there is one and from
            // the item otherwise.
            tvAloneBuyP.setText("" + (selectedSku != null ? selectedSku.getSinglePrice() : detailBean.getSinglePrice()));
            // Reports type 3 after the same checks.
            llAloneBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);
                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), 3);
                        }
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            tvGroupBuyP.setText("" + (selectedSku != null ? selectedSku.getActivityPrice() : detailBean.getActivityPrice()));
            // Reports type 6. Unlike the other buttons, it notifies the listener before
            // dismissing.
            llGroupBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                        } else {
                            selectedSku.setSelectDistribution(distributionType);
                            listener.onSkuSelector(selectedSku, Integer.valueOf(countView
                                    .getText().toString()), 6);
                            dialog.dismiss();
                        }

                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // This final check runs only with a known area and a preselected SKU, using the count
            // from setCount, and like the other call sites it skips "无法获取定位". It can repeat the
            // request already sent above when the SKU was preselected.
            if (!(userAreaId == null) && !(selectedSku == null) && !TextUtils.equals("无法获取定位", userAreaId)) {
                int num = Integer.valueOf(countView.getText().toString());
                selectedSku.setItemNum(num);
                volidItems(userAreaId, selectedSku);
            }

            // Casting the context to Activity means the Builder must be given an Activity, or
            // create throws ClassCastException here.
            Window dialogWindow = dialog.getWindow();
            Activity activity = (Activity) context;
            WindowManager m = activity.getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Anchors the dialog to the screen bottom and sets its width to the display width.
            dialogWindow.setGravity(Gravity.BOTTOM); // 修改为底部出来
            p.width = m.getDefaultDisplay().getWidth(); // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);

            return dialog;
        }


        /**
         * 初始化sku 列表，并选中默认规格
         *
         * @param skuList
         */
        private void updateSkuData(SkuSelectScrollView skuList) {
            skuList.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());


            if (detailBean.getSpecSku() != null && !detailBean.getSpecSku().isEmpty()) {
                ShopDetailsBean.DataBean.SpecSkuBean selectedData = null;

                if (detailBean.getSelectSku() != null) {
                    selectedData = detailBean.getSelectSku();
                } else if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                    selectedData = detailBean.getSpecSku().get(0);
                }
                if (selectedData != null && selectedData.getSpec().size() == detailBean.getSpecList().size()) {
                    selectedSku = selectedData;
                    if ("有库存".equalsIgnoreCase(selectedData.getStock())) {
                        skuList.setSelectedSku(selectedSku);
                    }
                }
            }
        }

        /**
         * 选择了规格后校验商品
         *
         * @param areaId
         * @param specSkuBean
         */
        private void volidItems(String areaId, ShopDetailsBean.DataBean.SpecSkuBean specSkuBean) {
            // A null SKU, a missing item number or an empty skuInfo makes the call return
            // silently, with no progress shown and no button change.
            if (ObjectUtils.isNotEmpty(specSkuBean) && ObjectUtils.isNotEmpty(specSkuBean.getItemNum()) && ObjectUtils.isNotEmpty(specSkuBean.getSkuInfo())) {
                AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
                addOrderItemsBean.setItemNum(specSkuBean.getItemNum() + "");
                addOrderItemsBean.setItemId(specSkuBean.getSkuInfo());
                // Nothing is sent until a distribution type is chosen. With several options and
                // none picked yet, every call made before the first pick returns here without a
                // request, and the buttons keep their current enabled state. Without an area id,
                // or with the "无法获取定位" value, nothing is sent either, as the final check in
                // create skips both.
                if (TextUtils.isEmpty(distributionType) || areaId == null || TextUtils.equals("无法获取定位", areaId)) return;
                addOrderItemsBean.setDistributionType(distributionType);
                List<AddOrderItemsBean> items = new ArrayList<>();
                items.add(addOrderItemsBean);

                // The progress indicator is dismissed in both callbacks before anything else,
                // including when the response fails to parse.
                KprogresshudUtilsPlanB.show(context);
                GetBuilder builder =new GetBuilder();
                // The uid cookie is always sent; user token headers are added only when
                // BaseApplication has a user object.
                builder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
                if (BaseApplication.getUser_2() != null) {
                    builder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                    builder.addHeader("mobileToken", BaseApplication.getUser_2().getAccessToken());
                    builder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
                }
                builder.url(UrlStore.Cos.volidItems);

                // areaId is split on "-" as province-city[-county[-town]]. For example "P-C-X"
                // sends province P, city C and county X. A value with no "-" is sent whole as the
                // address instead, and the builder's address field is not used.
                String[] split = areaId.split("-");
                if (split.length > 1) {
                    builder.addParams("province", split[0])
                            .addParams("city", split[1]);
                    if (split.length > 2) {
                        builder.addParams("county", split[2]);
                    }
                    if (split.length == 4) {
                        builder.addParams("town",split[3]);
                    }
                    builder.addParams("address",address);
                }else {
                    builder.addParams("address",areaId);
                }
                // itemNums carries a JSON list holding the one item built above. appType is fixed,
                // and newPeople is sent as stored, possibly null.
                builder.addParams("itemNums", GsonUtils.getInstance().toJson(items))
                        .addParams("appType","ZXQ")
                        .addParams("newPeople", newPeople)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error the hint reads "网络异常" and four buttons are
                                // disabled; the single and group buy layouts keep their current
                                // state.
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
                                // An unparseable response leaves the hint and buttons as they
                                // were.
                                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                                if (baseResult == null) {
                                    return;
                                }
                                // A failed check shows the server message in the hint, except with
                                // buttonType 3, where the hint is hidden.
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
                                // With buttonType 3, confirm and the single buy layout stay
                                // enabled even when the check fails; otherwise confirm and the
                                // group buy layout follow the result.
                                if (buttonType == 3) {
                                    confirm.setEnabled(true);
                                    llAloneBuy.setEnabled(true);
                                } else {
                                    llGroupBuy.setEnabled(baseResult.isState());
                                    confirm.setEnabled(baseResult.isState());
                                }

                                activityConfirm.setEnabled(baseResult.isState());

                                // Failure greys the activity and group buttons; a later success
                                // restores their original background.
                                if (!baseResult.isState()) {
                                    int cancelColor = ContextCompat.getColor(context, R.color.CancleColor);
                                    activityConfirm.setBackgroundColor(cancelColor);
                                    llGroupBuy.setBackgroundColor(cancelColor);
                                } else {
                                    activityConfirm.setBackground(activityConfirmBg);
                                    llGroupBuy.setBackground(groupBuyBg);
                                }
                            }
                        });
            }
        }


    }

    /**
     * count is parsed from the count view. type names the control that fired: -1 for close,
     * background or the activity confirm, 1 for add to cart, 2 for buy now, 3 for single buy, 6
     * for group buy, and the dialog's buttonType for the plain confirm.
     */
    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean sku, int count, int type);
    }

}
