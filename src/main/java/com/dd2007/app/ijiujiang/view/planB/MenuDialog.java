/*
 * Shows a title-less dialog holding a vertical list of menu entries and reports the tapped entry
 * to a listener. getInstance packs the menu data and a caller-chosen id into the arguments.
 * onCreateView reads them back, and initLayout binds the list. onItemClick passes that id, with
 * the entry's content and tag, to the listener before closing. Taps are reported only after a
 * listener has been set with setItemClickListener.
 */
package com.dd2007.app.ijiujiang.view.planB;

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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.MenuDialogAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MenuDialogBean;

import java.util.List;

public class MenuDialog extends DialogFragment implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView mRvMenuDialog;

    private View parentView;

    private MenuDialogAdapter mDialogAdapter;

    private Activity mActivity;

    private MenuDialogBean mMenuDialogBean;

    /**
     * keyId is echoed back unchanged as targetViewId on every tap, so one listener can tell
     * several menus apart.
     */
    public static DialogFragment getInstance(int keyId, MenuDialogBean data) {
        MenuDialog sf = new MenuDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("keyId", keyId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity or this cast throws. The activity is used later for
        // screen metrics and for the list's layout manager.
        mActivity = (Activity) context;
    }

    private MenuDialogItemClickListener mItemClickListener;

    public void setItemClickListener(MenuDialogItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dialog.getWindow() != null) {
                // Width is 87% of the display width, truncated: a 1080 px wide screen gives 939
                // px. Height follows the content.
                dialog.getWindow().setLayout((int) (dm.widthPixels * 0.87), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private int targetViewId;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("wwwwwwwwww",""+position);
        if (mItemClickListener != null){
            List<MenuDialogBean.MenuDialogBeanData> list = adapter.getData();
            // Content and tag are read from the adapter's current data at the tapped position.
            // With no listener, the tap only closes the dialog.
            mItemClickListener.menuDialogItemClick(targetViewId,list.get(position).getContent(),list.get(position).getTag());
        }
        dismiss();
    }

    public interface MenuDialogItemClickListener{
        void menuDialogItemClick(int targetViewId, String content, String tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.menu_dialog, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRvMenuDialog = parentView.findViewById(R.id.rv_menu_dialog);
        Bundle bundle = getArguments();
        mMenuDialogBean =  (MenuDialogBean) bundle.getSerializable("data");
        // Falls back to -1 when no keyId argument was supplied, for example when the dialog was
        // created without getInstance.
        targetViewId = bundle.getInt("keyId",-1);
        // Must come after the arguments are read, because initLayout dereferences mMenuDialogBean.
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
