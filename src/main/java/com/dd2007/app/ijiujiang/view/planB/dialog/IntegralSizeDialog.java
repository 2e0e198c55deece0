/*
 * Builds a bottom-anchored dialog where the user picks a SKU and a delivery method for an item
 * priced in points plus cash, then reports the choice through OnSkuSelectorListener. create()
 * inflates the layout and may seed a default SKU via updateSkuData. It then wires the SKU list,
 * delivery list, picture, close, background and confirm views, and these handlers share the
 * selection held in the Builder's fields. When a SKU is chosen with a usable area id, volidItems
 * sends a stock check whose reply enables or disables confirm, shows or hides a hint and sets
 * buttonType.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dd2007.app.ijiujiang.tools.DDSP;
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
 * Instances are set up by Builder.create(), which supplies the NPDialog theme and all content
 * views.
 */
public class IntegralSizeDialog extends Dialog {

    public IntegralSizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the goods data and the live selection state that the click handlers and the
     * stock-check callback read and write.
     */
    public static class Builder {
        private Context context;
        private String userAreaId;
        /**
         * Stays empty until a delivery item is tapped, and confirm refuses to proceed while it is
         * empty.
         */
        private String distributionType = "";
        private ShopDetailsBean.DataBean detailBean;
        /**
         * Assigned in create(); the volidItems callback writes to confirm and tvShopHint, so
         * volidItems may only run after create() has set them.
         */
        private TextView confirm;
        /**
         * Current SKU shared by every handler; null makes confirm show the spec toast, and close
         * and background then skip the listener.
         */
        private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
        private OnSkuSelectorListener listener;
        private TextView tvShopHint;
        String address = "";
        /**
         * Sent unchanged as the newPeople parameter of every stock check.
         */
        private String newPeople = "6";
        /**
         * Passed back to the listener on confirm; a failed stock check resets it to 0 until a
         * later check succeeds.
         */
        private int buttonType = 0;
        /**
         * Keeps the constructor's buttonType so a successful stock check can restore it after a
         * failed one set buttonType to 0.
         */
        private int originalButtonType = 0;

        /**
         * Needed before confirm is tapped; without it confirm only shows the spec toast.
         */
        public void setOnSkuSelectorLinstener(OnSkuSelectorListener listener) {
            this.listener = listener;
        }

        /**
         * address is only used as the address parameter of the stock check when userAreaId
         * contains a dash.
         */
        public Builder(Context context, ShopDetailsBean.DataBean detailBean, int buttonType, String userAreaId, String address) {
            this.context = context;
            this.detailBean = detailBean;
            this.userAreaId = userAreaId;
            this.buttonType = buttonType;
            this.originalButtonType = buttonType;
            this.address = address;
        }

        /**
         * Requires an Activity context, because the window manager is obtained by casting context.
         * updateSkuData runs first so that a default SKU's own image and price are shown below.
         * The default stock check runs after confirm and tvShopHint have been assigned.
         */
        public IntegralSizeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final IntegralSizeDialog dialog = new IntegralSizeDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.popup_integral_specifications, null);
            confirm = layout.findViewById(R.id.tv_confirm_exchange);
            tvShopHint = layout.findViewById(R.id.tv_shop_hint);
            ImageView closeImage = layout.findViewById(R.id.closeImage);
            ImageView shopPic = layout.findViewById(R.id.shop_pic);
            TextView shopPrice = layout.findViewById(R.id.shopPrice);
            TextView shopRemain = layout.findViewById(R.id.shopRemain);
            SkuSelectScrollView skuList = layout.findViewById(R.id.skuList);
            updateSkuData(skuList);
            RecyclerView rvSelectDistribution = layout.findViewById(R.id.rv_select_distribution);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvSelectDistribution.setLayoutManager(linearLayoutManager);
            DialogSelectDistributionAdapter adapter = new DialogSelectDistributionAdapter();
            rvSelectDistribution.setAdapter(adapter);
            // Delivery items come from the comma-separated distribution string: "a,b" gives two
            // items, and an empty string gives one empty item, which still leaves distributionType
            // empty when tapped.
            final List<String> distributions = Arrays.asList(detailBean.getDistributionType().split(","));
            adapter.setNewData(distributions);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                    // The tap is ignored whenever DoubleClick.isFastClick(position) returns false.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    distributionType = distributions.get(position);
                    adapter.setSelect(position);
                }
            });
            // The price text joins the points, the integral name from DDSP, "+¥" and the cash
            // price, so 100 points and 9.9 give "100" + name + "+¥9.9".
            if (selectedSku == null) {
                Glide.with(context).load(detailBean.getImagePath()).into(shopPic);
                shopPrice.setText(detailBean.getExchangeIntegral() + DDSP.getIntegralName() + "+" + "\u00A5" + detailBean.getActivityPrice());
            } else {
                Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);
                shopPrice.setText(selectedSku.getExchangeIntegral() + DDSP.getIntegralName() + "+" + "\u00A5" + selectedSku.getActivityPrice());
                // Quantity is fixed at 1 here and in every SKU pick, matching the count of 1
                // passed to the listener.
                selectedSku.setItemNum(1);
            }

            // Opens ImageShowActivity with the current SKU's image, or with the goods image when
            // no SKU is chosen.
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

            skuList.setListener(new OnSkuListener() {
                @Override
                public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean selectedSku) {
                    // Stored on the Builder so that confirm, close, background and the picture
                    // handler all see the new SKU.
                    Builder.this.selectedSku = selectedSku;
                    Builder.this.selectedSku.setItemNum(1);
                    //判断是否是无法获取的定位，无法获取则默认不请求
                    if (userAreaId != null && !TextUtils.equals("无法获取定位", userAreaId)) {
                        volidItems(userAreaId, Builder.this.selectedSku);
                    }

                    // Price and picture update at once; the stock-check reply changes only
                    // confirm, the hint and buttonType.
                    shopPrice.setText(Builder.this.selectedSku.getExchangeIntegral() +
                            DDSP.getIntegralName() + "+" +
                            "\u00A5" + Builder.this.selectedSku.getActivityPrice());

                    Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);

                }

                @Override
                public void onSelect(SkuAttribute skuAttribute) {

                }

                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    ToastUtils.showShort("请选择");
                    // Clearing the selection makes confirm show the spec toast and stops close and
                    // background from calling the listener.
                    selectedSku = null;
                }
            });


            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (selectedSku != null) {
                            // Reports the current SKU with type 0 instead of buttonType before
                            // closing.
                            listener.onSkuSelector(selectedSku, 1, 0);
                        }
                    }
                    dialog.dismiss();
                }
            });

            layout.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (selectedSku != null) {
                            listener.onSkuSelector(selectedSku, 1, 0);
                        }
                    }
                    dialog.dismiss();
                }
            });


            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SKU check comes before the delivery check, so with no SKU the spec toast
                    // shows even if no delivery type is picked.
                    if (listener != null && selectedSku != null) {
                        if (TextUtils.isEmpty(distributionType)) {
                            ToastUtils.showShort("请选择配送方式");
                            return;
                        }
                        // The chosen delivery is stored on the SKU, and the dialog is dismissed
                        // before the listener runs.
                        selectedSku.setSelectDistribution(distributionType);
                        dialog.dismiss();
                        // buttonType is 0 here if the last stock check failed, and otherwise the
                        // constructor value.
                        listener.onSkuSelector(selectedSku, 1, buttonType);
                    } else {
                        ToastUtils.showShort("请选择规格");
                    }
                }
            });

            // When a default SKU exists this sends the stock request, unless the location is
            // "无法获取定位".
            if (userAreaId != null && !TextUtils.equals("无法获取定位", userAreaId)) {
                if (selectedSku != null) {
                    selectedSku.setItemNum(1);
                    volidItems(userAreaId, selectedSku);
                }
            }
            // Forces a font scale of 1 on the context's Resources so the system font size cannot
            // enlarge this layout; this changes that Resources object, not only this dialog.
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != (float) 1) {
                    configuration.fontScale = (float) 1;
                    resources.updateConfiguration(configuration,
                            resources.getDisplayMetrics());
                }
            }
            dialog.addContentView(layout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            // Found through the dialog after addContentView, this is the rl_bg view of the
            // inflated layout; setting its click handler again leaves this one, which only
            // dismisses, as the one that runs.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            WindowManager windowManager = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);

            // The window spans the full display width and sits at the bottom because of the
            // gravity set above.
            lp.width = windowManager.getDefaultDisplay().getWidth(); //设置宽度
            window.setAttributes(lp);
            return dialog;
        }

        /**
         * Fills the SKU list and picks a default SKU. A preset SKU from the goods is preferred;
         * otherwise the first SKU is tried. The candidate must carry one spec value per spec group
         * before it is kept.
         */
        private void updateSkuData(SkuSelectScrollView skuList) {
            skuList.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());    //渲染选择规格列表
            if (detailBean.getSpecSku() != null && !detailBean.getSpecSku().isEmpty()) {
                ShopDetailsBean.DataBean.SpecSkuBean selectSku = null;
                if (detailBean.getSelectSku() != null) {
                    selectSku = detailBean.getSelectSku();
                } else {
                    // Without a preset SKU, the first SKU is a candidate only when it has exactly
                    // one spec value.
                    if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                        selectSku = detailBean.getSpecSku().get(0);
                    }
                }

                // With 2 spec groups, a candidate needs 2 spec values; a SKU with 1 value is
                // dropped and selectedSku stays null.
                if (selectSku != null && selectSku.getSpec().size() == detailBean.getSpecList().size()) { //匹配上默认sku
                    selectedSku = selectSku;
                
                    // selectedSku is kept even when out of stock, but the list only marks it when
                    // its stock text equals "有库存", ignoring case.
                    if ("有库存".equalsIgnoreCase(selectSku.getStock())){
                        skuList.setSelectedSku(selectedSku);
                    }

                }
            }
        }

        /**
         * Sends one GET stock check for a single SKU at its current quantity, with auth headers
         * and the area, and shows a progress HUD until the reply arrives.
         */
        private void volidItems(String userAreaId, ShopDetailsBean.DataBean.SpecSkuBean specSkuBean) {
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum("" + specSkuBean.getItemNum());
            addOrderItemsBean.setItemId(specSkuBean.getSkuInfo());
            // The first listed delivery type is always sent, whatever distributionType holds, so
            // "a,b" sends "a".
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            //提交库存请求
            List<AddOrderItemsBean> list = new ArrayList<>();
            list.add(addOrderItemsBean);
            KprogresshudUtilsPlanB.show(context);
            GetBuilder getBuilder = new GetBuilder();
            // The Cookie header is always sent, and both token headers carry the mobile token only
            // when a user object exists.
            getBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                getBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                getBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            getBuilder.url(UrlStore.Cos.volidItems);
            // A dash-separated area id is read as province-city-county with an optional town. An id
            // with exactly two parts sends no county. An id with
            // no dash is sent as the address itself.
            String[] split = userAreaId.split("-");
            if (split.length > 1) {
                getBuilder.addParams("province", split[0]).addParams("city", split[1]);
                if (split.length > 2)
                    getBuilder.addParams("county", split[2]);
                if (split.length == 4)
                    getBuilder.addParams("town", split[3]);
                getBuilder.addParams("address", address);
            } else {
                getBuilder.addParams("address", userAreaId);
            }
            getBuilder.addParams("itemNums", GsonUtils.getInstance().toJson(list))
                    .addParams("appType", "ZXQ")
                    .addParams("newPeople", newPeople)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure disables confirm and shows "网络异常" but leaves buttonType
                    // unchanged.
                    KprogresshudUtilsPlanB.dismiss();
                    tvShopHint.setVisibility(View.VISIBLE);
                    tvShopHint.setText("网络异常");
                    confirm.setEnabled(false);
                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onResponse(String response, int id) {
                    KprogresshudUtilsPlanB.dismiss();
                    BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                    // A reply that cannot be parsed leaves confirm, the hint and buttonType as
                    // they were.
                    if (baseResult == null) {
                        return;
                    }
                    // Success enables confirm, hides the hint and restores the original
                    // buttonType. A failure disables confirm and shows the server message in the
                    // hint.
                    confirm.setEnabled(baseResult.isState());
                    if (baseResult.isState()) {
                        tvShopHint.setVisibility(View.GONE);
                        buttonType = originalButtonType;
                    } else {
                        tvShopHint.setVisibility(View.VISIBLE);
                        tvShopHint.setText(baseResult.getMsg());
                        buttonType = 0;
                    }
                }
            });
        }
    }

    public interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean skuBean, int count, int type);
    }
}
