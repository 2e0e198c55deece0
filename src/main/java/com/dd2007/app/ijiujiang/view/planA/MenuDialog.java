/*
 * Shows a list dialog fragment built from a MenuDialogBean and reports the tapped item to a
 * listener. getInstance stores the bean and a caller-chosen id in the arguments; onCreateView
 * reads them back and fills the adapter. Each item tap sends that id with the item's content and
 * tag to the listener before dismissing, so one listener can tell several menus apart by id.
 */
package com.dd2007.app.ijiujiang.view.planA;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.MenuDialogAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MenuDialogBean;

import java.util.List;

public class MenuDialog extends DialogFragment implements BaseQuickAdapter.OnItemClickListener {
    private View parentView;
    RecyclerView mRvMenuDialog;

    private MenuDialogAdapter mDialogAdapter;

    private Activity mActivity;
    private MenuDialogBean mMenuDialogBean;
    private int targetViewId;
    private MenuDialogItemClickListener mItemClickListener;

    /**
     * The listener is not part of the arguments and must be set separately with
     * setItemClickListener.
     */
    public static DialogFragment getInstance(int id,MenuDialogBean bean) {
        MenuDialog menuDialog = new MenuDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putInt("keyId", id);
        menuDialog.setArguments(bundle);
        return menuDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, since the cast throws otherwise; onStart uses it for the
        // screen width and initLayout for the layout manager.
        mActivity = (Activity) context;
    }
    public void setItemClickListener(MenuDialogItemClickListener listener){
        mItemClickListener = listener;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            // Sizes the dialog to 87% of the screen width, truncated: a 1080-pixel-wide screen
            // gives (int) 939.6 = 939 pixels.
            if (dialog.getWindow() != null) dialog.getWindow().setLayout((int) (width * 0.87), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("wwwwwwwwww",position+"");
        if(null!=mItemClickListener){
            // The adapter's data is the list passed to setNewData in initLayout, so position
            // indexes the bean's list.
            List<MenuDialogBean.MenuDialogBeanData> data = adapter.getData();
            mItemClickListener.menuDialogItemClick(targetViewId,data.get(position).getContent(),data.get(position).getTag());
        }
        // Dismisses on every tap, whether or not a listener is set.
        dismiss();
    }
    public interface MenuDialogItemClickListener{
        void menuDialogItemClick(int id,String content,String tag);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.menu_dialog, container, false);
        // Removes the title bar before the dialog's content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRvMenuDialog = (RecyclerView) parentView.findViewById(R.id.rv_menu_dialog);
        Bundle arguments = getArguments();
        mMenuDialogBean = (MenuDialogBean)arguments.getSerializable("data");
        // Both values must be read before initLayout, which fills the list from mMenuDialogBean; a
        // missing id reads as -1.
        targetViewId = arguments.getInt("keyId", -1);
        initLayout();
        return parentView;
    }

    private void initLayout() {
        mDialogAdapter = new MenuDialogAdapter();
        mRvMenuDialog.setLayoutManager(new LinearLayoutManager(mActivity));
        mDialogAdapter.setOnItemClickListener(this);
        mRvMenuDialog.setAdapter(mDialogAdapter);
        mDialogAdapter.setNewData(mMenuDialogBean.getList());
    }

}
