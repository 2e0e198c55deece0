/*
 * Builds a centered dialog that offers to dial a property phone number and one or more keeper
 * numbers. The Builder collects the two strings, and create() inflates the layout and hides each
 * section whose string is null or empty. It fills a list with the comma-separated keeper numbers
 * and wires every click to open the system dialer through ACTION_DIAL. The context given to the
 * Builder must be an Activity, because create() casts it to reach the window manager and size the
 * dialog.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListWyPhoneAdapter;
import com.dd2007.app.ijiujiang.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CallPropertyDialog extends Dialog {

    public CallPropertyDialog(@NonNull Context context) {
        super(context);
    }

    public CallPropertyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The click listeners created in create() read propertyPhone and keeperPhone from this Builder
     * when a click happens. Calling a setter after create() therefore changes the number that is
     * dialled, but not the text already shown.
     */
    public static class Builder {
        private Context context;
        private String propertyPhone;
        private String keeperPhone;

        public Builder(Context context) {
            this.context = context;
        }

        public CallPropertyDialog.Builder setPropertyPhone(String propertyPhone) {
            this.propertyPhone = propertyPhone;
            return this;
        }

        public CallPropertyDialog.Builder setKeeperPhone(String keeperPhone) {
            this.keeperPhone = keeperPhone;
            return this;
        }

        public CallPropertyDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CallPropertyDialog dialog = new CallPropertyDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_call_property, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout callPropertyLayout = layout.findViewById(R.id.callPropertyLayout);
            TextView _propertyPhone = layout.findViewById(R.id.propertyPhone);
            LinearLayout callKeeperLayout = layout.findViewById(R.id.callKeeperLayout);
            RecyclerView rv_keeperPhone = layout.findViewById(R.id.rv_keeperPhone);
            LinearLayout close = layout.findViewById(R.id.close);

            // An empty or null property number hides the whole row, so its click listener cannot
            // fire with nothing to dial.
            if (TextUtils.isEmpty(propertyPhone)) {
                callPropertyLayout.setVisibility(View.GONE);
            } else {
                _propertyPhone.setText(propertyPhone);
            }

            if (TextUtils.isEmpty(keeperPhone)) {
                callKeeperLayout.setVisibility(View.GONE);
            } else {
                // Each comma-separated piece becomes one list row. For example, "111,222" gives
                // two rows, and "111,,222" gives an empty middle row. String.split drops trailing
                // empty pieces, so "111," gives a single row.
                String[] str = keeperPhone.split(",");
                rv_keeperPhone.setLayoutManager(new LinearLayoutManager(context));
                ListWyPhoneAdapter wyPhoneAdapter = new ListWyPhoneAdapter();
                rv_keeperPhone.setAdapter(wyPhoneAdapter);
                // The array is copied into an ArrayList, which can grow, before it is handed to
                // the adapter as its data.
                wyPhoneAdapter.setNewData(new ArrayList<>(Arrays.asList(str)));
                wyPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The number is read back from the adapter's data at the clicked position.
                        // Unlike the two row clicks below, tapping a list item leaves the dialog
                        // open.
                        String item = (String) adapter.getData().get(position);
                        makeCall(item);
                    }
                });
            }

            close.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            callPropertyLayout.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //立即拨打物业电话
                    makeCall(propertyPhone);
                    dialog.dismiss();
                }
            });

            callKeeperLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //立即拨打管家电话
                    String number = keeperPhone;
                    // Dials the first non-empty piece, so ",333,444" dials "333". If every piece
                    // is empty, as with ",,", split returns no pieces and the whole string is
                    // passed on unchanged.
                    for (String piece : keeperPhone.split(",")) {
                        if (!TextUtils.isEmpty(piece)) {
                            number = piece;
                            break;
                        }
                    }
                    makeCall(number);
                    dialog.dismiss();
                }
            });

            Window dialogWindow = dialog.getWindow();
            // Throws ClassCastException if the Builder was given a context that is not an
            // Activity.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

            dialogWindow.setGravity(Gravity.CENTER);//dialog在手机屏幕的位置

            // Sets the dialog to 80% of the display width, truncated to an int. For example, a
            // 1080 px wide screen gives 864 px.
            p.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
            dialogWindow.setAttributes(p);

            return dialog;
        }

        /**
         * 配置Intent拨打电话的信息
         */
        private void makeCall(String keeperPhone) {
            // The parameter is whatever number the caller passes, despite its name. ACTION_DIAL
            // only opens the dialer with the number filled in and does not place the call itself.
            Uri data = Uri.parse("tel:" + keeperPhone);
            Intent intent = new Intent(Intent.ACTION_DIAL, data);
            context.startActivity(intent);
        }

    }
}
