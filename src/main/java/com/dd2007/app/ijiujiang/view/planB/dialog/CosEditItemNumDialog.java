/*
 * Lets the user change the quantity of one shopping-cart item in a centered dialog. Builder
 * collects the item and the cart view, and create inflates the layout, pre-fills the current
 * quantity and wires the buttons. Confirm validates and caps the number, writes it into the item
 * and reports it to the view. It then marks the item checked, asks the view to refresh and closes,
 * while cancel only closes.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shopping_cart.ShoppingCartContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopItemsBean;

/**
 * 修改商品数量弹框
 */
public class CosEditItemNumDialog extends Dialog {

    public CosEditItemNumDialog(@NonNull Context context) {
        super(context);
    }

    public CosEditItemNumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private ShoppingCartContract.View mView;
        private int editStatus;
        private CosOrderShopItemsBean item;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCosOrderShopItemsBean(CosOrderShopItemsBean item) {
            this.item = item;
            return this;
        }

        public Builder setmView(ShoppingCartContract.View view) {
            this.mView = view;
            return this;
        }

        public Builder setEditStatus(int editStatus) {
            this.editStatus = editStatus;
            return this;
        }

        /**
         * The item and view setters must be called before create, because create reads the item at
         * once and the confirm handler calls the view.
         */
        public CosEditItemNumDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosEditItemNumDialog dialog = new CosEditItemNumDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_cos_edit_itemnum, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            // The context must be an Activity; its display width sets the dialog to 80% of the
            // screen.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            wl.width = (int) (m.getDefaultDisplay().getWidth() * 0.80);
            window.setAttributes(wl);

            EditText edtItemnum = (EditText) layout.findViewById(R.id.edt_itemnum);
            // The empty-string concatenation turns the numeric quantity into text for the field.
            edtItemnum.setText("" + item.getItemNum());
            TextView tvAlter = (TextView) layout.findViewById(R.id.tv_alter);
            TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);

            tvAlter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String input = edtItemnum.getText().toString().trim();
                    // Empty input and any all-zero input such as "0" or "00" are rejected.
                    if (TextUtils.isEmpty(input) || input.matches("0+")) {
                        mView.showMsg("请输入商品数量");
                    } else {
                        //设置修改的数量，最多199
                        int num = Integer.parseInt(input);
                        // Values of 200 or more are capped: "12" stays 12, "250" becomes 199, and
                        // "007" passes the zero check and parses to 7.
                        if (num < 200) {
                            item.setItemNum(num);
                        } else {
                            item.setItemNum(199);
                        }
                        // Reads the quantity back from the item, so the view receives the capped
                        // value.
                        mView.updateCartItemNum(item.getId(), item.getItemNum());

                        //设置选中状态
                        item.setChecked(true);
                        // The item is marked checked before the refresh, so the adapter reflects
                        // both the new quantity and the selection.
                        mView.adapterShopItemChack();
                        dialog.dismiss();
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel leaves the item unchanged.
                    dialog.dismiss();
                }
            });

            return dialog;
        }
    }

}
