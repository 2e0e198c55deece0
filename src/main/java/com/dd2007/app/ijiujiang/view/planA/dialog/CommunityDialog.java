/*
 * Shows a dialog fragment with an image loaded by Glide from iconUrl, sized to 270 by 335 dp each
 * time it resumes. CommunityDialog_ViewBinding routes clicks on its close and reload buttons to
 * onViewClicked. The hosting Activity may implement DialogClickListener to receive the reload
 * callback. The ButterKnife binding is created in onCreateView and released in onDestroyView.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;

public class CommunityDialog extends DialogFragment {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so the two calls
     * must stay paired.
     */
    Unbinder unbinder;
    private View parentView;
    private String iconUrl;
    private Activity mActivity;
    private DialogClickListener mClickListener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; mActivity is later used to scope the Glide image load.
        this.mActivity = (Activity) context;
        // The reload callback is optional; without it only the close button works (see
        // onViewClicked).
        if (context instanceof DialogClickListener) {
            mClickListener = (DialogClickListener) context;
        }
    }

    public interface DialogClickListener {
        void dialogReload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the fixed size is re-applied whenever the dialog comes back to
        // the foreground.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
        param.width = AppTools.dp2px(getContext(), 270);
        param.height = AppTools.dp2px(getContext(), 335);
        window.setAttributes(param);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.dialog_community, container, false);
        // Binding attaches the click listeners that forward to onViewClicked.
        unbinder = ButterKnife.bind(this, parentView);
        ImageView mImageView = (ImageView) parentView.findViewById(R.id.iv_icon_url);
        // Glide.with(activity) ties the image request to the Activity's lifecycle.
        Glide.with(mActivity).load(iconUrl).into(mImageView);

        return parentView;
    }

    /**
     * Handles clicks on the close and reload buttons.
     */
    public void onViewClicked(View viewClicked) {
        // Without a listener the reload button is ignored; close still dismisses.
        if (mClickListener == null && viewClicked.getId() != R.id.iv_community_group_black) {
            return;
        }
        switch (viewClicked.getId()) {
            case R.id.iv_community_group_black:
                dismiss();
                break;
            case R.id.reloadBtn_user_home:
                // The host is notified before the dialog dismisses itself.
                mClickListener.dialogReload();
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown even after the host has saved its state
        // without throwing IllegalStateException. In that case the added fragment may not be
        // restored later.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
