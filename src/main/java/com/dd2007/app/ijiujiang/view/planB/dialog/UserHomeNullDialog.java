/*
 * Provides an empty-data dialog as a DialogFragment with close and reload actions, shown on a
 * transparent window. The host activity supplies the DialogClickListener, and views and clicks are
 * bound through ButterKnife between onCreateView and onDestroyView. When a listener is present,
 * any click first records a flag through DDSP.saveHomeNullDialog(true). After that, close
 * dismisses, and reload notifies the host and then dismisses.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.DDSP;

/**
 * 描述：数据为空提示对话框
 * 操作：关闭、重新加载
 */
public class UserHomeNullDialog extends DialogFragment{

    TextView mReloadBtnUserHome;
    Unbinder unbinder;

    private View parentView;

    private Activity mActivity;
    private DialogClickListener mClickListener;



    public interface DialogClickListener{
        void dialogReload();
    }

    @Override
    public void onResume() {
        // The dialog's window exists by the time onResume runs, so its default background can be
        // replaced here and the layout's own shape shows through.
        super.onResume();
        // 透明窗口背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // Without this interface on the host, mClickListener stays null and every click, including
        // close, is ignored.
        if (context instanceof DialogClickListener){
            mClickListener = (DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. Unbinding twice would throw.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_user_home_null, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        return parentView;
    }

    public void onViewClicked(View view) {
        if (mClickListener == null){
            return;
        }
        // This runs for both buttons, but only when a listener is set, because of the early return
        // above.
        DDSP.saveHomeNullDialog(true);
        switch (view.getId()) {

            case R.id.iv_close_renzheng:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                mClickListener.dialogReload();
                // Unlike the error dialog, reload here also closes the dialog after notifying the
                // host.
                dismiss();
                break;
        }
    }

    // 允许状态丢失提交，避免在保存状态后显示时抛异常
    @Override
    public void show(FragmentManager fragmentManager, String tag){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Added under the given tag so it can be found later.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
