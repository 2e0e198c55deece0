/*
 * Builds a bottom-anchored dialog where the user picks a SKU and a delivery type for a points
 * exchange item, then reports the choice through OnSkuSelectorListener. The Builder holds the
 * selected SKU, the chosen delivery type and the button type as shared state, which the SKU view,
 * the delivery list and the address check all read and write. create() first preselects a SKU from
 * the item data and then wires the listeners. A server check of the user's area runs whenever a
 * SKU is chosen, and its reply enables or disables the confirm button and sets the hint text.
 * Confirm passes the SKU on only when both a SKU and a delivery type are set.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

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
import com.dd2007.app.ijiujiang.MVP.planA.adapter.cos.DialogSelectDistributionAdapter;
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
 * 积分兑换规格选择
 */
public class IntegralSizeDialog extends Dialog {

    public IntegralSizeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Receives the chosen SKU, a quantity that this Builder always passes as 1, and a button type
     * that is 0 from close and the current buttonType from confirm.
     */
    public static interface OnSkuSelectorListener {
        void onSkuSelector(ShopDetailsBean.DataBean.SpecSkuBean skuBean, int selectNum, int butonposition);
    }

    public static class Builder {


        /**
         * Sent with the area check only when userAreaId contains a dash; an id without dashes is
         * sent as the address instead.
         */
        String address="";
        private OnSkuSelectorListener listener;
        private ShopDetailsBean.DataBean.SpecSkuBean selectedSku;
        private TextView confirm;
        private TextView tvShopHint;
        /**
         * Sent unchanged as the newPeople parameter of every area check.
         */
        private String newPeople="6";
        private Context context;
        private String userAreaId;
        private ShopDetailsBean.DataBean detailBean;
        /**
         * buttonType is the value reported on confirm; originalButtonType keeps the constructor
         * value so that a successful check can restore it after a failed check set buttonType to
         * 0.
         */
        private int buttonType=0;
        private int originalButtonType=0;
        /*配送方式*/
        private String distributionType="";

        /**
         * The buttonType given here is passed to the listener on confirm; a failed address
         * check resets it to 0 until a later check succeeds.
         */
        public Builder(Context context, ShopDetailsBean.DataBean detailBean, int
                buttonType,String useAreaId,String address) {
            this.context = context;
            this.detailBean = detailBean;
            this.userAreaId=useAreaId;
            this.buttonType=buttonType;
            this.originalButtonType=buttonType;
            this.address=address;
        }

        public void setOnSkuSelectorLinstener(OnSkuSelectorListener linstener) {
            this.listener = linstener;
        }

        public IntegralSizeDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final IntegralSizeDialog dialog = new IntegralSizeDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.popup_integral_specifications, null);
           // confirm and tvShopHint are kept in fields because the async callbacks of volidItems
           // update them after create() returns, so volidItems must not run before these lookups.
           confirm = layout.findViewById(R.id.tv_confirm_exchange);
           tvShopHint = layout.findViewById(R.id.tv_shop_hint);

            ImageView closeImage = layout.findViewById(R.id.closeImage);
            ImageView shopPic = layout.findViewById(R.id.shop_pic);
            TextView shopPrice = layout.findViewById(R.id.shopPrice);
            TextView shopRemain = layout.findViewById(R.id.shopRemain);
            SkuSelectScrollView skuList = layout.findViewById(R.id.skuList);

            // Runs before the selectedSku check below so that a SKU preselected here decides the
            // first image and price shown.
            updateSkuData(skuList);

            /*配送方式*/
            RecyclerView rvSelectDistribution=layout.findViewById(R.id.rv_select_distribution);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvSelectDistribution.setLayoutManager(mLayoutManager);
            DialogSelectDistributionAdapter  selectDistributionAdapter=new DialogSelectDistributionAdapter();
            rvSelectDistribution.setAdapter(selectDistributionAdapter);

            // The item's comma-separated delivery types become the list rows; e.g. "1,2" gives two
            // rows, while an empty string gives one empty row, and selecting it still leaves
            // distributionType empty, so confirm keeps refusing.
            List<String> distributions = Arrays.asList(detailBean.getDistributionType().split(","));
            selectDistributionAdapter.setNewData(distributions);
            selectDistributionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap for which DoubleClick.isFastClick returns false is dropped without
                    // changing the selection.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    // The stored value and the adapter highlight are updated together, so what
                    // confirm sends matches what is shown.
                    distributionType = distributions.get(position);
                    selectDistributionAdapter.setSelect(position);
                }
            });


            // With no preselected SKU, the item-level image and price are shown; the text is
            // points, integral name, "+¥", then cash, e.g. 100 and 9.9 give "100" + name +
            // "+¥9.9".
            if (selectedSku == null){
                Glide.with(context).load(detailBean.getImagePath()).into(shopPic);
                shopPrice.setText(detailBean.getExchangeIntegral() + DDSP.getIntegralName() + "+" + "¥" + detailBean.getActivityPrice());
            }else {
                Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);
                shopPrice.setText(selectedSku.getExchangeIntegral() + DDSP.getIntegralName() + "+" + "¥" + selectedSku.getActivityPrice());
                // Quantity is forced to 1 because the address check sends itemNum taken from the
                // SKU.
                selectedSku.setItemNum(1);
            }

            shopPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImageShowActivity.class);
                    // The viewer opens whichever image is currently shown: the selected SKU's or
                    // the item's.
                    if (selectedSku == null){
                        intent.putExtra("imageUrl", detailBean.getImagePath());
                    }else {
                        intent.putExtra("imageUrl", selectedSku.getImagePath());
                    }
                    context.startActivity(intent);
                }
            });


            skuList.setListener(new OnSkuListener() {
                @Override
                public void onSelect(SkuAttribute attribute) {
                }

                @Override
                public void onUnselected(SkuAttribute attribute) {
                    // Clearing selectedSku makes confirm show the choose-a-spec toast and makes
                    // close skip the listener.
                    ToastUtils.showShort("请选择");
                    selectedSku = null;
                }

                @Override
                public void onSkuSelected(ShopDetailsBean.DataBean.SpecSkuBean skuBean) {
                    selectedSku = skuBean;
                    selectedSku.setItemNum(1);
                    // The area check is skipped when the id is null or holds the
                    // location-unavailable text, and confirm's enabled state then stays as it was.
                    if(userAreaId != null && !TextUtils.equals("无法获取定位", userAreaId))
                    volidItems(userAreaId, selectedSku);
                    shopPrice.setText(selectedSku.getExchangeIntegral() + DDSP.getIntegralName() + "+" + "¥" + selectedSku.getActivityPrice());
                    Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);


                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing still reports a selected SKU, but always with button type 0 rather
                    // than buttonType.
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, 1,0);
                    }

                    dialog.dismiss();
                }
            });

            layout.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && selectedSku != null) {
                        listener.onSkuSelector(selectedSku, 1,0);
                    }
                    dialog.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm needs both a SKU and a delivery type; the type is stored on the SKU,
                    // and the dialog is dismissed before the listener runs.
                    if (listener != null && selectedSku != null) {
                        if (!TextUtils.isEmpty(distributionType)){
                            selectedSku.setSelectDistribution(distributionType);
                            dialog.dismiss();
                            listener.onSkuSelector(selectedSku, 1,buttonType);
                        }else {
                            ToastUtils.showShort("请选择配送方式");
                        }
                    } else
                        ToastUtils.showShort("请选择规格");
                }
            });
            //已选中规格时按地址校验
            if (userAreaId != null && selectedSku != null && !TextUtils.equals("无法获取定位", userAreaId)) {
                // The SKU view listener is installed only after updateSkuData, so a preselected
                // SKU never reaches onSkuSelected, and this check covers it instead.
                selectedSku.setItemNum(1);
                volidItems(userAreaId, selectedSku);
            }

            //设置字体不受系统设置影响 防止炸字
            Resources res = context.getResources();
            Configuration configuration = res.getConfiguration();
            //设置为正常字体（字体缩放为1） 正常为1
            if(null!=configuration&&configuration.fontScale!=1){
                configuration.fontScale = 1;
                // This rewrites the configuration of the context's Resources, so the font scale of
                // 1 also affects other views that use them, not just this dialog.
                res.updateConfiguration(configuration,res.getDisplayMetrics());
            }

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));
            // Replaces the listener set earlier on rl_bg, so a background tap only dismisses and
            // does not call the listener.
            dialog.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();


            // The context must be an Activity, or this cast throws ClassCastException.
            WindowManager wm = ((Activity) context).getWindowManager();
            //设置窗口大小
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM); //设置对话框底部显示
            // Full display width combined with bottom gravity makes the dialog span the screen
            // along the bottom edge.
            lp.width = wm.getDefaultDisplay().getWidth(); //设置宽度
            dialogWindow.setAttributes(lp);

            return dialog;
        }

        /**
         * Loads the SKU grid and picks a starting SKU: the item's stored selection, otherwise the
         * first SKU when it has a single spec value; it is adopted only if it covers every spec
         * row, e.g. 2 values for 2 rows.
         */
        private void updateSkuData(SkuSelectScrollView skuList) {
            skuList.setSkuList(detailBean.getSpecSku(), detailBean.getSpecList());
            // With no SKUs nothing is preselected and selectedSku stays null.
            if (detailBean.getSpecSku() == null || detailBean.getSpecSku().isEmpty()){
                return;
            }
            ShopDetailsBean.DataBean.SpecSkuBean skuBean = null;
            if (detailBean.getSelectSku() != null){
                skuBean = detailBean.getSelectSku();
            }else if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                skuBean = detailBean.getSpecSku().get(0);
            }
            if (skuBean == null){
                return;
            }
            if (skuBean.getSpec().size() == detailBean.getSpecList().size()){
                selectedSku = skuBean;
                // selectedSku is set even for a SKU not marked "有库存", but only an in-stock one is
                // highlighted in the grid.
                if ("有库存".equalsIgnoreCase(skuBean.getStock())){
                    skuList.setSelectedSku(selectedSku);
                }

            }

        }

        /**
         * 检验配送地址是否正确
         *
         * @param areaId
         * @param skuBean
         */
        private void volidItems(String areaId, ShopDetailsBean.DataBean.SpecSkuBean skuBean) {

            // Sends one order line built from the SKU's itemNum and skuInfo and the item's first
            // listed delivery type, not the one chosen in the dialog.
            List<AddOrderItemsBean> addOrderItemsBeans = new ArrayList<>();
            AddOrderItemsBean addOrderItemsBean = new AddOrderItemsBean();
            addOrderItemsBean.setItemNum(skuBean.getItemNum() + "");
            addOrderItemsBean.setItemId(skuBean.getSkuInfo());
            addOrderItemsBean.setDistributionType(detailBean.getDistributionType().split(",")[0]);
            addOrderItemsBeans.add(addOrderItemsBean);

            // The progress overlay is dismissed in both callbacks.
            KprogresshudUtilsPlanA.show(context);
            GetBuilder getBuilder = new GetBuilder();
            // The uid cookie is always sent; the token headers are added only when
            // BaseApplication.getUser_2() is non-null.
            getBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null){
                getBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                getBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            getBuilder.url(UrlStore.Cos.volidItems);

            // A dashed id is read as province-city-county with an optional town; exactly two parts
            // send no county. An id with no dash is sent whole as the address.
            String[] split = areaId.split("-");
            if (split.length > 1){
                // For example "a-b-c" sends province a, city b, county c and the address field,
                // and "a-b-c-d" also sends town d.
                getBuilder.addParams("province", split[0])
                        .addParams("city", split[1]);
                        if (split.length > 2)
                            getBuilder.addParams("county", split[2]);
                        if(split.length==4)
                            getBuilder.addParams("town",split[3]);
                getBuilder.addParams("address", address);

            }else {
                getBuilder.addParams("address", areaId);
            }
            // itemNums is the one-element list serialized as JSON; appType and newPeople are fixed
            // values.
            getBuilder.addParams("itemNums", GsonUtils.getInstance().toJson(addOrderItemsBeans))
                    .addParams("appType","ZXQ")
                    .addParams("newPeople", newPeople)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    KprogresshudUtilsPlanA.dismiss();
                    tvShopHint.setVisibility(View.VISIBLE);
                    tvShopHint.setText("网络异常");
                    // A network failure disables confirm and shows a network-error hint until a
                    // later check succeeds.
                    confirm.setEnabled(false);
                }

                @SuppressLint("ResourceAsColor")
                @Override
                public void onResponse(String response, int id) {
                    KprogresshudUtilsPlanA.dismiss();
                    BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                    // An unparsable reply returns early, leaving the confirm button and the hint
                    // as they were.
                    if (baseResult == null) return;
                    // Confirm is enabled exactly when the server accepts the area.
                    confirm.setEnabled(baseResult.isState());
                    if (baseResult.isState()){
                        tvShopHint.setVisibility(View.GONE);
                        // Success restores the button type given to the constructor.
                        buttonType=originalButtonType;
                    }else {
                        tvShopHint.setVisibility(View.VISIBLE);
                        tvShopHint.setText(baseResult.getMsg());
                        // A rejected address drops buttonType to 0 until a later check succeeds.
                        buttonType=0;
                    }
                }
            });
        }
    }


}
