/*
 * Shows a dialog fragment built from dialog_user_home_null, with a close icon and a reload button
 * bound through ButterKnife. When the hosting activity implements DialogClickListener, onAttach
 * captures it, and a tap on reload calls its dialogReload. The binding made in onCreateView is
 * released in onDestroyView, so those two steps must stay paired. show adds the fragment with a
 * commit that allows state loss instead of a plain commit.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.DDSP;

public class UserHomeNullDialog extends DialogFragment {

    private View parentView;
    Unbinder unbinder;
    @BindView(R.id.reloadBtn_user_home)
    TextView mReloadBtnUserHome;

    private Activity mActivity;

    private DialogClickListener mClickListener;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so only the inflated layout's own background is visible and the
        // window behind it shows through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // A host that does not implement the interface leaves mClickListener null, and every click
        // is then ignored.
        if (context instanceof UserHomeNullDialog.DialogClickListener) {
            mClickListener = (UserHomeNullDialog.DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView; unbinding nulls the bound field and detaches
        // both click listeners.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_user_home_null, container, false);
        unbinder = ButterKnife.bind(this, parentView);

        return parentView;
    }

    @OnClick({R.id.iv_close_renzheng, R.id.reloadBtn_user_home})
    public void onViewClicked(View view) {
        // With no listener this returns before the flag is saved, so neither button dismisses the
        // dialog.
        if (mClickListener == null) {
            return;
        }
        DDSP.saveHomeNullDialog(true);
        switch (view.getId()) {
            case R.id.iv_close_renzheng:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                mClickListener.dialogReload();
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The dialog is added under the tag passed by the caller.
        transaction.add(this, tag);
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the added dialog
        // may then not be restored.
        transaction.commitAllowingStateLoss();
    }

    public interface DialogClickListener {
        void dialogReload();
    }

}
