/*
 * A DialogFragment that shows a grid of permission tiles, one per tag string passed to
 * getInstance, plus a next button and a close button. The tags are stored in the fragment
 * arguments. onCreateView reads them back and builds one GuidePermsBean per tag through the icon
 * and title lookups. onStart then widens the window to most of the screen. Both buttons only
 * report to the Onclick listener registered with setListener, so the host decides what to do next,
 * including dismissing. onAttach must have run first, because both onStart and the grid adapter
 * use the stored Activity.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.GuidePermsAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GuidePermsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面---权限获取弹框
 */
public class GuidePermsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Created on first use and cleared on each rebuild, so recreating the view never duplicates
     * tiles.
     */
    private List<GuidePermsBean> mList;
    private TextView tv_next, close;
    private GridView mGridView;
    private Activity mActivity;
    /**
     * Tag strings read back from the "perms" argument in onCreateView, kept in their original
     * order.
     */
    private String[] types;
    /**
     * Optional; while it is null, close still shows its toast but neither button does anything
     * else.
     */
    private Onclick mOnclick;

    /**
     * The tags go into the arguments Bundle rather than a field, so a fragment re-created by the
     * system still finds them under "perms".
     */
    public static GuidePermsDialog getInstance(String... Types) {
        GuidePermsDialog mInstance = new GuidePermsDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArray("perms", Types);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, so the sizing is
        // skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                // Width is 90% of the display width, truncated to int (a 1080 px display gives 972
                // px). Height follows the content.
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes arguments exist, which holds only for instances made through getInstance.
        types = getArguments().getStringArray("perms");
        // Android requires a window feature to be requested before content is added, so this must
        // stay ahead of returning the inflated view.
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

    /**
     * 展示权限申请内容
     */
    private void initPermsContent(String[] types) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.clear();
        // Each tag yields exactly one tile. A tag matching no case still yields a tile, with the
        // fallback icon and the fallback title.
        for (String type : types) {
            mList.add(new GuidePermsBean(getPermICON(type), getPermsTitle(type)));
        }
        //限制每行显示的个数
        int total = types.length > 3 ? 3 : types.length;
        mGridView.setNumColumns(total);
        // A fresh adapter is built over the shared list on every call, so the grid always reflects
        // the just-rebuilt list.
        GuidePermsAdapter adpater = new GuidePermsAdapter(mList, mActivity);
        mGridView.setAdapter(adpater);
    }

    /**
     * 点击事件开放
     */
    public void setListener(Onclick onclick) {
        mOnclick = onclick;
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog; the listener is expected to do so. Close also shows
        // a toast before notifying.
        if (v.getId() == R.id.close) {
            ToastUtils.showShort("给予权限将有更好的体验!");
            if (mOnclick != null)
                mOnclick.onCLickCancel();
        } else if (v.getId() == R.id.tv_next) {
            if (mOnclick != null)
                mOnclick.onCLickNext();
        }
    }

    /**
     * 对外提供的操作接口
     */
    public interface Onclick {
        void onCLickCancel();

        void onCLickNext();
    }

    /**
     * 获取权限icon
     */
    private int getPermICON(String tag) {
        // Maps a tag to a mipmap resource. The String switch compares with equals, so matching is
        // exact and case-sensitive, and a null tag throws NullPointerException. Any unmatched tag
        // gets the app icon.
        int iconId = 0;
        switch (tag) {
            case "perms_lbs":
                //获取定位信息
                iconId = R.mipmap.perms_lbs;
                break;
            case "perms_store":
                //获取存储空间
                iconId = R.mipmap.perms_storage;
                break;
            case "perms_audio":
                //录音
                iconId = R.mipmap.ic_perms_audio;
                break;
            case "perms_bluetooth":
                //蓝牙
                iconId = R.mipmap.ic_perms_bluetooth;
                break;
            case "perms_camera":
                //拍照
                iconId = R.mipmap.ic_perms_camera;
                break;
            case "perms_IMEI":
                //手机信息
                iconId = R.mipmap.perms_lbs;
                break;
            default:
                iconId = R.mipmap.icon_dd;
                break;
        }
        return iconId;
    }

    private String getPermsTitle(String tag) {
        // Same tag set as getPermICON. An unmatched tag falls to the default branch and shows an
        // error title instead of failing.
        String permsTitle = "";
        switch (tag) {
            case "perms_lbs":
                //获取定位信息
                permsTitle = "地理位置";
                break;
            case "perms_store":
                //获取存储空间
                permsTitle = "存储空间";
                break;
            case "perms_audio":
                //录音
                permsTitle = "录音";
                break;
            case "perms_bluetooth":
                //蓝牙
                permsTitle = "蓝牙";
                break;
            case "perms_camera":
                //拍照
                permsTitle = "拍照";
                break;
            case "perms_IMEI":
                //手机信息
                permsTitle = "手机信息";
                break;
            default:
                permsTitle = "获取错误";
                break;
        }
        return permsTitle;
    }
}
