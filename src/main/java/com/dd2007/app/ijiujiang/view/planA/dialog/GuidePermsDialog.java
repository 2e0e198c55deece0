/*
 * Shows a DialogFragment that lays out one card per requested permission key in a grid, with next
 * and close buttons forwarded to a caller-supplied callback. getInstance packs the keys into the
 * fragment arguments. onAttach keeps the host Activity. onCreateView reads the keys back, maps
 * each to an icon and a title, and fills the grid with up to three columns. onStart then widens
 * the window to 90% of the screen. Neither button dismisses the fragment, so the callback decides
 * what happens next.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.GuidePermsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GuidePermsBean;

import java.util.ArrayList;
import java.util.List;

public class GuidePermsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Cleared and refilled on every onCreateView, so recreating the view does not duplicate cards.
     */
    private List<GuidePermsBean> mList;
    private Activity mActivity;
    private GridView mGridView;
    private String[] types;
    private Onclick mOnclick;
    private TextView tv_next, close;


    /**
     * The keys go into the arguments Bundle under "perms" rather than a field, so onCreateView can
     * read them back. Calling it with no keys stores an empty array.
     */
    public static GuidePermsDialog getInstance(String... types) {
        GuidePermsDialog instance = new GuidePermsDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArray("perms", types);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, because the cast fails otherwise. It is used for the
        // display metrics and the grid adapter.
        mActivity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                // Example: a 1080 px wide screen gives a 972 px wide window whose height wraps the
                // content. The window is only touched if the dialog and its window both exist.
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This assumes the fragment came from getInstance; otherwise getArguments() has no "perms"
        // entry to read.
        types = getArguments().getStringArray("perms");
        // The title bar is removed before the content view is returned, so the dialog shows only
        // the inflated layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.guideperms, container, false);
        mGridView = view.findViewById(R.id.gridView);
        tv_next = view.findViewById(R.id.tv_next);
        close = view.findViewById(R.id.close);
        tv_next.setOnClickListener(this);
        close.setOnClickListener(this);
        initPermsContent(types);
        return view;
    }

    private void initPermsContent(String[] types) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        for (String type : types) {
            mList.add(new GuidePermsBean(getPermICON(type), getPermsTitle(type)));
        }
        // Columns are capped at three: 2 keys give 2 columns, and 5 keys give 3 columns over two
        // rows.
        int position = types.length > 3 ? 3 : types.length;
        mGridView.setNumColumns(position);
        GuidePermsAdapter adapter = new GuidePermsAdapter(mList, mActivity);
        mGridView.setAdapter(adapter);
    }


    public void setListener(Onclick onclick) {
        mOnclick = onclick;
    }

    @Override
    public void onClick(View v) {
        // Close shows a toast first and then reports cancel. Both branches do nothing else if no
        // callback was set.
        if (v.getId() == R.id.close) {
            ToastUtils.showShort("给予权限将有更好的体验!");
            if (mOnclick != null) {
                mOnclick.onCLickCancel();
            }
        } else if (v.getId() == R.id.tv_next) {
            if (mOnclick != null) {
                mOnclick.onCLickNext();
            }
        }
    }

    /**
     * A two-step mapping from key to index to icon. An unknown key keeps index -1 and falls
     * through to the default icon. Keys "perms_IMEI" and "perms_lbs" (indexes 4 and 5) return the
     * same icon.
     */
    private int getPermICON(String type) {
        int position = -1;
        switch (type) {
            case "perms_store":
                position = 0;
                break;
            case "perms_audio":
                position = 1;
                break;
            case "perms_bluetooth":
                position = 2;
                break;
            case "perms_camera":
                position = 3;
                break;
            case "perms_IMEI":
                position = 4;
                break;
            case "perms_lbs":
                position = 5;
                break;

        }
        switch (position) {
            case 0:
                return R.mipmap.perms_storage;
            case 1:
                return R.mipmap.ic_perms_audio;
            case 2:
                return R.mipmap.ic_perms_bluetooth;
            case 3:
                return R.mipmap.ic_perms_camera;
            case 4:
            case 5:
                return R.mipmap.perms_lbs;
            default:
                return R.mipmap.icon_dd;
        }
    }

    /**
     * Its index numbering is separate from getPermICON's: "perms_lbs" is 0 here but 5 there. An
     * unknown key keeps -1 and returns the fallback title.
     */
    private String getPermsTitle(String type) {
        int pstition = -1;
        switch (type) {
            case "perms_store":
                pstition = 1;
                break;
            case "perms_audio":
                pstition = 2;
                break;
            case "perms_bluetooth":
                pstition = 3;
                break;
            case "perms_camera":
                pstition = 4;
                break;
            case "perms_IMEI":
                pstition = 5;
                break;
            case "perms_lbs":
                pstition = 0;
                break;

        }
        switch (pstition) {
            case 0:
                return "地理位置";
            case 1:
                return "存储空间";
            case 2:
                return "录入";
            case 3:
                return "蓝牙";
            case 4:
                return "拍照";
            case 5:
                return "手机信息";
            default:
                return "获取错误";
        }
    }

    /**
     * Invoked only if setListener was called before the tap. Implementations must dismiss the
     * fragment themselves if needed.
     */
    public interface Onclick {
        void onCLickNext();

        void onCLickCancel();
    }

}
