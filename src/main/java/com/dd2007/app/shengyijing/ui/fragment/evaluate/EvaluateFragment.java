/*
 * Shows a list of evaluation rows filled with the strings 0 to 9 and wires each row's chat, dial
 * and reply areas. initData builds one item listener that sets these three child click handlers.
 * It runs that listener both on a row click and whenever a row is attached to the window, so the
 * handlers exist before the first tap. Chat and reply show a toast with the row's text, and dial
 * opens a popup at the bottom of the screen, just above the navigation bar. The static helpers
 * measure that bar: hasNavBar decides whether one exists, and getNavigationBarHeight reads its
 * height only when it does.
 */
package com.dd2007.app.shengyijing.ui.fragment.evaluate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.EvaluateAdapter;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.popupwindow.EvaluateDialPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class EvaluateFragment extends BaseFragment {
    RecyclerView recyclerView;

    private EvaluateAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.fragment_evaluate_syj;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        recyclerView.setLayoutManager(manager);
        adapter = new EvaluateAdapter();
        recyclerView.setAdapter(adapter);

        // Fixed data: ten strings, "0" through "9".
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            list.add("" + i);
        }

        adapter.setNewData(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // position must be a data index into adapter.getData(). The attach path below subtracts
        // the header count to match.
        final BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Child listeners are attached when a row is attached to the window and again
                // when the row is clicked. Each call replaces them.
                List<String> data = EvaluateFragment.this.adapter.getData();

                LinearLayout ll_chat = view.findViewById(R.id.ll_Evaluate_chat);
                ll_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(App.context, "聊天" + data.get(position), Toast.LENGTH_LONG).show();
                    }
                });

                LinearLayout ll_dial = view.findViewById(R.id.ll_Evaluate_dial);
                ll_dial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //手机电话
                        PopupWindow dialPopup = new EvaluateDialPopup(getContext(), data.get(position));
                        dialPopup.setClippingEnabled(false);
                        // Bottom gravity with a y offset of the navigation bar height places the
                        // popup just above the bar. With no bar the offset is 0.
                        dialPopup.showAtLocation(getView(), Gravity.BOTTOM, 0, getNavigationBarHeight(getContext()));
                    }
                });

                LinearLayout ll_reply = view.findViewById(R.id.ll_Evaluate_reply);
                ll_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(App.context, "回复" + data.get(position), Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Turns the adapter position into a data index by skipping header rows. Example:
                // with one header, adapter position 3 gives index 2. A NO_POSITION of -1, or a
                // footer or empty-view row, falls outside the range and is skipped.
                int position = recyclerView.getChildAdapterPosition(view) - adapter.getHeaderLayoutCount();
                if (position >= 0 && position < adapter.getData().size()) {
                    itemClickListener.onItemClick(adapter, view, position);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * 获取虚拟键盘高度
     */
    public static int getNavigationBarHeight(Context c) {
        int height = 0;

        if (hasNavBar(c)) {
            Resources rs = c.getResources();

            // getIdentifier returns 0 when the system dimension is not defined, which leaves
            // height at 0.
            int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");

            if (id > 0) {
                height = rs.getDimensionPixelSize(id);
            }
        }

        LogUtils.e("虚拟键盘高度" + height);
        return height;
    }

    /**
     * 判断是否存在虚拟键盘
     */
    public static boolean hasNavBar(Context context) {
        // The manufacturer checks come first; any other device falls through to the display-size
        // comparison.
        String manufacturer = DeviceUtils.getManufacturer();

        //判断华为手机是否有虚拟导航栏
        if (TextUtils.equals(manufacturer, "HUAWEI")) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // 获取原始屏幕大小
            Display display = wm.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();

            // Below API 17 the real metrics stay at zero, so the differences below are negative
            // and a Huawei device reports no bar. Example: a real width of 0 minus an app width of
            // 1080 gives -1080.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // 表示获得整个屏幕的显示区域，包括状态栏等被覆盖的区域
                display.getRealMetrics(realDisplayMetrics);
            }

            int realScreenWidth = realDisplayMetrics.widthPixels;
            int realScreenHeight = realDisplayMetrics.heightPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // 应用程序的屏幕区域大小
            display.getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            // A bar counts as present when the full screen is larger than the app area in either
            // direction, for example a real height of 2340 against an app height of 2214.
            return (realScreenWidth - screenWidth > 0) || (realScreenHeight - screenHeight > 0);
        }

        //判断小米手机是否有虚拟导航栏
        if (TextUtils.equals(manufacturer, "Xiaomi")) {
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // With neither a permanent menu key nor a hardware back key, the device is taken to
            // have an on-screen bar. The single & evaluates both operands.
            return !hasMenuKey & !hasBackKey;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = windowManager.getDefaultDisplay();

            Point realDisplaySize = new Point();
            Point displaySize = new Point();

            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);
            // Only the vertical size is compared, so a bar shown at the side in landscape leaves
            // the result false.
            return realDisplaySize.y != displaySize.y;
        } else {
            // Before API 17 this falls back to the same key test used for Xiaomi.
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenuKey & !hasBackKey;
        }
    }
}
