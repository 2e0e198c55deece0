/*
 * Shows a product spec picker at the bottom of the screen. create() fills the price and image from
 * the detail bean, hands its specs to the spec view, and preselects a stored or single-spec item.
 * Whenever the view reports a complete item, the builder records it, tells the listener, and
 * switches the price and image to that item's values. The close button only dismisses.
 */
package com.dd2007.app.shengyijing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.ShopItemDetailsBean;
import com.dd2007.app.shengyijing.widget.sku_view.bean.SkuAttribute;
import com.dd2007.app.shengyijing.widget.sku_view.view.OnSkuListener;
import com.dd2007.app.shengyijing.widget.sku_view.view.SkuSelectScrollView;

public class ImShopItemSkuDialog extends Dialog {
    public ImShopItemSkuDialog(@NonNull Context context) {
        super(context);
    }

    public ImShopItemSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder  {
         private final Context context;
         /**
          * Must be set before create(), which reads its price, image and specs without a null
          * check.
          */
         private ShopItemDetailsBean detailBean;
         private OnSelectSkuBeanListener listener;
         /**
          * The current complete item, cleared when the view reports an attribute as deselected.
          */
         private ShopItemDetailsBean.SpecSkuBean selectedSku;
        public Builder(Context context){
            this.context = context;
        }


        public Builder setDetailBean(ShopItemDetailsBean detailBean) {
            this.detailBean = detailBean;
            return this;
        }

        public Builder setListener(OnSelectSkuBeanListener listener){
            this.listener = listener;
            return this;
        }

        public ImShopItemSkuDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //规格选择 dialog对象
            final ImShopItemSkuDialog dialog = new ImShopItemSkuDialog(context, R.style.NPDialog);
            //规格选择 view对象
            View layout = inflater.inflate(R.layout.dialog_im_shop_item_sku_syj, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView closeImage = layout.findViewById(R.id.closeImage);
            ImageView shopPic = layout.findViewById(R.id.shop_pic);
            TextView shopPrice  = layout.findViewById(R.id.shopPrice);
            TextView shopRemain  = layout.findViewById(R.id.shopRemain);
            shopPrice.setText("¥"+detailBean.getPrice());
            Glide.with(context).load(detailBean.getImagePath()).into(shopPic);
            SkuSelectScrollView skuList= layout.findViewById(R.id.skuList);
            // updateSkuData runs before setListener, so any preselection it makes happens with no
            // spec listener attached yet.
            updateSkuData(skuList);

            skuList.setListener(new OnSkuListener() {
                @Override
                public void onSelect(SkuAttribute skuAttribute) {

                }

                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    selectedSku = null;
                }

                @Override
                public void onSkuSelected(ShopItemDetailsBean.SpecSkuBean skuBean) {
                    selectedSku = skuBean;
                    // The listener is called without a null check, so setListener is needed before
                    // a complete item can be chosen.
                    listener.onSelectSpecSkuBean(selectedSku);
                    shopPrice.setText("¥"+selectedSku.getPrice());
                    Glide.with(context).load(selectedSku.getImagePath()).into(shopPic);
                }
            });

            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();
            //这里需要用到activity里的getWindowManager()方法，所以context需指向创建该对象的activity
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);

            p.width = m.getDefaultDisplay().getWidth();    //宽度为屏幕宽度
            //设置生效。
            dialogWindow.setAttributes(p);


            return dialog;
        }

        private void updateSkuData(SkuSelectScrollView view){
            // The view receives the item list and spec groups even when the item list is empty;
            // the early return below only skips preselection.
            view.setSkuList(detailBean.getSpecSku(),detailBean.getSpecList());

            ShopItemDetailsBean.SpecSkuBean itemSku = null;

            if (detailBean.getSpecSku() == null || detailBean.getSpecSku().isEmpty()) {
                return;
            }
            //初始化选择的Sku
            if (detailBean.getSelectSku() != null) {
                //状态存储
                itemSku = detailBean.getSelectSku();
            }else {

                // Without a stored choice, the first item is preselected only when it has exactly
                // one spec value.
                if (detailBean.getSpecSku().get(0).getSpec().size() == 1) {
                    itemSku = detailBean.getSpecSku().get(0);
                }
            }
            // The candidate counts only if it has one value per spec group: 2 values with 2 groups
            // passes, but 1 value with 2 groups leaves nothing selected. It is recorded even when
            // out of stock, but the view marks it selected only when its stock text is "有库存".
            if (itemSku != null && itemSku.getSpec().size() == detailBean.getSpecList().size()) {
                selectedSku = itemSku;
                //有库存时设为选中
                if ("有库存".equalsIgnoreCase(itemSku.getStock())){
                    view.setSelectedSku(selectedSku);
                }
            }


        }
    }

    /**
     * Called with each complete item the spec view reports.
     */
    public interface OnSelectSkuBeanListener{
        void onSelectSpecSkuBean(ShopItemDetailsBean.SpecSkuBean skuBean);
    }
}
