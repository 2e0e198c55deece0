/*
 * Builds a centered dialog for editing the quantity of one shopping-cart item. The Builder is
 * given the item and the cart view, and create() inflates the layout, sizes the window to 80% of
 * the screen width and pre-fills the item's current quantity. Confirming validates the entry and
 * caps it at 199. It then writes the quantity back to the item and asks the cart view to send the
 * update and refresh the checked state. Cancel just dismisses.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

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

public class CosEditItemNumDialog extends Dialog {

    public CosEditItemNumDialog(@NonNull Context context) {
        super(context);
    }

    public CosEditItemNumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * item must be set before create(), which reads the item's quantity at once. mView must be set
     * before the confirm button is tapped.
     */
    public static class Builder {
        private Context context;
        private ShoppingCartContract.View mView;
        private CosOrderShopItemsBean item;
        private int editStatus;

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

        public CosEditItemNumDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CosEditItemNumDialog dialog = new CosEditItemNumDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_cos_edit_itemnum, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            // Throws ClassCastException if the context is not an Activity.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

            dialogWindow.setGravity(Gravity.CENTER);//dialog在手机屏幕的位置

            // Sets the dialog to 80% of the display width. For example, a 720 px wide screen gives
            // 576 px.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            dialogWindow.setAttributes(p);

            EditText edtItemnum = layout.findViewById(R.id.edt_itemnum);
            // Concatenating with "" turns the int quantity into the String the field needs.
            edtItemnum.setText(item.getItemNum() + "");
            TextView alter = layout.findViewById(R.id.tv_alter);
            TextView cancel = layout.findViewById(R.id.tv_cancel);

            alter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String itemNum = edtItemnum.getText().toString().trim();
                    // An empty entry or one made only of zeros (such as "0" or "00") is
                    // rejected with a prompt.
                    if (TextUtils.isEmpty(itemNum) || itemNum.matches("0+")) {
                        mView.showMsg("请输入商品数量");
                    } else {
                        int num = Integer.parseInt(itemNum);
                        // Caps the quantity at 199. For example, "250" stores 199, "150" stores
                        // 150, and "007" passes the zero check and stores 7.
                        if(num<200){
                            item.setItemNum(num);
                        } else {
                            item.setItemNum(199);
                        }
                        // Sends the stored value, so a capped entry is reported as 199 rather than
                        // the number typed.
                        mView.updateCartItemNum(item.getId(), item.getItemNum());
                        // An edited item is marked as selected before the view refreshes the
                        // adapter's checked state.
                        item.setChecked(true);
                        mView.adapterShopItemChack();
                        // The dialog closes only on a valid entry. A rejected entry keeps it open
                        // with the prompt shown.
                        dialog.dismiss();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

    }
}
