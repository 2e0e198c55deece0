/*
 * Shows a notice about recording identity card details as a DialogFragment, with one action button
 * and a close icon. The caller sets type before showing it: type 1 gives a button to go and record
 * the details, and any other value gives an acknowledgement button. Clicks reach onViewClicked
 * through the view binding made in onCreateView. onViewClicked stores a flag through DDSP,
 * forwards type to the DialogClickListener and then dismisses. The listener comes from
 * setClickListener, but onAttach replaces it with the host when the host implements the interface.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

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
 * 账号信息
 */
public class UserIDAuthenticationDialog extends DialogFragment {

    private Activity mActivity;
    private DialogClickListener mClickListener;

    /**
     * Must be called before onCreateView, which reads type once to choose the texts. A later call
     * changes only the value passed to the listener.
     */
    public void setType(int type) {
        this.type = type;
    }

    int type;

    public UserIDAuthenticationDialog() {
    }

    /**
     * Returns a new dialog each time, with type 0 until setType is called.
     */
    public static UserIDAuthenticationDialog getInstance() {
        UserIDAuthenticationDialog userIDAuthenticationDialog = new UserIDAuthenticationDialog();

        return userIDAuthenticationDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//这句会让背景色变成全透明

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is attached to an Activity.
        this.mActivity = (Activity) context;
        if (context instanceof DialogClickListener) {
            this.mClickListener = (DialogClickListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinding the same binder a second time
        // throws.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_user_authentication, container, false);
        // Binding fills mReloadBtnUserHome and user_id_auth_content and wires both clicks, so the
        // texts can only be set after this line.
        unbinder = ButterKnife.bind(this, parentView);
        if (type == 1) {
            mReloadBtnUserHome.setText("去补录");
            user_id_auth_content.setText("应疫情防控要求，需要您登\n记补录身份证信息。");
        } else {
            mReloadBtnUserHome.setText("我知道了");
            user_id_auth_content.setText("您可以在我的房产—我的信息里补\n录身份证号信息");
        }
        return parentView;
    }

    public void setClickListener(DialogClickListener listener) {
        this.mClickListener = listener;
    }

    public interface DialogClickListener {
        void dialogCloseAuth(int type);

        void dialogReloadsAuth(int type);
    }

    private View parentView;
    Unbinder unbinder;
    TextView mReloadBtnUserHome;
    TextView user_id_auth_content;

    public void onViewClicked(View view) {
        // With no listener the click does nothing at all, not even dismissing.
        if (mClickListener == null) return;
        // The flag is saved before the switch, so both the button and the close icon record it.
        DDSP.saveHomeNullDialog(true);
        switch (view.getId()) {
            case R.id.reloadBtn_user_auth: {
                mClickListener.dialogReloadsAuth(type);
                dismiss();
                break;
            }
            case R.id.iv_close_auth: {
                mClickListener.dialogCloseAuth(type);
                dismiss();
                break;
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the dialog be added even after state is saved; the tag
        // argument is used as the fragment tag.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
